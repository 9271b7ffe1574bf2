/*
 * Checks that opening a folder in the documents view model fetches it from the stub server and
 * makes it the current folder. The folder's subfolders and files become rows, and the folder is
 * the only breadcrumb. The directory is posted first and must be accepted with 201. The view model
 * comes from a live MainActivity and is polled, with the main looper running, until the current
 * folder id is 7. folderIds reduces a breadcrumb list to its ids for comparison.
 */
package app.documents.flow;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import documents.DocumentFolder;
import documents.DocumentItem;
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
public class DocumentsViewModelTest {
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
    public void openingAFolderLoadsItsFoldersAndFilesFromTheServer() throws Exception {
        // Directory 7 holds one subfolder (8) and one file (9); the JSON uses snake_case keys.
        String directory = "{\"id\":7,\"filename\":\"Lesson plans\",\"created_at\":\"2026-09-01\","
            + "\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":2}],"
            + "\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\",\"mime_type\":\"application/pdf\",\"size\":\"12 KB\"}]}";
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "directories")
                .post(RequestBody.create(directory, MediaType.get("application/json"))).build()).execute()) {
            // A 201 confirms the stub stored the directory before the app asks for it.
            assertEquals(201, posted.code());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsViewModel viewModel = new ViewModelProvider(activity).get(DocumentsViewModel.class);

        // Only the id 7 is given; the name and contents must come from the server.
        viewModel.openFolder(new DocumentFolder(7L, null, null, null, 0, null, 62));
        // Polls until the current folder's id becomes 7, up to 400 rounds of 50 ms.
        for (int i = 0; i < 400 && viewModel.currentFolderFlow.getValue().folderId != 7L; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        DocumentFolder shown = viewModel.currentFolderFlow.getValue();
        assertEquals("Lesson plans", shown.folderName);
        List<String> names = new ArrayList<>();
        // Row 0 is the folder itself, followed by subfolders and then files: "Lesson plans", "Week
        // 1", "syllabus.pdf".
        List<DocumentItem> rows = shown.toItems();
        assertEquals("Lesson plans", rows.get(0).name);
        for (DocumentItem item : rows.subList(1, rows.size())) {
            names.add(item.name);
        }
        assertEquals(List.of("Week 1", "syllabus.pdf"), names);
        // Opening folder 7 leaves exactly one breadcrumb, folder 7.
        assertEquals(List.of(7L), folderIds(viewModel.breadcrumbs.getValue()));
    }

    /**
     * Keeps the input order, so the order of the breadcrumbs is compared as well.
     */
    private static List<Long> folderIds(List<DocumentFolder> folders) {
        List<Long> ids = new ArrayList<>();
        for (DocumentFolder folder : folders) {
            ids.add(folder.folderId);
        }
        return ids;
    }
}
