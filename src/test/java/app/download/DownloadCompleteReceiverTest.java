/*
 * Checks that DownloadHelper's completion listener reacts only to the download the helper
 * enqueued. A listener is registered on the application, and one download is enqueued and marked
 * successful on Robolectric's shadow download manager. Two completion broadcasts follow. The
 * first, for another id, must report nothing; the second, for the helper's own id, must report the
 * stored status.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {

    @Test
    public void theCompletionOfItsOwnDownloadReportsTheStatus() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> statuses = new ArrayList<>();
        DownloadHelper helper = new DownloadHelper();
        // The listener is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        helper.registerDownloadListener(app, status -> {
            statuses.add(status);
            return Unit.INSTANCE;
        });
        helper.enqueueDownload(app, "syllabus.pdf", "https://files-api.services.appservices.example/inodes/9/syllabus.pdf");
        // Marks the queued request as successful in the shadow manager; this is the status the
        // listener should read back.
        shadowOf(shadowOf(helper.downloadManager).getRequest(helper.getDownloadId()))
            .setStatus(DownloadManager.STATUS_SUCCESSFUL);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, helper.getDownloadId() + 1));
        // The broadcast is delivered through the main looper, so the looper is idled before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), statuses);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, helper.getDownloadId()));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(DownloadManager.STATUS_SUCCESSFUL), statuses);
    }
}
