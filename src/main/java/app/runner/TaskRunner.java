/*
 * Runs one of many small deferred jobs through a single Runnable. The constructor stores an
 * integer kind and a target object, and run() switches on the kind, casts the target to the type
 * that branch expects and does that job. The branches cover gRPC channel and subchannel lifecycle
 * steps, measurement upload start-up, backgrounding and trigger registration, asset pack syncing,
 * a WebSocket connect-and-handshake routine and its writer loop, a realtime connection starter
 * with backoff, an auto-scroll frame, a fast-scroller hide animation, an in-app message window and
 * a wake lock timeout. An instance holds only its kind and target, and no state is shared between
 * branches. A caller must pair each kind with a target of the matching type, because every cast is
 * unchecked and a mismatch throws ClassCastException.
 */
package app.runner;

import assetpacks.PackSyncJob;
import assetpacks.AssetPackServiceClient;
import assetpacks.PackSyncFailureListener;

import inappdisplay.SlideInListener;

import measurement.internal.BackgroundJob;
import measurement.internal.EngagementRecorder;
import measurement.internal.SessionClient;
import measurement.internal.UploadAlarm;
import measurement.internal.RestartRegistrationJob;
import measurement.internal.UploadController;
import measurement.internal.ServiceConfig;
import measurement.internal.MeasurementLogger;
import measurement.internal.AppData;
import measurement.internal.TriggerRegistration;
import measurement.internal.PayloadGenerator;
import measurement.internal.NetworkReceiver;
import measurement.internal.LongPreference;
import measurement.internal.SessionState;
import measurement.internal.InstallReferrerHelper;
import measurement.internal.AppConfigSource;
import measurement.internal.SendAppDataJob;
import measurement.internal.Worker;
import measurement.internal.DisconnectJob;
import measurement.internal.MeasurementServiceConnection;
import measurement.internal.ServiceClient;
import measurement.internal.UploadPreferences;

import grpc.Status;

import grpc.NameResolverRefreshJob;
import grpc.ExitIdleModeJob;
import grpc.Subchannel;
import grpc.ManagedChannel;
import grpc.DelayedClientTransport;
import grpc.TerminateJob;
import grpc.ManagedClientTransport;
import grpc.ClientStream;
import grpc.InternalSubchannel;

