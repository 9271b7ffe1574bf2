/*
 * Adds DocumentViewerFragment to a MainActivity for one document, sends events to the fragment's
 * preview observer, and checks the outcome. A confirmed delete removes the document from the stub
 * server, and a download shows "Downloading document...". The server address is set as a system
 * property before each test and cleared after it. call() makes raw HTTP requests to the server,
 * and shows() searches the view tree for a text.
 */
package com.branelor.documents.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branelor.documents.ui.models.DocumentOptions;
import com.branelor.thrillshare.main.MainActivity;

import documents.DeleteDocument;
import documents.DownloadDocument;
import java.util.concurrent.TimeUnit;
import modules.ServerAddress;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DocumentViewerFragmentTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.address());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    @Test
    public void aConfirmedDeleteRemovesTheViewedDocumentOnTheServer() throws Exception {
        // Seeds inode 9 on the server; 201 means it was created.
        assertEquals(201, call(new Request.Builder().url(server.address() + "inodes")
                .post(RequestBody.create("{\"id\":9,\"filename\":\"syllabus.pdf\"}", MediaType.get("application/json")))));
        // Both URLs point to the same file path on the stub server.
        DocumentOptions document = new DocumentOptions(9L, "syllabus.pdf", "12 KB", "application/pdf",
                server.address() + "files/syllabus.pdf", server.address() + "files/syllabus.pdf", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentViewerFragment fragment = new DocumentViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable("document", document);
        fragment.setArguments(args);
        // commitNow creates the fragment and its view at once, so events can be sent right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // A DeleteDocument event leads to a confirmation dialog; clicking the latest dialog's
        // positive button confirms it.
        fragment.getPreviewObserver().onEvent(new DeleteDocument(document));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete runs asynchronously, so the test polls up to 400 times, 50 ms apart, until
        // GET inodes/9 returns 404.
        for (int i = 0; i < 400 && call(new Request.Builder().url(server.address() + "inodes/9")) != 404; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(404, call(new Request.Builder().url(server.address() + "inodes/9")));
    }

    @Test
    public void aDownloadFromTheViewerShowsTheDownloadingMessage() throws Exception {
        // (a snackbar an earlier test left current in Material's manager would hold this one back)
        testsupport.FromTheStart.forgetEarlierTestsSnackbars();
        DocumentOptions document = new DocumentOptions(9L, "syllabus.pdf", "12 KB", "application/pdf",
                server.address() + "files/syllabus.pdf", server.address() + "files/syllabus.pdf", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentViewerFragment fragment = new DocumentViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable("document", document);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the options sheet's download button; the message follows 4 s later
        fragment.getPreviewObserver().onEvent(new DownloadDocument(document));
        // Advances the main looper's clock by five seconds, so delayed main-thread work due by
        // then runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertTrue(shows(activity.getWindow().getDecorView(), "Downloading document..."));
    }

    /**
     * Depth-first search for any TextView whose text equals text. contentEquals compares against
     * the CharSequence, so styled text still matches. It returns at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the request synchronously on a new OkHttpClient and returns only the status code;
     * try-with-resources closes the response.
     */
    private static int call(Request.Builder request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code();
        }
    }
}
