/*
 * Packs many unrelated roles into one object: an int kind plus two untyped slots, source and
 * holder, whose meaning depends on which constructor filled them. Most methods cast those slots to
 * the types their role needs, so calling a method on an instance built for another role fails with
 * a ClassCastException or NullPointerException. The roles include a level-filtering wrapper around
 * another log sink, a Gson response-body converter, a window-insets handler for a bottom sheet, a
 * grouped linked map keyed by PoolKey (kind 8), a lazily built transport-backend lookup, an
 * availability-code cache (kind 15) and a touch handler that records gestures. Only toString
 * checks kind at run time.
 */
package app.binding;

import insets.AssignmentRepository;
import insets.EditTemplateFragment;
import insets.InsetsData;

import streams.ImageEditorViewModel;

import okhttp3.ResponseBody;

import state.ViewModelStateHolder;

import util.CommonUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.R1;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import sheet.FormResponseListCollectorLambda;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import triggers.TriggerRegistrar;

import room.ActivityComponentHolder;
import androidx.room.RoomDatabase;

import tasks.PlaceFetchTask;
import tasks.SuccessStep;
import tasks.TaskResults;

import tracking.EventTracker;
import tracking.TargetEvent;
import tracking.ValueEvent;

import logging.LogLevel;
import logging.LogSink;

import converters.BodyConverter;

import availability.ApiAvailability;
import availability.AvailabilityChecker;

import padding.InitialPadding;

import graphics.InsetValues;

import config.ConfigEntry;

import pool.BufferPool;
import pool.LinkedEntry;
import pool.PoolKey;

import loaders.LoaderFactory;

import parsers.TypeReader;

import events.Event;

import eventlog.EventLog;

import gestures.GestureTracker;

import recording.EventRecorder;
import recording.GestureType;
import recording.Recorders;

import views.ViewNames;

import settings.AppSettings;

import reports.ReportTask;

import crash.CrashController;

import connection.ConnectionHelper;

import dialogs.DialogHost;

import components.Component;
import components.ComponentKey;

import defaults.Defaults;

import tables.CountTable;

import messaging.CompatMessenger;

import remote.ApiService;

import options.ApiOptions;

import securestore.SecureStore;
import securestore.SecureStoreException;

import localstore.LocalStore;

import api.ClientConfig;

public final class ConfigHolder implements EventTracker, C_2, AssignmentRepository, SuccessStep, com.google.gson.internal.ObjectConstructor, LogSink, BodyConverter {
    // kind selects the role this instance plays; source and holder are interpreted accordingly.
    public int kind;
    /**
     * Primary collaborator for the active role, such as the sentinel head entry for kind 8 or the
     * SparseIntArray cache for kind 15; the CardView constructor leaves it null.
     */
    public Object source;
    /**
     * Secondary collaborator; getBackend and registerComponent fill it lazily, so for those roles
     * null means the map has not been built yet.
     */
    public Object holder;

    /**
     * Builds the availability-cache role (kind 15) that resolveCode and clearCache use: an empty
     * code cache in source and the ApiAvailability instance in holder as the checker.
     */
    public ConfigHolder() {
        ApiAvailability availability = ApiAvailability.INSTANCE;
        this.kind = 15;
        this.source = new SparseIntArray();
        this.holder = availability;
    }


    /**
     * A level passes only if the threshold in the holder object's e field is not after it in
     * LogLevel order, and the wrapped sink in source accepts it as well, so this wrapper can only
     * narrow what that sink logs.
     */
    @Override
    public boolean isEnabled(LogLevel level) {
        return ((LogLevel) ((R1) this.holder).e).compareTo(level) <= 0 && ((LogSink) this.source).isEnabled(level);
    }

    /**
     * This method and the other log variants below check isEnabled first and then forward their
     * arguments unchanged to the sink in source; a filtered level reaches nothing.
     */
    @Override
    public void log(LogLevel level, String s, Object o) {
        if (this.isEnabled(level)) {
            ((LogSink) this.source).log(level, s, o);
        }
    }