import android.animation.ValueAnimator;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Any value that has no case of its own falls to the default
     * branch, which treats the target as a Subchannel.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. It is cast with no prior check, so its runtime type
     * must match what the branch for kind expects.
     */
    public final Object target;

    /**
     * The extra argument is accepted but never stored; only kind and target are kept.
     */
    public TaskRunner(int kind, Object target, Object extra) { this.kind = kind; this.target = target; }
    /**
     * Same result as the three-argument form, with the arguments in the other order.
     */
    public TaskRunner(Object target, int kind) { this.kind = kind; this.target = target; }
    /**
     * A NetworkReceiver target always gets kind 11; the boolean is not kept.
     */
    public TaskRunner(NetworkReceiver receiver, boolean flag) { this.kind = 11; this.target = receiver; }

    /**
     * Each case either returns or breaks, so one call does one job. The auto-scroll case may post
     * this same instance again for the next animation frame.
     */
    @Override
    public void run() {
        switch (kind) {
            // Asks the receiver's upload controller for a new upload.
            case 11:
                ((NetworkReceiver) target).controller.requestUpload();
                return;
            // Delegates to enterIdleState(), with the target as a ManagedChannel.
            case 26:
                enterIdleState();
                return;
            // Delegates to retryScheduledGate(), which refreshes the channel's name resolver only
            // after it has started.
            case 27:
                retryScheduledGate();
                return;
            // Copies the listener set into a new HashSet while holding the set's lock, so
            // iteration does not see later changes to the live set. An empty set returns with no
            // effect.
            case 3: {
                assetpacks.StateListenerSet listenerSet = (assetpacks.StateListenerSet) target;
                synchronized (listenerSet) {
                    Iterator<?> it = new HashSet<>(listenerSet.listeners).iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    return;
                }
            }
            // Closes the transport that the subchannel kept aside when its address changed.
            case 24: {
                InternalSubchannel sub = (InternalSubchannel) ((grpc.SubchannelShutdownJob) target).subchannel;
                ManagedClientTransport cb = sub.shutdownDueToUpdateTransport;
                // Both fields are cleared before the shutdown call, so the subchannel no longer
                // holds the task or the transport once shutdown starts. The local cb keeps the
                // transport reachable for that call.
                sub.shutdownDueToUpdateTask = null;
                sub.shutdownDueToUpdateTransport = null;
                cb.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            // Uses the same snapshot-under-lock pattern as the listener set case, applied to the
            // registry's listeners.
            case 4: {
                assetpacks.ListenerRegistry registry = (assetpacks.ListenerRegistry) target;
                synchronized (registry) {
                    Iterator<?> it = new HashSet<>(registry.listeners).iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    return;
                }
            }
            case 0:
                ((Loader) target).load();
                return;
            // Passing 0 reports the idle scroll state, which is RecyclerView.SCROLL_STATE_IDLE, to
            // the layout manager.
            case 10:
                ((StaggeredGridLayoutManager) target).onScrollStateChanged(0);
                return;
            // Reports the container itself as a newly focusable view through its own
            // focusableViewAvailable().
            case 1:
                ContainerHolder container = (ContainerHolder) target;
                container.container.focusableViewAvailable(container.container);
                return;
            // Scans the installed asset pack directories and builds a map from pack name to a
            // number read from that pack's newest version directory. It then sends the map through
            // the service client, with success and failure listeners that run on the executor
            // supplied by the task.
            case 5: {
                PackSyncJob task = (PackSyncJob) target;
                dependencygraph.InstanceProvider smProvider = task.serviceProvider;
                dependencygraph.InstanceProvider execProvider = task.executorProvider;
                // Both providers are read here and not earlier. The service client comes from one
                // provider, and the executor comes from the other, which is fetched twice below,
                // once for each listener.
                AssetPackServiceClient smFuture = (AssetPackServiceClient) smProvider.get();
                assetpacks.AssetPackStorage registry = task.storage;
                // getClass() serves as a null check; it throws NullPointerException if the task
                // carries no storage.
                registry.getClass();
                HashMap<String, Long> packStorage = new HashMap<>();
                playcore.TaggedLogger logger = assetpacks.AssetPackStorage.LOG;
                HashMap<String, assetpacks.AssetPackLocation> packs = new HashMap<>();
                // An IOException thrown inside the loop ends the scan at that point. Packs added
                // to the map before it are kept and are still synced below.
                try {
                    ArrayList allPacks = registry.getPackDirectories();
                    int size = allPacks.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = allPacks.get(i);
                        i++;
                        File file = (File)obj;
                        String packName = file.getName();
                        assetpacks.AssetPackLocation packInfo = null;
                        // A pack for which getNewestVersionPath() returns null is skipped without
                        // a log line.
                        String packLocation = registry.getNewestVersionPath(packName);
                        if (packLocation != null) {
                            File assetsDir = new File(packLocation, "assets");
                            // A pack counts only when its newest version path holds an assets
                            // directory. Otherwise the missing directory is logged and the pack is
                            // left out.
                            if (assetsDir.isDirectory()) {
                                String assetsLocation = assetsDir.getCanonicalPath();
                                packInfo = new assetpacks.AssetPackLocation(packLocation, assetsLocation);
                            } else {
                                logger.info("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (packInfo != null) {
                            packs.put(file.getName(), packInfo);
                        }
                    }
                } catch (IOException e) {
                    logger.info("Could not process directory while scanning installed packs: %s", e);
                }
                // For each pack kept, getHighestNumber() runs on base/pack. Its result, narrowed
                // to int, names the subdirectory whose own getHighestNumber() value is stored. For
                // example, if the first call returns 3, the value for the pack is read from
                // base/pack/3.
                for (String packName : packs.keySet()) {
                    File packnameFile = registry.getBaseDirectory();
                    File modeFile = new File(packnameFile, packName);
                    int mode = (int) assetpacks.AssetPackStorage.getHighestNumber(modeFile);
                    File baseDir = registry.getBaseDirectory();
                    File filesDir = new File(baseDir, packName);
                    String modeStr = String.valueOf(mode);
                    File modeFileRef = new File(filesDir, modeStr);
                    long packStorageValue = assetpacks.AssetPackStorage.getHighestNumber(modeFileRef);
                    packStorage.put(packName, packStorageValue);
                }
                // The sync runs even when the map is empty. Each listener gets its executor from
                // its own execProvider.get() call.
                smFuture.syncPacks(packStorage)
                        .addOnSuccessListener((Executor) execProvider.get(), new assetpacks.PackSyncSuccessListener(registry))
                        .addOnFailureListener((Executor) execProvider.get(), new PackSyncFailureListener());
                return;
            }
            // Delegates to forceReleaseWakeLock().
            case 19:
                forceReleaseWakeLock();
                return;
            // Builds the upload controller's components in a fixed order, marks the controller
            // initialized, opens the store, prunes old trigger URIs, seeds the last upload time
            // and requests an upload.
            case 15: {
                UploadController uc = (UploadController) target;
                // This case must run on the controller's worker thread. The check is repeated
                // after initialization, before the store is opened.
                uc.worker().checkOnWorkerThread();
                // Each component is built with the controller, its initialize() is called, and
                // only after that is it stored on the controller.
                uc.installReferrer = new InstallReferrerHelper(uc);
                measurement.internal.MeasurementStore db = new measurement.internal.MeasurementStore(uc);
                db.initialize();
                uc.store = db;
                AppConfigSource src = uc.configSource;
                measurement.internal.MeasurementSettings settings = uc.settings();
                // The config source must not be null before it is handed to settings; checkNotNull
                // throws otherwise.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(src);
                settings.configSource = src;
                UploadPreferences tt = new UploadPreferences(uc);
                tt.initialize();
                uc.preferences = tt;
                measurement.internal.AudienceFilters cu = new measurement.internal.AudienceFilters(uc);
                cu.initialize();
                uc.audienceFilters = cu;
                PayloadGenerator bt = new PayloadGenerator(uc, 1);
                bt.initialize();
                uc.payloadGenerator = bt;
                UploadAlarm su = new UploadAlarm(uc);
                su.initialize();
                uc.uploadAlarm = su;
                uc.networkReceiver = new NetworkReceiver(uc);
                // The readyCount and expectedCount counters are expected to match once every component above has been
                // created. A mismatch is logged but does not stop start-up.
                if (uc.readyCount != uc.expectedCount) {
                    uc.log().error.logValues("Not all upload components initialized", uc.readyCount, uc.expectedCount);
                }
                // The initialized flag is set after the count check whether the counts match or
                // not, and the verbose log line follows it.
                uc.initialized.set(true);
                uc.log().verbose.log("UploadController is now fully initialized");
                uc.worker().checkOnWorkerThread();
                measurement.internal.MeasurementStore db1 = uc.store;
                UploadController.checkComponent(db1);
                // The store is opened before the cleanup below, which only runs when isOpen()
                // reports true.
                db1.open();
                measurement.internal.MeasurementStore db2 = uc.store;
                UploadController.checkComponent(db2);
                db2.checkOnWorkerThread();
                db2.checkInitialized();
                if (db2.isOpen()) {
                    measurement.internal.FeatureFlag flag = measurement.internal.FeatureFlags.TRIGGER_URIS_MAX_AGE_MILLIS;
                    // A flag value of 0 skips the cleanup entirely. Any other value serves as the
                    // age limit in the delete below.
                    Long ttl = (Long) flag.get(null);
                    if (ttl != 0L) {
                        SQLiteDatabase raw = db2.getDatabase();
                        measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) db2.owner;
                        owner.clock.getClass();
                        // The clock is only null-checked; the current time itself comes from
                        // System.currentTimeMillis().
                        long current = System.currentTimeMillis();
                        String lo = String.valueOf(current);
                        String hi = String.valueOf(flag.get(null));
                        // Deletes rows whose timestamp differs from now by more than the limit in
                        // either direction, so rows dated in the future go too. For example, with
                        // now = 10000 and a limit of 3000, rows stamped 6000 or 14000 are deleted
                        // (difference 4000), and a row stamped 7000 is kept (difference 3000, not
                        // greater).
                        int deleted = raw.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{lo, hi});
                        // Only a positive deletion count is logged.
                        if (deleted > 0) {
                            MeasurementLogger lg2 = owner.log;
                            measurement.internal.MeasurementRuntime.checkCoreComponent(lg2);
                            lg2.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored last-upload time of 0 is replaced with the current time before the
                // first upload is requested.
                if (uc.preferences.lastUpload.get() == 0L) {
                    LongPreference ts = uc.preferences.lastUpload;
                    ((com.google.android.gms.common.util.DefaultClock) uc.clock()).getClass();
                    long nowMs = System.currentTimeMillis();
                    ts.set(nowMs);
                }
                // requestUpload() runs on every pass through this case, whether or not the
                // timestamp was seeded.
                uc.requestUpload();
                return;
            }
            // Delegates to stopSubchannel(), which calls exitIdleMode() on the held channel.
            case 25:
                stopSubchannel();
                return;
            // Starts the fast scroller's hide animation. State 1 cancels the running animator
            // first, state 2 goes on without cancelling, and any other state returns with no
            // change.
            case 9: {
                recycler.FastScroller ta = (recycler.FastScroller) target;
                ValueAnimator anim = ta.showHideAnimator;
                int state = ta.animationState;
                if (state != 1) {
                    if (state != 2) return;
                } else {
                    anim.cancel();
                }
                // State 3 is set before the animator restarts, so running this job again sees 3
                // and returns early.
                ta.animationState = 3;
                // Animates from the current animated value down to 0 over 500 ms, so a partly
                // shown scroller starts from where it is instead of jumping.
                anim.setFloatValues((Float)anim.getAnimatedValue(), 0.0f);
                anim.setDuration(500);
                anim.start();
                return;
            }
            case 2:
                ((Processor) target).process();
                return;
            // Schedules an upload after the delay given by the initial-delay flag, once
            // checkScheduler() has accepted the scheduler.
            case 16: {
                measurement.internal.MeasurementRuntime app = (measurement.internal.MeasurementRuntime) ((measurement.internal.RuntimeHolder) target).runtime;
                measurement.internal.MeasurementRuntime.checkScheduler(app.uploadScheduler);
                app.uploadScheduler.scheduleUpload((Long) measurement.internal.FeatureFlags.UPLOAD_INITIAL_DELAY_MILLIS.get(null));
                return;
            }
            // Posts a DisconnectJob for the service client to the runtime's worker, so the
            // disconnect work runs on that worker and not on the calling thread.
            case 13: {
                measurement.internal.ConnectionHolder sh = (measurement.internal.ConnectionHolder) target;
                ServiceClient cleanup = ((MeasurementServiceConnection) sh.connection).client;
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) cleanup.owner;
                Worker task = owner.worker;
                measurement.internal.MeasurementRuntime.checkCoreComponent(task);
                DisconnectJob inner = new DisconnectJob(cleanup, 0);
                task.post(inner);
                return;
            }
            // Reports a disconnect to the service client, using a component name built from the
            // runtime's context and the measurement service class name.
            case 12: {
                MeasurementServiceConnection sh = (MeasurementServiceConnection) target;
                ServiceClient cleanup = sh.client;
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) cleanup.owner;
                android.content.Context ctx = owner.context;
                android.content.ComponentName cn = new android.content.ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService");
                cleanup.onServiceDisconnected(cn);
                return;
            }
            // Handles the app moving to the background on the worker thread. It marks the session
            // and the client as backgrounded, records engagement outside the service process,
            // sends app data to the service when allowed, and may schedule a batched upload.
            case 14: {
                BackgroundJob task = (BackgroundJob) target;
                SessionClient client = (SessionClient) task.owner.client;
                client.checkOnWorkerThread();
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) client.owner;
                MeasurementLogger appLog = owner.log;
                android.content.Context ctx = owner.context;
                measurement.internal.MeasurementRuntime.checkCoreComponent(appLog);
                appLog.debug.log("Application going to the background");
                SessionState sess = owner.sessionState;
                measurement.internal.MeasurementRuntime.checkStateComponent(sess);
                // The session state's backgrounded flag is set before the client's own
                // inBackground flag.
                sess.backgrounded.set(true);
                client.checkOnWorkerThread();
                client.inBackground = true;
                measurement.internal.MeasurementSettings settings = owner.settings;
                // Engagement is recorded, and its pending flush cancelled, only when settings
                // report that this is not the service process.
                if (!settings.isServiceProcess()) {
                    long ts = task.engagementMillis;
                    EngagementRecorder snd = client.engagement;
                    snd.record(false, false, ts);
                    snd.pendingFlush.cancel();
                }
                long nowMs = task.backgroundedAtMillis;
                measurement.internal.MeasurementRuntime.checkCoreComponent(appLog);
                appLog.info.logValue(nowMs, "Application backgrounded at: timestamp_millis");
                TriggerRegistration prefs = owner.triggerRegistration;
                measurement.internal.MeasurementRuntime.checkTriggerComponent(prefs);
                prefs.checkOnWorkerThread();
                measurement.internal.MeasurementRuntime owner2 = (measurement.internal.MeasurementRuntime) prefs.owner;
                prefs.checkInitialized();
                // Both the connection check and the app data send use the service client taken
                // from the trigger registration's owner runtime.
                ServiceClient sink = owner2.serviceClient();
                sink.checkOnWorkerThread();
                sink.checkInitialized();
                boolean runAudit = true;
                if (sink.isConnected()) {
                    ServiceConfig serviceConfig = ((measurement.internal.MeasurementRuntime) sink.owner).serviceConfig;
                    measurement.internal.MeasurementRuntime.checkStateComponent(serviceConfig);
                    // When the sink reports isConnected(), the audit runs only if the config's getServiceVersion() is at
                    // least 242600. Otherwise it always runs.
                    runAudit = serviceConfig.getServiceVersion() >= 242600;
                }
                if (runAudit) {
                    ServiceClient audit = owner2.serviceClient();
                    audit.checkOnWorkerThread();
                    audit.checkInitialized();
                    // The app data is built now, with createAppData(true), and handed to
                    // runWhenConnected() inside a SendAppDataJob.
                    AppData bh = audit.createAppData(true);
                    audit.runWhenConnected(new SendAppDataJob(audit, bh, 2));
                }
                // Batch scheduling depends on the SGTM_BATCH_ENABLED flag, read here with a null
                // package.
                if (settings.getBoolean(null, measurement.internal.FeatureFlags.SGTM_BATCH_ENABLED)) {
                    ServiceConfig cfg = owner.serviceConfig;
                    measurement.internal.MeasurementRuntime.checkStateComponent(cfg);
                    String pkg = ctx.getPackageName();
                    long batchLatency;
                    // A package that isListed() matches gets a fixed 1000 ms latency. Any other package
                    // uses its configured value.
                    if (cfg.isListed(pkg, settings.allowedPackages)) {
                        batchLatency = 1000L;
                    } else {
                        String pkg2 = ctx.getPackageName();
                        batchLatency = settings.getLong(pkg2, measurement.internal.FeatureFlags.SGTM_BATCH_MIN_LATENCY_MILLIS);
                    }
                    measurement.internal.MeasurementRuntime.checkCoreComponent(appLog);
                    appLog.verbose.logValue(batchLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    measurement.internal.MeasurementRuntime.checkScheduler(owner.uploadScheduler);
                    owner.uploadScheduler.scheduleUpload(batchLatency);
                }
                return;
            }
            // Runs one frame of auto-scrolling for the drop-down list. It breaks out when not
            // animating; otherwise it either stops the animation or scrolls and posts itself
            // again.
            case 18: {
                autoscroll.ListViewAutoScroller za = (autoscroll.ListViewAutoScroller) target;
                appcompat.widget.DropDownListView host = za.target;
                autoscroll.ClampedScroller state = za.scroller;
                if (!za.animating) break;
                // On the first frame after a reset, the start time and delta time are set to now,
                // the stop time is cleared to -1, and stopValue is set to 0.5.
                if (za.needsReset) {
                    za.needsReset = false;
                    long nowMs = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = nowMs;
                    state.stopTime = -1L;
                    state.deltaTime = nowMs;
                    state.stopValue = 0.5f;
                }
                // Scrolling stops once the stop time plus the ramp-down time has passed, or when
                // za.shouldAnimate() reports that no scroll is possible. A stopTime of -1 means no stop time has been
                // set.
                if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.effectiveRampDown || !za.shouldAnimate()) {
                    za.animating = false;
                } else {
                    if (za.needsCancel) {
                        za.needsCancel = false;
                        long now = android.os.SystemClock.uptimeMillis();
                        // ACTION_CANCEL is sent once, when scrolling starts, so the host drops the
                        // touch gesture it had in progress.
                        android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        host.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // deltaTime is set by the reset block above, so a value of 0 here means no
                    // reset has run yet.
                    if (state.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long nowMs2 = AnimationUtils.currentAnimationTimeMillis();
                    float curve = state.getValueAt(nowMs2);
                    // elapsed is the time since the previous frame. deltaTime is then moved to
                    // now, so the next frame measures from this one.
                    long elapsed = nowMs2 - state.deltaTime;
                    state.deltaTime = nowMs2;
                    // 4c - 4c² is 4c(1-c), which peaks at 1 when c = 0.5. For example, c = 0.5
                    // over 16 ms gives a progress of 16, which is then scaled by the direction
                    // state.targetVelocity.
                    float progress = elapsed * (4.0f * curve - 4.0f * curve * curve);
                    // The float product is truncated toward zero, so a frame whose progress times
                    // velocity is below 1 in size scrolls by 0. For example, 0.4 × 1 gives 0.
                    int delta = (int)(progress * state.targetVelocity);
                    za.list.scrollListBy(delta);
                    WeakHashMap map = viewsupport.ViewPropertyAnimators.byView;
                    // The job posts itself again each frame until the check above clears za.animating.
                    host.postOnAnimation(this);
                }
                break;
            }
            case 28:
                stopIdleDispatch();
                return;
            // Restarts trigger registration only when the service config reports source 1; any
            // other source logs a warning and returns.
            case 17: {
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) target;
                ServiceConfig cfg = owner.serviceConfig;
                TriggerRegistration prefs = owner.triggerRegistration;
                measurement.internal.MeasurementRuntime.checkStateComponent(cfg);
                cfg.checkOnWorkerThread();
                long source = cfg.getSource();
                if (source == 1L) {
                    measurement.internal.MeasurementRuntime.checkTriggerComponent(prefs);
                    prefs.checkOnWorkerThread();
                    // A registration still in progress is cancelled before the new one starts.
                    measurement.internal.PendingJob guard = prefs.inProgress;
                    if (guard != null) {
                        guard.cancel();
                    }
                    measurement.internal.MeasurementRuntime.checkTriggerComponent(prefs);
                    RestartRegistrationJob ut = new RestartRegistrationJob(prefs, 3);
                    // The restart runs on a newly created thread, not on the worker thread that
                    // the checks above require.
                    Thread t = new Thread(ut);
                    t.start();
                    return;
                }
                MeasurementLogger appLog = owner.log;
                measurement.internal.MeasurementRuntime.checkCoreComponent(appLog);
                appLog.warn.log("registerTrigger called but app not eligible");
                return;
            }
            // Connects the WebSocket. It creates the socket, gives up if the client was closed in
            // the meantime, sends the handshake request, reads and verifies the response headers,
            // hands the streams to the writer and the reader, starts the writer thread, notifies
            // the event handler, and then blocks reading until the connection closes.
            case 7: {
                websocket.WebSocketClient client = (websocket.WebSocketClient) target;
                try {
                    try {
                        Socket s = client.createSocket();
                        // The socket is stored under the client lock. If the state is 5 at that
                        // point, the new socket is closed and cleared at once, and the finally
                        // block still calls client.close().
                        synchronized (client) {
                            client.socket = s;
                            if (client.state == 5) {
                                try {
                                    client.socket.close();
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                                client.socket = null;
                                return;
                            }
                        }
                        java.io.InputStream is = s.getInputStream();
                        java.io.DataInputStream dis = new java.io.DataInputStream(is);
                        java.io.OutputStream os = s.getOutputStream();
                        byte[] req = client.handshake.buildRequest();
                        os.write(req);
                        // Each header line is assembled in a 1000-byte buffer. A line that reaches
                        // 1000 bytes without a CRLF is rejected with an exception.
                        byte[] buffer = new byte[1000];
                        java.util.ArrayList<String> headerLines = new java.util.ArrayList<>();
                        int bi = 0;
                        boolean shouldContinue = false;
                        // Collect CRLF-terminated header lines until the blank line that ends the handshake
                        while (!shouldContinue) {
                            int readValue = dis.read();
                            if (readValue == -1) {
                                throw new websocket.WebSocketException("Connection closed before handshake was complete");
                            }
                            byte b = (byte) readValue;
                            buffer[bi] = b;
                            int nextIndex = bi + 1;
                            // A line ends when LF follows CR. The whole buffer is decoded, and
                            // trim() strips the CRLF and the unused zero bytes after it, since
                            // trim() removes every character at or below a space.
                            if (b == 10 && buffer[bi - 1] == 13) {
                                String line = new String(buffer, websocket.WebSocketClient.UTF_8);
                                if (line.trim().equals("")) {
                                    shouldContinue = true;
                                } else {
                                    headerLines.add(line.trim());
                                }
                                // A fresh buffer is allocated for each line, so no bytes from the
                                // previous line remain.
                                buffer = new byte[1000];
                                nextIndex = 0;
                            } else if (nextIndex == 1000) {
                                String r = "Unexpected long line in handshake: " + new String(buffer, websocket.WebSocketClient.UTF_8);
                                throw new websocket.WebSocketException(r);
                            }
                            bi = nextIndex;
                        }
                        websocket.WebSocketHandshake handler = client.handshake;
                        handler.getClass();
                        // The first line is the status line. It is verified and removed before the
                        // remaining lines are parsed as headers.
                        String status = headerLines.get(0);
                        websocket.WebSocketHandshake.verifyStatusLine(status);
                        headerLines.remove(0);
                        HashMap<String, String> headers = new HashMap<>();
                        Iterator<String> it = headerLines.iterator();
                        while (it.hasNext()) {
                            String header = it.next();
                            // Each line is split at the first colon-space. Names and values are
                            // lowercased with Locale.US before verification, so the header checks
                            // ignore case.
                            String[] headerSplit = header.split(": ", 2);
                            headers.put(headerSplit[0].toLowerCase(java.util.Locale.US),
                                    headerSplit[1].toLowerCase(java.util.Locale.US));
                        }
                        client.handshake.getClass();
                        websocket.WebSocketHandshake.verifyHeaders(headers);
                        websocket.WebSocketWriter writer = client.writer;
                        writer.getClass();
                        // The writer gets a channel over the socket's output before the state
                        // moves to 3 and the writer thread starts.
                        writer.channel = Channels.newChannel(os);
                        client.reader.input = dis;
                        client.state = 3;
                        client.writer.thread.start();
                        realtimedatabase.WebSocketEventHandler notifier = client.eventHandler;
                        // The open notification runs on the connection's executor, while this
                        // thread goes on into readUntilClosed().
                        realtimedatabase.WebSocketEventJob r = new realtimedatabase.WebSocketEventJob(notifier, 0);
                        ((realtimedatabase.WebSocketConnection) notifier.connection).executor.execute(r);
                        client.reader.readUntilClosed();
                    } catch (websocket.WebSocketException e) {
                        client.eventHandler.onError(e);
                    } catch (Throwable t) {
                        realtimedatabase.WebSocketEventHandler notifier = client.eventHandler;
                        String r = "error while connecting: " + t.getMessage();
                        websocket.WebSocketException fe = new websocket.WebSocketException(r, t);
                        notifier.onError(fe);
                    }
                } finally {
                    // client.close() runs on every exit, whether the handshake succeeds, fails or was
                    // cancelled.
                    client.close();
                }
                return;
            }
            case 22:
                ((grpc.ShutdownJob) target).channel.shutdown();
                return;
            // Shows an in-app message in a window attached to the activity, unless a message is
            // already showing or the activity is finishing or destroyed. It then starts the entry
            // animation when the config asks for one.
            case 20: {
                inappdisplay.ShowMessageJob display = (inappdisplay.ShowMessageJob) target;
                inappdisplay.InAppMessagingDisplay manager = display.display;
                inappdisplay.FiamWindowManager state = manager.windowManager;
                inappdisplay.BindingWrapper message = display.message;
                android.app.Activity activity = display.activity;
                inappdisplay.BindingWrapper current = state.bindingWrapper;
                // A message counts as active only when a previous binding exists and its root view
                // is shown.
                boolean isActive = current == null ? false : current.getRootView().isShown();
                if (isActive) {
                    inappdisplay.DisplayLog.debug("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    inappdisplay.InAppMessageLayoutConfig dc = message.getConfig();
                    // Width, height and window flags come from the layout config. The window is
                    // attached as a dialog, translucent, with a dim amount of 0.30.
                    int w = (Integer)dc.windowWidth;
                    int h = (Integer)dc.windowHeight;
                    int y = (Integer)dc.windowFlag;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams(w, h, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, y, android.graphics.PixelFormat.TRANSLUCENT);
                    Rect insets = inappdisplay.FiamWindowManager.getInsets(activity);
                    // A top-aligned message sits below the top inset.
                    if ((dc.viewWindowGravity.intValue() & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.TOP) {
                        lp.y = insets.top;
                    }
                    lp.dimAmount = 0.30f;
                    lp.gravity = (Integer)dc.viewWindowGravity;
                    lp.windowAnimations = 0;
                    android.view.WindowManager wm = (android.view.WindowManager) activity.getSystemService(android.content.Context.WINDOW_SERVICE);
                    wm.addView(message.getRootView(), lp);
                    Rect safe = inappdisplay.FiamWindowManager.getInsets(activity);
                    inappdisplay.DisplayLog.debugPair("Inset (top, bottom)", safe.top, safe.bottom);
                    inappdisplay.DisplayLog.debugPair("Inset (left, right)", safe.left, safe.right);
                    // Only modal messages get a dismiss touch listener. A width of -1
                    // (MATCH_PARENT) uses DismissTouchListener; any other width uses
                    // WindowDismissTouchListener, which also receives the layout params, the
                    // window manager and the message.
                    if (message instanceof inappdisplay.ModalBindingWrapper) {
                        inappdisplay.HideMessageAction action = new inappdisplay.HideMessageAction(message, 20);
                        android.view.View.OnTouchListener tl;
                        if (dc.windowWidth.intValue() == -1) {
                            android.view.View dv = message.getDismissView();
                            tl = new inappdisplay.DismissTouchListener(dv, action);
                        } else {
                            android.view.View dv = message.getDismissView();
                            tl = new inappdisplay.WindowDismissTouchListener(dv, action, lp, wm, message);
                        }
                        message.getDismissView().setOnTouchListener(tl);
                    }
                    // The binding is recorded only after the view was added, so a later call sees
                    // this message as active.
                    state.bindingWrapper = message;
                } else {
                    inappdisplay.DisplayLog.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                boolean animate = message.getConfig().animate;
                if (animate) {
                    inappdisplay.FiamAnimator anim = manager.animator;
                    Application ctx = display.display.application;
                    final android.view.View msgView = message.getRootView();
                    anim.getClass();
                    // The view starts fully transparent and is measured so its height is known. It
                    // is then shifted up by that height, so a view 120 px tall gets translationY
                    // -120. The 1 ms animation's end is handled by the SlideInListener.
                    msgView.setAlpha(0.0f);
                    msgView.measure(-2, -2);
                    int size = msgView.getMeasuredHeight();
                    int dy = size * -1;
                    Point anims = new Point(0, dy);
                    android.view.ViewPropertyAnimator animator = msgView.animate();
                    android.view.ViewPropertyAnimator moved = animator.translationX(anims.x).translationY(anims.y);
                    android.view.ViewPropertyAnimator timed = moved.setDuration(1L);
                    SlideInListener l = new SlideInListener(1, msgView, ctx);
                    timed.setListener(l);
                    return;
                }
                return;
            }
            // Writer loop. take() blocks while the queue is empty, and each buffer is written to
            // the socket channel until the writer is stopped or the thread is interrupted.
            case 8: {
                websocket.WebSocketWriter writer = (websocket.WebSocketWriter) target;
                try {
                    while (!writer.stopped && !Thread.interrupted()) {
                        ByteBuffer head = (ByteBuffer) writer.queue.take();
                        ByteBuffer buffer = head;
                        writer.channel.write(buffer);
                    }
                    // size() is read once, so every buffer still queued is written.
                    for (int i = 0, queued = writer.queue.size(); i < queued; i++) {
                        ByteBuffer head = (ByteBuffer) writer.queue.take();
                        ByteBuffer buffer = head;
                        writer.channel.write(buffer);
                    }
                } catch (IOException e1) {
                    websocket.WebSocketException he = new websocket.WebSocketException("IO Exception", e1);
                    websocket.WebSocketClient client = writer.client;
                    client.eventHandler.onError(he);
                    // Only a client in the connected state (3) goes through client.close() before
                    // client.closeSocket().
                    if (client.state == 3) {
                        client.close();
                    }
                    client.closeSocket();
                } catch (InterruptedException ignored) {}
                return;
            }
            case 23:
                ((TerminateJob) target).channel.maybeTerminate();
                return;
            // Starts a realtime connection when allowed. It marks connectionRunning under the
            // lock, waits out any active backoff, and otherwise fetches the installation ID and
            // token and continues on the client's executor.
            case 6: {
                remoteconfig.RealtimeHttpClient sched = (remoteconfig.RealtimeHttpClient) target;
                // The canMakeConnection() check and the setting of connectionRunning happen under
                // one lock, so two runs cannot both pass the check. The inner synchronized on the
                // same object is reentrant and does not block.
                synchronized (sched) {
                    boolean start = sched.canMakeConnection();
                    if (start) {
                        synchronized (sched) {
                            sched.connectionRunning = true;
                        }
                    }
                    if (!start) {
                        return;
                    }
                }
                remoteconfig.RealtimeBackoffMetadata state = sched.backoff.getMetadata();
                sched.clock.getClass();
                long nowMs = System.currentTimeMillis();
                java.util.Date now = new java.util.Date(nowMs);
                java.util.Date deadline = state.backoffEndTime;
                // Before the deadline, retryWhenBackoffEnds() is called and no fetch is made.
                if (now.before(deadline)) {
                    sched.retryWhenBackoffEnds();
                    return;
                }
                installations.FirebaseInstallations auth = (installations.FirebaseInstallations) sched.installations;
                Task firstTask = auth.getId();
                Task secondTask = auth.getToken();
                // whenAllComplete finishes once both tasks finish, whether they succeed or fail,
                // and InstallationCheckStep then gets both tasks.
                Task ready = Tasks.whenAllComplete(firstTask, secondTask)
                        .continueWithTask(sched.executor, new remoteconfig.InstallationCheckStep(sched, firstTask, secondTask, 1));
                // Wrapping ready in a second whenAllComplete lets ConnectionEndStep run even when
                // ready fails.
                Task wrapped = Tasks.whenAllComplete((Task<?>) ready);
                wrapped.continueWith(sched.executor, new remoteconfig.ConnectionEndStep(4, sched, ready));
                return;
            }
            case 21:
                closeTransport();
                return;
            // Any kind without a case of its own ends up here. The target is treated as a
            // Subchannel, and a SubchannelShutdownJob carrying the shutdown-now status runs on its
            // internal subchannel's executor.
            default: {
                InternalSubchannel sub = ((Subchannel) target).internalSubchannel;
                Status status = ManagedChannel.SHUTDOWN_NOW_STATUS;
                sub.executor.execute(new grpc.SubchannelShutdownJob(15, sub, status));
                return;
            }
        }
    }

    /**
     * Force-releases the target wake lock under its holder's lock object, and logs an error with
     * the lock's tag before the first release attempt.
     */
    private void forceReleaseWakeLock() {
        wakelock.WakeLock holder = (wakelock.WakeLock) target;
        synchronized (holder.lock) {
            // isHeld() is checked twice. If the lock is still held after release(), releaseCount is set to 1 and releaseByCount() is
            // called.
            if (holder.isHeld()) {
                android.util.Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                holder.release();
                if (holder.isHeld()) {
                    holder.releaseCount = 1;
                    holder.releaseByCount();
                }
            }
        }
    }

    /**
     * Closes the stream job's stream inside a PerfMark task. Any Throwable from the close or from
     * the tracing calls is passed to the job's onFailure(), which requires the target to be an
     * OkHttpStreamJob.
     */
    private void closeTransport() {
        grpc.StreamJob task = (grpc.StreamJob) target;
        try {
            perfmark.PerfMark.startTask();
            perfmark.PerfMarkImpl span;
            try {
                span = perfmark.PerfMark.impl;
                span.getClass();
                ClientStream fb = task.stream;
                if (!fb.isClosed()) {
                    // pendingFrames grows by 2 before close() runs, and only while fb is still open.
                    fb.pendingFrames = fb.pendingFrames + 2;
                    fb.close();
                }
            } catch (Throwable inner) {
                // A failure here is attached to the first error as suppressed, so onFailure()
                // receives the original error.
                try {
                    perfmark.PerfMark.impl.getClass();
                } catch (Throwable suppressed) {
                    inner.addSuppressed(suppressed);
                }
                throw inner;
            }
            span.getClass();
        } catch (Throwable t) {
            ((grpc.OkHttpStreamJob) task).onFailure(t);
        }
    }

    /**
     * The holder's channel field must be a ManagedChannel, because it is cast without a check
     * before exitIdleMode() is called.
     */
    private void stopSubchannel() {
        grpc.ChannelHolder tw = (grpc.ChannelHolder) target;
        ((ManagedChannel) tw.channel).exitIdleMode();
    }

    /**
     * Moves the channel to idle. It shuts down the load balancer, calls reprocess(null) on the
     * delayed transport, logs, and sets the state to IDLE; it then leaves idle again at once if
     * the in-use aggregator still holds pending calls or the delayed transport.
     */
    private void enterIdleState() {
        ManagedChannel ch = (ManagedChannel) target;
        // With lbHelper null, the channel is left as it is.
        if (ch.lbHelper == null) {
            return;
        }
        // The load balancer is shut down before the state change, so IDLE is reported only after
        // the balancer is gone.
        ch.shutdownLoadBalancer(true);
        DelayedClientTransport tHandle = ch.delayedTransport;
        tHandle.reprocess(null);
        ch.channelLogger.log(2, "Entering IDLE state");
        ch.stateManager.gotoState(grpc.ConnectivityState.IDLE);
        grpc.InUseStateAggregator idleSet = ch.inUseStateAggregator;
        Object refA = ch.pendingCallsInUse;
        Object refB = tHandle;
        Object[] refs = new Object[2];
        refs[0] = refA;
        refs[1] = refB;
        idleSet.getClass();
        // exitIdleMode() is called at most once, as soon as either pendingCallsInUse or the handle is found in the set.
        for (Object ref : refs) {
            if (((Set) idleSet.inUseObjects).contains(ref)) {
                ch.exitIdleMode();
                return;
            }
        }
    }

    /**
     * Must run inside the channel's synchronization context; throwIfNotInThisContext() throws
     * otherwise.
     */
    private void retryScheduledGate() {
        NameResolverRefreshJob outer = (NameResolverRefreshJob) target;
        ManagedChannel ch = outer.channel;
        ch.syncContext.throwIfNotInThisContext();
        // refresh() is called only when the nameResolverStarted flag is set.
        if (ch.nameResolverStarted) {
            ch.nameResolver.refresh();
        }
    }

    /**
     * Asks the job's channel to leave idle mode, the same call stopSubchannel() makes through a
     * different holder type.
     */
    private void stopIdleDispatch() {
        ExitIdleModeJob ch = (ExitIdleModeJob) target;
        ch.channel.exitIdleMode();
    }
}
