/*
 * Packs many unrelated callback and helper roles into one class, where kind and an untyped payload
 * decide which role an instance plays. Most constructors store the object a role works on in
 * payload, and each method casts payload to the type it needs, so a method called on an instance
 * built for another role fails with ClassCastException. The roles cover RecyclerView child bounds,
 * JSON encoding, atomic per-index counters, frame listener cleanup, App Check URI fragments,
 * message and swipe dismissal, profile install results, ContentInfo access and measurement
 * sessions. The three session methods share state through the client's preferences.
 */
package app.session

import components.LazyWrapper
import components.SwitchedProvider

import deferred.PackLogger
import deferred.ValueProvider

import factories.ValueFactory

import recycler.BoundsCallback
import recycler.ItemLayoutParams
import androidx.recyclerview.widget.RecyclerView

import viewsupport.ContentInfoSource
import viewsupport.ViewHelpers

import measurement.ClientEventSink
import measurement.ConsentCodes
import measurement.ConsentState
import measurement.EventRecorder
import measurement.MeasurementApp
import measurement.MeasurementClient
import measurement.UploadCallback
import measurement.UploadHandler

import app.compat.ViewFilter

import app.rendererror.DismissType

import inappdisplay.DismissListener
import inappdisplay.FiamLog

import inappmessaging.CallbackHandler

import inappui.DismissAction

import channel.ChannelConstants
import channel.TransportListener

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import atomics.AtomicSlot

import symbols.Symbols

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDirection
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.auth.internal.GenericIdpActivity

import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

import scope.ScopeRoot

import frames.FrameTracker

import metrics.FrameMetricsListener

import app.sqlite.SqliteConnection
import app.sqlite.SqliteDatabaseFactory

import sqlitedriver.HelperConnection
import sqlitehelper.OpenHelper

import profiles.InstallReporter

import http.HeaderListBuilder

import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext

import displaymodule.DisplayModule
import displaymodule.ModuleProvider
import providers.CachedProvider
import providers.CachedProviders
import bindings.LayoutBindingProvider
import wiring.ComponentGraph

import appcheck.TokenResult

import tracing.TraceHolder
import encoding.ByteEncoding
import rpc.HeaderSet

import streams.StreamObserver
import streams.StreamState

