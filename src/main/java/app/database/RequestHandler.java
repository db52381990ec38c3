/*
 * Groups many unrelated helpers in one class whose three untyped fields, payload, target and
 * source, mean something different depending on which constructor or setter filled them. Each
 * method casts those fields to the types it needs, so a method works only on an instance built for
 * its role, and a mismatched non-null field fails with ClassCastException. The roles include
 * copying prefixed saved-state values into a Bundle, pooling objects with a factory and resetter,
 * building and checking websocket handshakes, running an HTTPS GET, handling upload results and
 * telemetry, measuring layout widgets, and formatted logging. Within a role, earlier calls such as
 * addHeader or setBackendName fill fields that later calls such as performGet,
 * buildHandshakeRequest or buildSpec read.
 */
package app.database;

import imaging.Releasable;

import core.Config;
import core.Provider;
import core.Response;
import core.Composite;
import core.SourceWrapper;
import core.PackRegistry;

import providers.Supplier;
import providers.ValueProvider;

import entries.ValueComparator;
import entries.Item;
import entries.Snapshot;

import measurement.UploadController;
import measurement.Timing;
import measurement.FailureListener;
import measurement.BatchTask;
import measurement.MeasurementApp;
import measurement.ResponseCallback;
import measurement.UploadDatabase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import strings.Strings;

import bundling.Bundler;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import playservices.TelemetryLoggingOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;

import transport.Environment;
import transport.Callback;

import scheduling.Scheduler;

import storage.Store;
import storage.Table;
import storage.Key;

import buffers.Buffers;
import buffers.BufferStream;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import pooling.Factory;
import pooling.Poolable;
import pooling.Resetter;

import channels.Channel;

import refs.Lookup;
import refs.Host;

import state.SavedState;

import telemetry.Client;

import events.Spec;

import ranking.Priority;

import listeners.Registration;

import registry.Registry;

import decoding.Decoder;

import memory.ReadState;

import imagetype.ImageTypes;

import tracing.Tracing;

import util.Texts;

import concat.Joiner;

import errors.ShutdownException;

import executors.Dispatcher;

import reporting.ErrorReporter;

import websocket.HandshakeException;

import widgets.WidgetContainer;
import widgets.Widget;

import layout.Measurement;

import sizing.Measurer;

public final class RequestHandler implements Releasable, Bundler, Provider, Supplier, Pool, ResponseCallback {
    public static RequestHandler fallbackInstance;
    public static RequestHandler sharedInstance;
    /**
     * Holds a different object per role, such as a Bundle, SimplePool, AtomicLong, header map,
     * Snapshot, Priority, WidgetContainer or log prefix, depending on the constructor or setter
     * that filled it; target and source vary the same way.
     */
    public Object payload;
    public Object target;
    public Object source;

    /**
     * Arguments are stored by position: the first goes to source, the second to target and the
     * third to payload, which is the layout get() expects (a Supplier of PackRegistry, a
     * Scheduler, a Supplier of Config).
     */
    public RequestHandler(Object key, Object source, Object target) {
        this.source = key;
        this.target = source;
        this.payload = target;
    }

    @Override
    public final Object get() {
        // Builds a new Composite on every call; the scheduler is wrapped with the argument 1
        // before it reaches ValueProvider, and the config is fetched from its supplier each time
        // rather than kept.
        PackRegistry packRegistry = (PackRegistry) ((Supplier) this.source).get();
        Scheduler executor = (Scheduler) this.target;
        SourceWrapper sourceWrapper = new SourceWrapper(executor, 1);
        ValueProvider valueProvider = new ValueProvider(sourceWrapper);
        Object config = ((Supplier) this.payload).get();
        return new Composite(packRegistry, valueProvider, (Config) config);
    }

    @Override
    public final void bundle() {
        // Expects an instance from the (String, SavedState) constructor: the value is read under
        // prefix plus key but written under the bare key, and a missing or non-Boolean value is
        // stored as false.
        String prefix = (String) this.source;
        Bundle bundle = (Bundle) this.payload;
        SavedState savedState = (SavedState) this.target;
        String key = prefix.concat("notification_intent_reconstruct_from_data");
        Object value = savedState.values.get(key);
        bundle.putBoolean("notification_intent_reconstruct_from_data", value instanceof Boolean ? ((Boolean) value).booleanValue() : false);
    }

