/*
 * Bundles many unrelated callbacks and helpers into one class: each constructor sets `tag` to pick
 * a behaviour, and `target` holds the object that behaviour casts to and acts on. Tag 9 instances
 * keep a consent source per `ConsentType` in an `EnumMap`, and `fromString` and `toString` convert
 * that map to and from a code string that starts with "1". Tag 6 instances wrap an output that the
 * write methods feed one field at a time. The session methods drive measurement session starts
 * through a `MeasurementComponent`. Tag 15 instances hold a one-count latch that the completion,
 * failure and cancel callbacks release and `checkForegroundState` waits on.
 */
package app.ui;

import accessibility.ViewCommand;

import android.app.ActivityManager;
import android.database.Cursor;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import apiclient.ApiCallbacks;
import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import binder.BaseProxy;

import bindings.TernaryFactory;

import kotlin.jvm.internal.Intrinsics;

import chips.ChipDelegate;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import compat.ObjectsHelper;

import connection.ConnectionResult;

import di.AppModule;

import enums.EnumSupport;

import events.EventListener;

import factories.BinaryFactory;

import geo.LocationCallbackHolder;

import georemote.RemoteLocationReceiver;

import graph.AppComponent;

import hooks.Hook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import logging.LogChannel;

import maps.CompactMap;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventInterceptor;
import measurement.EventLogger;
import measurement.Flags;
import measurement.LogLevelMapping;
import measurement.LoggingContext;
import measurement.MeasurementClient;
import measurement.MeasurementComponent;
import measurement.MeasurementPreferences;

import dagger.internal.InstanceFactory;
import modules.ModuleProvider;

import javax.inject.Provider;
import providers.Providers;

import sheets.EdgeToEdgeCallback;
import sheets.SheetDialog;

import swipe.DismissListener;

import com.google.android.gms.tasks.OnCanceledListener;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import viewcompat.EditTemplateFragment;
import viewcompat.FitsSystemWindowsHelper;
import viewcompat.LayoutDirectionHelper;
import viewcompat.WindowInsetsListener;

/**
 * Implements many listener interfaces so one instance can be registered wherever any of them is
 * expected. Most methods cast `target` without checking `tag`, so calling a method that belongs to
 * a different constructor throws `ClassCastException`.
 */
