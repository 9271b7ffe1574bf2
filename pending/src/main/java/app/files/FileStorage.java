/*
 * Reads and writes whole files for the FilePersistence contract, returning a value instead of
 * throwing. readFile returns the file's bytes, or EMPTY_BYTES after logging a missing file, a
 * directory, an IOException or a SecurityException. writeFile returns true or false and logs the
 * same two exception types. Each write goes through writeBytes, which holds an exclusive FileLock
 * on the output channel for as long as the bytes are being written.
 */
package app.files;

import com.launchdarkly.sdk.android.NewsArticleViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

import kotlin.jvm.internal.Intrinsics;
import app.support.ResultKt;
import kotlin.io.FilesKt;
import logging.InternalLogger;
import logging.LogCategory;
import logmessages.FileLogMessage;

public final class FileStorage implements FilePersistence {
    public final InternalLogger internalLogger;
    /**
     * This is the one shared zero-length result for failed reads, so by the result alone a caller
     * can't tell a failed read from an empty file.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public FileStorage(InternalLogger internalLogger) {
        super();
        this.internalLogger = internalLogger;
    }

    // Writes the data while holding an exclusive lock on the file
    public static void writeBytes(File file, boolean append, byte[] data) throws IOException {
        // With append false, opening the stream truncates the file, and this happens before the
        // lock is taken. With append true, data goes to the end.
        FileOutputStream outputStream = new FileOutputStream(file, append);

        try {
            // FileChannel.lock() on a writable channel takes an exclusive lock on the whole file
            // and blocks until no other process holds one.
            FileLock lock = outputStream.getChannel().lock();
            Intrinsics.checkNotNullExpressionValue(lock, "outputStream.channel.lock()");

            try {
                outputStream.write(data);
            } finally {
                // Released in finally so that a write that throws doesn't leave the lock held
                // until the stream is closed.
                lock.release();
            }
        } catch (Throwable e) {
            // On any failure the stream is closed through closeFinally with the caught exception,
            // and that exception is then rethrown to writeFile.
            try {
                throw e;
            } finally {
                ResultKt.closeFinally(outputStream, e);
            }
        }

        // Normal path: the stream is closed with no pending exception.
        ResultKt.closeFinally(outputStream, null);
    }

    @Override
    public final byte[] readFile(File file) {
        byte[] result = EMPTY_BYTES;
        Intrinsics.checkNotNullParameter(file, "file");

        try {
            // Lets the checked exception below be caught
            if (false) {
                throw (IOException) null;
            }
            // Checked before reading so that a missing file or a directory is logged with its own
            // message code and yields EMPTY_BYTES rather than an exception.
            if (!file.exists()) {
                NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 12), null, 24);
            } else if (file.isDirectory()) {
                NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 13), null, 24);
            } else {
                // Reads the entire file into memory in one array.
                result = FilesKt.readBytes(file);
            }
        } catch (IOException e) {
            NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 14), e, 16);
        } catch (SecurityException e) {
            NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 15), e, 16);
        }

        return result;
    }

    @Override
    public final boolean writeFile(File file, boolean append, byte[] data) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            // An IOException from opening the stream, taking the lock or writing ends up as a
            // logged false.
            FileStorage.writeBytes(file, append, data);
            return true;
        } catch (IOException e) {
            NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 16), e, 16);
        } catch (SecurityException e) {
            NewsArticleViewModel.log(this.internalLogger, 5, ResultKt.asListOf(new LogCategory[]{LogCategory.MAINTAINER, LogCategory.TELEMETRY}), new FileLogMessage(file, 17), e, 16);
        }

        // Reached only after one of the two handlers has logged a failure.
        return false;
    }
}
