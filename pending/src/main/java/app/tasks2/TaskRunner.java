/*
 * Packs many small deferred actions into one Runnable so callers can post them to executors,
 * handlers or threads. The constructor stores a kind code and two untyped slots, and run()
 * switches on kind and casts target and argument to the types that branch needs, so a mismatched
 * pair fails with ClassCastException only when the task runs. Some branches complete futures or
 * task sources, some run queued work for SerialExecutor and then hand control back to it, and
 * others update views, telemetry or storage. The longer branches live in private helpers that read
 * the same two fields.
 */
package app.tasks2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.fragment.app.SpecialEffectsController;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.clock.DeviceClock;
import app.collection.EntryIterator;
import kotlin.collections.CollectionsKt;
import app.completion.TaskResultSource;
import app.components.DeferredProvider;
import app.components.ProviderSet;
import app.concurrent.ObservableFuture;
import app.config.BatchSettings;
import app.config.CoreConfiguration;
import app.controllers.ConstraintListener;
import app.core.SdkCore;
import app.events.EventBatcher;
import app.executors.ExecutorFuture;
import app.executors.ThreadConfig;
import app.features.FeatureScope;
import app.fonts.TypefaceCallback;
import app.foreground.ForegroundWorkRunnable;
import app.futures.CancellationMarker;
import app.futures.WorkFuture;
import app.holders.ValueHolder;
import app.inject.DeferredHandler;
import app.inject.ValueProvider;
import app.logging.LogTarget;
import app.logging.SdkLogger;
import app.maps.MapUtils;
import app.messaging.IntentHandler;
import app.model.RetryResult;
import app.model.TrackedEvent;
import app.ntp.NtpClient;
import app.ntp.NtpHelper;
import app.ntp.NtpResponseCache;
import app.ntp.NtpSyncService;
import app.os.AsyncHandlers;
import app.persistence.AsyncDataWriter;
import app.prefs.PreferencesStore;
import app.reflect.PropertyRef;
import app.resolvable.ResolvableResult;
import app.rum.ClockSyncMessages;
import app.rum.MonitoringFeature;
import app.rum.RumFeatureScope;
import app.runtime.DefaultTransport;
import app.runtime.SendContext;
import app.runtime.TransportRuntimeHolder;
import app.strictmode.StrictModeChecker;
import app.strictmode.StrictModePolicy;
import app.strictmode.StrictModeViolation;
import kotlin.jvm.internal.Intrinsics;
import app.sync.SyncedClock;
import app.telemetry.InternalLoggerHolder;
import app.telemetry.NtpHost;
import app.telemetry.SystemTimeProvider;
import app.timesync.SyncDefaults;
import app.transport.EventTransport;
import app.transport.SendPriority;
import app.tuples.Pair2;
import app.ui.calendar.PagerBinding;
import app.ui.calendar.RecyclerBinding;
import app.work.ConstraintTrackingTags;
import app.work.constraints.ConstraintTracker;
import app.workers.WorkerRunner;
import calendar3.CalendarViewModel;
import crashreport.ReportRateLimiter;
import database.InvalidationClient;
import database.InvalidationService;
import androidx.room.InvalidationTracker.ObserverWrapper;
import database.TableObserver;
import database.TableObserverTracker;