public final class TaskDispatcher
        implements ImageSource, ConnectionFailedHandler, OnCanceledListener, ApiCallbacks, EventInterceptor,
                   SuccessListener, FailureListener, CompletionListener, WindowInsetsListener, ViewCommand,
                   Hook, ChipDelegate {

    // Selects which of the behaviours below this instance carries.
    public int tag;
    /**
     * Its runtime type must match what the methods used for this `tag` cast it to, for example an
     * `EnumMap` for tag 9 or a `CountDownLatch` for tag 15.
     */
    public Object target;

    public TaskDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    // Empty consent state
    public TaskDispatcher() {
        // Starts tag 9 with no entries, so `toString` writes `UNSET` for every consent type.
        this.tag = 9;
        this.target = new EnumMap<>(ConsentType.class);
    }

    /**
     * Parses the form written by `toString`: a leading '1', then one character per `ConsentType`
     * in declaration order. Any other string gives an empty consent state rather than an error.
     */
    public static TaskDispatcher fromString(String consentStr) {
        EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
        // A string whose first character is not '1', or that is shorter than the number of consent
        // types, skips parsing entirely.
        if (consentStr.length() >= ConsentType.values().length
                && consentStr.charAt(0) == '1') {
            int idx = 1;
            for (ConsentType type : ConsentType.values()) {
                char c = consentStr.charAt(idx++);
                // A character that matches no `ConsentSource` code becomes `UNSET` instead of
                // failing, so unknown codes are tolerated.
                ConsentSource status = ConsentSource.UNSET;
                for (ConsentSource s : ConsentSource.values()) {
                    if (s.code == c) { status = s; break; }
                }
                map.put(type, status);
            }
            return new TaskDispatcher(map);
        }
        return new TaskDispatcher();
    }

    /**
     * Copies the entries into a new map, so later `setConsent` calls on this instance leave the
     * caller's map unchanged.
     */
    public TaskDispatcher(EnumMap<ConsentType, ConsentSource> source) {
        this.tag = 9;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap<ConsentType, ConsentSource>) target).putAll(source);
    }

    public void setConsent(ConsentType type, ConsentSource status) {
        ((EnumMap<ConsentType, ConsentSource>) target).put(type, status);
    }

    /**
     * Maps numeric codes to sources. For example, 30 gives `INITIALIZATION`, both -20 and 0 give
     * `API`, and any code not listed, such as 10, gives `UNSET`.
     */
    public void setConsentFromCode(ConsentType type, int status) {
        ConsentSource s;
        switch (status) {
            case -30: s = ConsentSource.TCF;            break;
            case -20: s = ConsentSource.API;            break;
            case -10: s = ConsentSource.MANIFEST;       break;
            case  0:  s = ConsentSource.API;            break;
            case  30: s = ConsentSource.INITIALIZATION; break;
            default:  s = ConsentSource.UNSET;          break;
        }
        ((EnumMap<ConsentType, ConsentSource>) target).put(type, s);
    }

    @Override
    public String toString() {
        // Only tag 9 has a custom text form.
        switch (tag) {
            case 9: {
                // "1" followed by one source code per consent type
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource s = ((EnumMap<ConsentType, ConsentSource>) target).get(type);
                    // Treating a missing entry as `UNSET` keeps exactly one character per consent
                    // type, so the length always stays one plus the type count and `fromString`
                    // can read the result back.
                    if (s == null) s = ConsentSource.UNSET;
                    sb.append(s.code);
                }
                return sb.toString();
            }
            default:
                // Other tags fall back to the default `Object` identity string.
                return super.toString();
        }
    }

    /**
     * A latch with a count of 1: the first `onDone`, `onCanceled` or `onFailure` through the
     * default branch releases any thread blocked in `checkForegroundState`.
     */
    public TaskDispatcher(int ignored) {
        this.tag = 15;
        this.target = new CountDownLatch(1);
    }

    /**
     * Same as the (tag, target) constructor with the arguments swapped; the
     * `MaterialButtonToggleGroup` constructor uses it with tag 19.
     */
    public TaskDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 27 sets no target, so `target` stays null.
     */
    public TaskDispatcher(Object ignored) {
        this.tag = 27;
    }

    public TaskDispatcher(MaterialButtonToggleGroup group) {
        this(group, 19);
    }

    /**
     * `checkNotNull` throws at construction for a null client, instead of failing later on first
     * use.
     */
    public TaskDispatcher(MeasurementClient client) {
        this.tag = 10;
        Intrinsics.checkNotNull(client);
        this.target = client;
    }

    /**
     * Besides holding the output, this stores the instance in `output.b`, the same field that
     * `writeMessage` and `writeGroup` later pass to the schema.
     */
    public TaskDispatcher(u2_2 output) {
        this.tag = 6;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.b = this;
    }

    public TaskDispatcher(SwipeDismissBehavior behavior) {
        this.tag = 26;
        // Each distance is clamped into 0..1; the constants 0.1 and 0.6 already lie in that range
        // and pass through unchanged.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    /**
     * Forwards the index unchanged as the suspension cause.
     */
    @Override
    public void onTabChanged(int index) {
        ((ConnectionCallbacks) target).onSuspended(index);
    }

    /**
     * Returns false and leaves the view untouched when the behaviour refuses the dismissal;
     * otherwise it moves the view out by its full width, hides it and notifies the listener.
     */
    @Override
    public boolean dismissView(View v) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.canSwipeDismissView(v)) {
            boolean rtl = LayoutDirectionHelper.getLayoutDirection(v) == 1;
            int direction = behavior.e;
            // Direction 0 in right-to-left layout, or direction 1 in left-to-right layout, slides
            // the view left. For example, a 200-pixel view with direction 0 in left-to-right
            // layout moves +200, and in right-to-left layout it moves -200.
            v.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -v.getWidth() : v.getWidth());
            v.setAlpha(0.0F);
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(v);
            }
            return true;
        }
        return false;
    }

    /**
     * Treats any API state change as a successful connection.
     */
    @Override
    public void onApiStateChange() {
        ((ConnectionCallbacks) target).onConnected();
    }

    /**
     * Passes the result straight to the failure listener.
     */
    @Override
    public void getService(ConnectionResult remoteCallback) {
        ((ConnectionFailedListener) target).onConnectionFailed(remoteCallback);
    }

    @Override
    public EditTemplateFragment onApplyWindowInsets(View v, EditTemplateFragment insets) {
        // Both branches return the insets unchanged, so they are not consumed and keep reaching
        // other views.
        switch (tag) {
            case 16: {
                AppBarLayout bar = (AppBarLayout) target;
                EditTemplateFragment newInsets;
                // A bar that does not fit system windows records null, so it ignores the insets.
                if (FitsSystemWindowsHelper.getFitsSystemWindows(bar)) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // Redraw and relayout happen only when the stored insets actually change. Drawing
                // is enabled only when `bar.L` is set and the top inset is positive.
                if (!ObjectsHelper.areEqual(bar.r, newInsets)) {
                    bar.r = newInsets;
                    bar.setWillNotDraw(!(bar.L != null && bar.getTopInset() > 0));
                    bar.requestLayout();
                }
                return insets;
            }
            default: {
                // Removing the previous callback before creating a new one keeps at most one
                // edge-to-edge callback from this dialog in the behaviour's list each time insets
                // change.
                SheetDialog dialog = (SheetDialog) target;
                EdgeToEdgeCallback previous = dialog.edgeCallback;
                if (previous != null) {
                    dialog.behavior.W.remove(previous);
                }
                dialog.edgeCallback = new EdgeToEdgeCallback(dialog.sheetView, insets);
                dialog.edgeCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                EdgeToEdgeCallback callback = dialog.edgeCallback;
                ArrayList list = behavior.W;
                // The `contains` check stops a duplicate registration if the same callback is
                // already in the list.
                if (!list.contains(callback)) {
                    list.add(callback);
                }
                return insets;
            }
        }
    }

    /**
     * Tag 14 turns completion into a cancel notification on the target. Every other tag counts
     * down the latch, whatever the result.
     */
    @Override
    public void onDone(Object result) {
        switch (tag) {
            case 14:
                ((OnCanceledListener) target).onCanceled();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    /**
     * Tag 2 sends transaction code 2 to the remote service with flag 1 (`IBinder.FLAG_ONEWAY`) and
     * no reply parcel. A `RemoteException` is swallowed, so cancellation never fails locally.
     */
    @Override
    public void onCanceled() {
        switch (tag) {
            case 2: {
                RemoteService service = (RemoteService) target;
                try {
                    BaseProxy proxy = (RemoteServiceProxy) service;
                    Parcel parcel = proxy.obtainData();
                    try {
                        proxy.remote.transact(2, parcel, null, 1);
                    } finally {
                        // The parcel is recycled in `finally` even when `transact` throws.
                        parcel.recycle();
                    }
                } catch (RemoteException ignored) {}
                return;
            }
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    /**
     * A failure releases the latch just as success does, so a waiter cannot tell the two apart.
     */
    @Override
    public void onFailure(Exception error) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Only tag 3 acts; any other tag returns without doing anything.
     */
    public void onLocationResult(Object requestParams) {
        switch (tag) {
            case 3: {
                LocationCallbackHolder fetcher = (LocationCallbackHolder) requestParams;
                LocationResult result = (LocationResult) target;
                try {
                    // Keeps the checked catch below valid.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Delivers the most recent location, or null when none was received.
                    ((RemoteLocationReceiver) fetcher.callback).deliver(Status.RESULT_SUCCESS, result.getLocations().size() == 0 ? null : (Location) result.getLocations().get(result.getLocations().size() - 1));
                } catch (RemoteException fallback) {
                    // A remote failure is rethrown unchecked, which also skips the `onCanceled`
                    // notification below.
                    throw new RuntimeException(fallback);
                }
                // The listener is notified only after delivery, whether the delivered location was
                // null or not.
                fetcher.listener.onCanceled();
                break;
            }
        }
    }

    /**
     * Registers a listener at most once, comparing it by `equals` against the first element of
     * each stored pair; a repeat only logs a warning.
     */
    public void addEventListener(EventListener listener) {
        e0_2 client = (e0_2) target;
        ArrayList listeners = client.e;
        d0_2 wrapper;
        // The duplicate check and the add happen under one lock, so two threads cannot both add
        // the same listener.
        synchronized (listeners) {
            for (int i = 0; i < client.e.size(); i++) {
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new d0_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        // The remote registration runs outside the lock. If `client.h` is null or the call throws
        // one of the listed exceptions, control falls through to the `client.b` call below.
        if (client.h != null) {
            try {
                client.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException error) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // The wrapper is already stored in the list, so a later retry registers the same wrapper
        // object.
        client.b(new g0_2(client, wrapper, 1));
    }

    /**
     * Reads column 0 as the key and column 1 as the value for each row. A null or empty cursor
     * gives an immutable empty map, and the cursor is closed in `finally` on every other path.
     */
    public Object queryMap() {
        O1_2 loader = (O1_2) target;
        Cursor cursor = loader.d.query(loader.e, O1_2.x, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows go into `CompactMap`. Larger results use a `HashMap` with load factor
            // 1.0 and capacity equal to the row count, so filling it triggers no rehash.
            if (count <= 256) {
                map = new CompactMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // A duplicate key keeps the value from the later row.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    /**
     * A null module fails fast with `IllegalStateException`, naming the module class.
     */
    public AppComponent buildGraph() {
        AppModule module = (AppModule) target;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(AppModule.class.getCanonicalName()).concat(" must be set"));
        }
        AppComponent component = new AppComponent();
        component.self = component;
        InstanceFactory moduleFactory = (InstanceFactory) InstanceFactory.create(module);
        component.moduleProvider = moduleFactory;
        // The providers are built in dependency order: each factory receives providers created
        // earlier. Reordering these lines would pass unset component fields into the factories.
        Provider dependency = (Provider) (component.dependencyProvider = Providers.cached(new ModuleProvider(moduleFactory, 2)));
        Provider moduleProvider = (Provider) component.moduleProvider;
        component.pairProvider = Providers.cached(new BinaryFactory(21, moduleProvider, dependency));
        Provider moduleProvider2 = (Provider) component.moduleProvider;
        Provider helper = (Provider) (component.helperProvider = Providers.cached(new ModuleProvider(moduleProvider2, 0)));
        Provider pair = (Provider) component.pairProvider;
        Provider moduleProvider3 = (Provider) component.moduleProvider;
        // The service provider depends on the pair provider, the helper provider and the module
        // provider; the output provider is built from the service provider.
        Provider service = Providers.cached(new TernaryFactory(4, pair, helper, moduleProvider3));
        component.serviceProvider = service;
        component.outputProvider = Providers.cached(new ModuleProvider(service, 1));
        return component;
    }

    /**
     * Tag 6 always reports a size of 1. Every other tag delegates to the `t2_2` target.
     */
    public int computeMessageSize() {
        switch (tag) {
            case 6:
                return 1;
            default:
                return ((t2_2) target).m();
        }
    }

    /**
     * Accepts only a null or empty origin and logs under origin "auto" with the current wall-clock
     * time. Any named origin throws, marking the call as invalid on this side.
     */
    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            EventLogger host = (EventLogger) target;
            host.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
        } else {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Tag 13 checks the session on the measurement worker thread. Every other tag blocks until the
     * latch is released.
     */
    public void checkForegroundState() {
        try {
            switch (tag) {
                case 13: {
                    MeasurementComponent component = (MeasurementComponent) target;
                    component.checkOnWorkerThread();
                    MeasurementPreferences prefs = component.getPreferences();
                    // Only an expired session is re-flagged; a new session starts immediately only
                    // when the process is in the foreground.
                    if (prefs.isSessionExpired(System.currentTimeMillis())) {
                        component.getPreferences().sessionStarted.set(true);
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // `RunningAppProcessInfo` importance 100 is `IMPORTANCE_FOREGROUND`.
                        if (info.importance == 100) {
                            component.getLogger().verbose.log("Detected application was in foreground");
                            startSession(System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default:
                    ((CountDownLatch) target).await();
                    return;
            }
        } catch (Throwable thrown) {
            // `rethrow` passes `InterruptedException` from `await` and any other throwable on
            // unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * The boolean is not used. An expired session is only marked here, and `startSession` runs
     * whenever the started flag is set, including when it was set earlier by
     * `checkForegroundState`.
     */
    public void checkSessionStart(boolean ignored, long time) {
        MeasurementComponent component = (MeasurementComponent) target;
        component.checkOnWorkerThread();
        component.checkInitialized();
        if (component.getPreferences().isSessionExpired(time)) {
            component.getPreferences().sessionStarted.set(true);
            Q4_2.a();
            if (component.getConfig().isFlagEnabled(null, Flags.sessionFlag)) {
                component.getStateTracker().onNewSession();
            }
        }
        // The activity time is updated on every call, whether or not a session starts.
        component.getPreferences().lastActivityTime.set(time);
        if (component.getPreferences().sessionStarted.get()) {
            startSession(time);
        }
    }

    /**
     * Returns at once, without touching preferences, when the host is disabled.
     */
    public void startSession(long time) {
        MeasurementComponent component = (MeasurementComponent) target;
        component.checkOnWorkerThread();
        if (!component.host.isEnabled()) {
            return;
        }
        component.getPreferences().lastActivityTime.set(time);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long elapsed = elapsedRealtime;
        component.getLogger().verbose.logWithOneArg(elapsed, "Session started, time");
        // The session id is `time` in whole seconds, rounded down. For example, 5999 ms gives 5.
        long sessionId = time / 1000L;
        Long boxedSessionId = sessionId;
        component.getEventLogger().setUserProperty("auto", "_sid", boxedSessionId, time);
        component.getPreferences().sessionId.set(sessionId);
        // Clearing the flag means later `checkSessionStart` calls do not start another session
        // until the session expires again.
        component.getPreferences().sessionStarted.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        component.getEventLogger().logInternalEvent(time, bundle, "auto", "_s");
        String referrer = component.getPreferences().referrer.get();
        // The "_ssr" event is logged only when a stored referrer is present and non-empty.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            component.getEventLogger().logInternalEvent(time, referrerBundle, "auto", "_ssr");
        }
    }

    /**
     * Chooses a log channel from the mapped level, then passes through up to three arguments.
     */
    public void dispatchLog(int level, String message, List args, boolean isService, boolean isMonitored) {
        LogChannel channel;
        switch (LogLevelMapping.levels[EnumSupport.ordinal(level)]) {
            case 1:
                channel = ((LoggingContext) target).getLogger().info;
                break;
            case 2:
                // For the two mapped levels that have variants, the service channel wins over the
                // monitored flag; a non-service message goes to the unmonitored channel when
                // `isMonitored` is false.
                if (isService) {
                    channel = ((LoggingContext) target).getLogger().serviceError;
                    break;
                }
                if (!isMonitored) {
                    channel = ((LoggingContext) target).getLogger().unmonitoredError;
                    break;
                }
                channel = ((LoggingContext) target).getLogger().error;
                break;
            case 3:
                if (isService) {
                    channel = ((LoggingContext) target).getLogger().serviceWarning;
                    break;
                }
                if (!isMonitored) {
                    channel = ((LoggingContext) target).getLogger().unmonitoredWarning;
                    break;
                }
                channel = ((LoggingContext) target).getLogger().warning;
                break;
            case 4:
                channel = ((LoggingContext) target).getLogger().verbose;
                break;
            default:
                channel = ((LoggingContext) target).getLogger().debug;
                break;
        }
        // With 1, 2 or 3 arguments, the matching overload is called. With 0 or more than 3, only
        // the message is logged and all arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(args.get(0), args.get(1), args.get(2), message);
                return;
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithOneArg(args.get(0), message);
    }

    /**
     * Sends the field number with protobuf wire type 5 (32-bit fixed).
     */
    public final void writeFixed32(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 5);
        out.c(value);
    }

    /**
     * Wire type 0 (varint), with the full 64-bit value.
     */
    public final void writeUInt64(int fieldNumber, long value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.n(value);
    }

    /**
     * Wire type 2 (length-delimited): the message size is computed from the schema and written
     * first, then the schema serialises the message through `out.b`.
     */
    public final void writeMessage(int fieldNumber, p3_2 schema, Object message) {
        u2_2 out = (u2_2) target;
        d3_2 msg = (d3_2) message;
        out.r(fieldNumber, 2);
        out.q(((j2_2) msg).a(schema));
        schema.a(msg, out.b);
    }

    /**
     * Wire type 0; the value goes to a different call from the one `writeUInt32` uses.
     */
    public final void writeInt32(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.m(value);
    }

    /**
     * Wire type 1 (64-bit fixed).
     */
    public final void writeFixed64(int fieldNumber, long value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 1);
        out.d(value);
    }

    /**
     * Encoded exactly like `writeFixed32`.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 5);
        out.c(value);
    }

    /**
     * Wire type 0 after zig-zag mapping. For example, -1 gives (-1 ^ -2) = 1, and 1 gives (0 ^ 2)
     * = 2, so small negative values stay short.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        // zig-zag encoding
        out.n(value >> 63 ^ value << 1);
    }

    /**
     * Same zig-zag mapping in 32 bits. For example, -2 gives (-1 ^ -4) = 3.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        // zig-zag encoding
        out.q(value >> 31 ^ value << 1);
    }

    /**
     * Encoded exactly like `writeUInt64`.
     */
    public final void writeInt64(int fieldNumber, long value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.n(value);
    }

    /**
     * Wire type 0 with the 32-bit value.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.q(value);
    }

    /**
     * Writes the raw IEEE bits as wire type 1, so NaN payloads are kept exactly as they are.
     */
    public final void writeDouble(int fieldNumber, double value) {
        u2_2 out = (u2_2) target;
        long bits = Double.doubleToRawLongBits(value);
        out.r(fieldNumber, 1);
        out.d(bits);
    }

    /**
     * Writes the raw float bits as wire type 5.
     */
    public final void writeFloat(int fieldNumber, float value) {
        u2_2 out = (u2_2) target;
        int bits = Float.floatToRawIntBits(value);
        out.r(fieldNumber, 5);
        out.c(bits);
    }

    /**
     * Enums go through the same call as `writeInt32`.
     */
    public final void writeEnum(int fieldNumber, int value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.m(value);
    }

    /**
     * Encoded exactly like `writeFixed64`.
     */
    public final void writeSFixed64(int fieldNumber, long value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 1);
        out.d(value);
    }

    /**
     * Wire type 2 for a byte string.
     */
    public final void writeBytes(int fieldNumber, t2_2 value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 2);
        out.e(value);
    }

    /**
     * Group encoding: a start tag (wire type 3), then the message body, then an end tag (wire type
     * 4) with the same field number.
     */
    public final void writeGroup(int fieldNumber, p3_2 schema, Object message) {
        u2_2 out = (u2_2) target;
        d3_2 msg = (d3_2) message;
        out.r(fieldNumber, 3);
        schema.a(msg, out.b);
        out.r(fieldNumber, 4);
    }

    /**
     * Writes a single byte, 1 for true and 0 for false, as wire type 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        u2_2 out = (u2_2) target;
        out.r(fieldNumber, 0);
        out.b((byte) (value ? 1 : 0));
    }

    /**
     * Erased generics let a checked throwable escape without being declared or wrapped. The
     * `RuntimeException` return type lets callers write `throw rethrow(t)`, although the method
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