class TaggedDelegate : PackLogger, ValueFactory, BoundsCallback, SqliteDatabaseFactory, ContentInfoSource,
    UploadCallback, ClientEventSink, InstallReporter, DismissListener, TransportListener, ViewFilter,
    Continuation<Any?, Any?> {

  /**
   * Among the methods, only toString branches on kind; the rest depend solely on the runtime type
   * of payload.
   */
  @JvmField val kind: Int
  /**
   * This field is untyped and mutable, and every method casts it to the single type its own role
   * needs.
   */
  @JvmField var payload: Any? = null

  /**
   * payload stays null here. The Char argument only tells this overload apart from the others.
   */
  constructor(marker: Char, kind: Int) {
    this.kind = kind
  }

  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  constructor(openHelper: OpenHelper) {
    kind = 7
    payload = openHelper
  }

  /**
   * Picks a default payload by kind: 2 gets a FrameTracker, 17 gets null, and 22 gets an
   * AtomicLong. Any other kind, such as 0 for the shared instance, gets an empty HashSet.
   */
  constructor(kind: Int, marker: Byte) {
    this.kind = kind
    payload = when (kind) {
      2 -> FrameTracker()
      17 -> null
      22 -> AtomicLong()
      else -> HashSet<Any?>()
    }
  }

  constructor(builder: HeaderListBuilder) {
    kind = 26
    // The entries are copied into a new array, and toString later reads it as alternating names
    // and values.
    payload = (builder.entries as ArrayList<String?>).toTypedArray()
  }

  constructor(info: ContentInfo) {
    kind = 9
    payload = info
  }

  constructor(size: Int) {
    kind = 6
    // Holds one counter per index from 0 to size minus 1, each starting at 0, for use by
    // incrementCounters.
    payload = AtomicSlot(IntArray(size))
  }

  fun createComponent(): ComponentGraph {
    // With no module stored, this throws with a message that names DisplayModule.
    val module = payload as DisplayModule?
        ?: throw IllegalStateException(DisplayModule::class.java.canonicalName + " must be set")
    val c = ComponentGraph()
    // The root and settings providers are cached, while the module provider is used directly.
    c.rootProvider = CachedProviders.cache(ModuleProvider(module, 0))
    val shared = CachedProviders.cache(ModuleProvider(module, 2))
    c.settingsProvider = shared
    val direct = ModuleProvider(module, 1)
    c.moduleProvider = direct
    c.primaryLayout = CachedProviders.cache(
        LayoutBindingProvider(c.rootProvider as CachedProvider, shared, direct, 3))
    c.secondaryLayout = CachedProviders.cache(
        LayoutBindingProvider(
            c.rootProvider as CachedProvider,
            c.settingsProvider as CachedProvider,
            c.moduleProvider as ModuleProvider,
            2))
    c.tertiaryLayout = CachedProviders.cache(
        LayoutBindingProvider(
            c.rootProvider as CachedProvider,
            c.settingsProvider as CachedProvider,
            c.moduleProvider as ModuleProvider,
            0))
    c.quaternaryLayout = CachedProviders.cache(
        LayoutBindingProvider(
            c.rootProvider as CachedProvider,
            c.settingsProvider as CachedProvider,
            c.moduleProvider as ModuleProvider,
            1))
    return c
  }

  companion object {
    @Volatile
    @JvmField
    var instance: TaggedDelegate? = null

    @JvmStatic
    fun ofConsentCode(s: String?): TaggedDelegate {
      // Only a string of exactly one character is mapped, by passing that character to
      // ConsentCodes.fromCode. A null, empty or longer string gives UNINITIALIZED.
      val state =
          if (!TextUtils.isEmpty(s) && s!!.length <= 1) ConsentCodes.fromCode(s[0])
          else ConsentState.UNINITIALIZED
      return TaggedDelegate(state, 10)
    }
  }

  fun sendPayload(headers: HeaderSet, queryBytes: ByteArray?) {
    TraceHolder.begin()
    val stream = payload as StreamObserver
    // The path is a slash followed by the method's full name.
    var string: String = "/" + (stream.method.fullName as String)
    if (queryBytes != null) {
      stream.useGet = true
      // With query bytes, the stream switches to GET and the encoded bytes become the query
      // string. With null, the path has no query part.
      string = "$string?" + ByteEncoding.standard.encode(queryBytes)
    }
    // The start runs while holding the state's lock, so it cannot interleave with other code that
    // takes the same lock.
    synchronized(stream.state.lock) { StreamState.start(stream.state, headers, string) }
  }

  fun setUserVisible(inUse: Boolean) {
    val constants = payload as ChannelConstants
    constants.inUseTracker.update(constants.transport, inUse)
  }

  /**
   * The parent bounds run from the top padding down to the height minus the bottom padding, so
   * children are measured against the padded area.
   */
  override fun getParentStart(): Int = (payload as RecyclerView.LayoutManager).paddingTop

  override fun getChildAt(i: Int): View = (payload as RecyclerView.LayoutManager).getChildAt(i)!!

  /**
   * The start is moved up by the decoration inset and the top margin. For example, top 100, inset
   * 8 and margin 4 give 88.
   */
  override fun getChildStart(view: View): Int =
      view.top - (view.layoutParams as ItemLayoutParams).decorInsets.top -
          (view.layoutParams as ItemLayoutParams).topMargin

  /**
   * The end is moved down in the same way. For example, bottom 200, inset 8 and margin 4 give 212.
   */
  override fun getChildEnd(view: View): Int =
      view.bottom + (view.layoutParams as ItemLayoutParams).decorInsets.bottom +
          (view.layoutParams as ItemLayoutParams).bottomMargin

  override fun getParentEnd(): Int {
    val n = payload as RecyclerView.LayoutManager
    return n.height - n.paddingBottom
  }

  fun encodeToString(value: Any?): String {
    val stringWriter = StringWriter()
    // An IOException is ignored, and whatever text was written before it is returned, which may be
    // empty or partial.
    try {
      val config = payload as JsonEncoderConfig
      val context = JsonEncoderContext(
          stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
      context.add(value)
      context.close()
      context.writer.flush()
    } catch (e: IOException) {
    }
    return stringWriter.toString()
  }

  fun incrementCounters(tableIds: Set<Int>) {
    val nullMarker = Symbols.nullMarker
    // An empty set returns without reading or writing the slot.
    if (!tableIds.isEmpty()) {
      val slot = payload as AtomicSlot
      var current: Any?
      var updated: IntArray
      // Retries until the incremented counters are swapped in atomically.
      do {
        current = AtomicSlot.updater.get(slot)
        // The slot stores a marker in place of null. The value read is mapped back to null for use
        // and mapped to the marker again before compareAndSet, which must compare against the
        // value actually stored.
        if (current === nullMarker) {
          current = null
        }
        val counts = current as IntArray
        val length = counts.size
        updated = IntArray(length)
        for (i in 0 until length) {
          // Indices in the set go up by one, and ids outside 0 until length are ignored. For
          // example, counts [2,0,5] with ids {0,2,9} become [3,0,6].
          updated[i] = if (tableIds.contains(i)) counts[i] + 1 else counts[i]
        }
        if (current == null) {
          current = nullMarker
        }
      } while (!slot.compareAndSet(current, updated))
    }
  }

  fun unregisterFrameListener(activity: Activity?) {
    val tracker = payload as FrameTracker
    val list = tracker.activities as ArrayList<Any?>
    val size = list.size
    var i = 0
    // The size is read once, and the loop breaks right after the first matching reference is
    // removed, so at most one entry is dropped.
    while (i < size) {
      val reference = list[i] as WeakReference<*>
      i++
      if (reference.get() === activity) {
        list.remove(reference)
        break
      }
    }
    // The listener is removed from the window whether or not a matching reference was found.
    activity!!.window.removeOnFrameMetricsAvailableListener(tracker.listener as FrameMetricsListener)
  }

  override fun then(task: Task<Any?>): Any? {
    val uri = payload as Uri
    GenericIdpActivity.L
    val builder = uri.buildUpon()
    // On success the token is added as the fragment fac=token, even when the result carries an
    // error. On failure the URI is rebuilt without a fragment.
    if (task.isSuccessful) {
      val tokenResult = task.result as TokenResult
      if (tokenResult.error != null) {
        android.util.Log.w(
            "GenericIdpActivity",
            "Error getting App Check token; using placeholder token instead. Error: ${tokenResult.error}",
        )
      }
      builder.fragment("fac=${tokenResult.token}")
    } else {
      android.util.Log.e(
          "GenericIdpActivity",
          "Unexpected error getting App Check token: ${task.exception!!.message}",
      )
    }
    return builder.build()
  }

  override fun dismissFiam() {
    val action = payload as DismissAction
    val c = action.display
    // onDismissed fires with DismissType.AUTO only when a message is showing and callbacks are
    // set.
    if (c.currentMessage != null) {
      val callbacks = c.callbacks
      if (callbacks != null) {
        (callbacks as CallbackHandler).onDismissed(DismissType.AUTO)
      }
    }
    val activity = action.activity
    FiamLog.debug("Dismissing fiam")
    // The message and callbacks are cleared after removal, so a second call still removes but
    // fires no callback.
    c.removeFrom(activity)
    c.currentMessage = null
    c.callbacks = null
  }

  override fun matches(view: View): Boolean {
    val swipeDismissBehavior = payload as SwipeDismissBehavior<View>
    // When canSwipeDismissView rejects the view, nothing changes and false is returned. Otherwise
    // the view moves a full width to the side picked from the swipe direction and the layout
    // direction, where 1 means right-to-left, and is made fully transparent.
    if (swipeDismissBehavior.canSwipeDismissView(view)) {
      val isRtl = view.layoutDirection == 1
      val v =
          if ((SwipeDirection.of(swipeDismissBehavior) == 0 && isRtl) ||
                  (SwipeDirection.of(swipeDismissBehavior) == 1 && !isRtl)) -view.width
          else view.width
      ViewHelpers.registry
      view.offsetLeftAndRight(v)
      view.alpha = 0.0f
      return true
    }
    return false
  }

  override fun open(fileName: String): SqliteConnection {
    // The file name is ignored. Every call opens a new connection over the helper's writable
    // database.
    return HelperConnection((payload as OpenHelper).writableDatabase())
  }

  override fun buildFlow(): Any {
    val f = SwitchedProvider(payload as ScopeRoot, 1)
    return LazyWrapper(ValueProvider(f))
  }

  override fun logClientEvent(origin: String?, name: String?, bundle: Bundle?) {
    val recorder = payload as EventRecorder
    // Only a null or empty origin is accepted. The event is then recorded as origin auto, name
    // _err, with the current wall-clock time.
    if (!TextUtils.isEmpty(origin)) {
      throw IllegalStateException("Unexpected call on client side")
    }
    recorder.recordInternal(
        "auto",
        "_err",
        bundle,
        true, true, System.currentTimeMillis(),
    )
  }

  override fun reportResult(code: Int, data: Any?) {
    var string = ""
    if (code == 1) {
      string = "RESULT_INSTALL_SUCCESS"
    } else if (code == 2) {
      string = "RESULT_ALREADY_INSTALLED"
    } else if (code == 3) {
      string = "RESULT_UNSUPPORTED_ART_VERSION"
    } else if (code == 4) {
      string = "RESULT_NOT_WRITABLE"
    } else if (code == 5) {
      string = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
    } else if (code == 6) {
      string = "RESULT_BASELINE_PROFILE_NOT_FOUND"
    } else if (code == 7) {
      string = "RESULT_IO_EXCEPTION"
    } else if (code == 8) {
      string = "RESULT_PARSE_EXCEPTION"
    } else if (code == 10) {
      string = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
    } else if (code == 11) {
      string = "RESULT_DELETE_SKIP_FILE_SUCCESS"
    }
    // Codes 6 to 8 log data as a Throwable, so data must be a Throwable or null. Codes with no name
    // above log an empty message, and every code is still set on the receiver.
    if (code == 6 || code == 7 || code == 8) {
      android.util.Log.e("ProfileInstaller", string, data as Throwable?)
    } else {
      android.util.Log.d("ProfileInstaller", string)
    }
    (payload as ProfileInstallReceiver).setResultCode(code)
  }

  override fun logCompressed() {
    android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun recordFailure(
      name: String?,
      status: Int,
      error: Throwable?,
      body: ByteArray?,
      headers: Map<*, *>,
  ) {
    (payload as UploadHandler).onUploadFinished(name, status, error, body, headers)
  }

  /**
   * These four accessors need the ContentInfo payload set by the kind 9 constructor.
   */
  override fun getClipData(): ClipData = (payload as ContentInfo).clip

  override fun getFlags2(): Int = (payload as ContentInfo).flags

  override fun getSource2(): Int = (payload as ContentInfo).source

  override fun getWrapped(): ContentInfo = payload as ContentInfo

  override fun toString(): String {
    when (kind) {
      // A null payload prints as ContentInfoCompat{null}.
      9 -> return "ContentInfoCompat{${payload as ContentInfo?}}"
      26 -> {
        // Prints the stored name/value pairs one per line.
        val builder = StringBuilder()
        val entries = payload as Array<String?>
        // An odd trailing entry is dropped: five entries give two pairs. For example, [a, 1, b, 2]
        // prints "a: 1" and then "b: 2", each followed by a newline.
        val pairCount = entries.size / 2
        for (index in 0 until pairCount) {
          var position = index * 2
          var value: String? = null
          builder.append(if (position >= 0 && position < entries.size) entries[position] else null)
          builder.append(": ")
          position++
          if (position >= 0 && position < entries.size) {
            value = entries[position]
          }
          builder.append(value)
          builder.append("\n")
        }
        return builder.toString()
      }
      else -> return super.toString()
    }
  }

  fun checkForegroundSession() {
    val measurementClient = payload as MeasurementClient
    measurementClient.checkOnWorker()
    val measurementApp = measurementClient.service as MeasurementApp
    val prefs = measurementApp.prefs
    MeasurementApp.checkPrefs(prefs)
    // Only an expired session goes further. It is flagged for a new start, and it starts at once
    // only when the process importance is 100, the case the log calls foreground.
    if (prefs.isSessionExpired(System.currentTimeMillis())) {
      val prefs2 = measurementApp.prefs
      MeasurementApp.checkPrefs(prefs2)
      // When no session starts here, the flag stays set, so a later onSessionTimeout call sees it
      // and starts the session.
      prefs2.startNewSession.set(true)
      val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
      ActivityManager.getMyMemoryState(runningAppProcessInfo)
      if (runningAppProcessInfo.importance == 100) {
        val log = measurementApp.log
        MeasurementApp.checkLog(log)
        log.verbose.write("Detected application was in foreground")
        startSession(System.currentTimeMillis())
      }
    }
  }

  fun onSessionTimeout(timestamp: Long) {
    val measurementClient = payload as MeasurementClient
    measurementClient.checkOnWorker()
    measurementClient.checkInitialized()
    val measurementApp = measurementClient.service as MeasurementApp
    val prefs = measurementApp.prefs
    MeasurementApp.checkPrefs(prefs)
    // An expired session is flagged, and the stored session data is reset before the time is
    // updated.
    if (prefs.isSessionExpired(timestamp)) {
      MeasurementApp.checkPrefs(prefs)
      prefs.startNewSession.set(true)
      measurementApp.storage().resetSession()
    }
    MeasurementApp.checkPrefs(prefs)
    // The last session time is written on every call. A flag left set by an earlier call also
    // starts a session here.
    prefs.lastSessionTime.set(timestamp)
    if (prefs.startNewSession.get()) {
      startSession(timestamp)
    }
  }

  fun startSession(timestamp: Long) {
    val measurementClient = payload as MeasurementClient
    measurementClient.checkOnWorker()
    val measurementApp = measurementClient.service as MeasurementApp
    // When measurement is disabled nothing is written, so startNewSession keeps its old value.
    if (measurementApp.isEnabled()) {
      val prefs = measurementApp.prefs
      MeasurementApp.checkPrefs(prefs)
      prefs.lastSessionTime.set(timestamp)
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val log = measurementApp.log
      MeasurementApp.checkLog(log)
      log.verbose.writeValue(elapsedRealtime, "Session started, time")
      // The session id is the timestamp in whole seconds; for example, 12345678 ms gives 12345.
      val sessionId = timestamp / 1000L
      val recorder = measurementApp.recorder
      MeasurementApp.checkRecorder(recorder)
      recorder.recordProperty(timestamp, sessionId, "auto", "_sid")
      MeasurementApp.checkPrefs(prefs)
      prefs.sessionId.set(sessionId)
      // The flag is cleared after the id is stored, so the other session methods do not start this
      // session again.
      prefs.startNewSession.set(false)
      val bundle = Bundle()
      bundle.putLong("_sid", sessionId)
      MeasurementApp.checkRecorder(recorder)
      // The _s event carries the same _sid value that was stored in the preferences.
      recorder.record("auto", "_s", bundle, timestamp)
      val string = prefs.referrer.get()
      // The _ssr event is recorded only when a referrer is stored; a null or empty referrer skips
      // it.
      if (!TextUtils.isEmpty(string)) {
        val bundle2 = Bundle()
        bundle2.putString("_ffr", string)
        MeasurementApp.checkRecorder(recorder)
        recorder.record("auto", "_ssr", bundle2, timestamp)
      }
    }
  }
}