    /**
     * Returns a copy of the state in source with value stored under the key held in holder, and
     * also records that key as true in the copy's flags map.
     */
    @Override
    public ViewModelStateHolder c(com.google.android.gms.internal.measurement.n_2 value) {
        ViewModelStateHolder state = ((ViewModelStateHolder) this.source).copy();
        String key = (String) this.holder;
        state.put(key, value);
        ((Map) state.flags).put(key, Boolean.TRUE);
        return state;
    }

    /**
     * Reads one value from the response body with the TypeAdapter in holder, with leniency taken
     * from the Gson instance's k field. The finally block closes the body whether reading succeeds
     * or throws.
     */
    @Override
    public Object convert(Object o) {
        ResponseBody body = (ResponseBody) o;
        Gson gson = (Gson) this.source;
        Reader reader = body.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(gson.k);
        Object result;
        try {
            result = ((TypeAdapter) this.holder).read(jsonReader);
            // Content after the value is rejected: a body of {"a":1}{"b":2} reads the first
            // object, then peek finds a second object instead of END_DOCUMENT, and the call
            // throws.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    @Override
    public void logObject(LogLevel level, Object o) {
        if (this.isEnabled(level)) {
            ((LogSink) this.source).logObject(level, o);
        }
    }

    @Override
    public void logTwo(LogLevel level, String s, Object o, Object o1) {
        if (this.isEnabled(level)) {
            ((LogSink) this.source).logTwo(level, s, o, o1);
        }

    }

    @Override
    public void logVarargs(LogLevel level, String s, Object... os) {
        if (this.isEnabled(level)) {
            ((LogSink) this.source).logVarargs(level, s, os);
        }

    }
    @Override
    public EditTemplateFragment applyInsets(View view, EditTemplateFragment insets) {
        FormResponseListCollectorLambda listener = (FormResponseListCollectorLambda) this.source;
        InitialPadding initialPadding = (InitialPadding) this.holder;
        int start = initialPadding.start;
        InsetsData data = insets.data;
        // The names systemInsets and gestureInsets hold the insets for types 7 and 32; each flag
        // on the behavior decides whether a side's padding or margin follows them.
        InsetValues systemInsets = data.getInsets(7);
        InsetValues gestureInsets = data.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) listener.behavior;
        // Stores the top inset on the behavior whatever the flags below are set to.
        behavior.w = systemInsets.top;
        boolean isRtl = CommonUtils.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.o) {
            // Bottom padding becomes the initial bottom padding plus the current bottom inset,
            // which is also saved in behavior.v; for example, 16 plus an inset of 48 gives 64.
            paddingBottom = (behavior.v = insets.getBottomInset()) + initialPadding.bottom;
        }

        boolean padLeft = behavior.p;
        int end = initialPadding.end;
        int insetLeft = systemInsets.left;
        // In RTL layouts the left side uses the initial end padding; with start 8, end 24 and a
        // left inset of 0, the left padding becomes 24 in RTL and 8 otherwise.
        if (padLeft) {
            paddingLeft = (isRtl ? end : start) + insetLeft;
        }

        boolean padRight = behavior.q;
        int insetRight = systemInsets.right;
        if (padRight) {
            // Mirrors the left case: LTR uses the initial end padding on the right, RTL uses
            // start.
            paddingRight = (!isRtl ? end : start) + insetRight;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeft = behavior.s;
        // changed ends as 1 if either side margin was rewritten and as 0 otherwise; it starts at 1
        // for the right-margin branch, and only the else branch copies leftChanged.
        int changed = 1;
        int leftChanged;
        if (marginLeft && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }

        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
        } else {
            changed = leftChanged;
        }

        // A changed top margin calls setLayoutParams and leaves the block; that single call also
        // carries any side margins already written into the same params object. Otherwise the
        // params are set only when a side margin changed, avoiding a needless relayout.
        update: {
            if (behavior.u) {
                int topMargin = layoutParams.topMargin;
                int insetTop = systemInsets.top;
                if (topMargin != insetTop) {
                    layoutParams.topMargin = insetTop;
                    view.setLayoutParams(layoutParams);
                    break update;
                }
            }

            if (changed != 0) {
                view.setLayoutParams(layoutParams);
            }
        }

        // Top padding is kept as is; only left, right and bottom come from the computations above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGesture = listener.applyGestureInsets;
        if (applyGesture) {
            behavior.m = gestureInsets.bottom;
        }

        // behavior.R() runs only when the bottom inset or the gesture inset was taken into
        // account.
        if (behavior.o || applyGesture) {
            behavior.R();
        }

        return insets;

    }

