/*
 * Applies the file side of a consent change. run builds the pair (previous consent, new consent),
 * picks a file task for that transition and runs it on the current thread. It then makes the new
 * orchestrator the holder's current one. The file mover and logger come from the holder's
 * PersistenceContext, and the directories come from the root dirs of the previous and new
 * orchestrators. A null previous consent matches the rows for a first consent.
 */
package app.persistence;

import P7.ConsentState;
import app.actions.ActionDispatcher;
import app.files.FileDeleter;
import app.files.FileProvider2;
import app.support.CollectionsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.launchdarkly.sdk.android.NewsArticleViewModel;
import h7.InternalLogger;
import h7.LogCategory;
import kotlin.Pair;

import java.util.List;

public final class ConsentChangeTask implements Runnable {
    /**
     * Holder whose context supplies the file tools and whose orchestrator field is replaced at the
     * end of run.
     */
    public final AttachmentConfigHolder this$0;
    public final ConsentState previousConsent;
    public final FileProvider2 previousOrchestrator;
    public final ConsentState newConsent;
    public final FileProvider2 newOrchestrator;

    public ConsentChangeTask(AttachmentConfigHolder attachmentConfigHolder, ConsentState consentState, FileProvider2 fileProvider2, ConsentState consentState2, FileProvider2 fileProvider22) {
        this.this$0 = attachmentConfigHolder;
        this.previousConsent = consentState;
        this.previousOrchestrator = fileProvider2;
        this.newConsent = consentState2;
        this.newOrchestrator = fileProvider22;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AttachmentConfigHolder attachmentConfigHolder = this.this$0;
        // Captured values are null-checked here; previousConsent is left unchecked because null is
        // a valid previous state in the table below.
        Intrinsics.checkNotNullParameter(attachmentConfigHolder, "this$0");
        FileProvider2 orchestrator = this.previousOrchestrator;
        Intrinsics.checkNotNullParameter(orchestrator, "$previousOrchestrator");
        ConsentState consentState = this.newConsent;
        Intrinsics.checkNotNullParameter(consentState, "$newConsent");
        FileProvider2 orchestrator2 = this.newOrchestrator;
        Intrinsics.checkNotNullParameter(orchestrator2, "$newOrchestrator");
        PersistenceContext persistenceContext = attachmentConfigHolder.persistenceContext;
        ConsentState previous = this.previousConsent;
        Pair transition = new Pair(previous, consentState);
        ConsentState pending = ConsentState.PENDING;
        ConsentState granted = ConsentState.GRANTED;
        ConsentState notGranted = ConsentState.NOT_GRANTED;
        InternalLogger internalLogger = persistenceContext.internalLogger;
        FileDeleter fileMover = persistenceContext.fileMover;
        Runnable runnable;
        // Pick the file operation for the (previous consent, new consent) transition
        if (Intrinsics.areEqual(transition, new Pair(null, pending))
                || Intrinsics.areEqual(transition, new Pair(null, granted))
                || Intrinsics.areEqual(transition, new Pair(null, notGranted))
                || Intrinsics.areEqual(transition, new Pair(pending, notGranted))) {
            // With no prior consent, or pending turning into not granted, the directory task works
            // on the previous orchestrator's root.
            runnable = new FileDirectoryTask(orchestrator.getRootDir(), fileMover, internalLogger);
        } else if (Intrinsics.areEqual(transition, new Pair(granted, pending))
                || Intrinsics.areEqual(transition, new Pair(notGranted, pending))) {
            // When leaving granted or not granted for pending, the directory task works on the new
            // orchestrator's root instead.
            runnable = new FileDirectoryTask(orchestrator2.getRootDir(), fileMover, internalLogger);
        } else if (Intrinsics.areEqual(transition, new Pair(pending, granted))) {
            // Pending turning into granted is the only transition that migrates, from the previous
            // root to the new root.
            runnable = new FileMigrationTask(orchestrator.getRootDir(), orchestrator2.getRootDir(), fileMover, internalLogger);
        } else if (Intrinsics.areEqual(transition, new Pair(pending, pending))
                || Intrinsics.areEqual(transition, new Pair(granted, granted))
                || Intrinsics.areEqual(transition, new Pair(granted, notGranted))
                || Intrinsics.areEqual(transition, new Pair(notGranted, notGranted))
                || Intrinsics.areEqual(transition, new Pair(notGranted, granted))) {
            // Same-state pairs and moves between granted and not granted need no file work.
            runnable = new NoOpTask();
        } else {
            // Unexpected transition: report it and leave the files alone
            List list = CollectionsHelper.listOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY});
            ActionDispatcher message = new ActionDispatcher(17, previous, consentState);
            // Reported to both maintainer and telemetry targets along with the two states; the
            // orchestrator is still swapped below.
            NewsArticleViewModel.reportErrorToTargets(persistenceContext.internalLogger, 4, list, message, null, 24);
            runnable = new NoOpTask();
        }
        runnable.run();
        // Set on every path, the unexpected one included, after the chosen task has run; for
        // pending to granted, the migration task already holds both roots.
        attachmentConfigHolder.orchestrator = orchestrator2;
    }
}
