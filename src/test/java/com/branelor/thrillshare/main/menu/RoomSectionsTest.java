/*
 * Signs in against a stub server and opens a class or staff room from home. It then reads the
 * section ids the rooms menu lists and taps each one in turn, asserting the destination it
 * reaches. menuSections hands back the ids with the sheet dismissed. opensEach taps from whatever
 * screen the previous section left, so the array order decides which transitions get exercised.
 */
package com.branelor.thrillshare.main.menu;

import static org.junit.Assert.assertEquals;
import static testsupport.FromTheStart.at;
import static testsupport.FromTheStart.waitFor;

import androidx.navigation.fragment.NavHostFragment;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.FromTheStart;

/**
 * A class or staff room picked on home lists its sections in the header's rooms menu, and each of
 * them, picked there, opens its screen (from home, then from the screen of the one before).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSectionsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() throws Exception {
        // Clears the server address property before shutdown so no value from this test carries
        // into the next.
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    /** The sections the rooms menu lists, as it shows them. */
    private static List<Long> menuSections(NavHostFragment host) {
        MainActivity activity = (MainActivity) host.requireActivity();
        ((databinding.ActivityMainBinding) activity.getBinding()).badgeBinding.floatingActionButton.performClick();
        List<Long> ids = new ArrayList<>();
        // The sheet is added by a fragment transaction and its rows fill later. The wait needs the
        // sheet found by its tag, resumed and holding at least one row.
        waitFor(() -> {
            BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BottomMenuFragment.class.getSimpleName());
            return menu != null && menu.isResumed() && !menu.binding.sectionsMenu.sectionItems.isEmpty();
        });
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager()
            .findFragmentByTag(BottomMenuFragment.class.getSimpleName());
        menu.binding.sectionsMenu.sectionItems.forEach(item -> ids.add(item.getBadgeId()));
        // Waiting until the sheet is no longer added means the caller gets the ids with no sheet
        // left over the screen.
        menu.dismiss();
        waitFor(() -> !menu.isAdded());
        return ids;
    }

    /**
     * sections and screens are parallel arrays: index i pairs a section id with the destination
     * expected after tapping it. The message names the starting screen, e.g. "section 155 from
     * streamFragment" if behaviour fails after stream.
     */
    private static void opensEach(NavHostFragment host, long[] sections, int[] screens) {
        for (int i = 0; i < sections.length; i++) {
            int from = at(host);
            FromTheStart.tapRoomsMenuSection(host, sections[i]);
            int screen = screens[i];
            // Requires the shown fragment to be resumed as well as the destination id, so the next
            // tap does not reach a screen still starting.
            waitFor(() -> at(host) == screen && FromTheStart.shown(host) != null && FromTheStart.shown(host).isResumed());
            assertEquals("section " + sections[i] + " from " + host.getResources().getResourceEntryName(from),
                host.getResources().getResourceEntryName(screen), host.getResources().getResourceEntryName(at(host)));
        }
    }

    @Test
    public void aClassesSectionsOpenTheirScreens() {
        NavHostFragment host = FromTheStart.signIn(server);
        FromTheStart.tapHomeEntry(host, 401L);
        // Six sections for room 401 show its section list has loaded into the view model before
        // the menu is opened.
        waitFor(() -> ((MainActivity) host.requireActivity()).getDestinationViewModel().sectionsFlow.getValue().size() == 6);

        // stream, behavior, assignments, forms, messages, class info
        assertEquals(Arrays.asList(154L, 155L, 123L, 171L, 153L, 165L), menuSections(host));
        opensEach(host, new long[]{154L, 155L, 123L, 171L, 153L, 165L}, new int[]{R.id.streamFragment,
            R.id.destination_behaviour, R.id.assignmentsTabsFragment, R.id.formsFragment, R.id.threadsFragment,
            R.id.classInfoFragment});
    }

    @Test
    public void aStaffRoomsSectionsOpenTheirScreens() {
        NavHostFragment host = FromTheStart.signIn(server);
        FromTheStart.tapHomeEntry(host, 501L);
        // For room 501 the wait is on isPrivoNia rather than on a section count.
        waitFor(() -> ((MainActivity) host.requireActivity()).isPrivoNia());

        // stream, messages, documents, info
        assertEquals(Arrays.asList(166L, 168L, 167L, 169L), menuSections(host));
        opensEach(host, new long[]{166L, 168L, 167L, 169L}, new int[]{R.id.streamFragment,
            R.id.threadsFragment, R.id.documentsFragment, R.id.brivoNorInfoFragment});
    }
}