import com.branelor.calendar.CalendarView;
import com.branelor.calendar.CalendarWeekView;
import com.branelor.login.LoginFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); kinds 4 and 24 and any value outside 0 to 28 reach the default
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type is fixed by kind, for example a
     * SerialExecutor for kinds 0 and 9.
     */
    public final Object target;
    /**
     * Second input, whose type is also fixed by kind, for example the command for kinds 0 and 9 or
     * the Integer position for kind 14.
     */
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 8: passes a copy of the changed table names to the wrapper of every observer that is
     * not ignored. The whole pass holds the observerMap lock, so other code that locks observerMap
     * waits until notification finishes, and the wrapper calls themselves run under that lock. The
     * loop ends only when the iterator is exhausted, and the copy keeps wrappers from seeing the
     * caller's array.
     */
    private final void notifyObservers() {
        InvalidationClient db = (InvalidationClient) target;
        String[] tables = (String[]) argument;
        int version = InvalidationService.flags;
        Intrinsics.checkNotNullParameter(db, "this$0");
        Intrinsics.checkNotNullParameter(tables, "$tables");
        TableObserverTracker invalidationTracker = db.tracker;
        String[] copy = Arrays.copyOf(tables, tables.length);
        invalidationTracker.getClass();
        Intrinsics.checkNotNullParameter(copy, "tables");
        synchronized (invalidationTracker.observerMap) {
            Iterator iterator = invalidationTracker.observerMap.iterator();
            while (true) {
                EntryIterator entries = (EntryIterator) iterator;
                if (!entries.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                TableObserver key = (TableObserver) entry.getKey();
                ObserverWrapper value = (ObserverWrapper) entry.getValue();
                if (!key.isIgnored()) {
                    value.notifyByTableNames$room_runtime_release(copy);
                }
            }
        }
    }

    /**
     * Kind 13: under the lock owner.q, completes owner.t with a RetryResult when owner.r is true,
     * and otherwise makes owner.t follow innerFuture. The check and the completion happen as one
     * step relative to any other code that locks owner.q.
     */
    private final void completeInnerFuture() {
        ConstraintTrackingWorker owner = (ConstraintTrackingWorker) target;
        ObservableFuture innerFuture = (ObservableFuture) argument;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
        synchronized (owner.q) {
            if (owner.r) {
                WorkFuture future = owner.t;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                String tag = ConstraintTrackingTags.TAG;
                future.set(new RetryResult());
            } else {
                owner.t.setFuture(innerFuture);
            }
        }
    }

    /**
     * Kind 19: adds the event and the batch context to the shared buffer under the buffer's lock,
     * then posts flushTask after flushDelayMillis. A delayed flush is posted for every event and
     * not once per batch, so three quick events queue three flush posts. The post happens outside
     * the lock.
     */
    private final void dispatchEvent() {
        EventBatcher dispatcher = (EventBatcher) target;
        TrackedEvent event = (TrackedEvent) argument;
        int flag = EventBatcher.flags;
        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        synchronized (dispatcher.buffer) {
            dispatcher.buffer.add(event, dispatcher.batchContext);
        }
        dispatcher.handler.postDelayed(dispatcher.flushTask, EventBatcher.flushDelayMillis);
    }

    /**
     * Kind 22: installs value as the provider's delegate once; a second call finds delegate no
     * longer EMPTY and throws IllegalStateException. The handler is read and cleared under the
     * owner's lock together with the delegate swap. onReady is called after the lock is released,
     * so the handler never runs while holding it.
     */
    private final void provideValue() {
        DeferredProvider owner = (DeferredProvider) target;
        ValueProvider value = (ValueProvider) argument;
        if (owner.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredHandler pending;
        synchronized (owner) {
            pending = owner.handler;
            owner.handler = null;
            owner.delegate = value;
        }
        pending.onReady(value);
    }

    /**
     * Dispatches on kind; each branch returns right after its action, so no branch falls through
     * to the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        // Used by kind 16 as the use_proxy value when no proxy is configured.
        boolean falseValue = false;
        switch (kind) {
            // Kind 0: runs the command and then asks the executor for its next task. scheduleNext
            // sits in finally, so a command that throws still releases the serial queue; without
            // it active would stay set and every later task would stay queued.
            case 0:
                {
                    SerialExecutor executor = (SerialExecutor) target;
                    Runnable command = (Runnable) argument;
                    executor.getClass();
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            // Kind 1: creates the holder's listener in holder.e on first use and reuses it
            // afterwards. Only when that listener's field a is 1 does anything happen: field b is
            // treated as a LoginFragment, and the fragment's view model authenticates with the
            // credentials read from its credential store. Any other value of a leaves the result
            // unused.
            case 1:
                {
                    androidx.biometric.o_2 owner = (androidx.biometric.o_2) target;
                    androidx.biometric.s_2 result = (androidx.biometric.s_2) argument;
                    androidx.biometric.z_2 holder = owner.d;
                    if (holder.e == null) {
                        holder.e = new androidx.biometric.w_2(holder, 0);
                    }
                    androidx.biometric.w_2 listener = (androidx.biometric.w_2) holder.e;
                    switch (listener.a) {
                        case 1:
                            {
                                Intrinsics.checkNotNullParameter(result, "result");
                                LoginFragment fragment = (LoginFragment) listener.b;
                                fragment.getLoginViewModel().authenticate(fragment.getLoginViewModel().credentialStore.read());
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            // Kind 2: passes the Typeface to the callback's deliver method on whatever thread runs
            // this task.
            case 2:
                ((TypefaceCallback) target).deliver((Typeface) argument);
                return;
            // Kind 3: calls transitionInfo.a() and then, only when the FragmentManager tag is
            // loggable at VERBOSE (level 2), logs that the operation's transition has completed.
            case 3:
                {
                    androidx.fragment.app.i_2 transitionInfo = (androidx.fragment.app.j_2) target;
                    SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) argument;
                    Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                    Intrinsics.checkNotNullParameter(operation, "$operation");
                    transitionInfo.a();
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            // Kind 5: logs the violation at error level with the message and then throws it. The
            // thread that runs this task ends with that exception unless something up its stack
            // catches it.
            case 5:
                {
                    String message = (String) target;
                    StrictModeViolation violation = (StrictModeViolation) argument;
                    StrictModePolicy policy = StrictModeChecker.defaultPolicy;
                    Intrinsics.checkNotNullParameter(violation, "$violation");
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + message, violation);
                    throw violation;
                }
            // Kind 6: offers the runnable to owner.d and throws IllegalStateException when the
            // queue rejects it, as a capacity-bounded queue does when full. owner.a() runs only
            // after a successful offer.
            case 6:
                {
                    androidx.lifecycle.o_2 owner = (androidx.lifecycle.o_2) target;
                    Runnable runnable = (Runnable) argument;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(runnable, "$runnable");
                    if (!owner.d.offer(runnable)) {
                        String message = "cannot enqueue any more runnables".toString();
                        throw new IllegalStateException(message);
                    }
                    owner.a();
                    return;
                }
            // Kind 7: posts a follow-up task for the context to the main looper after a random
            // delay. On API 28 and later the handler comes from AsyncHandlers, and earlier
            // versions use a plain Handler on the main looper.
            case 7:
                {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                    Context context = (Context) argument;
                    initializer.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    Handler handler;
                    if (sdkInt >= 28) {
                        handler = AsyncHandlers.create(Looper.getMainLooper());
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    Random random = new Random();
                    // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay runs
                    // from 5000 to 5999 ms; a jitter of 250 posts the task after 5250 ms.
                    int bound = Math.max(1000, 1);
                    int jitterMs = random.nextInt(bound);
                    int delayMs = jitterMs + 5000;
                    handler.postDelayed(new ContextTask(context, 2), delayMs);
                    return;
                }
            // Kind 8: see notifyObservers.
            case 8:
                notifyObservers();
                return;
            // Kind 9, built by the two-argument constructor: same as kind 0 with null checks
            // first. scheduleNext stays in finally so the executor's queue advances even when the
            // command throws.
            case 9:
                {
                    Runnable command = (Runnable) argument;
                    SerialExecutor executor = (SerialExecutor) target;
                    Intrinsics.checkNotNullParameter(command, "$command");
                    Intrinsics.checkNotNullParameter(executor, "this$0");
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            // Kind 10: forwards cancellation. The argument future is cancelled with interruption
            // only when the holder's result future already holds a CancellationMarker; otherwise
            // nothing happens.
            case 10:
                {
                    WorkerRunner holder = (WorkerRunner) target;
                    Future future = (ObservableFuture) argument;
                    if (holder.resultFuture.value instanceof CancellationMarker) {
                        future.cancel(true);
                    }
                    return;
                }
            // Kind 11: for each listener in list order, stores the tracker's current state as
            // latestValue and then passes it to updateCallback. tracker.currentState is read once
            // per listener, so a change during the loop reaches only the listeners not yet
            // visited.
            case 11:
                {
                    List listeners = (List) target;
                    ConstraintTracker tracker = (ConstraintTracker) argument;
                    Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    for (ConstraintListener listener : (List<ConstraintListener>) listeners) {
                        Object state = listener.latestValue = tracker.currentState;
                        listener.updateCallback(listener.callback, state);
                    }
                    return;
                }
            // Kind 12: if the owner's future has not been cancelled, starts the worker and makes
            // the argument future follow the future that startWork returns. If it was cancelled,
            // the argument future is cancelled with interruption and the worker never starts.
            case 12:
                {
                    ForegroundWorkRunnable owner = (ForegroundWorkRunnable) target;
                    WorkFuture future = (WorkFuture) argument;
                    if (!(owner.future.value instanceof CancellationMarker)) {
                        future.setFuture(owner.worker.startWork());
                    } else {
                        future.cancel(true);
                    }
                    return;
                }
            // Kind 13: see completeInnerFuture.
            case 13:
                completeInnerFuture();
                return;
            // Kind 14: scrolls the calendar list to the given position, clears both loading flags
            // and makes the list visible. A null position fails checkNotNull before any change. An
            // unset viewModel throws UninitializedPropertyAccessException after the scroll has
            // already happened, leaving the flags and the visibility untouched.
            case 14:
                {
                    CalendarView calendarView = (CalendarView) target;
                    Integer position = (Integer) argument;
                    Intrinsics.checkNotNullParameter(calendarView, "this$0");
                    RecyclerBinding binding = calendarView.binding;
                    RecyclerView recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNull(position);
                    recyclerView.scrollToPosition(position);
                    CalendarViewModel viewModel = calendarView.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadingPrevious = false;
                    viewModel.loadingNext = false;
                    // 0 is View.VISIBLE; the list is shown only after it has been moved to the
                    // target position.
                    binding.recyclerView.setVisibility(0);
                    return;
                }
            // Kind 15: the pager counterpart of kind 14. It jumps to the page without smooth
            // scrolling, since the flag is false, then clears the loading flags and shows the
            // pager, with the same null and uninitialized checks.
            case 15:
                {
                    CalendarWeekView calendarWeekView = (CalendarWeekView) target;
                    Integer page = (Integer) argument;
                    Intrinsics.checkNotNullParameter(calendarWeekView, "this$0");
                    PagerBinding binding = calendarWeekView.binding;
                    ViewPager2 pager = binding.pager;
                    Intrinsics.checkNotNull(page);
                    pager.setCurrentItem(page, false);
                    CalendarViewModel viewModel = calendarWeekView.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.loadingPrevious = false;
                    viewModel.loadingNext = false;
                    binding.pager.setVisibility(0);
                    return;
                }
            // Kind 16: reports the SDK configuration as a telemetry_configuration event through
            // the feature registered under "rum". When no feature is registered under that key,
            // nothing is sent.
            case 16:
                {
                    SdkCore telemetry = (SdkCore) target;
                    CoreConfiguration configuration = (CoreConfiguration) argument;
                    int tag = SdkCore.flags;
                    Intrinsics.checkNotNullParameter(telemetry, "this$0");
                    Intrinsics.checkNotNullParameter(configuration, "$configuration");
                    FeatureScope rum = (FeatureScope) telemetry.features.get("rum");
                    if (rum != null) {
                        // Six fields: type, track_errors, batch_size, batch_upload_frequency,
                        // use_proxy and use_local_encryption; the array size has to match the six
                        // assignments below.
                        Pair2[] pairs = new Pair2[6];
                        pairs[0] = new Pair2("type", "telemetry_configuration");
                        Boolean trackErrors = configuration.trackErrors;
                        pairs[1] = new Pair2("track_errors", trackErrors);
                        BatchSettings batch = configuration.batchSettings;
                        Long batchSize = com.google.crypto.tink.shaded.protobuf.W_2.i(batch.batchSize);
                        pairs[2] = new Pair2("batch_size", batchSize);
                        Long uploadFrequency = com.google.crypto.tink.shaded.protobuf.W_2.a(batch.uploadFrequency);
                        pairs[3] = new Pair2("batch_upload_frequency", uploadFrequency);
                        // use_proxy is true exactly when a proxy is set; use_local_encryption
                        // below is always false.
                        Boolean useProxy = batch.proxy != null ? true : falseValue;
                        pairs[4] = new Pair2("use_proxy", useProxy);
                        Boolean useLocalEncryption = Boolean.FALSE;
                        pairs[5] = new Pair2("use_local_encryption", useLocalEncryption);
                        Map fields = MapUtils.mapOf(pairs);
                        ((RumFeatureScope) rum).sendEvent(fields);
                    }
                    return;
                }
            // Kind 17: builds an NTP-synchronised clock for the monitoring feature and installs it
            // as the owner's clock and time provider. Construction runs in dependency order:
            // device clock, preferences-backed response cache, NTP client, sync service, then the
            // clock that wraps the service. One sync attempt is made before installation.
            case 17:
                {
                    MonitoringFeature owner = (MonitoringFeature) target;
                    Context appContext = (Context) argument;
                    PropertyRef[] handles = MonitoringFeature.properties;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(appContext, "$appContext");
                    // On API 24 and later, preferences are read from device-protected storage when
                    // that context is available, so the stored time data can be reached before the
                    // user first unlocks the device.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context deviceContext = appContext.createDeviceProtectedStorageContext();
                        if (deviceContext != null) {
                            appContext = deviceContext;
                        }
                    }
                    // Four hosts, mapped to their host strings in enum order; that order becomes
                    // the list of sync sources.
                    Iterable iterable = (Iterable) CollectionsKt.listOf(new NtpHost[]{NtpHost.NTP_0, NtpHost.NTP_1, NtpHost.NTP_2,
                            NtpHost.NTP_3});
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList sources = new ArrayList<>(size);
                    for (NtpHost source : (Iterable<NtpHost>) iterable) {
                        sources.add(source.host);
                    }
                    TimeUnit unit = TimeUnit.MINUTES;
                    // 30 minutes is 1,800,000 ms and 5 minutes is 300,000 ms; they go to the
                    // service as syncIntervalMillis and timeoutMillis.
                    long syncIntervalMillis = unit.toMillis(30L);
                    long timeoutMillis = unit.toMillis(5L);
                    SdkLogger logger = owner.logger;
                    InternalLoggerHolder loggerHolder = new InternalLoggerHolder(logger);
                    long minDelay = SyncDefaults.minDelay;
                    long maxDelay = SyncDefaults.maxDelay;
                    DeviceClock localClock = new DeviceClock();
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lyft.kronos.shared_preferences",
                            0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                    PreferencesStore clockStorage = new PreferencesStore(sharedPreferences);
                    // Rejects a local clock that is itself a SyncedClock, so the synced clock is
                    // never built on top of another.
                    if ((Object) localClock instanceof SyncedClock) {
                        throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                    }
                    NtpHelper offsetsA = new NtpHelper();
                    NtpHelper offsetsB = new NtpHelper();
                    NtpClient sync = new NtpClient(localClock, offsetsA, offsetsB);
                    NtpResponseCache store = new NtpResponseCache(clockStorage, localClock);
                    NtpSyncService service = new NtpSyncService(sync, localClock, store, loggerHolder, sources, minDelay, timeoutMillis, syncIntervalMillis, maxDelay);
                    SyncedClock kronosClock = new SyncedClock(service, localClock);
                    // If the first sync throws IllegalStateException, the error is logged through
                    // the owner's logger at level 5 and the clock is installed anyway. Any other
                    // exception propagates and leaves the previous clock in place.
                    try {
                        service.sync();
                    } catch (IllegalStateException error) {
                        LogTarget level = LogTarget.MAINTAINER;
                        ClockSyncMessages category = ClockSyncMessages.syncFailureMessage;
                        com.launchdarkly.sdk.android.N_2.n(owner.logger, 5, level, category, error, false, 16);
                    }
                    // The time provider and the clock are set from the same SyncedClock instance.
                    owner.timeProvider = new SystemTimeProvider(kronosClock);
                    owner.clock = kronosClock;
                    return;
                }
            // Kind 18: writes the element through the writer's delegate on the thread that runs
            // this task; a null element fails the check first.
            case 18:
                {
                    AsyncDataWriter writer = (AsyncDataWriter) target;
                    Intrinsics.checkNotNullParameter(writer, "this$0");
                    Object element = argument;
                    Intrinsics.checkNotNullParameter(element, "$element");
                    writer.delegate.write(element);
                    return;
                }
            // Kind 19: see dispatchEvent.
            case 19:
                dispatchEvent();
                return;
            // Kind 20: tells the JobService the job is done and passes false, so the system does
            // not reschedule it.
            case 20:
                {
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) argument;
                    int jobFlags = JobInfoSchedulerService.d;
                    service.jobFinished(params, false);
                    return;
                }
            // Kind 21: sets a three-line error on the text field. The lines are a title, a message
            // holding the entered text, and a line holding today's date as formatted by owner.k.
            // owner.a() is called afterwards.
            case 21:
                {
                    com.google.android.material.datepicker.f_2 owner = (com.google.android.material.datepicker.f_2) target;
                    String text = (String) argument;
                    TextInputLayout layout = owner.d;
                    Context context = layout.getContext();
                    int errorTitle = 2132017922;
                    String title = context.getString(errorTitle);
                    int errorTextId = 2132017924;
                    // Spaces become non-breaking spaces (U+00A0) so the entered text and, below,
                    // the date are not wrapped across lines.
                    String formattedMessage = String.format(context.getString(errorTextId), text.replace(' ', '\u00a0'));
                    int subtitleTextId = 2132017923;
                    String errorBody = context.getString(subtitleTextId);
                    long todayMillis = com.google.android.material.datepicker.I_2.h().getTimeInMillis();
                    long date = todayMillis;
                    Date today = new Date(date);
                    String errorText = title + "\n" + formattedMessage + "\n"
                            + String.format(errorBody, owner.k.format(today).replace(' ', '\u00a0'));
                    layout.setError(errorText);
                    owner.a();
                    return;
                }
            // Kind 22: see provideValue.
            case 22:
                provideValue();
                return;
            // Kind 23: while holder.values is null, the provider is queued in pendingProviders.
            // Once values exists, the provider is resolved at once with get() and its value
            // appended. The null check and the add share the holder's lock.
            case 23:
                {
                    ProviderSet holder = (ProviderSet) target;
                    ValueProvider value = (ValueProvider) argument;
                    synchronized (holder) {
                        if (holder.values == null) {
                            holder.pendingProviders.add(value);
                        } else {
                            holder.values.add(value.get());
                        }
                    }
                    return;
                }
            // Kind 25: configures the current thread before running the task. It sets the thread's
            // priority, and sets its StrictMode thread policy only when one is configured. Both
            // settings stay on the thread after the runnable returns.
            case 25:
                {
                    ThreadConfig config = (ThreadConfig) target;
                    Runnable runnable = (Runnable) argument;
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.threadPolicy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
            // Kind 26: runs the callable and completes the ExecutorFuture held in holder.value
            // with its result. If call() throws any Exception, the future gets the exception
            // instead. An Error is not caught and leaves the future incomplete.
            case 26:
                {
                    Callable callable = (Callable) target;
                    ValueHolder holder = (ValueHolder) argument;
                    try {
                        Object result = callable.call();
                        ResolvableResult pending = (ExecutorFuture) holder.value;
                        int flag = ExecutorFuture.flags;
                        pending.set(result);
                    } catch (Exception error) {
                        ResolvableResult pending = (ExecutorFuture) holder.value;
                        int flag = ExecutorFuture.flags;
                        pending.setException(error);
                    }
                    return;
                }
            // Kind 27: asks the transport runtime to upload pending events for the transport's
            // context at HIGHEST priority. It then counts the latch down so a waiting thread can
            // continue.
            case 27:
                {
                    ReportRateLimiter limiter = (ReportRateLimiter) target;
                    CountDownLatch latch = (CountDownLatch) argument;
                    limiter.getClass();
                    try {
                        EventTransport transport = limiter.transport;
                        SendPriority priority = SendPriority.HIGHEST;
                        // Only DefaultTransport exposes the transport context; any other type just
                        // logs a warning at level 5 and uploads nothing.
                        if (transport instanceof DefaultTransport) {
                            SendContext event = ((DefaultTransport) transport).transportContext.withPriority(priority);
                            TransportRuntimeHolder.getInstance().uploader.upload(event, 1);
                        } else {
                            String tag = com.bumptech.glide.c_2.J("ForcedSender");
                            if (Log.isLoggable(tag, 5)) {
                                String message = "Expected instance of `TransportImpl`, got `%s`.";
                                Object[] format = new Object[]{transport};
                                String s = String.format(message, format);
                                Log.w(tag, s);
                            }
                        }
                    } catch (SQLException ignored) {}
                    // Reached after success, after the warning, and after a swallowed
                    // SQLException; any other exception skips the countdown.
                    latch.countDown();
                    return;
                }
            // Kind 28: hands the intent to the static IntentHandler.handle; the receiver instance
            // is only null-checked through getClass().
            case 28:
                {
                    IntentHandler receiver = (IntentHandler) target;
                    Intent intent = (Intent) argument;
                    receiver.getClass();
                    IntentHandler.handle(intent);
                    return;
                }
            // Kinds 4, 24 and any other unlisted value: completes the task source with the result
            // of messaging.a(). If that call throws an Exception, the source is completed with the
            // exception instead, so it is completed in both outcomes.
            default:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    TaskResultSource taskSource = (TaskResultSource) argument;
                    ValueHolder handle = FirebaseMessaging.k;
                    messaging.getClass();
                    try {
                        taskSource.setResult(messaging.a());
                    } catch (Exception error) {
                        taskSource.setException(error);
                    }
                    return;
                }
        }
    }

    /**
     * Shortcut for a kind 9 task: the executor becomes target and the command becomes argument.
     */
    public TaskRunner(SerialExecutor serialExecutor, Runnable runnable) {
        kind = 9;
        argument = runnable;
        target = serialExecutor;
    }
}
