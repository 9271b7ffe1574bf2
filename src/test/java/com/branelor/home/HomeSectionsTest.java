/*
 * Runs MainActivity under Robolectric against a stub server whose address is put into a system
 * property before each test and cleared after it. The test lets the start settle, jumps straight
 * to home, then gives the home view model's school repository a school with two sections. It reads
 * the section ids back from the menu's badge items and taps the second item. It then checks that
 * the same repository now reports that section as current.
 */
package com.branelor.home;

import static org.junit.Assert.assertEquals;

import androidx.navigation.fragment.NavHostFragment;

import app.badge.BadgeInfo;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;
import app.organization.flow.SchoolRepository;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import modules.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The home screen shows the current school's sections in its menu; tapping one makes it the current section. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {
    /**
     * A new server is started for each test and shut down after it.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        // This must be set before the test builds MainActivity, because the app looks up the
        // server through this property.
        System.setProperty(ServerAddress.PROPERTY, server.address());
    }

    @After
    public void stop() throws Exception {
        // The property is cleared before shutdown so that a later test never finds the address of
        // a server that has stopped.
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    @Test
    public void theSchoolsSectionsFillTheMenuAndATapOpensOne() throws Exception {
        // setup() takes the activity through create, start and resume, so the navigation host
        // already exists.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare);
        // once the start has gone on from the splash screen (to the login screen: no stored session)
        for (int i = 0; i < 400 && host.getNavController().getCurrentDestination().getId()
                == com.branelor.thrillshare.R.id.loginSelectionFragment; i++) {
            // Each round runs the posted main-thread work, and the sleep gives background threads
            // time to move on. With at most 400 rounds of 50 ms, the wait is about 20 s.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Goes to home without signing in; the school is set by hand below.
        host.getNavController().navigate(com.branelor.thrillshare.R.id.homeFragment);
        ShadowLooper.idleMainLooper();
        // The primary navigation fragment is the destination now shown, which is home after the
        // navigate and idle.
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        SchoolRepository schools = home.getViewModel().organizationsRepository;
        List<MediaSection> sections = Arrays.asList(
            new MediaSection(301, "News", Collections.emptyList(), SectionType.NEWS, 1),
            new MediaSection(302, "Events", Collections.emptyList(), SectionType.EVENTS, 1));
        // The two sections go in as the school's section list, in order 301 then 302.
        schools.setCurrentSchool(new School(1, "Riverside High", "token", "riverside", sections, 0, 0, null, 0,
            new ArrayList(), new ArrayList(), new ArrayList(), false, false, null, 0));
        // Lets the menu react to the new current school before the test reads it.
        ShadowLooper.idleMainLooper();

        SectionsMenu menu = home.getBinding().sectionsMenu;
        List<Long> ids = new ArrayList<>();
        for (BadgeInfo item : menu.sectionItems) {
            ids.add(item.getBadgeId());
        }
        // The menu keeps the school's order, so the ids come out as 301, 302.
        assertEquals(Arrays.asList(301L, 302L), ids);

        // Index 1 is the Events item, id 302. Clicking its label's root view stands in for a tap.
        menu.sectionItems.get(1).getLabel().getRoot().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(302L, schools.getCurrentSection().id);
    }
}