    public RequestHandler(boolean flag, Object act, Object source, Object target) {
        this.payload = act;
        this.source = source;
        this.target = target;
    }

    public RequestHandler(Context context, MeasurementApp appMeasurement) {
        // -1 means no failure time has been recorded yet, which reportTelemetry treats as a reason
        // to log now.
        this.payload = new AtomicLong(-1L);
        TelemetryLoggingOptions loggingOptions = new TelemetryLoggingOptions("measurement:api");
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        com.google.android.gms.common.api.Api api = Client.API;
        // reportTelemetry logs through the Client built here, and the measurement app in source
        // supplies the clock it checks.
        this.target = new Client(context, null, api, loggingOptions, settings);
        this.source = appMeasurement;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Decodes from a stream over the buffer returned by Buffers.rewound, passing the caller's
        // options through unchanged.
        ByteBuffer byteBuffer = Buffers.rewound((ByteBuffer) this.source);
        return BitmapFactory.decodeStream(new BufferStream(byteBuffer), null, options);
    }

    @Override
    public final boolean release(Object instance) {
        // Pooled objects are marked recycled before the Resetter in target resets them and the
        // SimplePool in payload takes them back. The result is the pool's answer, false when the
        // pool is already full, and SimplePool throws IllegalStateException if the same instance
        // is released while still pooled.
        if (instance instanceof Poolable) {
            ((Poolable) instance).getStateVerifier().recycled = true;
        }
        ((Resetter) this.target).reset(instance);
        return ((SimplePool) this.payload).release(instance);
    }

    public RequestHandler(String prefix, SavedState savedState) {
        // A new empty Bundle per instance collects every value copied by the put and get helpers
        // below, each of which reads the saved-state key prefix plus name.
        this.payload = new Bundle();
        this.source = prefix;
        this.target = savedState;
    }

    public RequestHandler(Environment environment, Channel channel, Callback callback) {
        // The handshake helpers below read payload as the extra header map, source as the URI and
        // target as the key value, so a different mix of fields fails when cast.
        this.payload = environment;
        this.target = channel;
        this.source = callback;
    }

