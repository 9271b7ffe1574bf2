/*
 * Robolectric tests that run the real MainActivity against a local stub server and check the news
 * list and news details screens. Before each test, start() launches the server and points
 * ServerAddress.PROPERTY at it. It then posts one approved article to section 301, builds the
 * activity and makes section 301 current through the app's Hilt graph. Each test reaches the list
 * through listWithArticles(), which keeps idling the main looper until the list's adapter has
 * items. The tests then click views, answer dialogs or change SchoolRepository state, and assert
 * what the fragment shows. The static NavigationClickListener.enabled flag is shared by every
 * test, so each one sets it before a guarded click.
 */
package com.branelor.thrillshare.news.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.HiltBaseApplication;
import app.di.SingletonComponentImpl;
import app.models.MediaSection;
import app.models.SectionType;
import app.news.NewsArticleUI2;
import app.news.ui.NewsItemViewHolder;
import app.organization.flow.SchoolRepository;
import app.ui.binding.DetailBindingBase;
import app.ui.dialog.NavigationClickListener;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import app.models.School;

import modules.ServerAddress;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/** The news screens in the running app, against the stub server, in the school's news section 301. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    /**
     * A new stub server for each test, created in start() and shut down in stop().
     */
    private StubServer server;
    /**
     * The activity's nav host; shown() and the navigation calls both go through it.
     */
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        // The property is set before the article is posted and the activity is built, and stop()
        // clears it again so a later test never sees this test's address.
        System.setProperty(ServerAddress.PROPERTY, server.address());
        // Exactly one approved article is seeded in section 301, so the list is expected to hold
        // one item titled "Science fair winners".
        post("v5/custom_sections/301/articles", "{\"id\":\"7\",\"type\":\"article\",\"attributes\":"
            + "{\"id\":7,\"title\":\"Science fair winners\",\"content\":\"<p>Ten projects won.</p>\",\"approved\":true}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentThrillshare);
        // The cast to the generated singleton component gives access to the app's
        // SchoolRepository, so the test can pick the section the list shows.
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ((SchoolRepository) graph.schoolRepositoryProvider.get())
            .setCurrentSection(new MediaSection(301, "News", Collections.emptyList(), SectionType.NEWS, 1));
    }

    @After
    public void stop() throws Exception {
        // The property is cleared before the server shuts down, so the app is left with no address
        // that points at a dead server.
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /**
     * Sends the JSON body to the stub server under "api/" and blocks until the reply arrives.
     * Closing the response releases the connection. Tests use this to seed data before a screen
     * loads it.
     */
    private void post(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.address() + "api/" + path)
            .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    /**
     * Returns the destination fragment the nav host currently shows.
     */
    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Navigates to the news list and idles the looper so the fragment is created. It then polls up
     * to 400 times, 50 ms apart (about 20 s), until the adapter has items. The list is returned
     * even if it stays empty, so the caller's assert reports the failure instead of hanging.
     */
    private NewsFragment listWithArticles() throws Exception {
        host.getNavController().navigate(R.id.newsFragment);
        ShadowLooper.idleMainLooper();
        NewsFragment list = (NewsFragment) shown();
        // Each sleep gives the load time to progress, and each idle runs the work it posted back
        // to the main thread.
        for (int i = 0; i < 400 && list.adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }

    @Test
    public void theListShowsTheSectionsArticles() throws Exception {
        NewsFragment list = listWithArticles();
        // This count of 1 is the single article seeded in start().
        assertEquals(1, list.adapter.getItemCount());
        // snapshot() returns the items loaded so far. Item 0 is cast to the article UI model to
        // read its title.
        assertEquals("Science fair winners", ((NewsArticleUI2) list.adapter.snapshot().get(0)).title);
    }

    @Test
    public void theListShowsTheSchoolAndTheSectionItIsOf() throws Exception {
        NewsFragment list = listWithArticles();
        // Before any school is set, the secondary label shows the current section's name, "News".
        assertEquals("News", list.getBinding().emptyStateSecondaryLabel.getText().toString());
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The school the list is of (a school with no sections keeps the section shown).
        ((SchoolRepository) graph.schoolRepositoryProvider.get()).setCurrentSchool(new School(1, "Riverside High", "token", "riverside",
            Collections.emptyList(), 0, 0, null, 0, new ArrayList(), new ArrayList(), new ArrayList(), false, false, TimeZone.getTimeZone("UTC"), 0));
        // The idle lets the screen react to the school change before the button text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Riverside High", list.getBinding().addNewButton.getText().toString());
        // Setting a school whose section list is empty leaves section 301 as the current section,
        // so the label still reads "News".
        assertEquals("News", list.getBinding().emptyStateSecondaryLabel.getText().toString());
        // Another section shown: its name is the title and the list loads its articles (none).
        ((SchoolRepository) graph.schoolRepositoryProvider.get())
            .setCurrentSection(new MediaSection(302, "Sports news", Collections.emptyList(), SectionType.NEWS, 1));
        // Setting section 302 replaces section 301, and the label takes its name, "Sports news".
        ShadowLooper.idleMainLooper();
        assertEquals("Sports news", list.getBinding().emptyStateSecondaryLabel.getText().toString());
        // This poll runs the other way: it waits until the count falls to 0, because no articles
        // were seeded for section 302.
        for (int i = 0; i < 400 && list.adapter.getItemCount() != 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void theSchoolButtonPicksAnotherSchool() throws Exception {
        NewsFragment list = listWithArticles();
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SchoolRepository schools = (SchoolRepository) graph.schoolRepositoryProvider.get();
        School riverside = new School(1, "Riverside High", "token", "riverside", Collections.emptyList(), 0, 0, null, 0,
            new ArrayList(), new ArrayList(), new ArrayList(), false, false, TimeZone.getTimeZone("UTC"), 0);
        School hillside = new School(2, "Hillside Middle", "token", "hillside", Collections.emptyList(), 0, 0, null, 0,
            new ArrayList(), new ArrayList(), new ArrayList(), false, false, TimeZone.getTimeZone("UTC"), 0);
        // Two schools are listed, so the picker has two rows: row 0 is Riverside and row 1 is
        // Hillside.
        schools.schoolsState.setValue(java.util.Arrays.asList(riverside, hillside));
        schools.setCurrentSchool(riverside);
        ShadowLooper.idleMainLooper();
        // The click guard is reset so that performClick reaches the school picker.
        NavigationClickListener.enabled = true;
        list.getBinding().addNewButton.performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Selects row 1 (Hillside Middle); the positive button then confirms the choice.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Hillside's id is 2, so the repository's current school must now be Hillside.
        assertEquals(2, schools.currentSchoolState.getValue().id);
        assertEquals("Hillside Middle", list.getBinding().addNewButton.getText().toString());
    }

    @Test
    public void theSelectionButtonPicksTheSectionsFilters() throws Exception {
        // Two filters are seeded for section 301 before the list opens, so the picker is expected
        // to show 2 rows.
        post("v2/s/301/section_filters", "{\"name\":\"Sports\"}");
        post("v2/s/301/section_filters", "{\"name\":\"Arts\"}");
        NewsFragment list = listWithArticles();
        com.google.android.material.floatingactionbutton.FloatingActionButton button = list.getBinding().floatingActionButton;
        // Polls for up to about 20 s until the filter button is visible, then asserts that it is.
        for (int i = 0; i < 400 && button.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        NavigationClickListener.enabled = true;
        button.performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(2, picker.getListView().getCount());
        // Selects row 0, the first filter element, and confirms it with the positive button.
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The picked filter is the selection: the button takes the selected tint, the pages reload with it.
        assertEquals(list.requireContext().getColor(R.color.filter_fab_tint_selected), button.getBackgroundTintList().getDefaultColor());
        // Reads the id of the first filter element from the view model. The data source factory's
        // filterIds must be exactly that one id.
        long sports = ((app.recipients.SelectionElementWithLong) ((app.recipients.SelectionElements) list.getViewModel().filters.getValue()).elements.get(0)).id;
        assertEquals(Collections.singletonList(sports), list.getViewModel().newsDataSourceFactory.filterIds);
    }

    @Test
    public void aCardOpensTheArticlesDetails() throws Exception {
        NewsFragment list = listWithArticles();
        RecyclerView items = list.getBinding().itemList;
        // In Robolectric the RecyclerView has no size until it is measured and laid out, and it
        // binds no view holders without a layout. Without these two calls,
        // findViewHolderForAdapterPosition(0) would return null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        // The card's click guard is one flag for the whole app, and an earlier test's click may have
        // left it set (its delayed reset is dropped with that test's looper).
        NavigationClickListener.enabled = true;
        ((NewsItemViewHolder) items.findViewHolderForAdapterPosition(0)).binding.footerLayout.performClick();
        ShadowLooper.idleMainLooper();
        // After the card is clicked, the details screen must be the destination on top.
        NewsDetailsFragment details = (NewsDetailsFragment) shown();
        DetailBindingBase binding = details.getBinding();
        // The article title is expected in the updatedBy view.
        assertEquals("Science fair winners", binding.updatedBy.getText().toString());
        // The ShadowWebView records the last loadDataWithBaseURL call. Its data must contain the
        // article's HTML content.
        assertTrue(((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(binding.postContent))
            .getLastLoadDataWithBaseURL().data.contains("<p>Ten projects won.</p>"));
        // The details toolbar is expected to offer a delete item for this article.
        assertTrue(binding.toolbar.getMenu().findItem(R.id.delete) != null);
    }
}
