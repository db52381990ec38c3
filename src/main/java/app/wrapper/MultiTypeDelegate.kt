/*
 * Wraps a single untyped target and, depending on which interface method or helper is called,
 * casts that target to the type the call expects and forwards to it. The target can be a Bundle
 * for notification-parameter lookups, a StateFlowImpl for the state compare-and-set, observers for
 * completion and error signals, menu presenters and popups for menu callbacks, an extended
 * floating action button for size queries, or crash-report controllers for settings and uncaught
 * exceptions. The secondary constructors choose the target and the kind number together, and only
 * the completion, subscription and error callbacks read kind. Each method works only on an
 * instance whose target has the type it casts to; any other target makes the cast throw
 * ClassCastException. The notification helpers all read through getParam, and the two state
 * methods share the NullSurrogate.NULL encoding of null.
 */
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
import coroutines.flow.StateFlowImpl
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity
import com.zalsaTro.CentsClientAppAgents.R
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import coroutines.flow.FinalState
import coroutines.flow.ReadExceptionState
import coroutines.flow.State
import coroutines.flow.UninitializedState
import crashlytics.TaskAwaiter
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import org.json.JSONArray
import org.json.JSONException
import appcompat.menu.SubMenuHoverAction
import fragment.FragmentManagerInternals
import fragment.SpecialEffectsOperation
import androidx.fragment.app.Fragment
import fragment.FragmentHost

/**
 * target is the only shared state and is a var, so it can be replaced after construction, while
 * kind is fixed. Nothing checks that target and kind agree. The cast inside each method is the
 * only check, and it fails at call time, not at construction.
 */
