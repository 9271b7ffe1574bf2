/*
 * Tests the documents screen, DocumentsFragment, against a stub server that holds folders POSTed
 * as JSON to "directories" and file info PUT at inodes/<id>/info.json. Some tests add the fragment
 * straight to a MainActivity after setPendingFolderId. Others go through sign-in and the section
 * menu via openTheStaffRoomsDocuments, which seeds folder 501 (subfolder 8 and file 9) and folder
 * 8 (file 10). The tests click rows, breadcrumbs, options-sheet buttons, search and back, and poll
 * rowNames, the names in the adapter's current list, until the expected rows appear. They then
 * check the rows, snackbar texts, button labels and view-model state.
 */
package com.branelor.documents.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import documents.DocumentItem;
import documents.ui.DocumentAdapter;
import documents.ui.DocumentViewHolder;
import documents.ui.FileViewHolder;

import androidx.navigation.fragment.NavHostFragment;

import app.documents.flow.DocumentOptionsBottomSheet;

import com.branelor.thrillshare.R;

import testsupport.FromTheStart;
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
        // Folder 7 holds subfolder 8 and file 9, and three rows are expected: the folder's own row
        // first, then the subfolder, then the file.
        String directory = "{\"id\":7,\"filename\":\"Lesson plans\",\"created_at\":\"2026-09-01\","
            + "\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":2}],"
            + "\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\",\"mime_type\":\"application/pdf\",\"size\":\"12 KB\"}]}";
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "directories")
                .post(RequestBody.create(directory, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, posted.code());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsFragment fragment = new DocumentsFragment();
        // The folder id is set before commitNow adds the fragment.
        fragment.setPendingFolderId(7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getBinding().recyclerView;
        // Polls up to 400 times, 50 ms apart, until the adapter's list holds three rows.
        for (int i = 0; i < 400 && rowNames(list).size() != 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(List.of("Lesson plans", "Week 1", "syllabus.pdf"), rowNames(list));
        // The view model's current folder is the one that was set, 7.
        assertEquals(7L, fragment.getViewModel().currentFolderFlow.getValue().folderId);
    }

    @Test
    public void aSubfolderRowOpensThatFolder() throws Exception {
        // Folder 8 is posted on its own as well, so it can be fetched when it is opened from
        // folder 7.
        post("{\"id\":7,\"filename\":\"Lesson plans\",\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":1}]}");
        post("{\"id\":8,\"filename\":\"Week 1\",\"files\":[{\"id\":9,\"filename\":\"syllabus.pdf\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setPendingFolderId(7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().recyclerView;
        // Two rows are expected: folder 7's own row and subfolder 8.
        for (int i = 0; i < 400 && rowNames(list).size() != 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // the folder's subfolder is a folder row, whose name selects it (FolderRowClickListener)
        ((DocumentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.nameText.performClick();
        // Waits until folder 8's file appears, which happens once the click has loaded that
        // folder.
        for (int i = 0; i < 400 && !rowNames(list).contains("syllabus.pdf"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(List.of("Week 1", "syllabus.pdf"), rowNames(list));
    }

    /**
     * From the sign-in, opens the staff room's documents section: the list shows the room's folder
     * (501, holding the subfolder 8 and a file 9; the subfolder holds syllabus.pdf).
     */
    private DocumentsFragment openTheStaffRoomsDocuments() throws Exception {
        post("{\"id\":501,\"filename\":\"Staff documents\",\"directories\":[{\"id\":8,\"filename\":\"Week 1\",\"children_count\":1}],"
            + "\"files\":[{\"id\":9,\"filename\":\"handbook.pdf\",\"mime_type\":\"application/pdf\",\"size\":\"12288\","
            + "\"download_url\":\"" + server.address() + "handbook.pdf\"}]}");
        post("{\"id\":8,\"filename\":\"Week 1\",\"files\":[{\"id\":10,\"filename\":\"syllabus.pdf\",\"size\":\"512\"}]}");
        NavHostFragment host = FromTheStart.signIn(server);
        FromTheStart.openSection(host, 501L, 167L);
        // Waits until the documents screen is shown and its list holds three rows: 501's own row,
        // subfolder 8 and handbook.pdf.
        FromTheStart.waitFor(() -> FromTheStart.shown(host) instanceof DocumentsFragment
            && rowNames(((DocumentsFragment) FromTheStart.shown(host)).getBinding().recyclerView).size() == 3);
        return (DocumentsFragment) FromTheStart.shown(host);
    }

    /**
     * Polls until the row names equal rows exactly, order included.
     */
    private static void waitFor(DocumentsFragment fragment, List<String> rows) {
        FromTheStart.waitFor(() -> rowNames(fragment.getBinding().recyclerView).equals(rows));
    }

    @Test
    public void backInASubfolderOpensItsParentFolder() throws Exception {
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        RecyclerView list = fragment.getBinding().recyclerView;
        assertEquals(List.of("Staff documents", "Week 1", "handbook.pdf"), rowNames(list));
        ((DocumentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.nameText.performClick();
        waitFor(fragment, List.of("Week 1", "syllabus.pdf"));

        // Back in a subfolder is handled by the screen, which reopens the parent folder instead of
        // leaving.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        waitFor(fragment, List.of("Staff documents", "Week 1", "handbook.pdf"));

        assertEquals(List.of("Staff documents", "Week 1", "handbook.pdf"), rowNames(list));
        // The current folder is 501 again.
        assertEquals(501L, fragment.getViewModel().currentFolderFlow.getValue().folderId);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyText() throws Exception {
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        // Runs the search menu item so that searchView is set up before the query is typed.
        fragment.getBinding().toolbar.getMenu().performIdentifierAction(R.id.search_documents_menu, 0);
        // false means the query is typed but not submitted, yet the empty text still appears.
        fragment.searchView.setQuery("report", false);
        android.widget.TextView empty = fragment.getBinding().emptyText;
        FromTheStart.waitFor(() -> empty.getVisibility() == android.view.View.VISIBLE);

        assertEquals(android.view.View.VISIBLE, empty.getVisibility());
        assertEquals("No documents found", empty.getText().toString());
    }

    @Test
    public void aFilesOptionsOpenItsDetailWithItsInfo() throws Exception {
        // Info for file 9, with its owner and groups, which the detail screen is expected to show.
        put("inodes/9/info.json", "{\"id\":9,\"filename\":\"handbook.pdf\",\"mime_type\":\"application/pdf\","
            + "\"owner\":{\"name\":\"Dana Reyes\"},\"group_names\":[\"Grade 5\",\"Staff\"],\"children_count\":0}");
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        RecyclerView list = fragment.getBinding().recyclerView;
        ((FileViewHolder) list.findViewHolderForAdapterPosition(2)).binding.optionsButton.performClick();
        // Waits until the options sheet is resumed, so its view exists for requireView below.
        FromTheStart.waitFor(() -> fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DocumentOptionsBottomSheet && f.isResumed()));
        DocumentOptionsBottomSheet sheet = (DocumentOptionsBottomSheet) fragment.getChildFragmentManager().getFragments().stream()
            .filter(f -> f instanceof DocumentOptionsBottomSheet).findFirst().get();
        sheet.requireView().findViewById(R.id.document_open_button).performClick();
        // The documents fragment sits in a NavHostFragment, which is where the detail screen is
        // shown in its place.
        NavHostFragment host = (NavHostFragment) fragment.getParentFragment();
        // The info loads after the screen appears, so the test waits until groupsText is filled.
        FromTheStart.waitFor(() -> FromTheStart.shown(host) instanceof DocumentsDetailFragment
            && ((DocumentsDetailFragment) FromTheStart.shown(host)).getBinding().groupsText.getText().length() > 0);

        DocumentsDetailFragment detail = (DocumentsDetailFragment) FromTheStart.shown(host);
        assertEquals("handbook.pdf", detail.getBinding().nameText.getText().toString());
        assertEquals("Dana Reyes", detail.getBinding().ownerText.getText().toString());
        assertEquals("Grade 5, Staff", detail.getBinding().groupsText.getText().toString());
    }

    @Test
    public void aFoundFileOpensAsTheListsRowsDoAndBackLeavesTheSearch() throws Exception {
        // Info for file 10, the file inside subfolder 8, which is reached only through search.
        put("inodes/10/info.json", "{\"id\":10,\"filename\":\"syllabus.pdf\",\"owner\":{\"name\":\"Dana Reyes\"}}");
        DocumentsFragment list = openTheStaffRoomsDocuments();
        NavHostFragment host = (NavHostFragment) list.getParentFragment();
        // The action button, labelled "Search", opens a second DocumentsFragment in the same host.
        list.getBinding().actionButton.performClick();
        // Waits for a different, resumed DocumentsFragment instance, which is the search screen.
        FromTheStart.waitFor(() -> FromTheStart.shown(host) instanceof DocumentsFragment && FromTheStart.shown(host) != list
            && FromTheStart.shown(host).isResumed());
        DocumentsFragment search = (DocumentsFragment) FromTheStart.shown(host);
        // The search screen starts by listing the same three rows.
        FromTheStart.waitFor(() -> rowNames(search.getBinding().recyclerView).size() == 3);
        // The query is upper case and still finds "syllabus.pdf", so matching ignores case and
        // reaches into subfolder 8.
        search.searchView.setQuery("SYLLABUS", false);
        FromTheStart.waitFor(() -> rowNames(search.getBinding().recyclerView).contains("syllabus.pdf"));
        RecyclerView rows = search.getBinding().recyclerView;
        // found is the row's index in the adapter list; it is scrolled into view because
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        int found = rowNames(rows).indexOf("syllabus.pdf");
        rows.scrollToPosition(found);
        FromTheStart.waitFor(() -> rows.findViewHolderForAdapterPosition(found) != null);
        // the file of the subfolder, its size its byte count's
        assertEquals(List.of("Staff documents", "syllabus.pdf"), rowNames(rows));
        // The size "512" from the folder JSON is shown as "512.0 bytes".
        assertEquals("512.0 bytes", ((FileViewHolder) rows.findViewHolderForAdapterPosition(found)).binding.sizeText.getText().toString());

        ((FileViewHolder) rows.findViewHolderForAdapterPosition(found)).binding.optionsButton.performClick();
        // This time the sheet is found by its fragment tag.
        FromTheStart.waitFor(() -> search.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet") != null
            && search.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet").isResumed());
        search.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet").requireView()
            .findViewById(R.id.document_open_button).performClick();
        // Waits until ownerText is filled from file 10's info.
        FromTheStart.waitFor(() -> FromTheStart.shown(host) instanceof DocumentsDetailFragment
            && ((DocumentsDetailFragment) FromTheStart.shown(host)).getBinding().ownerText.getText().length() > 0);
        assertEquals("syllabus.pdf", ((DocumentsDetailFragment) FromTheStart.shown(host)).getBinding().nameText.getText().toString());

        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // Waits until the search screen is shown and resumed again and its view state, wrapped in
        // a NavigationCommand, reports no loading.
        FromTheStart.waitFor(() -> FromTheStart.shown(host) == search && search.isResumed()
            && !((com.branelor.core.ui.ViewState) ((app.ui.dialog.NavigationCommand) search.getViewModel().viewStateFlow.getValue()).content).isLoading());
        // back on the search, its rows are still the search's results (no reload of the folder)
        assertEquals(List.of("Staff documents", "syllabus.pdf"), rowNames(search.getBinding().recyclerView));
        // The search screen's loadedFolderId stays -2L after the return.
        assertEquals(-2L, search.getViewModel().loadedFolderId);
        // A second back leaves the search and lands on the documentsFragment destination.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        FromTheStart.waitFor(() -> FromTheStart.at(host) == R.id.documentsFragment);
        assertEquals(R.id.documentsFragment, FromTheStart.at(host));
    }

    @Test
    public void theBreadCrumbsShowTheTrailAndACrumbOpensItsFolder() throws Exception {
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        ((DocumentViewHolder) fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(1)).binding.nameText.performClick();
        waitFor(fragment, List.of("Week 1", "syllabus.pdf"));
        // The breadcrumb bar's RecyclerView, one child per crumb.
        RecyclerView crumbs = fragment.getBinding().breadCrumbs.getRecyclerView();
        // The trail runs from the room's folder to the opened subfolder.
        FromTheStart.waitFor(() -> crumbTitles(crumbs).equals(List.of("Staff documents", "Week 1")));
        assertEquals(List.of("Staff documents", "Week 1"), crumbTitles(crumbs));

        ((ui.breadcrumbs.BreadCrumbViewHolder) crumbs.findViewHolderForAdapterPosition(0)).binding.secondLabel.performClick();
        // Clicking the first crumb's label reopens folder 501.
        waitFor(fragment, List.of("Staff documents", "Week 1", "handbook.pdf"));

        // Opening 501 shortens the trail to its one crumb.
        FromTheStart.waitFor(() -> crumbTitles(crumbs).equals(List.of("Staff documents")));
        assertEquals(List.of("Staff documents"), crumbTitles(crumbs));
        assertEquals(List.of("Staff documents", "Week 1", "handbook.pdf"), rowNames(fragment.getBinding().recyclerView));
    }

    /**
     * Reads each laid-out crumb's secondLabel in child order, so only crumbs that are laid out are
     * counted.
     */
    private static List<String> crumbTitles(RecyclerView crumbs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            titles.add(((ui.breadcrumbs.BreadCrumbViewHolder) crumbs.getChildViewHolder(crumbs.getChildAt(i))).binding.secondLabel.getText().toString());
        }
        return titles;
    }

    @Test
    public void aLoadShowsNoMessageWhileADownloadShowsItsMessage() throws Exception {
        FromTheStart.forgetEarlierTestsSnackbars();
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        // Ten idles after the load let any message the load might post appear before the check.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
        // Loading the folder shows no snackbar.
        assertEquals(List.of(), snackbarTexts(fragment.requireView()));

        ((FileViewHolder) fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(2)).binding.optionsButton.performClick();
        // Waits until the options sheet, found by its tag, is resumed and has a view.
        FromTheStart.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet") != null
            && fragment.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet").isResumed());
        fragment.getChildFragmentManager().findFragmentByTag("DocumentOptionsBottomSheet").requireView()
            .findViewById(R.id.document_download_button).performClick();
        // Waits for the first shown snackbar text after the download click.
        FromTheStart.waitFor(() -> !snackbarTexts(fragment.requireView()).isEmpty());

        assertEquals(List.of("Downloading document..."), snackbarTexts(fragment.requireView()));
    }

    @Test
    public void theRowsAndTheActionButtonNameTheirButtons() throws Exception {
        DocumentsFragment fragment = openTheStaffRoomsDocuments();
        RecyclerView list = fragment.getBinding().recyclerView;

        // A folder row's toggle button reads "Open", and a file row's options button reads
        // "Options".
        assertEquals("Open", ((DocumentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.toggleButton.getText().toString());
        assertEquals("Options", ((FileViewHolder) list.findViewHolderForAdapterPosition(2)).binding.optionsButton.getText().toString());
        assertEquals("Search", fragment.getBinding().actionButton.getText().toString());
    }

    /**
     * Collects, depth-first, the text of every shown view with id snackbar_text; a match's
     * children are not searched.
     */
    private static List<String> snackbarTexts(android.view.View view) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == R.id.snackbar_text && view.isShown()) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(snackbarTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * PUTs json at path on the stub server and fails the test unless it answers 200.
     */
    private void put(String path, String json) throws Exception {
        try (Response put = new OkHttpClient().newCall(new Request.Builder().url(server.address() + path)
                .put(RequestBody.create(json, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(200, put.code());
        }
    }

    /**
     * POSTs a folder's JSON to "directories" and fails the test unless it answers 201.
     */
    private void post(String directory) throws Exception {
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(server.address() + "directories")
                .post(RequestBody.create(directory, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, posted.code());
        }
    }

    /**
     * Names come from the adapter's current list, not from laid-out views, so rows off screen
     * count too. The result is empty while the adapter is not a DocumentAdapter.
     */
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
