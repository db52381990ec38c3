package app.runner;

import C3.B0_2;
import C3.F0_2;
import C3.u0_2;

import P.K;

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

import U5.m0_2;

import V5.E0_2;
import V5.I0_2;
import V5.K0_2;
import V5.L0_2;
import V5.L_2;
import V5.O_2;
import V5.T0_2;
import V5.V0_2;
import V5.p0_2;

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

/**
 * Runs one of many small jobs chosen by kind; target must be an instance of the type that case
 * casts it to, or run throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The extra argument is not kept.
     */
    public TaskRunner(int kind, Object target, Object extra) { this.kind = kind; this.target = target; }
    public TaskRunner(Object target, int kind) { this.kind = kind; this.target = target; }
    /**
     * A NetworkReceiver target always gets kind 11; the boolean is not kept.
     */
    public TaskRunner(NetworkReceiver receiver, boolean flag) { this.kind = 11; this.target = receiver; }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((NetworkReceiver) target).controller.requestUpload();
                return;
            case 26:
                enterIdleState();
                return;
            case 27:
                retryScheduledGate();
                return;
            case 3: {
                C3.n_2 listenerSet = (C3.n_2) target;
                synchronized (listenerSet) {
                    // A copy of the set is iterated under the lock. A null element throws
                    // NullPointerException (throw null), and any other element throws
                    // ClassCastException, so only an empty set returns normally.
                    Iterator<?> it = new HashSet<>(listenerSet.d).iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    return;
                }
            }
            case 24: {
                p0_2 sub = (p0_2) ((V5.E_2) target).b;
                T0_2 cb = sub.r;
                sub.q = null;
                sub.r = null;
                cb.a(m0_2.m.h("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 4: {
                C3.q_2 registry = (C3.q_2) target;
                synchronized (registry) {
                    // Same rule as the listener set above: only an empty set returns without
                    // throwing.
                    Iterator<?> it = new HashSet<>(registry.a).iterator();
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
            case 10:
                ((StaggeredGridLayoutManager) target).onScrollStateChanged(0);
                return;
            case 1:
                ContainerHolder container = (ContainerHolder) target;
                container.container.focusableViewAvailable(container.container);
                return;
            case 5: {
                B0_2 task = (B0_2) target;
                dependencygraph.InstanceProvider smProvider = task.c;
                dependencygraph.InstanceProvider execProvider = task.d;
                F0_2 smFuture = (F0_2) smProvider.get();
                C3.r_2 registry = task.a;
                registry.getClass();
                HashMap<String, Long> packStorage = new HashMap<>();
                playcore.TaggedLogger logger = C3.r_2.c;
                HashMap<String, C3.u_2> packs = new HashMap<>();
                try {
                    ArrayList allPacks = registry.e();
                    int size = allPacks.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = allPacks.get(i);
                        i++;
                        File file = (File)obj;
                        String packName = file.getName();
                        C3.u_2 packInfo = null;
                        String packLocation = registry.k(packName);
                        if (packLocation != null) {
                            File assetsDir = new File(packLocation, "assets");
                            if (assetsDir.isDirectory()) {
                                String assetsLocation = assetsDir.getCanonicalPath();
                                packInfo = new C3.u_2(packLocation, assetsLocation);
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
                // For each pack, the number stored in the pack's own file is used as the name of a
                // subfolder, and the value in that subfolder's file is what gets recorded.
                for (String packName : packs.keySet()) {
                    File packnameFile = registry.d();
                    File modeFile = new File(packnameFile, packName);
                    int mode = (int) C3.r_2.b(modeFile);
                    File baseDir = registry.d();
                    File filesDir = new File(baseDir, packName);
                    String modeStr = String.valueOf(mode);
                    File modeFileRef = new File(filesDir, modeStr);
                    long packStorageValue = C3.r_2.b(modeFileRef);
                    packStorage.put(packName, packStorageValue);
                }
                smFuture.f(packStorage)
                        .addOnSuccessListener((Executor) execProvider.get(), new C3.d0_2(registry))
                        .addOnFailureListener((Executor) execProvider.get(), new u0_2());
                return;
            }
            case 19:
                forceReleaseWakeLock();
                return;
            case 15: {
                UploadController uc = (UploadController) target;
                uc.worker().checkOnWorkerThread();
                uc.installReferrer = new InstallReferrerHelper(uc);
                measurement.internal.MeasurementStore db = new measurement.internal.MeasurementStore(uc);
                db.initialize();
                uc.store = db;
                AppConfigSource src = uc.configSource;
                measurement.internal.MeasurementSettings settings = uc.settings();
                com.google.android.gms.common.internal.G_2.g(src);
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
                uc.initialized.set(true);
                uc.log().verbose.log("UploadController is now fully initialized");
                uc.worker().checkOnWorkerThread();
                measurement.internal.MeasurementStore db1 = uc.store;
                UploadController.checkComponent(db1);
                db1.open();
                measurement.internal.MeasurementStore db2 = uc.store;
                UploadController.checkComponent(db2);
                db2.checkOnWorkerThread();
                db2.checkInitialized();
                if (db2.isOpen()) {
                    measurement.internal.FeatureFlag flag = measurement.internal.FeatureFlags.TRIGGER_URIS_MAX_AGE_MILLIS;
                    Long ttl = (Long) flag.get(null);
                    // A value of 0 turns the stale-row cleanup off.
                    if (ttl != 0L) {
                        SQLiteDatabase raw = db2.getDatabase();
                        measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) db2.owner;
                        owner.clock.getClass();
                        long current = System.currentTimeMillis();
                        String lo = String.valueOf(current);
                        String hi = String.valueOf(flag.get(null));
                        // Deletes rows whose timestamp is further from now than the limit in
                        // either direction. For example, with a limit of 86400000 ms, rows more
                        // than one day in the past or in the future are deleted.
                        int deleted = raw.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{lo, hi});
                        if (deleted > 0) {
                            MeasurementLogger lg2 = owner.log;
                            measurement.internal.MeasurementRuntime.checkCoreComponent(lg2);
                            lg2.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A zero timestamp means it was never set, so it is set to now, only on first
                // start.
                if (uc.preferences.lastUpload.get() == 0L) {
                    LongPreference ts = uc.preferences.lastUpload;
                    ((com.google.android.gms.common.util.DefaultClock) uc.clock()).getClass();
                    long nowMs = System.currentTimeMillis();
                    ts.set(nowMs);
                }
                uc.requestUpload();
                return;
            }
            case 25:
                stopSubchannel();
                return;
            case 9: {
                H0.m_2 ta = (H0.m_2) target;
                ValueAnimator anim = ta.z;
                int state = ta.A;
                // Only states 1 and 2 fade out. State 1 first cancels the running animation, and
                // any other state does nothing.
                if (state != 1) {
                    if (state != 2) return;
                } else {
                    anim.cancel();
                }
                ta.A = 3;
                // The fade starts at the current animated value, so a fade-in that is cut short
                // does not jump. The value is read as a Float, so the animator must be a float
                // animator.
                anim.setFloatValues((Float)anim.getAnimatedValue(), 0.0f);
                anim.setDuration(500);
                anim.start();
                return;
            }
            case 2:
                ((Processor) target).process();
                return;
            case 16: {
                measurement.internal.MeasurementRuntime app = (measurement.internal.MeasurementRuntime) ((measurement.internal.RuntimeHolder) target).runtime;
                measurement.internal.MeasurementRuntime.checkScheduler(app.uploadScheduler);
                app.uploadScheduler.scheduleUpload((Long) measurement.internal.FeatureFlags.UPLOAD_INITIAL_DELAY_MILLIS.get(null));
                return;
            }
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
            case 12: {
                MeasurementServiceConnection sh = (MeasurementServiceConnection) target;
                ServiceClient cleanup = sh.client;
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) cleanup.owner;
                android.content.Context ctx = owner.context;
                android.content.ComponentName cn = new android.content.ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService");
                cleanup.onServiceDisconnected(cn);
                return;
            }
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
                sess.backgrounded.set(true);
                client.checkOnWorkerThread();
                client.inBackground = true;
                measurement.internal.MeasurementSettings settings = owner.settings;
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
                    AppData bh = audit.createAppData(true);
                    audit.runWhenConnected(new SendAppDataJob(audit, bh, 2));
                }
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
            case 18: {
                S.d_2 za = (S.d_2) target;
                n.n0_2 host = za.c;
                S.a_2 state = za.a;
                if (!za.z) break;
                if (za.x) {
                    za.x = false;
                    long nowMs = AnimationUtils.currentAnimationTimeMillis();
                    state.e = nowMs;
                    state.g = -1L;
                    state.f = nowMs;
                    state.h = 0.5f;
                }
                // Scrolling stops once the stop time plus the ramp-down time has passed, or when
                // za.e() reports that no scroll is possible. A g of -1 means no stop time has been
                // set.
                if (state.g > 0L && AnimationUtils.currentAnimationTimeMillis() > state.g + state.i || !za.e()) {
                    za.z = false;
                } else {
                    if (za.y) {
                        za.y = false;
                        long now = android.os.SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. It is sent once, when scrolling starts, so
                        // the host drops the touch gesture it had in progress.
                        android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        host.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (state.f == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long nowMs2 = AnimationUtils.currentAnimationTimeMillis();
                    float curve = state.a(nowMs2);
                    long elapsed = nowMs2 - state.f;
                    state.f = nowMs2;
                    // 4c - 4c² is 4c(1-c), which peaks at 1 when c = 0.5. For example, c = 0.5
                    // over 16 ms gives a progress of 16, which is then scaled by the direction
                    // state.d.
                    float progress = elapsed * (4.0f * curve - 4.0f * curve * curve);
                    int delta = (int)(progress * state.d);
                    za.B.scrollListBy(delta);
                    WeakHashMap map = P.F_2.a;
                    // The job posts itself again each frame until the check above clears za.z.
                    host.postOnAnimation(this);
                }
                break;
            }
            case 28:
                stopIdleDispatch();
                return;
            case 17: {
                measurement.internal.MeasurementRuntime owner = (measurement.internal.MeasurementRuntime) target;
                ServiceConfig cfg = owner.serviceConfig;
                TriggerRegistration prefs = owner.triggerRegistration;
                measurement.internal.MeasurementRuntime.checkStateComponent(cfg);
                cfg.checkOnWorkerThread();
                long source = cfg.getSource();
                // Only a source value of 1 counts as eligible. Any other value logs the event and
                // stops.
                if (source == 1L) {
                    measurement.internal.MeasurementRuntime.checkTriggerComponent(prefs);
                    prefs.checkOnWorkerThread();
                    measurement.internal.PendingJob guard = prefs.inProgress;
                    if (guard != null) {
                        guard.cancel();
                    }
                    measurement.internal.MeasurementRuntime.checkTriggerComponent(prefs);
                    RestartRegistrationJob ut = new RestartRegistrationJob(prefs, 3);
                    // The work runs on a new thread, so this job returns straight away.
                    Thread t = new Thread(ut);
                    t.start();
                    return;
                }
                MeasurementLogger appLog = owner.log;
                measurement.internal.MeasurementRuntime.checkCoreComponent(appLog);
                appLog.warn.log("registerTrigger called but app not eligible");
                return;
            }
            case 7: {
                F4.e_2 client = (F4.e_2) target;
                try {
                    try {
                        Socket s = client.d();
                        // This is checked under the client lock, so a close that set state 5 while
                        // the socket was connecting wins, and the new socket is closed rather than
                        // used.
                        synchronized (client) {
                            client.b = s;
                            if (client.a == 5) {
                                try {
                                    client.b.close();
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                                client.b = null;
                                return;
                            }
                        }
                        java.io.InputStream is = s.getInputStream();
                        java.io.DataInputStream dis = new java.io.DataInputStream(is);
                        java.io.OutputStream os = s.getOutputStream();
                        byte[] req = client.h.u();
                        os.write(req);
                        byte[] buffer = new byte[1000];
                        java.util.ArrayList<String> headerLines = new java.util.ArrayList<>();
                        int bi = 0;
                        boolean shouldContinue = false;
                        // Collect CRLF-terminated header lines until the blank line that ends the handshake
                        while (!shouldContinue) {
                            int readValue = dis.read();
                            if (readValue == -1) {
                                throw new F4.f_2("Connection closed before handshake was complete");
                            }
                            byte b = (byte) readValue;
                            buffer[bi] = b;
                            int nextIndex = bi + 1;
                            // A line ends only at LF right after CR. A bare LF as the very first
                            // byte would read buffer[-1] and throw.
                            if (b == 10 && buffer[bi - 1] == 13) {
                                // The whole 1000-byte buffer is decoded, so trailing zero bytes
                                // follow the text; trim() strips them, since NUL is at or below
                                // the space character.
                                String line = new String(buffer, F4.e_2.m);
                                if (line.trim().equals("")) {
                                    shouldContinue = true;
                                } else {
                                    headerLines.add(line.trim());
                                }
                                buffer = new byte[1000];
                                nextIndex = 0;
                            } else if (nextIndex == 1000) {
                                String r = "Unexpected long line in handshake: " + new String(buffer, F4.e_2.m);
                                throw new F4.f_2(r);
                            }
                            bi = nextIndex;
                        }
                        R1.c_2 handler = client.h;
                        handler.getClass();
                        // Index 0 is the status line, so it is checked on its own and removed
                        // before the headers are parsed. A blank line straight after the request
                        // leaves the list empty, and get(0) throws.
                        String status = headerLines.get(0);
                        R1.c_2.E(status);
                        headerLines.remove(0);
                        HashMap<String, String> headers = new HashMap<>();
                        Iterator<String> it = headerLines.iterator();
                        while (it.hasNext()) {
                            String header = it.next();
                            // The limit of 2 keeps any further ": " inside the value. A header
                            // with no ": " makes headerSplit[1] throw.
                            String[] headerSplit = header.split(": ", 2);
                            // Names and values are lower-cased with Locale.US, so the lookups that
                            // follow ignore case whatever the device locale is.
                            headers.put(headerSplit[0].toLowerCase(java.util.Locale.US),
                                    headerSplit[1].toLowerCase(java.util.Locale.US));
                        }
                        client.h.getClass();
                        R1.c_2.D(headers);
                        F4.i writer = client.g;
                        writer.getClass();
                        writer.f = Channels.newChannel(os);
                        client.f.a = dis;
                        // State 3 is set only after the writer channel and the reader stream are
                        // wired. The write loop's error path tests for this value.
                        client.a = 3;
                        client.g.g.start();
                        k1.e_2 notifier = client.c;
                        u4.s_2 r = new u4.s_2(notifier, 0);
                        ((u4.t_2) notifier.c).i.execute(r);
                        client.f.c();
                    } catch (F4.f_2 e) {
                        client.c.v(e);
                    } catch (Throwable t) {
                        k1.e_2 notifier = client.c;
                        String r = "error while connecting: " + t.getMessage();
                        F4.f_2 fe = new F4.f_2(r, t);
                        notifier.v(fe);
                    }
                } finally {
                    // client.a() runs on every exit, whether the handshake succeeds, fails or was
                    // cancelled.
                    client.a();
                }
                return;
            }
            case 22:
                ((V5.I_2) target).a.i();
                return;
            case 20: {
                T4.d_2 display = (T4.d_2) target;
                T4.f_2 manager = display.s;
                V4.h_2 state = manager.f;
                I0.C_2 message = display.e;
                android.app.Activity activity = display.f;
                I0.C_2 current = state.a;
                // Only one message is shown at a time. A message counts as active only while its
                // view is shown.
                boolean isActive = current == null ? false : current.h().isShown();
                if (isActive) {
                    V4.d_2.d("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    V4.j dc = message.d();
                    int w = (Integer)dc.g;
                    int h = (Integer)dc.h;
                    int y = (Integer)dc.e;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams(w, h, 1003, y, -3);
                    Rect insets = V4.h_2.a(activity);
                    // 0x30 is the vertical gravity mask and 48 is Gravity.TOP, so a top-aligned
                    // message sits below the top inset.
                    if ((dc.f.intValue() & 0x30) == 48) {
                        lp.y = insets.top;
                    }
                    lp.dimAmount = 0.30f;
                    lp.gravity = (Integer)dc.f;
                    lp.windowAnimations = 0;
                    Object ws = activity.getSystemService("window");
                    android.view.WindowManager wm = (android.view.WindowManager)ws;
                    wm.addView(message.h(), lp);
                    Rect safe = V4.h_2.a(activity);
                    V4.d_2.c("Inset (top, bottom)", safe.top, safe.bottom);
                    V4.d_2.c("Inset (left, right)", safe.left, safe.right);
                    if (message instanceof W4.a_2) {
                        t2.i action = new t2.i(message, 20);
                        android.view.View.OnTouchListener tl;
                        // Width -1 (MATCH_PARENT) gets the full-width touch listener; any other
                        // width gets the one that also holds the window layout params.
                        if (dc.g.intValue() == -1) {
                            android.view.View dv = message.e();
                            tl = new V4.p_2(dv, action);
                        } else {
                            android.view.View dv = message.e();
                            tl = new V4.g_2(dv, action, lp, wm, message);
                        }
                        message.e().setOnTouchListener(tl);
                    }
                    state.a = message;
                } else {
                    V4.d_2.d("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                // The animation is set up even when the message was not added above.
                boolean animate = message.d().j;
                if (animate) {
                    V4.c_2 anim = manager.t;
                    Application ctx = display.s.s;
                    final android.view.View msgView = message.h();
                    anim.getClass();
                    msgView.setAlpha(0.0f);
                    msgView.measure(-2, -2);
                    int size = msgView.getMeasuredHeight();
                    // The view starts one measured height above its final place. For example, a
                    // 120 px view starts at y = -120.
                    int dy = size * -1;
                    Point anims = new Point(0, dy);
                    android.view.ViewPropertyAnimator animator = msgView.animate();
                    android.view.ViewPropertyAnimator moved = animator.translationX(anims.x).translationY(anims.y);
                    android.view.ViewPropertyAnimator timed = moved.setDuration(1L);
                    K l = new K(1, msgView, ctx);
                    timed.setListener(l);
                    return;
                }
                return;
            }
            case 8: {
                F4.i writer = (F4.i) target;
                try {
                    // The loop stops once the writer is flagged done or the thread is interrupted.
                    // The loop that follows then writes what is still queued.
                    while (!writer.c && !Thread.interrupted()) {
                        ByteBuffer head = (ByteBuffer) writer.a.take();
                        ByteBuffer buffer = head;
                        writer.f.write(buffer);
                    }
                    // size() is read once, so every buffer still queued is written.
                    for (int i = 0, queued = writer.a.size(); i < queued; i++) {
                        ByteBuffer head = (ByteBuffer) writer.a.take();
                        ByteBuffer buffer = head;
                        writer.f.write(buffer);
                    }
                } catch (IOException e1) {
                    F4.f_2 he = new F4.f_2("IO Exception", e1);
                    F4.e_2 client = writer.e;
                    client.c.v(he);
                    // Only a client in the connected state (3) goes through client.a() before
                    // client.b().
                    if (client.a == 3) {
                        client.a();
                    }
                    client.b();
                } catch (InterruptedException ignored) {}
                return;
            }
            case 23:
                ((O_2) target).a.f();
                return;
            case 6: {
                E5.q_2 sched = (E5.q_2) target;
                synchronized (sched) {
                    // The start check and setting the flag happen under the same lock, so only one
                    // caller can go ahead.
                    boolean start = sched.a();
                    if (start) {
                        synchronized (sched) {
                            sched.b = true;
                        }
                    }
                    if (!start) {
                        return;
                    }
                }
                E5.r_2 state = sched.q.c();
                sched.p.getClass();
                long nowMs = System.currentTimeMillis();
                java.util.Date now = new java.util.Date(nowMs);
                java.util.Date deadline = state.b;
                // Before the deadline, h() is called and no fetch is made.
                if (now.before(deadline)) {
                    sched.h();
                    return;
                }
                h5.c_2 auth = (h5.c_2) sched.k;
                Task firstTask = auth.d();
                Task secondTask = auth.c();
                Task ready = Tasks.whenAllComplete(firstTask, secondTask)
                        .continueWithTask(sched.h, new D5.b_2(sched, firstTask, secondTask, 1));
                Task wrapped = Tasks.whenAllComplete((Task<?>) ready);
                wrapped.continueWith(sched.h, new C5.e_2(4, sched, ready));
                return;
            }
            case 21:
                closeTransport();
                return;
            default: {
                p0_2 sub = ((K0_2) target).i;
                m0_2 status = L0_2.f0;
                sub.k.execute(new V5.E_2(15, sub, status));
                return;
            }
        }
    }

    private void forceReleaseWakeLock() {
        T2.a_2 holder = (T2.a_2) target;
        synchronized (holder.a) {
            // b() is checked twice. If the lock is still held after d(), c is set to 1 and e() is
            // called.
            if (holder.b()) {
                android.util.Log.e("WakeLock", String.valueOf(holder.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                holder.d();
                if (holder.b()) {
                    holder.c = 1;
                    holder.e();
                }
            }
        }
    }

    private void closeTransport() {
        V5.b_2 task = (V5.b_2) target;
        try {
            d6.b_2.c();
            d6.a_2 span;
            try {
                span = d6.b_2.a;
                span.getClass();
                V0_2 fb = task.a;
                if (!fb.isClosed()) {
                    // x grows by 2 before a() runs, and only while fb is still open.
                    fb.x = fb.x + 2;
                    fb.a();
                }
            } catch (Throwable inner) {
                try {
                    d6.b_2.a.getClass();
                } catch (Throwable suppressed) {
                    inner.addSuppressed(suppressed);
                }
                throw inner;
            }
            span.getClass();
        } catch (Throwable t) {
            ((W5.i) task).m(t);
        }
    }

    private void stopSubchannel() {
        w2.j tw = (w2.j) target;
        ((L0_2) tw.b).h();
    }

    private void enterIdleState() {
        L0_2 ch = (L0_2) target;
        // With x null, the channel is left as it is.
        if (ch.x == null) {
            return;
        }
        ch.k(true);
        L_2 tHandle = ch.E;
        tHandle.g(null);
        ch.N.i(2, "Entering IDLE state");
        ch.r.d(U5.l_2.IDLE);
        E.m_2 idleSet = ch.Y;
        Object refA = ch.C;
        Object refB = tHandle;
        Object[] refs = new Object[2];
        refs[0] = refA;
        refs[1] = refB;
        idleSet.getClass();
        // h() is called at most once, as soon as either C or the handle is found in the set.
        for (Object ref : refs) {
            if (((Set) idleSet.b).contains(ref)) {
                ch.h();
                return;
            }
        }
    }

    private void retryScheduledGate() {
        E0_2 outer = (E0_2) target;
        L0_2 ch = outer.b;
        ch.m.e();
        // j() is called only when the w flag is set.
        if (ch.w) {
            ch.v_3.j();
        }
    }

    private void stopIdleDispatch() {
        I0_2 ch = (I0_2) target;
        ch.d.h();
    }
}