    /**
     * Header names are looked up in lowercase and values compared exactly, so the caller must
     * lowercase both before storing; "WebSocket" left as is fails with the Upgrade message.
     * Upgrade is checked first, so when both are wrong only that one is reported.
     */
    public static void checkUpgradeHeaders(HashMap<String, String> headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new HandshakeException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public static void checkStatusLine(String statusLine) {
        // Takes the three characters after "HTTP/1.1 ": for "HTTP/1.1 101 Switching Protocols"
        // that is 101, which passes. A line shorter than 12 characters throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException rather than
        // HandshakeException.
        int statusCode = Integer.parseInt(statusLine.substring(9, 12));
        // 407 and 404 get their own messages; any other code except 101 is reported with its
        // number.
        if (statusCode == 407) {
            throw new HandshakeException("connection failed: proxy authentication not supported");
        }
        if (statusCode == 404) {
            throw new HandshakeException("connection failed: 404 not found");
        }
        if (statusCode != 101) {
            throw new HandshakeException(Strings.withNumber(statusCode, "connection failed: unknown status code "));
        }
    }

    public static String appendQueryParams(String url, HashMap<String, String> params) throws UnsupportedEncodingException {
        // An empty map leaves the URL untouched, so no stray "?" is added.
        if (params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // The first pair is written without a leading "&"; values are URL-encoded as UTF-8, a null
        // value gives "key=", and keys are appended as is. Example: {q: "a b"} gives "q=a+b". Pair
        // order follows HashMap iteration, so it is not fixed.
        Map.Entry<String, String> next = it.next();
        sb.append(next.getKey());
        sb.append("=");
        sb.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        // When the URL already has a query, the pairs follow an "&" unless the URL already ends
        // with one: "h/p?x=1" plus "q=a+b" gives "h/p?x=1&q=a+b". Otherwise "?" is passed as the
        // separator.
        if (url.contains("?")) {
            return Strings.concat(url, !url.endsWith("&") ? "&".concat(query) : query);
        }
        return Strings.join(url, "?", query);
    }

    public final void layoutContainer(WidgetContainer searchWidget, int optimizationLevel, int width, int height) {
        // Throws NullPointerException at once when searchWidget is null.
        searchWidget.getClass();
        int savedMinWidth = searchWidget.minWidth;
        int savedMinHeight = searchWidget.minHeight;
        // Both minimums stay zero while the new width and height are set, then are restored, with
        // a negative saved minimum restored as 0.
        searchWidget.minWidth = 0;
        searchWidget.minHeight = 0;
        searchWidget.setWidth(width);
        searchWidget.setHeight(height);
        if (savedMinWidth < 0) {
            searchWidget.minWidth = 0;
        } else {
            searchWidget.minWidth = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            searchWidget.minHeight = 0;
        } else {
            searchWidget.minHeight = savedMinHeight;
        }
        // The optimization level goes to the container held in payload, which is then laid out;
        // that container need not be searchWidget itself.
        WidgetContainer container = (WidgetContainer) this.payload;
        container.optimizationLevel = optimizationLevel;
        container.layout();
    }

    public final String formatMessage(String text, Object... args) {
        // A null prefix returns the text alone; otherwise the result is "prefix - text".
        // String.format runs only when args are given, so a literal "%" with no args is kept.
        // Example: prefix "Repo", text "saved %d", arg 3 gives "Repo - saved 3".
        String prefix = (String) this.payload;
        if (args.length > 0) {
            text = String.format(text, args);
        }
        return prefix == null ? text : Strings.join(prefix, " - ", text);
    }

    public final void collectMatchConstraintChildren(WidgetContainer rootWidget) {
        // The list in source is reused across calls and cleared first, so it holds only this
        // scan's result.
        ArrayList arrayList = (ArrayList) this.source;
        arrayList.clear();
        int size = rootWidget.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) rootWidget.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            // A child is kept when either its horizontal or its vertical dimension behavior equals
            // 3.
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        // The dependency graph is marked dirty after every scan, even when no child matched.
        rootWidget.dependencyGraph.dirty = true;
    }

    /**
     * Logs at level 3 under the tag in target; no format arguments are passed, so a "%" in the
     * text is kept.
     */
    public final void warn(String text) {
        String message = formatMessage(text);
        Response log = (Response) this.source;
        String tag = (String) this.target;
        System.currentTimeMillis();
        log.log(tag, 3, message);
    }

    public final synchronized void reportTelemetry(int resultStatus, int latencyMillis, long startMillis, long endMillis) {
        ((MeasurementApp) this.source).clock.getClass();
        // The clock is touched only so a null clock throws; the time compared is
        // SystemClock.elapsedRealtime, which is unaffected by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastFailure = (AtomicLong) this.payload;
        // Logs only if no time is recorded or the recorded one is more than 30 minutes old.
        if (lastFailure.get() == -1L || elapsedRealtime - lastFailure.get() > 1800000L) {
            // Sends a single invocation record with resultStatus, the start and end times and
            // latencyMillis; the FailureListener gets this handler and the elapsed time of this
            // attempt.
            TelemetryData telemetryData = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, resultStatus, 0, startMillis, endMillis, null, null, 0, latencyMillis)}));
            ((Client) this.target).log(telemetryData).addOnFailureListener(new FailureListener(this, elapsedRealtime));
        }
    }

    @Override
    public final void putZeroLong(String name) {
        // Writes 0 when the saved value is absent or not a Long.
        putLongOrDefault(name, 0L);
    }

    @Override
    public final ArrayList<String> getStringArrayList(String name) {
        String[] values;
        // Anything other than a String[] under prefix plus name counts as missing and returns a
        // new empty list without touching the Bundle.
        String key = ((String) this.source).concat(name);
        Object value = ((SavedState) this.target).values.get(key);
        if (value instanceof String[]) {
            values = (String[]) value;
        } else {
            values = null;
        }
        if (values == null) {
            return new ArrayList<>();
        }
        ArrayList<String> arrayList = new ArrayList<>(values.length);
        for (String item : values) {
            // Empty strings become null, so ["a", ""] is returned and stored as [a, null]; a null
            // element in the array throws NullPointerException here.
            if (true == item.isEmpty()) {
                item = null;
            }
            arrayList.add(item);
        }
        ((Bundle) this.payload).putStringArrayList(name, arrayList);
        return arrayList;
    }

    @Override
    public final Item getNext(ValueComparator valueComparator, Item item, boolean before) {
        // Uses the snapshot set at construction, otherwise asks the lookup in target for one;
        // either may still be null.
        Snapshot snapshot = (Snapshot) this.payload;
        if (snapshot == null) {
            snapshot = ((Lookup) this.target).getSnapshot();
        }
        Lookup lookup = (Lookup) this.source;
        Store store = (Store) lookup.store;
        Key key = (Key) lookup.key;
        // The default index is tried first; only when it yields nothing does the scan fall back to
        // the entries for the snapshot, and with no snapshot either the result is null.
        Table table = ((Table) store.root).child(key);
        Iterable entries = table.indexedEntries(Key.DEFAULT_INDEX);
        if (entries == null) {
            if (snapshot == null) {
                return null;
            }
            entries = table.entriesFor(snapshot);
        }
        Item next = null;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Item nextValue = (Item) it.next();
            // A linear scan for the closest neighbour of item under the comparator. With before
            // set it keeps the largest entry strictly below item, otherwise the smallest strictly
            // above. For entries 1, 4, 7 and item 5, before gives 4 and after gives 7; an entry
            // equal to item is never chosen, and null means there is no neighbour.
            if (before) {
                if (valueComparator.compare(item, nextValue) > 0 && (next == null || valueComparator.compare(next, nextValue) < 0)) {
                    next = nextValue;
                }
            } else if (valueComparator.compare(nextValue, item) > 0 && (next == null || valueComparator.compare(nextValue, next) < 0)) {
                next = nextValue;
            }
        }
        return next;
    }

    @Override
    public final void onResponse(String str, int status, Throwable th, byte[] body, Map map) {
        // The batch id, controller and app id come from the fields set for this upload.
        long batchId = ((Timing) this.target).id;
        UploadController appManager = (UploadController) this.payload;
        String appId = (String) this.source;
        // Must run on the controller's worker thread, and the controller must be initialized
        // before its database and batch task are used.
        appManager.worker().checkOnWorkerThread();
        appManager.ensureInitialized();
        try {
            if (body == null) {
                // A null body becomes empty so the failure path can decode it without a
                // NullPointerException.
                body = new byte[0];
            }
            // Only 200 and 204 count as success; any throwable or any other status is a failure.
            if (th != null || (status != 200 && status != 204)) {
                String text = new String(body, StandardCharsets.UTF_8);
                // Logs at most the first 32 characters of the body when there is no throwable; a
                // 500 with a long HTML page logs only its opening 32 characters.
                String excerpt = text.substring(0, Math.min(32, text.length()));
                appManager.logger().warning.log3Args("Network upload failed. Will retry later. appId, status, error", appId, status, th == null ? excerpt : th);
                UploadDatabase queueDatabase = appManager.queueDatabase;
                UploadController.requireInitialized(queueDatabase);
                // The failed batch goes back to the database rather than being deleted, and the
                // next upload is scheduled instead of retried at once.
                queueDatabase.onBatchFailed(batchId);
                appManager.scheduleNextUpload();
                return;
            }
            UploadDatabase queueDatabase2 = appManager.queueDatabase;
            UploadController.requireInitialized(queueDatabase2);
            // On success the batch is deleted before anything else, so it is not sent again.
            queueDatabase2.deleteBatch(batchId);
            appManager.logger().verbose.log2Args("Successfully uploaded batch from upload queue. appId, status", appId, Integer.valueOf(status));
            BatchTask batchTask = appManager.batchTask;
            UploadController.requireInitialized(batchTask);
            // Chains straight into the next batch for this app only while connected and while more
            // batches remain; otherwise the next run is scheduled.
            if (batchTask.isConnected()) {
                UploadDatabase queueDatabase3 = appManager.queueDatabase;
                UploadController.requireInitialized(queueDatabase3);
                if (queueDatabase3.hasMoreBatches(appId)) {
                    appManager.uploadNext(appId);
                    return;
                }
            }
            appManager.scheduleNextUpload();
        } finally {
            // Runs on every path, including the early returns, so the uploading flag is cleared
            // and finishUpload is called for each response.
            appManager.uploading = false;
            appManager.finishUpload();
        }
    }

    @Override
    public final Object acquire() {
        // Reuses a pooled instance when one is available, otherwise builds one with the Factory in
        // source, logging the creation only when verbose logging is on for that tag.
        Object instance = ((SimplePool) this.payload).acquire();
        if (instance == null) {
            instance = ((Factory) this.source).create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        // Cleared on every acquire, whether the instance was reused or new, pairing with release,
        // which sets it.
        if (instance instanceof Poolable) {
            ((Poolable) instance).getStateVerifier().recycled = false;
        }
        return instance;
    }

    @Override
    public final void getIntentArrayList(String name) {
        // The key comes from Strings.appendTriple with the prefix, the name and ":intent_data";
        // when no String[] is stored, nothing is put under this name.
        String key = Strings.appendTriple(new StringBuilder(), (String) this.source, name, ":intent_data");
        Object value = ((SavedState) this.target).values.get(key);
        String[] values = value instanceof String[] ? (String[]) value : null;
        if (values == null) {
            return;
        }
        ArrayList<Intent> arrayList = new ArrayList<>(values.length);
        for (String item : values) {
            // Each non-empty string is parsed as a Uri and set as the data of an empty Intent;
            // empty strings become null entries.
            arrayList.add(item.isEmpty() ? null : new Intent().setData(Uri.parse(item)));
        }
        ((Bundle) this.payload).putParcelableArrayList(name, arrayList);
    }

    public final Spec buildSpec() {
        // Collects every missing required value before failing: with both null the message is
        // "Missing required properties: backendName priority". The byte array in target is not
        // checked and is passed on as is, even when null.
        String missing;
        if (((String) this.source) == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (((Priority) this.payload) == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Spec((String) this.source, (byte[]) this.target, (Priority) this.payload);
    }

    public final void registerSubscription() {
        Set registrations;
        // Does nothing without a registration in source or a non-empty key in target.
        if (((Registration) this.source) != null && !TextUtils.isEmpty((String) this.target)) {
            // The subscribers map is locked while the set is looked up or created, so concurrent
            // registrations under one key share a single set.
            synchronized (((Registry) this.payload).subscribers) {
                if (((Registry) this.payload).subscribers.containsKey((String) this.target)) {
                    registrations = (Set) ((Registry) this.payload).subscribers.get((String) this.target);
                } else {
                    registrations = new HashSet();
                    ((Registry) this.payload).subscribers.put((String) this.target, registrations);
                }
                // A registration already in the set is not added again.
                if (!registrations.contains((Registration) this.source)) {
                    registrations.add((Registration) this.source);
                }
            }
        }
    }

    @Override
    public final void putLongOrDefault(String name, long defaultValue) {
        long longValue;
        String key = ((String) this.source).concat(name);
        Object value = ((SavedState) this.target).values.get(key);
        if (value instanceof Long) {
            // Only a stored Long is used; an Integer or any other type falls back to defaultValue.
            longValue = ((Long) value).longValue();
        } else {
            longValue = defaultValue;
        }
        ((Bundle) this.payload).putLong(name, longValue);
    }

    @Override
    public final void release() {
    }

    @Override
    public final int getOrientation() throws IOException {
        int orientation;
        List decoders = (List) this.target;
        ByteBuffer byteBuffer = Buffers.rewound((ByteBuffer) this.source);
        ReadState readState = (ReadState) this.payload;
        // A null buffer gives -1, the same value returned when no decoder knows the orientation.
        if (byteBuffer == null) {
            return -1;
        }
        int size = decoders.size();
        // Decoders are tried in list order, and the first result other than -1 wins.
        for (int i = 0; i < size; i++) {
            Decoder decoder = (Decoder) decoders.get(i);
            try {
                // The finally block resets the position to 0 after each attempt, even when the
                // decoder throws, so each decoder starts at the beginning; a thrown IOException
                // still ends the loop.
                orientation = decoder.getOrientation(byteBuffer, readState);
            } finally {
                ((Buffer) byteBuffer).position(0);
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public final void putStringValue(String name) {
        String stringValue;
        String key = ((String) this.source).concat(name);
        Object value = ((SavedState) this.target).values.get(key);
        if (value instanceof String) {
            // A non-String value is written as null, so the name always ends up in the Bundle.
            stringValue = (String) value;
        } else {
            stringValue = null;
        }
        ((Bundle) this.payload).putString(name, stringValue);
    }

    @Override
    public final void putIntValue(String name) {
        int intValue;
        String key = ((String) this.source).concat(name);
        Object value = ((SavedState) this.target).values.get(key);
        if (value instanceof Integer) {
            intValue = ((Integer) value).intValue();
        } else {
            // A missing or non-Integer value is written as 0.
            intValue = 0;
        }
        ((Bundle) this.payload).putInt(name, intValue);
    }

    public final void debug(String text, Throwable th, Object... args) {
        String message;
        // Formatting and stack-trace capture happen only when debug logging is on, so a disabled
        // call costs only the level check.
        if (logsDebug()) {
            String formatted = formatMessage(text, args);
            if (th != null) {
                // With a throwable, the full stack trace follows the message on a new line, and
                // the message is logged at level 1.
                StringBuilder sb = Texts.builderJoining(formatted, "\n");
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                sb.append(stringWriter.toString());
                message = sb.toString();
            } else {
                message = formatted;
            }
            Response log = (Response) this.source;
            System.currentTimeMillis();
            log.log((String) this.target, 1, message);
        }
    }

    public final void error(String text, Throwable th) {
        // th must not be null, because its stack trace is always appended; the message is logged
        // at level 4.
        String formatted = formatMessage(text);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String message = formatted + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((Response) this.source).log((String) this.target, 4, message);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        return ImageTypes.getType((List) this.target, Buffers.rewound((ByteBuffer) this.source));
    }

    public final Response performGet() throws IOException {
        // The thread check runs before any connection is opened.
        Tracing.checkBackgroundThread();
        HttpsURLConnection httpsURLConnection = null;
        String output = null;
        InputStream inputStream = null;
        try {
            // Query parameters from target are added to the base URL in source; the headers in
            // payload, filled by addHeader, are set before connecting.
            String url = appendQueryParams((String) this.source, (HashMap) this.target);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            // Both connecting and reading give up after 10 seconds.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // For HTTP error codes getInputStream throws IOException, so those responses leave
            // through the catch block instead of returning a Response.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads the whole body as UTF-8 in 8192-character chunks until the end of the
                // stream.
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                output = sb.toString();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            httpsURLConnection.disconnect();
            return new Response(responseCode, output);
        } catch (Throwable th) {
            // Closes the stream and disconnects on any failure, then rethrows the original
            // throwable unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
    }

    public final byte[] buildHandshakeRequest() {
        HashMap headers = (HashMap) this.payload;
        URI webSocketHandshake = (URI) this.source;
        String path = webSocketHandshake.getPath();
        String query = webSocketHandshake.getQuery();
        String resource = Texts.builderWith(path).append(query == null ? "" : "?".concat(query)).toString();
        String host = webSocketHandshake.getHost();
        // Host carries ":port" only when the URI names a port, so the example gives "h:8080" and a
        // URI without one gives just "h".
        String secKey = webSocketHandshake.getPort() != -1 ? Texts.builderJoining(host, ":").append(webSocketHandshake.getPort()).toString() : host;
        // Insertion order fixes the header order on the wire, with the five fixed headers always
        // first.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Host", secKey);
        linkedHashMap.put("Upgrade", "websocket");
        linkedHashMap.put("Connection", "Upgrade");
        linkedHashMap.put("Sec-WebSocket-Version", "13");
        // The key value is taken from target as supplied; nothing here generates it.
        linkedHashMap.put("Sec-WebSocket-Key", (String) this.target);
        for (String keyName : (Set<String>) headers.keySet()) {
            // Extra headers from payload cannot replace a fixed header of exactly the same name;
            // the match is case-sensitive.
            if (!linkedHashMap.containsKey(keyName)) {
                linkedHashMap.put(keyName, (String) headers.get(keyName));
            }
        }
        StringBuilder requestLine = Texts.builderWith(Joiner.concat("GET ", resource, " HTTP/1.1\r\n"));
        String headerStr = new String();
        for (String key : (Set<String>) linkedHashMap.keySet()) {
            headerStr = Strings.appendPair(new StringBuilder().append(headerStr).append(key).append(": "), (String) linkedHashMap.get(key), "\r\n");
        }
        // The extra "\r\n" after the last header line is the blank line that ends the request; the
        // bytes use the platform default charset.
        byte[] bytes = Strings.concat(requestLine.append(headerStr).toString(), "\r\n").getBytes(Charset.defaultCharset());
        byte[] request = new byte[bytes.length];
        System.arraycopy(bytes, 0, request, 0, bytes.length);
        return request;
    }

    public final void handleException(Throwable th) {
        String message;
        boolean shutdown;
        // Picks a message by error type: out-of-memory and missing-class errors get specific
        // advice, a ShutdownException gets an empty message, and anything else gets a generic one.
        if (th instanceof OutOfMemoryError) {
            message = "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data";
        } else if (th instanceof NoClassDefFoundError) {
            message = "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk";
        } else {
            if (th instanceof ShutdownException) {
                shutdown = true;
            } else {
                shutdown = false;
            }
            if (shutdown) {
                message = "";
            } else {
                message = "Uncaught exception in Firebase Database runloop (22.0.0). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk";
            }
        }
        ((RequestHandler) this.target).error(message, th);
        // The error is first logged through the handler in target, then an ErrorReporter is posted
        // to the main looper of the host's context, and only then is the dispatcher shut down.
        new Handler(((Context) ((Host) this.payload).context).getMainLooper()).post(new ErrorReporter(message, th, 10, false));
        ((Dispatcher) this.source).shutdownNow();
    }

    /**
     * A later call with the same name replaces the earlier value; performGet and
     * buildHandshakeRequest read this map.
     */
    public final void addHeader(String name, String value) {
        ((HashMap) this.payload).put(name, value);
    }

    public final boolean logsDebug() {
        // Debug output is on only when the level's ordinal is 0 or less.
        return Texts.levelOrdinal(((Response) this.source).level) <= 0;
    }

    public final boolean measure(int strategy, Measurer measurer, Widget child) {
        // The Measurement in target is shared and overwritten on each call, so its values hold
        // only until the next measure.
        Measurement result = (Measurement) this.target;
        int[] behaviors = child.dimensionBehaviors;
        int[] matchDefaults = child.matchConstraintDefaults;
        result.horizontalBehavior = behaviors[0];
        result.verticalBehavior = behaviors[1];
        result.horizontalDimension = child.getWidth();
        result.verticalDimension = child.getHeight();
        result.needsSolverPass = false;
        result.strategy = strategy;
        // A behavior of 3 with a positive dimension ratio and a match default of 4 is measured as
        // behavior 1; every other case keeps the child's own behavior.
        boolean horizontalMatch = result.horizontalBehavior == 3;
        boolean verticalMatch = result.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && child.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && child.dimensionRatio > 0.0f;
        if (horizontalRatio && matchDefaults[0] == 4) {
            result.horizontalBehavior = 1;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            result.verticalBehavior = 1;
        }
        // The measurer's output is written back to the child's size and baseline, then strategy is
        // reset to 0, and the return value says whether another solver pass is needed.
        measurer.measure(child, result);
        child.setWidth(result.measuredWidth);
        child.setHeight(result.measuredHeight);
        child.hasBaseline = result.measuredHasBaseline;
        child.setBaselineDistance(result.measuredBaseline);
        result.strategy = 0;
        return result.needsSolverPass;
    }

    public final void setBackendName(String backendName) {
        // Rejects null at once, so buildSpec reports backendName only when it was never set.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.source = backendName;
    }

    /**
     * Leaves every field null, to be filled by setters such as setBackendName before buildSpec
     * runs.
     */
    public RequestHandler() {
    }

    // DAO role: the reminder tasks run on this database.
    public androidx.room.RoomDatabase database;

    public RequestHandler(androidx.room.RoomDatabase database) {
        // Only the database is set; payload, target and source stay null.
        this.database = database;
    }
}
