package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.badge.BadgeInfo;
import app.ui.binding5.SignInBindingBase;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.branelor.home.HomeFragment;
import com.branelor.login.LoginFragment;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;
import com.branelor.thrillshare.main.menu.BottomMenuFragment;

import databinding.ActivityMainBinding;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import modules.ServerAddress;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * The way a user comes in, for tests: MainActivity started against the stub server, a sign-in
 * through the login screen, and taps on home and on the header's rooms menu. Clear
 * {@link ServerAddress#PROPERTY} and shut the server down after the test.
 */
public final class FromTheStart {
    private FromTheStart() {
    }

    /**
     * Runs the main looper, its clock going on 50 ms a step (the app's delays run out), until done
     * holds (at most about twenty seconds).
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Starts MainActivity with the server and waits until the start has left the splash screen. The
     * loaded rooms' static list starts empty and the shared click guard open, as in a new process (earlier
     * tests' sign-ins fill the list; a test that ends within the guard's 500 ms leaves it closed).
     */
    public static NavHostFragment start(StubServer server) {
        System.setProperty(ServerAddress.PROPERTY, server.address());
        app.channels.work.RoomRepositoryImpl.privoNia.clear();
        app.ui.dialog.NavigationClickListener.enabled = true;
        forgetEarlierTestsSnackbars();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.navHostFragmentThrillshare);
        waitFor(() -> at(host) != R.id.loginSelectionFragment);
        return host;
    }

    /**
     * Starts MainActivity with the server and signs the server's first user in through the login
     * screen (its terms of use marked accepted first), then waits for home.
     */
    public static NavHostFragment signIn(StubServer server) {
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        NavHostFragment host = start(server);
        signIn(host, server.state().firstUser().get("email").getAsString(),
            server.state().firstUser().get("password").getAsString());
        waitFor(() -> at(host) == R.id.homeFragment);
        return host;
    }

    /** Types the e-mail and password into the login screen and taps its sign-in button. */
    public static void signIn(NavHostFragment host, String email, String password) {
        waitFor(() -> at(host) == R.id.logInFragment && shown(host) instanceof LoginFragment);
        SignInBindingBase signIn = ((LoginFragment) shown(host)).getBinding();
        signIn.etFirstInput.setText(email);
        signIn.etPassword.setText(password);
        signIn.verifyButton.performClick();
    }

    /**
     * On home, taps the entry with this id (a school section's id, a class's or a staff room's
     * number id), waiting until home lists it.
     */
    public static void tapHomeEntry(NavHostFragment host, long id) {
        // and until the shared click guard is open again (an earlier tap closes it for 500 ms)
        // and until no transition of the menu waits for its frame (a tap's own transition, which tells the
        // listener, is not started while one waits)
        waitFor(() -> shown(host) instanceof HomeFragment && homeEntry(host, id) != null
            && app.ui.dialog.NavigationClickListener.enabled && !pendingTransitions().contains(menu(host)));
        homeEntry(host, id).getLabel().getRoot().performClick();
    }

    /**
     * Taps the header's rooms menu button and, in the sections menu it opens, the section with this
     * id (153 messages, 154 stream, 155 behavior, 123 assignments, 171 forms, 165 class info; a
     * staff room's 166 stream, 168 messages, 167 documents, 169 info), waiting until the menu lists
     * it and has closed again.
     */
    public static void tapRoomsMenuSection(NavHostFragment host, long sectionId) {
        MainActivity activity = (MainActivity) host.requireActivity();
        String tag = BottomMenuFragment.class.getSimpleName();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
        ((ActivityMainBinding) activity.getBinding()).badgeBinding.floatingActionButton.performClick();
        waitFor(() -> menuEntry(activity, sectionId) != null);
        if (menuEntry(activity, sectionId) == null) {
            // the menu lists the sections of the moment it opened (a reload may have emptied them then): open it again
            BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            System.out.println("rooms menu lacks section " + sectionId + ": " + (menu == null ? "not shown"
                : menu.isResumed() ? menu.binding.sectionsMenu.sectionItems.size() + " entries" : "not resumed"));
            if (menu != null) {
                menu.dismiss();
            }
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
            ((ActivityMainBinding) activity.getBinding()).badgeBinding.floatingActionButton.performClick();
            waitFor(() -> menuEntry(activity, sectionId) != null);
        }
        menuEntry(activity, sectionId).getLabel().getRoot().performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /**
     * From home, picks the class or staff room with this number id and opens its section with this
     * id from the rooms menu; waits until the navigation has left home.
     */
    public static void openSection(NavHostFragment host, long homeEntryId, long sectionId) {
        tapHomeEntry(host, homeEntryId);
        waitFor(() -> ((MainActivity) host.requireActivity()).getDestinationViewModel().sectionsFlow.getValue().stream()
            .anyMatch(section -> section.getId() == sectionId));
        tapRoomsMenuSection(host, sectionId);
        waitFor(() -> at(host) != R.id.homeFragment);
    }

    /**
     * A finger's tap in the middle of where this view is drawn on the activity's screen: the press
     * and the release go to the window, and so to whatever view is on top at that point. Waits for the
     * view's layout first.
     */
    public static void tapWhereShown(View view) {
        waitFor(() -> view.isLaidOut() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The current destination's id, once a screen destination's fragment shows: the navigation's state
     * changes before its fragment transaction runs, so the main looper runs once more if it doesn't show
     * yet (0 if it still doesn't).
     */
    public static int at(NavHostFragment host) {
        if (!showsCurrent(host)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null || !showsCurrent(host) ? 0 : destination.getId();
    }

    private static boolean showsCurrent(NavHostFragment host) {
        NavDestination destination = host.getNavController().getCurrentDestination();
        Fragment fragment = shown(host);
        return !(destination instanceof FragmentNavigator.Destination) || fragment != null
            && ((FragmentNavigator.Destination) destination).getClassName().equals(fragment.getClass().getName());
    }

    /** The fragment the navigation host shows. */
    public static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static SectionsMenu menu(NavHostFragment host) {
        return ((HomeFragment) shown(host)).getBinding().sectionsMenu;
    }

    private static BadgeInfo homeEntry(NavHostFragment host, long id) {
        return find(menu(host), id);
    }

    /** The scene roots whose delayed transition waits for their next frame (TransitionManager's own list). */
    private static java.util.List<?> pendingTransitions() {
        try {
            java.lang.reflect.Field field = androidx.transition.TransitionManager.class.getDeclaredField("sPendingTransitions");
            field.setAccessible(true);
            return (java.util.List<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BadgeInfo menuEntry(MainActivity activity, long id) {
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager()
            .findFragmentByTag(BottomMenuFragment.class.getSimpleName());
        return menu == null || !menu.isResumed() ? null : find(menu.binding.sectionsMenu, id);
    }

    private static BadgeInfo find(SectionsMenu menu, long id) {
        for (BadgeInfo item : menu.sectionItems) {
            if (item.getBadgeId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * A snackbar an earlier test left on screen stays current in Material's manager (one for the
     * whole run) and, while its dismissal hangs on a view of that test, holds this test's snackbar back.
     */
    public static void forgetEarlierTestsSnackbars() {
        try {
            Class<?> managerClass = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            java.lang.reflect.Method getInstance = managerClass.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object manager = getInstance.invoke(null);
            for (String record : new String[] {"currentSnackbar", "nextSnackbar"}) {
                java.lang.reflect.Field field = managerClass.getDeclaredField(record);
                field.setAccessible(true);
                field.set(manager, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