class MultiTypeDelegate(var target: Any?, val kind: Int) :
    providers.Factory,
    material.ExtendedFloatingActionButtonSize,
    SuccessContinuation<Any?, Any?>,
    rxjava.Marker,
    androidx.appcompat.widget.MenuItemHoverListener,
    crashlytics.AnalyticsEventLogger,
    MenuPresenter.Callback,
    appcompat.widget.WidgetCallbackMarker,
    rxjava.CompletableObserver,
    MenuBuilder.Callback,
    rxjava.MaybeObserver,
    androidx.activity.result.ActivityResultCallback<Any?>,
    androidx.core.os.CancellationSignal.OnCancelListener,
    androidx.arch.core.util.Function<Any?, Any?> {
    /**
     * The copy means later changes to builder.values are not seen here, and the map cannot be changed
     * through this object.
     */
    constructor(builder: state.ValuesBuilder) : this(
        Collections.unmodifiableMap(HashMap(builder.values)),
        1
    )


    /**
     * 14 leaves target null, 24 gives a concurrent map with initial capacity 16, and every other
     * id gets a StateFlowImpl holding UninitializedState.INSTANCE.
     */
    constructor(id: Int) : this(
        when (id) {
            14 -> null
            24 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> StateFlowImpl(UninitializedState.INSTANCE)
        }, id
    )


    constructor(msg: WorkDatabase) : this(msg, 12)

    constructor(initialValue: Boolean) : this(AtomicBoolean(initialValue), 10)

    // The first argument is not kept; only the observer is delegated to.
    constructor(source: rxjava.CompletableSource, observer: rxjava.CompletableObserver) : this(observer, 20)

    /**
     * The Bundle copy constructor makes a shallow copy, so later puts or removes on the caller's
     * bundle do not change what getParam reads here.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle), 19)

    constructor(view: TextView) : this(viewsupport.TextViewHelper(view), 21)


    /**
     * Reads through getParam, so the legacy prefix fallback applies. Example: "42" gives 42, and a
     * missing or empty value gives null without logging. "4x" logs a warning naming the key
     * without its "gcm.n." prefix and gives null instead of throwing.
     */
    fun getInteger(key: String): Int? {
        return when (val value = getParam(key)) {
            null, "" -> null
            else -> try {
                // parseInt also rejects values outside the Int range, such as "3000000000", and
                // these go to the catch and give null.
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
     * A literal value under key wins over localization. Only when it is empty or absent is
     * key_loc_key looked up as a string resource name in resourcePackage and formatted with the
     * key_loc_args array. Example: gcm.n.title absent, gcm.n.title_loc_key "greet" and
     * gcm.n.title_loc_args "[\"5\"]" resolves the string resource greet and formats it with "5".
     */
    fun getString(resources: Resources, resourcePackage: String, key: String): String? {
        // Computed up front but used only in the warning text. For example, key "gcm.n.body" gives
        // "body_loc_key".
        val locKeyName = stripGcmPrefix("${key}_loc_key")
        val fallback = getParam(key)
        if (!TextUtils.isEmpty(fallback)) {
            return fallback
        }
        var locKey = getParam("${key}_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // getIdentifier returns 0 when the package has no string resource with that name, and that
        // case is handled just below.
        val id = resources.getIdentifier(locKey, "string", resourcePackage)
        if (id == 0) {
            Log.w(
                "NotificationParams",
                "$locKeyName resource not found: $key Default value will be used."
            )

            return null
        }
        val jsonArray = getJsonArray("${key}_loc_args")
        // An absent or malformed args value leaves localizedArray null, and the resource text is
        // then returned unformatted, not as null.
        val localizedArray = if (jsonArray == null) null else getArrayList(jsonArray)
        return if (localizedArray == null) {
            resources.getString(id)
        } else {
            try {
                // The strings are passed as format arguments in array order. Too few for the
                // resource's placeholders throws MissingFormatArgumentException, which gives null
                // rather than a partly formatted text. Extra arguments are ignored by the
                // formatter.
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

    /**
     * Presizes the list to the array length and converts each element with optString, so [1, "a"]
     * becomes ["1", "a"].
     */
    private fun getArrayList(jsonArray: JSONArray): ArrayList<String?> {
        val array = ArrayList<String?>(jsonArray.length())
        for (index in 0 until jsonArray.length()) {
            array.add(jsonArray.optString(index))
        }
        return array
    }


    /**
     * An empty or absent value gives null with no log. Only text that is present but does not
     * parse as a JSON array logs a warning. Example: "[\"a\"]" parses, while "{}" or "abc" throws
     * JSONException and gives null.
     */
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
        // Needs a Bundle target, as set by the Bundle constructor. getInteger, getString,
        // getJsonArray and getBoolean all reach this cast, so on any other target they throw
        // ClassCastException here.
        val bundle = target as Bundle
        var v1Key = key
        // The legacy spelling is tried only when the exact key is missing. Example: "gcm.n.title"
        // absent but "gcm.notification.title" present reads the latter. If neither exists, the
        // original key is read and getString returns null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val oldPrefix = "gcm.n."
            val newPrefix = "gcm.notification."
            // String.replace swaps every occurrence of the short prefix in the key, not only the
            // leading one.
            v1Key = if (!key.startsWith(oldPrefix)) key else key.replace(oldPrefix, newPrefix)
            if (!bundle.containsKey(v1Key)) {
                v1Key = key
            }
        }
        return bundle.getString(v1Key)
    }


    /**
     * Only "1" or a case-insensitive "true" count as true. null, "0", "yes" and anything else give
     * false, because parseBoolean never throws.
     */
    fun getBoolean(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }


    /**
     * Returns a filtered copy and leaves target unchanged. Keys are removed from the copy while
     * iterating the original's keySet, so the set being iterated is never modified. Example:
     * {from, google.c.a.e, gcm.n.title} gives {from, google.c.a.e}.
     */
    fun retainGoogleMessageIds(): Bundle {
        val data = target as Bundle

        val filteredData = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredData.remove(key)
            }
        }
        return filteredData
    }

    // Compare-and-set loop on the state flow's value.
    fun updateState(newState: State) {
        // Retries until compareAndSet accepts the swap, so a concurrent change makes the rule run again on the
        // fresh value. ReadExceptionState or UninitializedState.INSTANCE is replaced by newState, DataState only when newState.version is
        // larger, FinalState is kept, and anything else, null included, throws.
        val stateRef = target as StateFlowImpl
        var current: Any?
        var proposed: Any?
        do {
            proposed = coroutines.flow.NullSurrogate.NULL
            current = StateFlowImpl.stateUpdater.get(stateRef)
            if (current === proposed) {
                current = null
            }
            var next = current as State?
            if (next !is ReadExceptionState && next != UninitializedState.INSTANCE) {
                if (next !is coroutines.flow.DataState) {
                    if (next !is FinalState) {
                        throw errors.UnexpectedStateException(1)
                    }
                } else if (newState.version > next.version) {
                    next = newState
                }
            } else {
                next = newState
            }
            // The stored form uses the NullSurrogate.NULL sentinel instead of null, so the expected value
            // must be turned back into the sentinel before the compare-and-set.
            if (current == null) {
                current = proposed
            }
            if (next != null) {
                proposed = next
            }
        } while (!stateRef.compareAndSet(current, proposed))
    }

    /**
     * Closing a submenu also closes its root menu through close(false). The presenter's own
     * callback, when set, then gets the original menu and flag.
     */
    override fun onCloseMenu(tr: MenuBuilder, tp: Boolean) {
        if (tr is SubMenuBuilder) {
            tr.rootMenu.close(false)
        }
        val callback = (target as appcompat.widget.ActionMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(tr, tp)
        }
    }

    /**
     * Sorts the passed list in place with target as the Comparator and returns the same list, so
     * the caller's list is reordered too. Collections.sort is stable, so equal elements keep their
     * relative order, and a list that does not support set throws UnsupportedOperationException.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = input as MutableList<Any?>
        Collections.sort(list, target as Comparator<Any?>)
        return list
    }

    /**
     * Kind 20 holds the observer directly; other kinds reach it through ObserverWrapper.downstream.
     */
    override fun onComplete() {
        when (kind) {
            20 -> {
                (target as rxjava.CompletableObserver).onComplete()
            }

            else -> {
                ((target as rxjava.ObserverWrapper).downstream as rxjava.MaybeObserver).onComplete()
            }
        }

    }

    override fun onSubscribe(duration: rxjava.Disposable) {

        when (kind) {
            20 -> (target as rxjava.CompletableObserver).onSubscribe(duration)
            else -> {
                rxjava.DisposableHelper.setOnce(target as rxjava.ObserverWrapper, duration)
            }
        }

    }

    /**
     * The target must be a Pair whose first value is a ChannelHolder and whose second is a
     * WebSocketHandshake. Each call builds a new ChannelWithHandshake from these two values.
     */
    override fun create(): Any {
        val pair = target as Pair<*, *>
        return grpc.ChannelWithHandshake(
            pair.first as grpc.ChannelHolder,
            pair.second as websocket.WebSocketHandshake
        )
    }

    /**
     * The top back-stack entry is popped first, which popBackStack schedules rather than running
     * at once. Each branch then sets up the floating buttons for the chosen tab, and the new
     * fragment replaces whatever is in fragmentContainer.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // The target is the bottom navigation's selection listener, built by MultiTypeCallback.
        val listener = target
        if (listener != null) {
            // The cast chain requires the listener to be a MultiTypeCallback whose own target is
            // the HomeActivity. Any other object throws ClassCastException here.
            val agent = (listener as MultiTypeCallback).target as HomeActivity
            val listener1 = agent.supportFragmentManager
            listener1.popBackStack()


            val fragment: Fragment
            if (item.itemId == R.id.calcBtn) {
                // clearAnimation stops any fade still running on the button, so fade_in_slow
                // starts again from its first frame.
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
                // Unlike the calculator branch, this one also hides the second and third buttons.
                // The calculator branch leaves them in whatever state they were.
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
            // commit schedules the replace rather than running it at once, and every selection
            // creates a new fragment instance.
            transaction.commit()


        }
        // Returning false tells the MenuBuilder that this callback did not consume the item, so
        // the menu's own handling of that item can go on.
        return false
    }

    /**
     * First cancels every hover action still pending on the handler, since a null token matches
     * all of them, then finds this menu among showingMenus. Example: with [A, B, C], hovering in B
     * finds index 1 and passes C. Hovering in C passes null, since no menu follows it.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val callback = target as appcompat.menu.CascadingMenuPopup
        val handler = callback.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)

        val itemDisplayList = callback.showingMenus
        val itemCount = itemDisplayList.size
        var itemPreCutoff = -1
        var i = 0
        while (i < itemCount) {
            if (menu === (itemDisplayList[i] as appcompat.menu.CascadingMenuInfo)
                    .menu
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
        itemPreCutoff++
        val nextPreItemCandidate = if (itemPreCutoff < itemDisplayList.size)
            itemDisplayList[itemPreCutoff] as appcompat.menu.CascadingMenuInfo
        else
            null
        // Run the item action for the following menu 200 ms from now, tagged with this menu.
        handler.postAtTime(SubMenuHoverAction(this, nextPreItemCandidate, item, menu, 13), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Results are matched to requests in queue order. The oldest launchedFragments entry is
     * removed whatever activity produced the result. If no active fragment has that who, the
     * result is logged and dropped, but the queue entry is still consumed.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as androidx.activity.result.ActivityResult
        val fragmentManager = target as FragmentManagerInternals
        val recordedStartedActivity = fragmentManager.launchedFragments.pollFirst() as fragment.LaunchedFragmentInfo?
        if (recordedStartedActivity == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = recordedStartedActivity.who
        val requestCode = recordedStartedActivity.requestCode
        val frag: Fragment? = fragmentManager.fragmentStore.findActiveFragment(who)
        if (frag == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            frag.onActivityResult(
                requestCode, result.resultCode,
                result.data
            )
        }
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * Returns false for the presenter's own top-level menu. For any other menu, the submenu's item
     * id is stored in openSubMenuId before the callback is asked. If no callback is set, the
     * result is false but openSubMenuId is still updated.
     */
    override fun onOpenSubMenu(tr: MenuBuilder): Boolean {
        val presenter = target as appcompat.widget.ActionMenuPresenter
        if (tr === presenter.menu) {
            return false
        }
        presenter.openSubMenuId = (tr as SubMenuBuilder).item.itemId
        val callback = presenter.callback
        return if (callback != null) callback.onOpenSubMenu(
            tr
        ) else false
    }

    fun wrapNegated(delegate: valuesources.ValueSource): valuesources.ValueSource {
        if (delegate is valuesources.PlainValueSource)
            return delegate
        // Example: if getOffset() returns 5, the delegate is wrapped with -5. A PlainValueSource is returned
        // unwrapped.
        return valuesources.OffsetValueSource(-(target as valuesources.OffsetHolder).getOffset(), delegate)
    }

    /**
     * Removes only the actions that onItemHoverEnter posted with this menu as token, so actions
     * pending for other menus stay queued.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as appcompat.menu.CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onCancel() {
        (target as SpecialEffectsOperation).cancel()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            20 -> (target as rxjava.CompletableObserver).onComplete()
            else -> ((target as rxjava.ObserverWrapper).downstream as rxjava.MaybeObserver).onError(e)
        }
    }

    /**
     * Unlike the other observer callbacks, this one has no kind branch. It always casts target to
     * ObserverWrapper and reaches the downstream MaybeObserver through it.
     */
    override fun onSuccess(value: Any?) {
        ((target as rxjava.ObserverWrapper).downstream as rxjava.MaybeObserver).onSuccess(value)
    }

    override fun getWidth(): Int {
        val button = target as ExtendedFloatingActionButton
        // Example: width 200, padding 16 and 16, extended paddings 8 and 8 gives 184.
        return button.measuredWidth - button.paddingStart - button.paddingEnd + button.extendedPaddingStart + button.extendedPaddingEnd
    }

    override fun logEvent(params: Bundle) {
        (target as analyticsconnector.AnalyticsConnector).logEvent("clx", "_ae", params)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap the content.
        return ViewGroup.LayoutParams(-2, -2)

    }

    fun currentState(): State? {
        val stateRef = target as StateFlowImpl
        val nullSymbol: playcore.TaggedLogger = coroutines.flow.NullSurrogate.NULL
        val value = StateFlowImpl.stateUpdater.get(stateRef)
        // Turns the sentinel back into null; callers never see NullSurrogate.NULL.
        return (if (value === nullSymbol) null else value) as State?
    }

    /**
     * A null settings value still returns a completed task with a null result, so the continuation
     * does not fail on it. Otherwise cached reports are logged and sent on the background worker,
     * and unsentReportsHandled is completed with trySetResult, which does not throw if the task
     * was already completed.
     */
    override fun then(result: Any?): Task<Any?> {
        val settings = result as crashlytics.AppSettings?
        val holder = target as crash.ControllerHolder

        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            Tasks.forResult(null)
        } else {
            val controller = holder.controller as crashlytics.CrashlyticsController
            crashlytics.CrashlyticsController.logCachedReports(controller)
            controller.reportSender.sendReports(controller.workers.backgroundWorker, null)
            controller.unsentReportsHandled.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    /**
     * Runs the host fragment manager's pending actions right away, on the calling thread.
     */
    fun invokeHost() {
        (target as FragmentHost).fragmentManager.execPendingActions()
    }

    /**
     * Holding the controller's monitor serializes concurrent uncaught exceptions. A second crash
     * waits until the first job finishes or the await gives up. The job's timestamp is taken
     * before it is queued, not when it runs.
     */
    fun handleUncaughtException(settingsProvider: crash.CrashSettingsProvider, thread: Thread, ex: Throwable) {
        val controller = target as crashlytics.CrashlyticsController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            crash.CrashlyticsLogger.getLogger()
            val currentTimeMillis = System.currentTimeMillis()
            val worker: crashlytics.BackgroundWorker = controller.workers.backgroundWorker
            val job = crashlytics.FatalCrashJob(controller, currentTimeMillis, ex, thread, settingsProvider)
            // Chaining onto worker.tail under worker.tailLock queues the job behind every task
            // already queued there.
            val task = synchronized(worker.tailLock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, MultiTypeCallback(job, 25))
                worker.tail
            }
            try {
                // Blocks the calling thread, including the main thread, until the queued crash
                // job's task completes. TimeoutException and any other Exception are logged and
                // not rethrown, so the method returns normally after either outcome.
                TaskAwaiter.awaitEvenIfOnMainThread(task)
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
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }
    }


}
