/*
 * Handler whose behaviour is fixed by mode at construction: mode 0 delivers finished
 * ChannelListItem results to their ImageSource, mode 3 writes log lines carried in message data,
 * and other modes fall back to Handler's own handling. Result delivery ties together the item's
 * threw flag, done latch and state with the source's activeTask and pendingTask slots.
 */
package app.task;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import manager.ResultListener;

public class TaskHandler extends Handler {
    /**
     * 0 delivers task results and 3 logs message data; the no-argument constructor picks 0, the
     * Looper-only one 3 and the Callback one 1.
     */
    public int mode;

    public TaskHandler() {
        super(Looper.getMainLooper());
        this.mode = 0;
    }

    public TaskHandler(Looper looper) {
        this(looper, 3);
    }

    public TaskHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
    }

    public TaskHandler(Looper looper, Callback callback) {
        super(looper, callback);
        this.mode = 1;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                SubmissionStatus submissionStatus = (SubmissionStatus) message.obj;
                int i = message.what;
                // Only what 1 delivers results; what 2 and other codes return without touching the
                // item, so its state is not set to 3.
                if (i != 1) {
                    if (i == 2) {
                        submissionStatus.task.getClass();
                        return;
                    }
                    return;
                }
                ChannelListItem channelListItem = submissionStatus.task;
                Object obj = submissionStatus.values[0];
                // On a normal finish, a result from the source's active task goes to its listener
                // unless the source is finished, one from its pending task clears that slot and
                // releases the source, and one from any other task is dropped.
                if (!channelListItem.threw.get()) {
                    try {
                        ImageSource imageSource = channelListItem.source;
                        if (imageSource.activeTask == channelListItem) {
                            if (!imageSource.finished) {
                                SystemClock.uptimeMillis();
                                imageSource.activeTask = null;
                                ResultSink resultSink = imageSource.listener;
                                if (resultSink != null) {
                                    ResultListener resultListener = (ResultListener) resultSink;
                                    // The listener method is chosen by the current thread's
                                    // looper, so the listener learns whether it runs on the main
                                    // thread.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        resultListener.onMainResult(obj);
                                    } else {
                                        resultListener.onBackgroundResult(obj);
                                    }
                                }
                            }
                        } else if (imageSource.pendingTask == channelListItem) {
                            SystemClock.uptimeMillis();
                            imageSource.pendingTask = null;
                            imageSource.release();
                        }
                    } finally {
                        // Counted down in finally so a thread waiting on the latch wakes even if
                        // the listener throws.
                        channelListItem.doneLatch.countDown();
                    }
                } else {
                    // After a failed run only the pending-task slot is cleared; an active task's
                    // result is never delivered.
                    CountDownLatch countDownLatch = channelListItem.doneLatch;
                    try {
                        ImageSource imageSource2 = channelListItem.source;
                        if (imageSource2.pendingTask == channelListItem) {
                            SystemClock.uptimeMillis();
                            imageSource2.pendingTask = null;
                            imageSource2.release();
                        }
                    } finally {
                        countDownLatch.countDown();
                    }
                }
                // Marks the item with state 3 once delivery or cleanup is done; an exception from
                // the listener skips this line.
                channelListItem.state = 3;
                return;
            default:
                // Mode 1 and unknown modes defer to Handler.handleMessage.
                super.handleMessage(message);
                return;
            case 3:
                BaseBundle data = message.getData();
                if (data != null) {
                    // More than 20 parts adds a 5 ms pause before logging, e.g. PARTS_COUNT 21
                    // waits and 20 does not; an interrupt only prints its stack trace and logging
                    // goes on.
                    if (data.getInt("PARTS_COUNT", 0) > 20) {
                        try {
                            Thread.sleep(5L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    String string = data.getString("VALUE");
                    String string2 = data.getString("TAG");
                    // A message lacking either VALUE or TAG is dropped without logging.
                    if (string == null || string2 == null) {
                        return;
                    }
                    Log.v(string2, string);
                    return;
                }
                return;
        }
    }
}