    /**
     * Pairs the string in source with an unmodifiable copy of the map in holder, so later changes
     * to that map don't reach the entry; a null map becomes an empty map.
     */
    public final ConfigEntry buildResult() {
        return new ConfigEntry((String) this.source, (Map) this.holder == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((Map) this.holder)));
    }



    /**
     * Serves as an ObjectConstructor that always fails, using the string in source as the
     * JsonIOException message.
     */
    @Override
    public Object construct() {
        throw new JsonIOException((String) this.source);
    }



    /**
     * Resolves a backend name to a new CctBackendFactory instance. On the first call holder is
     * null, so the name-to-class map is built from the TransportBackendDiscovery service's
     * metadata bundle and cached in holder. A missing package manager, service info or package
     * also caches an empty map, so later calls don't retry the lookup.
     */
    public final CctBackendFactory getBackend(String name) {
        if ((Map) this.holder == null) {
            Context context = (Context) this.source;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                // Keys "backend:<class>" map to a comma-separated list of backend names.
                HashMap backends = new HashMap();
                for (String key : bundle.keySet()) {
                    Object o = bundle.get(key);
                    // For a key "backend:com.example.Impl" whose value is "alpha, beta,", both
                    // alpha and beta map to com.example.Impl: substring(8) strips the 8-character
                    // prefix, and trimmed empty parts are skipped. If two keys list the same name,
                    // the key the loop visits last wins.
                    if (o instanceof String && key.startsWith("backend:")) {
                        for (String part : ((String) o).split(",", -1)) {
                            String backendName = part.trim();
                            if (!backendName.isEmpty()) {
                                backends.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }

            this.holder = map;
        }

        // An unknown name returns null. A known name is loaded by reflection through its
        // no-argument constructor, and each reflection failure caught below is logged and also
        // gives null.
        String className = (String) ((Map) this.holder).get(name);
        if (className == null) {
            return null;
        } else {
            try {
                Class clazz = Class.forName(className);
                // asSubclass throws ClassCastException for a class that does not extend
                // CctBackendFactory; that exception is not among those caught below.
                Class subclass = clazz.asSubclass(CctBackendFactory.class);
                java.lang.reflect.Constructor declaredConstructor = subclass.getDeclaredConstructor();
                Object instance = declaredConstructor.newInstance();
                return (CctBackendFactory) instance;
            } catch (ClassNotFoundException e) {
                Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            } catch (IllegalAccessException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            } catch (InstantiationException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            } catch (NoSuchMethodException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className, e);
            } catch (InvocationTargetException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className, e);
            }
            return null;
        }
    }


    /**
     * Looks up the group for key, creating it and adding it to the map in holder when absent; when
     * the group exists, the passed key goes to offer() and the stored entry keeps its own key. The
     * entry is then moved to the front, and the last value in its list is removed and returned, or
     * null when the group holds no values.
     */
    public final Object removeLeastRecent(PoolKey key) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.holder).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) this.holder).put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and reinsert it right after the head.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (LinkedEntry) this.source).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object o;
        if (size > 0) {
            ArrayList remaining = entry.values;
            // Values leave from the end of the list, so the value added last comes out first.
            o = remaining.remove(size - 1);
        } else {
            o = null;
        }
        return o;
    }
    /**
     * Synchronized on this instance, so concurrent callers reach the factory one at a time.
     */
    public final synchronized ArrayList getInstances(Class c) {

        return ((LoaderFactory) this.source).getDataClasses(c);
    }
    public final boolean isCornerOverlapPrevented() {
        return ((CardView) this.holder).getPreventCornerOverlap();

    }
    /**
     * Rewinds the descriptor in source and wraps it in a stream that uses the buffer pool in
     * holder for the reader. The finally block releases that stream and rewinds again, so the next
     * reader of the same descriptor starts from the beginning even if getType throws.
     */
    public final ImageType getImageType(TypeReader reader) throws IOException {
        ImageEditorViewModel stream = null;
        try {
            stream = new ImageEditorViewModel(new FileInputStream(((ParcelFileDescriptorRewinder) this.source).rewindAndGet().getFileDescriptor()), (BufferPool) this.holder);
            return reader.getType(stream);
        } finally {
            if (stream != null) {
                stream.release();
            }

            ((ParcelFileDescriptorRewinder) this.source).rewindAndGet();
        }
    }


    /**
     * Each event goes to the LiveData's k method first. Value events are then appended whole to
     * the event log, target events only by their target, and other event types are not logged.
     */
    public final void dispatchEvent(Event event) {
        ((MutableLiveData) this.source).k(event);
        if (event instanceof ValueEvent) {
            ((EventLog) this.holder).append((ValueEvent) event);
        } else if (event instanceof TargetEvent) {
            TargetEvent targetEvent = (TargetEvent) event;
            ((EventLog) this.holder).appendTarget(targetEvent.target);
        }
    }
    /**
     * Asks the pool in holder for a byte array for size; when no pool is set, a fresh array of
     * exactly size bytes is allocated.
     */
    public final byte[] allocateBuffer(int size) {
        Object holder1;
        Object pool = holder1 = this.holder;
        byte[] buffer;
        if ((BufferPool) holder1 == null) {
            buffer = new byte[size];
        } else {
            buffer = (byte[]) ((BufferPool) pool).get(byte[].class, size);
        }

        return buffer;
    }

    /**
     * After checkOnWorker, clears the registering flag before registerNext so the next pending
     * registration can start, then logs the throwable through the registrar's error logger.
     */
    public final void onFailure(Throwable e) {
        ((TriggerRegistrar) this.holder).checkOnWorker();
        Object holder1;
        Object registrar = holder1 = this.holder;
        ((TriggerRegistrar) holder1).registering = false;
        ((TriggerRegistrar) registrar).registerNext();
        ((TriggerRegistrar) this.holder).getLogger().error.log(e, "registerTriggerAsync failed with throwable");
    }


    public final void handleTouch(MotionEvent event) {
        CommonUtils.requireParameter(event, "event");
        ((androidx.activity.result.l_2) this.holder).w(event);
        // Action 1 is ACTION_UP: report the finished gesture, then reset the tracker.
        if (event.getActionMasked() == 1) {
            GestureTracker tracker = (GestureTracker) this.source;
            Window window = (Window) tracker.windowRef.get();
            View view = window != null ? window.getDecorView() : null;
            GestureType pendingType = tracker.pendingType;
            // A gesture is recorded only when one is pending, the window still exists and the
            // weakly held target view is still present; otherwise it is dropped, but the reset
            // below still runs.
            if (pendingType != null) {
                EventRecorder recorder = Recorders.forConfig(tracker.config);
                View target = (View) tracker.targetRef.get();
                if (view != null && target != null) {
                    LinkedHashMap map = tracker.buildProperties(target, ViewNames.resourceName((Context) tracker.contextRef.get(), target.getId()), event);
                    ViewNames.checkTarget(tracker.options, target);
                    recorder.record(pendingType, map);
                }
            }

            // Runs on every up event, so the next gesture starts with no target, no pending type
            // and an origin of 0,0.
            tracker.targetRef.clear();
            tracker.pendingType = null;
            tracker.startY = 0.0F;
            tracker.startX = 0.0F;
        }

    }
    /**
     * Adds a value to the group for key. A new group is linked at the tail, so evictOldest reaches
     * it first until a lookup moves it forward; for an existing group, the passed key goes to
     * offer(). The value list is created on first use.
     */
    public final void put2(PoolKey key, Object o) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.holder).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            // Append the new entry just before the head, at the tail of the list.
            LinkedEntry head = (LinkedEntry) this.source;
            entry.prev = head.prev;
            (entry.next = head).prev = entry;
            entry.prev.next = entry;
            ((Map) this.holder).put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(o);
    }


    /**
     * Walks from the tail toward the head and returns the last value of the first group that has
     * one. Groups found empty on the way are unlinked, removed from the map and have their keys
     * offered. Example: tail group A is empty and the next group B holds [x, y], so A is dropped,
     * y is returned and B stays. Returns null once every group is empty.
     */
    public final Object evictOldest() {
        LinkedEntry last = ((LinkedEntry) this.source).prev;

        while (!last.equals((LinkedEntry) this.source)) {
            ArrayList values = last.values;
            int size;
            Object removed;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }

            if (size > 0) {
                ArrayList remaining = last.values;
                removed = remaining.remove(size - 1);
            } else {
                removed = null;
            }

            if (removed != null) {
                return removed;
            }

            // The entry is empty: unlink it and drop its key.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            Map entries = (Map) this.holder;
            Object key = last.key;
            entries.remove(key);
            ((PoolKey) key).offer();
            // last.prev still points into the list after unlinking, because the removed entry's
            // own pointers are left unchanged.
            last = last.prev;
        }
        return null;
    }
    /**
     * Runs once app settings arrive. Null settings are logged and nothing is sent; otherwise the
     * crash controller reached through the report task is prepared, its queued reports are sent on
     * the executor in source, and sendDone is completed. Both paths return a task already finished
     * with a null result.
     */
    @Override
    public final Task then(Object o) {
        PlaceFetchTask task;
        if ((AppSettings) o == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = TaskResults.forResult(null);
        } else {
            CrashController.prepare((CrashController) ((R1) ((ReportTask) this.holder).controllerHolder).e);
            ((CrashController) ((R1) ((ReportTask) this.holder).controllerHolder).e).reportQueue.send(null, (Executor) this.source);
            ((CrashController) ((R1) ((ReportTask) this.holder).controllerHolder).e).sendDone.complete(null);
            task = TaskResults.forResult(null);
        }

        return task;
    }

    @Override
    public final String toString() {
        // Kind 8 lists groups from head to tail as {key:count}, for example GroupedLinkedMap(
        // {k1:2}, {k2:0} ), and trims the last ", " when at least one group was printed; every
        // other kind uses Object's default text.
        switch (this.kind) {
            case 8:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry entry = ((LinkedEntry) this.source).next;
                boolean hadPrevious = false;

                while (!entry.equals((LinkedEntry) this.source)) {
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    ArrayList values = entry.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    entry = entry.next;
                    hadPrevious = true;
                }

                if (hadPrevious) {
                    builder.delete(builder.length() - 2, builder.length());
                }

                builder.append(" )");
                return builder.toString();
            default:
                return super.toString();
        }
    }
    /**
     * Stores the requested padding in the card's n rect, then passes on each side plus the
     * matching side of its k rect; left 4 with k.left 2 gives 6.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.holder).n.set(left, top, right, bottom);
        CardView.a((CardView) this.holder, left + ((CardView) this.holder).k.left, top + ((CardView) this.holder).k.top, right + ((CardView) this.holder).k.right, bottom + ((CardView) this.holder).k.bottom);

    }

    /**
     * The map is created on first use and keeps one component under the ComponentKey class, so a
     * second call replaces the first.
     */
    public final void registerComponent(Component component) {
        if ((Map) this.holder == null) {
            this.holder = new HashMap();
        }

        ((Map) this.holder).put(ComponentKey.class, component);
    }
    /**
     * Clears the helper's pending result, sends message code 3 to the manager's handler, and then
     * dismisses the dialog in source only if it is still showing, so a repeated call does not
     * dismiss it twice.
     */
    public final void dismissDialog() {
        ConnectionHelper helper = (ConnectionHelper) ((DialogHost) this.holder).target;
        helper.pendingResult.set(null);
        Handler handler = helper.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.source).isShowing()) {
            ((Dialog) this.source).dismiss();
        }

    }
    /**
     * Takes both slots from the caller without checks; their types are only tested when a role
     * method casts them.
     */
    public ConfigHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.holder = obj2;
    }

    /**
     * Ignores its argument and copies the shared template: a new CountTable is built from the
     * template's table, and its long array is copied to length 10 (zero-padded if shorter), so
     * writes to this array don't reach the template's.
     */
    public ConfigHolder(int i) {
        ConfigHolder template = Defaults.TEMPLATE;
        this.kind = 22;
        this.source = new CountTable((CountTable) template.source);
        this.holder = Arrays.copyOf((long[]) template.holder, 10);
    }


    /**
     * Returns the cached code for the config's minimum version when one exists. On a miss, a
     * cached 0 for any higher version is reused; otherwise the checker in holder is asked. The
     * result is cached under this version in both cases. Example: with {20:0} cached, version 15
     * gives 0 without a check; with only {10:0}, version 15 calls check.
     */
    public final int resolveCode(Context context, ClientConfig config) {
        CommonUtils.requireNonNull(context);
        CommonUtils.requireNonNull(config);
        int version = config.getMinVersion();
        int result = ((SparseIntArray) this.source).get(version, -1);
        if (result == -1) {
            result = 0;
            int i = 0;
            // A cached 0 for any higher version means this version is satisfied as well.
            while (true) {
                if (i >= ((SparseIntArray) this.source).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.source).keyAt(i);
                if (keyAt > version && ((SparseIntArray) this.source).get(keyAt) == 0) {
                    break;
                }
                i++;
            }
            if (result == -1) {
                result = ((AvailabilityChecker) this.holder).check(context, version);
            }
            ((SparseIntArray) this.source).put(version, result);
            return result;
        }
        return result;
    }



    /**
     * Drops every cached code, so the next resolveCode call asks the checker again.
     */
    public final void clearCache() {
        ((SparseIntArray) this.source).clear();
    }



    /**
     * The second argument is unused. Kind 8 sets up the grouped linked map with a sentinel head
     * entry and an empty key map, kind 19 two empty rects, kind 21 a loaded AndroidKeyStore in
     * holder, and kind 22 an empty count table with a ten-slot long array; any other kind builds
     * an event stream and dispatches EventTracker.START at once.
     */
    public ConfigHolder(int i, int ignored) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = i;
        switch (i) {
            case 8:
                this.source = new LinkedEntry(null);
                this.holder = new java.util.HashMap();
                break;
            case 19:
                this.source = new Rect();
                this.holder = new Rect();
                break;
            case 21:
                this.holder = null;
                this.source = null;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.holder = keyStore;
                    // The key store must be loaded before it can be used; any failure, including
                    // from getInstance, is rethrown as IllegalStateException.
                    keyStore.load(null);
                    break;
                } catch (GeneralSecurityException | IOException e2) {
                    throw new IllegalStateException(e2);
                }
            case 22:
                this.kind = 22;
                this.source = new CountTable(8);
                this.holder = new long[10];
                break;

            default:
                this.source = new MutableLiveData();
                this.holder = new EventLog();
                dispatchEvent(EventTracker.START);
                break;
        }
    }

    /**
     * Wraps the pool in a new LoaderFactory and delegates; kind is 9 either way.
     */
    public ConfigHolder(LoaderPool pool) {
        this(new LoaderFactory(pool));
        this.kind = 9;

    }

    public ConfigHolder(LoaderFactory factory) {
        this.kind = 9;
        this.holder = new ActivityComponentHolder(6);
        this.source = factory;
    }


    /**
     * Card role: only holder is set and source stays null.
     */
    public ConfigHolder(CardView cardView) {
        this.kind = 1;
        this.holder = cardView;
    }
    /**
     * Both stores receive the application context rather than the context passed in.
     */
    public ConfigHolder(Context context) {
        LocalStore caffeine = new LocalStore(context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        SecureStore lruCache = null;
        try {
            lruCache = new SecureStore(applicationContext);
        } catch (SecureStoreException e) {
            // Without a secure store the holder stays null.
        }
        this.kind = 28;
        this.source = caffeine;
        this.holder = lruCache;
    }

    /**
     * The activity must be non-null; the touch handler stored in holder is built from the activity
     * and tracker.
     */
    public ConfigHolder(Activity activity, GestureTracker tracker) {
        this.kind = 11;
        CommonUtils.requireParameter(activity, "context");
        this.source = tracker;
        this.holder = new androidx.activity.result.l_2(activity, tracker);
    }

    public ConfigHolder(GestureTracker tracker, androidx.activity.result.l_2 touchHandler) {
        this.kind = 11;
        this.source = tracker;
        this.holder = touchHandler;
    }

    public ConfigHolder(ApiService api, ApiOptions options) {
        super();
        this.kind = 4;
        CommonUtils.requireParameter(api, "api");
        this.source = api;
        this.holder = options;
    }


    /**
     * The argument goes into source despite the parameter's name, and holder stays null.
     */
    public ConfigHolder(Object holder, int i) {
        this.kind = i;
        this.holder = null;
        this.source = holder;
    }

    /**
     * Arguments come in the order holder, source, kind, unlike the (int, Object, Object)
     * constructor, which takes source before holder.
     */
    public ConfigHolder(Object holder, Object source, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    /**
     * Dialog role used by dismissDialog: the host's target must be a ConnectionHelper, and source
     * holds the dialog to close.
     */
    public ConfigHolder(DialogHost host, AlertDialog dialog) {
        this.kind = 14;
        this.holder = host;
        this.source = dialog;
    }

    /**
     * Wraps the binder according to its descriptor: the platform messenger interface fills source,
     * the compat interface fills holder with a CompatMessenger, and the other slot stays null. Any
     * other descriptor, including null, is logged and rejected with RemoteException.
     */
    public ConfigHolder(IBinder binder) throws RemoteException {
        this.kind = 13;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // Accept either the platform messenger or the compat messenger binder.
        boolean isMessenger = interfaceDescriptor == "android.os.IMessenger" || (interfaceDescriptor != null && interfaceDescriptor.equals("android.os.IMessenger"));
        if (isMessenger) {
            this.source = new Messenger(binder);
            this.holder = null;
        } else {
            boolean matchesCompat = true;
            boolean useCompat = false;
            // The == test only matches the same string instance; otherwise equals decides, and a
            // null descriptor does not match.
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                matchesCompat = (interfaceDescriptor == null || !interfaceDescriptor.equals("com.google.android.gms.iid.IMessengerCompat")) ? false : true;
            }
            if (matchesCompat) {
                useCompat = true;
            }
            if (useCompat) {
                this.holder = new CompatMessenger(binder);
                this.source = null;
            } else {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
        }
    }

    public ConfigHolder(RoomDatabase database) {
        this.kind = 0;

        this.source = database;
        // The ImageSource is given this instance while the constructor is still running, along
        // with the database.
        this.holder = new ImageSource(this, database, 3);

    }
}
