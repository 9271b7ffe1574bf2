/*
 * Deletes a single file through MetadataLookup.deleteIfExists and reports the outcome as a boolean
 * instead of throwing. A FileNotFoundException or SecurityException is logged to the injected
 * InternalLogger at level 5 under the maintainer and telemetry categories, and false is returned.
 */
package app.files;

import com.launchdarkly.sdk.android.NewsArticleViewModel;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.jvm.internal.Intrinsics;
import app.support.ResultKt;
import fileops.MetadataLookup;
import logging.InternalLogger;
import logging.LogCategory;
import logmessages.FileLogMessage;

public final class FileDeleter {
    public final InternalLogger fileDeleter;

    public final boolean delete(File target) {
        // Stays false whenever either exception is caught, so callers get the same false for a
        // delete that did nothing and for a logged error.
        boolean deleted = false;
        // A null target throws here, before any logging or file access.
        Intrinsics.checkNotNullParameter(target, "target");

        try {
            // Lets the checked exception below be caught
            if (false) {
                throw (FileNotFoundException) null;
            }
            deleted = MetadataLookup.deleteIfExists(target);
        } catch (FileNotFoundException e) {
            // The two handlers differ only in the message code given to FileLogMessage, which lets
            // the log tell the two failures apart.
            NewsArticleViewModel.log(this.fileDeleter, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(target, 6), e, 16);
        } catch (SecurityException e) {
            NewsArticleViewModel.log(this.fileDeleter, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(target, 7), e, 16);
        }

        return deleted;
    }

    public FileDeleter(InternalLogger internalLogger) {
        super();
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.fileDeleter = internalLogger;
    }
}
