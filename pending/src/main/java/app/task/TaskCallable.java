/*
 * Runs one of many small jobs picked by the integer kind, using owner as the object the job works
 * on and payload as its argument, with call() as the entry point that routes each kind to its own
 * code. Kinds 1 to 5, 7 and 8 go through runTransaction, which does one insert, keyed delete or
 * list delete inside a database transaction, and kind 6 reads remote keys through a cursor. Kinds
 * 9 to 11 read measurement and consent state, while kinds 12, 13 and 14 upward deal with crash
 * reports. Kind 0 is the background body of a ChannelListItem, whose flags and finish() are shared
 * with TaskFuture and TaskHandler. Owner and payload are cast by kind, so a mismatched pair fails
 * with a ClassCastException.
 */
package app.task;

import analytics.AppRequest;
import analytics.AppSettings;
import analytics.BundleResult;
import analytics.ConsentResult;
import analytics.ConsentSettings;
import analytics.ConsentState;
import analytics.ConsentType;
import analytics.MeasurementService;
import analytics.MeasurementTask;
import analytics.UserProperty;
import analytics.UserPropertyStore;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;

import async.PlaceFetchTask;
import async.TaskUtils;

import app.common.util.TextBindingAdapters;

import app.binding.ConfigHolder;

import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R1;
import com.google.android.gms.tasks.Task;

import common.Completion;

import crash.CrashReportController;
import crash.CrashReportTask;
import crash.DataCollectionGate;

import app.chat.ChatDao;
import app.chat.ChatDatabase;
import app.chat.RemoteKeysDao;

import db.Database;
import database.SqlQuery;

import app.ui.TaskDispatcher;

import app.chat.storage.ChatEntity;
import app.chat.storage.ParticipantChatThreadEntity;
import app.chat.storage.ParticipantEntity;
import app.chat.storage.ReadReceiptEntity;
import app.chat.storage.RemoteKeys;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import persistence.FileStoreHolder;
import persistence.ReportFileStore;

import settings.ReportSettings;

import statement.SqlStatement;

import util.Checks;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs one of several background jobs, selected by {@code kind}, on behalf of {@code owner}.
 */
public final class TaskCallable implements Callable {
    /**
     * Selects the job; call() switches on it, and runTransaction and handleCrashReports switch on
     * it again, so one value must mean the same job in all three.
     */
    public final int kind;
    /**
     * Object the job acts on, with its runtime type set by kind, e.g. a ChatDatabase for kinds 1
     * to 3, a RemoteKeysDao for kinds 4 to 6 and a ChatDao for kinds 7 and 8.
     */
    public final Object owner;
    /**
     * Argument of the job, cast per kind; it is not final, so the kind-0 constructor leaves it
     * null and it has to hold the task's Object[] parameters before call() runs.
     */
    public Object payload;

    /**
     * Builds the kind-0 job that runs a ChannelListItem's background load.
     */
    public TaskCallable(ChannelListItem channelListItem) {
        this.kind = 0;
        this.owner = channelListItem;
    }

