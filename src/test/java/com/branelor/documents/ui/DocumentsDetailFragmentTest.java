/*
 * Stores a document's info JSON on the stub server at inodes/9/info.json, opens
 * DocumentsDetailFragment with documentId "9", and polls until the view model's documentInfo holds
 * document 9. It then checks the name and that the group names are joined with ", ". The server
 * address is set as a system property for each test and cleared after it.
 */
package com.branelor.documents.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import com.branelor.thrillshare.main.MainActivity;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DocumentsDetailFragmentTest {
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
    public void theDetailScreenLoadsTheDocumentsInfoFromTheServer() throws Exception {
        String info = "{\"id\":9,\"filename\":\"syllabus.pdf\",\"mime_type\":\"application/pdf\","
            + "\"group_names\":[\"Grade 5\",\"Staff\"],\"children_count\":0}";
        try (Response put = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "inodes/9/info.json")
                .put(RequestBody.create(info, MediaType.get("application/json"))).build()).execute()) {
            // A PUT that stores the info answers 200.
            assertEquals(200, put.code());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsDetailFragment fragment = new DocumentsDetailFragment();
        Bundle args = new Bundle();
        // The id is passed as the string "9", while the info JSON holds the number 9.
        args.putString("documentId", "9");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Polls up to 400 times, 50 ms apart. The check reads getValue().id on its first pass, so
        // documentInfo must already hold a value before the load ends.
        for (int i = 0; i < 400 && fragment.getViewModel().getDocumentInfo().getValue().id != 9L; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertNotNull(fragment.getBinding().toolbar);
        assertEquals("syllabus.pdf", fragment.getViewModel().getDocumentInfo().getValue().name);
        // The group_names ["Grade 5", "Staff"] arrive as one string, "Grade 5, Staff".
        assertEquals("Grade 5, Staff", fragment.getViewModel().getDocumentInfo().getValue().groups);
    }
}
