package app.wrapper

import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import app.callback.MultiTypeCallback
import app.loan.ClientListFragment
import app.loan.LoanCalculatorFragment
import app.loan.SettingsFragment
import app.loan.TermsFragment
import app.loan.WebsiteFragment
import b7.D_2
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity
import com.zalsaTro.CentsClientAppAgents.R
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import f0.Y_2
import f0.k0_2
import f0.u0_2
import f0.w0_2
import h4.x_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import m.C_2
import m.v_2
import n.y0_2
import org.json.JSONArray
import org.json.JSONException
import P2.B0_2
import r0.H_2
import r0.T_2
import androidx.fragment.app.Fragment as p_2
import r0.r_2

/**
 * One wrapper for many roles. Each method casts target to the type its role needs, so calling a
 * method that does not match how the object was built throws ClassCastException.
 */
class MultiTypeDelegate(var target: Any?, val kind: Int) :
    d3.b_2,
    f4.a_2,
    SuccessContinuation<Any?, Any?>,
    i6.c_2,
    y0_2,
    m3.f_2,
    v_2,
    n.n_2,
    e6.b_2,
    m.i,
    e6.h_2,
    e.b_2,
    L.c_2,
    O1.a_2 {
    /**
     * The copy means later changes to builder.a are not seen here, and the map cannot be changed
     * through this object.
     */
    constructor(builder: C4.a_2) : this(
        Collections.unmodifiableMap(HashMap(builder.a)),
        1
    )


    /**
     * 14 leaves target null, 24 gives a concurrent map with initial capacity 16, and every other
     * id gets a D_2 holding w0_2.b.
     */
    constructor(id: Int) : this(
        when (id) {
            14 -> null
            24 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> D_2(w0_2.b)
        }, id
    )


    constructor(msg: WorkDatabase) : this(msg, 12)

    constructor(initialValue: Boolean) : this(AtomicBoolean(initialValue), 10)

    // The first argument is not kept; only the observer is delegated to.
    constructor(source: n6.d_2, observer: e6.b_2) : this(observer, 20)

    /**
     * Copied so that later edits to the caller's bundle do not leak in.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle), 19)

    constructor(view: TextView) : this(o0.g_2(view), 21)


    /**
     * Missing or empty gives null, and so does non-numeric text, which is logged instead of
     * thrown. Example: "12" gives 12, "1.5" gives null.
     */
    fun getInteger(key: String): Int? {
        return when (val value = getParam(key)) {
            null, "" -> null
            else -> try {
                Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int"
                )
                null
            }
        }
    }


    /**
     * A plain value under key wins. Otherwise "<key>_loc_key" names a string resource, formatted
     * with "<key>_loc_args" when present. Any failure gives null, so the caller uses its default.
     */
    fun getString(resources: Resources, resourcePackage: String, key: String): String? {
        val locKeyName = stripGcmPrefix("${key}_loc_key")
        val fallback = getParam(key)
        if (!TextUtils.isEmpty(fallback)) {
            return fallback
        }
        var locKey = getParam("${key}_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = resources.getIdentifier(locKey, "string", resourcePackage)
        // getIdentifier returns 0 when no such resource exists.
        if (id == 0) {
            Log.w(
                "NotificationParams",
                "$locKeyName resource not found: $key Default value will be used."
            )

            return null
        }
        val jsonArray = getJsonArray("${key}_loc_args")
        val localizedArray = if (jsonArray == null) null else getArrayList(jsonArray)
        return if (localizedArray == null) {
            resources.getString(id)
        } else {
            // Fewer arguments than the resource's format specifiers throw
            // MissingFormatArgumentException. That is logged and turned into null.
            try {
                resources.getString(id, *localizedArray.toTypedArray())
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(key) + ": " +
                            localizedArray.toTypedArray().contentToString() + " Default value will be used.",
                    e
                )
                null
            }
        }
    }

    private fun getArrayList(jsonArray: JSONArray): ArrayList<String?> {
        val array = ArrayList<String?>(jsonArray.length())
        for (index in 0 until jsonArray.length()) {
            array.add(jsonArray.optString(index))
        }
        return array
    }


    fun getJsonArray(key: String): JSONArray? {
        val jsonStr = getParam(key)
        return if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray(jsonStr)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + jsonStr + ", falling back to default"
                )

                null
            }
        } else {
            null
        }
    }


    // Falls back to the legacy "gcm.notification." prefix when the "gcm.n." key is absent.
    fun getParam(key: String): String? {
        val bundle = target as Bundle
        var v1Key = key
        // Example: "gcm.n.title" missing, so "gcm.notification.title" is tried. If that is missing
        // too, the original key is looked up and the result is null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val oldPrefix = "gcm.n."
            val newPrefix = "gcm.notification."
            v1Key = if (!key.startsWith(oldPrefix)) key else key.replace(oldPrefix, newPrefix)
            if (!bundle.containsKey(v1Key)) {
                v1Key = key
            }
        }
        return bundle.getString(v1Key)
    }


    /**
     * "1" or "true" in any case is true. A missing value is false, because parseBoolean(null) is
     * false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }


    fun retainGoogleMessageIds(): Bundle {
        val data = target as Bundle

        val filteredData = Bundle(data)
        // Iterating the original while removing from the copy avoids changing the set being
        // iterated. Only "from" and keys starting with "google.c.a." survive.
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredData.remove(key)
            }
        }
        return filteredData
    }

    // Compare-and-set loop on the state flow's value.
    fun updateState(newState: u0_2) {
        // Retries until G accepts the swap, so a concurrent change makes the rule run again on the
        // fresh value. k0_2 or w0_2.b is replaced by newState, f0.d_2 only when newState.a is
        // larger, Y_2 is kept, and anything else, null included, throws.
        val stateRef = target as D_2
        var current: Any?
        var proposed: Any?
        do {
            proposed = c7.c_2.b
            current = D_2.e.get(stateRef)
            if (current === proposed) {
                current = null
            }
            var next = current as u0_2?
            if (next !is k0_2 && next != w0_2.b) {
                if (next !is f0.d_2) {
                    if (next !is Y_2) {
                        throw A1.E_2(1)
                    }
                } else if (newState.a > next.a) {
                    next = newState
                }
            } else {
                next = newState
            }
            // The stored form uses the c7.c_2.b sentinel instead of null, so the expected value
            // must be turned back into the sentinel before the compare-and-set.
            if (current == null) {
                current = proposed
            }
            if (next != null) {
                proposed = next
            }
        } while (!stateRef.G(current, proposed))
    }

    override fun a(tr: m.k_2, tp: Boolean) {
        if (tr is C_2) {
            tr.rootMenu.close(false)
        }
        val callback = (target as n.k_2).e
        if (callback != null) {
            callback.a(tr, tp)
        }
    }

    /**
     * Sorts the given list in place and returns that same list, so input must be mutable.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = input as MutableList<Any?>
        Collections.sort(list, target as M.b_2)
        return list
    }

    /**
     * Kind 20 holds the observer directly; other kinds reach it through p6.b_2.b.
     */
    override fun b() {
        when (kind) {
            20 -> {
                (target as e6.b_2).b()
            }

            else -> {
                ((target as p6.b_2).b as e6.h_2).b()
            }
        }

    }

    override fun c(duration: g6.b_2) {

        when (kind) {
            20 -> (target as e6.b_2).c(duration)
            else -> {
                j6.a_2.f(target as p6.b_2, duration)
            }
        }

    }

    override fun d(): Any {
        val pair = target as G.d_2
        return t1.h_2(
            pair.c as w2.j,
            pair.d as R1.c_2
        )
    }

    override fun e(menu: m.k_2, item: MenuItem): Boolean {
        // The target is the bottom navigation's selection listener, built by MultiTypeCallback.
        val listener = target
        if (listener != null) {
            val agent = (listener as MultiTypeCallback).target as HomeActivity
            val listener1 = agent.supportFragmentManager
            listener1.popBackStack()


            // Calculator and client tabs fade the primary button back in. Every other tab hides
            // it, and any unmatched item id opens settings.
            val fragment: p_2
            if (item.itemId == R.id.calcBtn) {
                agent.firstFab.clearAnimation()
                val anim = AnimationUtils.loadAnimation(
                    agent,
                    R.anim.fade_in_slow
                )
                agent.firstFab.startAnimation(anim)
                agent.firstFab.show()
                agent.firstFab.setImageResource(R.drawable.ic_calculate)
                fragment = LoanCalculatorFragment()
            } else if (item.itemId == R.id.clientBtn) {
                agent.firstFab.clearAnimation()
                val anim = AnimationUtils.loadAnimation(
                    agent,
                    R.anim.fade_in_slow
                )
                agent.firstFab.startAnimation(anim)
                agent.firstFab.show()
                agent.secondFab.hide()
                agent.thirdFab.hide()
                agent.firstFab.setImageResource(R.drawable.ic_add_client)
                fragment = ClientListFragment()
            } else if (item.itemId == R.id.newsBtn) {
                agent.hidePrimaryFab()
                agent.secondFab.hide()
                agent.thirdFab.hide()
                fragment = WebsiteFragment()
            } else if (item.itemId == R.id.termsBtn) {
                agent.hidePrimaryFab()
                agent.secondFab.hide()
                agent.thirdFab.hide()
                fragment = TermsFragment()
            } else {
                agent.hidePrimaryFab()
                agent.secondFab.hide()
                agent.thirdFab.hide()
                fragment = SettingsFragment()
            }
            val listener2 = agent.supportFragmentManager
            val transaction = listener2.beginTransaction()
            transaction.replace(R.id.fragmentContainer, fragment)
            transaction.commit()


        }
        return false
    }

    override fun f(menu: m.k_2, item: m.m_2) {
        val callback = target as m.e_2
        val handler = callback.f
        handler.removeCallbacksAndMessages(null)

        val itemDisplayList = callback.s
        val itemCount = itemDisplayList.size
        var itemPreCutoff = -1
        var i = 0
        while (i < itemCount) {
            if (menu === (itemDisplayList[i] as m.d_2)
                    .b
            ) {
                itemPreCutoff = i
                break
            }
            i++
        }
        if (itemPreCutoff == -1) {
            // The menu is no longer tracked.
            return
        }
        // The entry after the matching menu, or null when the menu is last.
        itemPreCutoff++
        val nextPreItemCandidate = if (itemPreCutoff < itemDisplayList.size)
            itemDisplayList[itemPreCutoff] as m.d_2
        else
            null
        // Run the item action for the following menu 200 ms from now, tagged with this menu.
        handler.postAtTime(B0_2(this, nextPreItemCandidate, item, menu, 13), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun g(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun h(o: Any?) {
        val result = o as e.a_2
        val fragmentManager = target as H_2
        // Results are paired with launches in first-in-first-out order. With an empty queue the
        // result is logged and dropped.
        val recordedStartedActivity = fragmentManager.C.pollFirst() as r0.E_2?
        if (recordedStartedActivity == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = recordedStartedActivity.a
        val requestCode = recordedStartedActivity.b
        val frag: p_2? = fragmentManager.c.h(who)
        if (frag == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            frag.onActivityResult(
                requestCode, result.a,
                result.b
            )
        }
    }

    override fun i(): Int {
        return (target as ExtendedFloatingActionButton).e0
    }

    override fun j(): Int {
        return (target as ExtendedFloatingActionButton).d0
    }

    override fun k(menu: m.k_2) {}

    override fun l(tr: m.k_2): Boolean {
        val presenter = target as n.k_2
        if (tr === presenter.c) {
            return false
        }
        presenter.J = (tr as C_2).item.itemId
        val callback = presenter.e
        return if (callback != null) callback.l(
            tr
        ) else false
    }

    fun wrapNegated(delegate: u3.d_2): u3.d_2 {
        if (delegate is u3.j)
            return delegate
        // Example: if i() returns 5, the delegate is wrapped with -5. A u3.j is returned
        // unwrapped.
        return u3.b_2(-(target as u3.i).i(), delegate)
    }

    /**
     * Removes only callbacks tagged with this menu; those posted for other menus stay queued.
     */
    override fun n(menu: m.k_2, item: MenuItem) {
        (target as m.e_2).f.removeCallbacksAndMessages(menu)
    }

    override fun onCancel() {
        (target as T_2).a()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            20 -> (target as e6.b_2).b()
            else -> ((target as p6.b_2).b as e6.h_2).onError(e)
        }
    }

    override fun onSuccess(value: Any?) {
        ((target as p6.b_2).b as e6.h_2).onSuccess(value)
    }

    override fun p(): Int {
        val button = target as ExtendedFloatingActionButton
        // Example: width 200, padding 16 and 16, d0 8, e0 8 gives 184.
        return button.measuredWidth - button.paddingStart - button.paddingEnd + button.d0 + button.e0
    }

    override fun q(params: Bundle) {
        (target as S3.d_2).g("clx", "_ae", params)
    }

    override fun r(): ViewGroup.LayoutParams {
        // -2 is WRAP_CONTENT for both width and height.
        return ViewGroup.LayoutParams(-2, -2)

    }

    fun currentState(): u0_2? {
        val stateRef = target as D_2
        val nullSymbol: playcore.TaggedLogger = c7.c_2.b
        val value = D_2.e.get(stateRef)
        // Turns the sentinel back into null; callers never see c7.c_2.b.
        return (if (value === nullSymbol) null else value) as u0_2?
    }

    override fun then(result: Any?): Task<Any?> {
        val settings = result as p4.b_2?
        val holder = target as k1.l_2

        // Both branches finish with a completed null task, so the continuation chain is never
        // failed here.
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            Tasks.forResult(null)
        } else {
            val controller = holder.c as h4.l_2
            h4.l_2.a(controller)
            controller.m.m(controller.e.a, null)
            controller.q.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    fun invokeHost() {
        (target as r_2).r.N()
    }

    fun handleUncaughtException(settingsProvider: C3.o_2, thread: Thread, ex: Throwable) {
        val controller = target as h4.l_2
        // Crashes arriving on several threads are handled one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            // 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            crash.CrashlyticsLogger.getLogger()
            val currentTimeMillis = System.currentTimeMillis()
            val worker: i4.b_2 = controller.e.a
            val job = h4.j(controller, currentTimeMillis, ex, thread, settingsProvider)
            // Chaining onto worker.c under worker.b's lock queues the job behind every task
            // already queued there.
            val task = synchronized(worker.b) {
                worker.c = worker.c.continueWithTask(worker.a, MultiTypeCallback(job, 25))
                worker.c
            }
            // Neither failure is rethrown, so the handler always returns.
            try {
                x_2.a(task)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    companion object {

        @JvmStatic
        fun stripGcmPrefix(name: String): String {
            var name = name
            if (name.startsWith("gcm.n.")) {
                name = name.substring(6)
            }
            return name
        }


        @JvmStatic
        fun isNotificationMessage(bundle: Bundle): Boolean {
            // Either the short or the long prefixed flag set to "1" marks a notification.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }
    }


}
