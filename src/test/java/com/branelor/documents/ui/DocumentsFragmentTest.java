package com.branelor.documents.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import documents.DocumentItem;
import documents.ui.DocumentAdapter;
import documents.ui.DocumentViewHolder;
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
public class DocumentsFragmentTest {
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
    public void theListShowsTheRowsOfTheFolderItOpens() throws Exception {
        String directory = "{\"id\":7,\"filename\":\"Lesson plans\",\"created_at\":\"2026-09-01\","
            + "\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":2}],"
            + "\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\",\"mime_type\":\"application/pdf\",\"size\":\"12 KB\"}]}";
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "directories")
                .post(RequestBody.create(directory, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, posted.code());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setPendingFolderId(7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getBinding().recyclerView;
        for (int i = 0; i < 100 && rowNames(list).size() != 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(List.of("Lesson plans", "Week 1", "syllabus.pdf"), rowNames(list));
        assertEquals(7L, fragment.getViewModel().currentFolderFlow.getValue().folderId);
    }

    @Test
    public void aSubfolderRowOpensThatFolder() throws Exception {
        post("{\"id\":7,\"filename\":\"Lesson plans\",\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":1}]}");
        post("{\"id\":8,\"filename\":\"Week 1\",\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setPendingFolderId(7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().recyclerView;
        for (int i = 0; i < 100 && rowNames(list).size() != 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // the folder's subfolder is a folder row, whose name selects it (FolderRowClickListener)
        ((DocumentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.nameText.performClick();
        for (int i = 0; i < 100 && !rowNames(list).contains("syllabus.pdf"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(List.of("Week 1", "syllabus.pdf"), rowNames(list));
    }

    /** Opens the list on folder 7 (holding the subfolder 8, which holds syllabus.pdf) and waits for its rows. */
    private DocumentsFragment openFolderSeven() throws Exception {
        post("{\"id\":7,\"filename\":\"Lesson plans\",\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":1}]}");
        post("{\"id\":8,\"filename\":\"Week 1\",\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setPendingFolderId(7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(fragment, List.of("Lesson plans", "Week 1"));
        return fragment;
    }

    private static void waitFor(DocumentsFragment fragment, List<String> rows) throws InterruptedException {
        for (int i = 0; i < 100 && !rowNames(fragment.getBinding().recyclerView).equals(rows); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void backInASubfolderOpensItsParentFolder() throws Exception {
        DocumentsFragment fragment = openFolderSeven();
        RecyclerView list = fragment.getBinding().recyclerView;
        ((DocumentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.nameText.performClick();
        waitFor(fragment, List.of("Week 1", "syllabus.pdf"));

        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        waitFor(fragment, List.of("Lesson plans", "Week 1"));

        assertEquals(List.of("Lesson plans", "Week 1"), rowNames(list));
        assertEquals(7L, fragment.getViewModel().currentFolderFlow.getValue().folderId);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyText() throws Exception {
        DocumentsFragment fragment = openFolderSeven();
        fragment.searchItem.expandActionView();
        fragment.searchView.setQuery("report", false);
        android.widget.TextView empty = fragment.getBinding().emptyText;
        for (int i = 0; i < 100 && empty.getVisibility() != android.view.View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(android.view.View.VISIBLE, empty.getVisibility());
        assertEquals("No documents found", empty.getText().toString());
    }

    private void post(String directory) throws Exception {
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "directories")
                .post(RequestBody.create(directory, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, posted.code());
        }
    }

    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() instanceof DocumentAdapter) {
            for (DocumentItem item : ((DocumentAdapter) list.getAdapter()).getCurrentList()) {
                names.add(item.name);
            }
        }
        return names;
    }
}