    /**
     * Does the write for kinds 1 to 8 and returns the shared Completion instance; each case begins
     * a transaction, makes one DAO call, marks it successful and ends it in a finally, so a
     * throwing DAO call still ends the transaction, without setTransactionSuccessful having run.
     */
    public final Completion runTransaction() {
        Completion unit = Completion.INSTANCE;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 1:
                Database roomDatabase3 = ((ChatDatabase) obj).database;
                Database roomDatabase4 = ((ChatDatabase) obj).database;
                roomDatabase3.beginTransaction();
                try {
                    ((ChatDatabase) obj).participantDao.insert((ParticipantEntity) this.payload);
                    ((ChatDatabase) obj).database.setTransactionSuccessful();
                    // Leaving the switch from inside the try runs the finally first, so the
                    // transaction is ended before unit is returned.
                    break;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 2:
                ChatDatabase chatDatabase = (ChatDatabase) obj;
                Database roomDatabase5 = chatDatabase.database;
                Database roomDatabase6 = chatDatabase.database;
                roomDatabase5.beginTransaction();
                try {
                    ((ChatDatabase) obj).participantChatThreadDao.insert((ParticipantChatThreadEntity) this.payload);
                    ((ChatDatabase) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase6.endTransaction();
                }
            case 3:
                ChatDatabase chatDatabase2 = (ChatDatabase) obj;
                Database roomDatabase7 = chatDatabase2.database;
                Database roomDatabase8 = chatDatabase2.database;
                roomDatabase7.beginTransaction();
                try {
                    ((ChatDatabase) obj).readReceiptDao.insert((ReadReceiptEntity) this.payload);
                    ((ChatDatabase) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase8.endTransaction();
                }
            case 4:
                RemoteKeysDao remoteKeysDao = (RemoteKeysDao) obj;
                Database roomDatabase9 = remoteKeysDao.database;
                Database roomDatabase10 = remoteKeysDao.database;
                roomDatabase9.beginTransaction();
                try {
                    ((RemoteKeysDao) obj).insertAdapter.insert((RemoteKeys) this.payload);
                    ((RemoteKeysDao) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase10.endTransaction();
                }
            case 5:
                RemoteKeysDao remoteKeysDao2 = (RemoteKeysDao) obj;
                // Acquires a reusable statement for the keyed delete; it is handed back in the
                // finally only after the transaction has ended.
                SqlStatement acquire = remoteKeysDao2.statements.acquire();
                Object obj2 = this.payload;
                // A null payload binds SQL NULL to the first parameter instead of a string, e.g.
                // payload "t1" binds "t1" and null binds NULL.
                if (obj2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, (String) obj2);
                }
                Database roomDatabase11 = remoteKeysDao2.database;
                roomDatabase11.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((RemoteKeysDao) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase11.endTransaction();
                    remoteKeysDao2.statements.release(acquire);
                }
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            // Kinds 6 and 8 to 11 and any unlisted kind land here and delete every entity in the
            // payload list; from call() only kind 8 reaches this branch, since call() handles the
            // others itself.
            default:
                Database roomDatabase12 = ((ChatDao) obj).database;
                Database roomDatabase13 = ((ChatDao) obj).database;
                roomDatabase12.beginTransaction();
                try {
                    ((ChatDao) obj).deleteAdapter.deleteAll((List) this.payload);
                    ((ChatDao) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase13.endTransaction();
                }
            case 7:
                ChatDao chatDao = (ChatDao) obj;
                Database roomDatabase14 = chatDao.database;
                Database roomDatabase15 = chatDao.database;
                roomDatabase14.beginTransaction();
                try {
                    ((ChatDao) obj).insertAdapter.insert((ChatEntity) this.payload);
                    ((ChatDao) obj).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase15.endTransaction();
                }
        }
        return unit;
    }

    /**
     * Pairs any kind with its owner and payload, which must have the types that kind's branch
     * casts them to.
     */
    public TaskCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Handles the crash-report kinds: kind 12 acts on a Boolean payload, and every other kind
     * sends cached reports with the payload as ReportSettings and returns that call's task.
     */
    public final PlaceFetchTask handleCrashReports() {
        PlaceFetchTask continueWithTask;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 12:
                // A false payload deletes cached reports and returns a finished task; a true one
                // releases the data-collection gate and chains the sending work.
                if (!((Boolean) this.payload).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    R1 component = (R1) obj;
                    CrashReportController crashReportController = (CrashReportController) component.e;
                    // Removes the session files matching the report filter, then empties the
                    // crash, native and invalid report directories.
                    for (File file : (List<File>) ReportFileStore.toList(((File) crashReportController.sessionsDirRef.value).listFiles(CrashReportController.REPORT_FILE_FILTER))) {
                        file.delete();
                    }
                    ReportFileStore fileStore = ((FileStoreHolder) ((CrashReportController) component.e).fileStoreRef.value).store;
                    FileStoreHolder.deleteFiles(ReportFileStore.toList(((File) fileStore.crashDir).listFiles()));
                    FileStoreHolder.deleteFiles(ReportFileStore.toList(((File) fileStore.nativeDir).listFiles()));
                    FileStoreHolder.deleteFiles(ReportFileStore.toList(((File) fileStore.invalidDir).listFiles()));
                    ((CrashReportController) component.e).pendingSignal.setResult(null);
                    continueWithTask = TaskUtils.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = ((Boolean) this.payload).booleanValue();
                    R1 component = (R1) obj;
                    DataCollectionGate dataCollectionGate = ((CrashReportController) component.e).dataCollection;
                    if (!booleanValue) {
                        dataCollectionGate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    dataCollectionGate.tokenSource.setResult(null);
                    Executor executor = (Executor) ((CrashReportController) component.e).executorHolder.executor;
                    // Chains a continuation onto the task stored with the owner, run on the
                    // controller's executor, which is also handed to the continuation.
                    continueWithTask = ((Task) component.d).onSuccessTask(executor, new ConfigHolder(this, executor, 24));
                }
                return continueWithTask;
            default:
                return CrashReportTask.sendCachedReports((CrashReportTask) obj, (ReportSettings) this.payload);
        }
    }

    /**
     * Entry point: dispatches on kind and returns that job's result; write kinds return the
     * Completion instance, kinds 0 and 13 return null, and the query kinds return their value or
     * null.
     */
    @Override
    public final Object call() {
        Completion unit = Completion.INSTANCE;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                ChannelListItem task = (ChannelListItem) obj;
                // Set before any work, so TaskFuture.done can tell that this body ran and must not
                // deliver a result itself.
                task.cancelled.set(true);
                try {
                    // Background work runs at background thread priority.
                    android.os.Process.setThreadPriority(10);
                    ChannelListItem task2 = (ChannelListItem) obj;
                    Object[] params = (Object[]) this.payload;
                    task2.getClass();
                    Void[] voids = (Void[]) params;
                    // Runs the source's load on this worker thread; its outcome is not returned,
                    // because finish(null) is what moves the task on.
                    task2.source.load();
                    // Pushes binder commands still pending on this thread to the kernel driver
                    // before the thread goes back to waiting.
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        ((ChannelListItem) obj).threw.set(true);
                        throw th;
                    } finally {
                        task.finish(null);
                    }
                }
                task.finish(null);
                return null;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                runTransaction();
                return unit;
            case 6: {
                Object result = null;
                // Kind 6 runs the payload query and maps only the first row to RemoteKeys; with no
                // rows the result stays null.
                Cursor cursor = DBUtil.query(((RemoteKeysDao) obj).database, (SqlQuery) this.payload, false);
                try {
                    // Column positions are looked up by name, so a result lacking threadId,
                    // nextKey or previousKey throws before any row is read.
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int nextKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
                    int previousKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previousKey");
                    if (cursor.moveToFirst()) {
                        String threadId = cursor.isNull(threadIdIndex) ? null : cursor.getString(threadIdIndex);
                        String nextKey = cursor.isNull(nextKeyIndex) ? null : cursor.getString(nextKeyIndex);
                        String previousKey = null;
                        if (!cursor.isNull(previousKeyIndex)) {
                            previousKey = cursor.getString(previousKeyIndex);
                        }
                        result = new RemoteKeys(threadId, nextKey, previousKey);
                    }
                } finally {
                    // Closing the cursor and releasing the query happen even when a column lookup
                    // throws.
                    cursor.close();
                    ((SqlQuery) this.payload).release();
                }
                return result;
            }
            case 9: {
                // Kind 9 returns a BundleResult whose bundle stays null for an unknown app id;
                // otherwise it holds stored consent, resolved consent and ad_personalization.
                Bundle bundle = null;
                MeasurementService service = (MeasurementService) obj;
                service.measurementTask.ensureInitialized();
                String appId = ((AppRequest) this.payload).appId;
                MeasurementTask measurementTask = service.measurementTask;
                measurementTask.scheduler().checkOnWorkerThread();
                measurementTask.checkInitialized();
                P3_2.a();
                AppSettings appSettings = measurementTask.appSettings;
                MeasurementTask.requireInitialized(appSettings);
                if (appSettings.findApp(appId) != null) {
                    bundle = new Bundle();
                    ConsentSettings consentSettings = measurementTask.getConsentSettings(appId);
                    Bundle consentBundle = new Bundle();
                    Iterator iterator = consentSettings.states.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            // Only types with a decided value are written: true becomes "granted",
                            // false becomes "denied", and null leaves the key out.
                            consentBundle.putString(((ConsentType) entry.getKey()).key,
                                    value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    bundle.putAll(consentBundle);
                    ConsentResult consentResult = measurementTask.resolveConsent(appId,
                            measurementTask.getConsentDefaults(appId), consentSettings, new TaskDispatcher());
                    Bundle resultBundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) consentResult.states.entrySet()) {
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            resultBundle.putString(((ConsentType) entry.getKey()).key,
                                    value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean isDmaRegion = consentResult.isDmaRegion;
                    if (isDmaRegion != null) {
                        resultBundle.putString("is_dma_region", isDmaRegion.toString());
                    }
                    String cpsDisplay = consentResult.cpsDisplay;
                    if (cpsDisplay != null) {
                        resultBundle.putString("cps_display_str", cpsDisplay);
                    }
                    // Merged after the stored consent, so a type present in both maps ends up with
                    // its resolved value.
                    bundle.putAll(resultBundle);
                    // Starts as denied and can only become granted when consent state for the app
                    // is not restricted.
                    String adPersonalization = "denied";
                    ConsentState consentState = measurementTask.consentState;
                    MeasurementTask.requireInitialized(consentState);
                    if (!consentState.isRestricted(appId)) {
                        UserPropertyStore userPropertyStore = measurementTask.userProperties;
                        MeasurementTask.requireInitialized(userPropertyStore);
                        UserProperty npa = userPropertyStore.getUserProperty(appId, "_npa");
                        // A stored _npa property decides alone, and only without one does the
                        // ad-personalization setting count, e.g. _npa 0 gives "granted".
                        if (npa != null) {
                            // "_npa" set to 1 means no personalized ads.
                            if (!npa.value.equals(1L)) {
                                adPersonalization = "granted";
                            }
                        } else if (appSettings.isGranted(appId, ConsentType.AD_PERSONALIZATION)) {
                            adPersonalization = "granted";
                        }
                    }
                    bundle.putString("ad_personalization", adPersonalization);
                }
                return new BundleResult(bundle);
            }
            case 10: {
                // Kind 10 returns the user properties stored for the app id given as a String
                // payload.
                MeasurementService service = (MeasurementService) obj;
                service.measurementTask.ensureInitialized();
                UserPropertyStore userPropertyStore = service.measurementTask.userProperties;
                MeasurementTask.requireInitialized(userPropertyStore);
                return userPropertyStore.loadForApp((String) this.payload);
            }
            case 11: {
                // Kind 11 returns the app instance id only when analytics storage is allowed by
                // both the stored settings and the consent string carried in the request; if
                // either denies it, a notice is logged and null is returned.
                Object result = null;
                MeasurementTask measurementTask = (MeasurementTask) obj;
                String appId = ((AppRequest) this.payload).appId;
                Checks.checkNotEmpty(appId);
                ConsentSettings consentSettings = measurementTask.getConsentSettings(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                if (consentSettings.isAllowed(analyticsStorage)
                        && ConsentSettings.parse(100, ((AppRequest) this.payload).consent).isAllowed(analyticsStorage)) {
                    result = measurementTask.getAppInfo((AppRequest) this.payload).getAppInstanceId();
                } else {
                    measurementTask.log().notice.write("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
            }
            case 12:
                return handleCrashReports();
            case 13:
                // Kind 13 marks the session named by the payload with FALSE and returns null.
                CrashReportController.markSession((CrashReportController) obj, (String) this.payload, Boolean.FALSE);
                return null;
            // Kinds 14 and up reach the default branch of handleCrashReports and send cached
            // reports.
            default:
                return handleCrashReports();
        }
    }
}
