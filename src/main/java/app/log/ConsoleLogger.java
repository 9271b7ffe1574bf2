/*
 * Status listener that prints each callback's message to standard output, with onStatus, onDone,
 * onCancel and onError using levels 1, 2, 3 and 4. logMessage prints only when
 * MethodDispatch.checkLevel(2, level) returns zero or less.
 */
package app.log;

import support.KotlinSupport;

import dispatch.MethodDispatch;

import callbacks2.StatusListener;

public final class ConsoleLogger implements StatusListener {
    public static void logMessage(int level, String message) {
        // The first argument is fixed at 2, so only the caller's level changes the result.
        if (MethodDispatch.checkLevel(2, level) <= 0) {
            System.out.println(message);
        }
    }
    @Override public void onDone() {
        logMessage(2, "Skip event for opt out config.");
    }
    @Override public void onCancel(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        logMessage(3, message);
    }
    @Override public void onError(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        logMessage(4, message);
    }
    @Override public void onStatus(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        logMessage(1, message);
    }
}
