package com.branelor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.branelor.termsofuse.TermsOfUseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.AuthRepository;
import app.preferences.UserPreferencesRepository;
import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.branelor.home.HomeFragment;
import app.session.SessionStore;
import app.logout.LogoutInteractor;
import app.ui.binding5.SignInBindingBase;
import app.ui.binding5.WebBindingBase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import modules.ServerAddress;
import stubserver.StubServer;
import testsupport.FromTheStart;
import terms.ui.TermsOfUseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login area from the program's start against the stub server: sign in, terms of use, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private StubServer server;
    private ActivityController<MainActivity> started;
    private MainActivity activity;
    private NavController navController;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        FromTheStart.forgetEarlierTestsSnackbars();
        // the seeded user with the media product enabled (the token's "media" role as the app reads it)
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true");
        System.setProperty(ServerAddress.PROPERTY, server.address());
        launch();
        // without a stored session the start leads to the login screen
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.logInFragment && shown() instanceof LoginFragment);
    }

    private void launch() throws InterruptedException {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        activity = started.get();
        // the device's id, which the login screen hands to the sign-in
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentThrillshare);
        navController = host.getNavController();
        waitFor(() -> FromTheStart.at(host) != R.id.loginSelectionFragment && FromTheStart.at(host) != 0);
    }

    /** The user leaves the app and starts it again in a new process: signed out there, the stored preferences kept. */
    @SuppressWarnings("unchecked")
    private void startAgain() throws Exception {
        AuthRepository auth = activity.getDestinationViewModel().getAuthRepository();
        started.pause().stop().destroy();
        java.lang.reflect.Field loggedIn = AuthRepository.class.getDeclaredField("_loggedIn");
        loggedIn.setAccessible(true);
        ((MutableStateFlow<Boolean>) loggedIn.get(auth)).setValue(false);
        launch();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentThrillshare)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private LoginFragment signIn(String email, String password) throws InterruptedException {
        LoginFragment login = (LoginFragment) shown();
        SignInBindingBase binding = login.getBinding();
        binding.etFirstInput.setText(email);
        binding.etPassword.setText(password);
        binding.verifyButton.performClick();
        waitFor(() -> login.getLoginViewModel().errorMessage.getValue() != null
            || navController.getCurrentDestination().getId() != R.id.logInFragment && shown() != login);
        return login;
    }

    @Test
    public void signingInStoresTheSessionAndOpensTheTermsOfUse() throws Exception {
        LoginFragment login = signIn("teacher@riverside.example", "secret");

        AuthRepository auth = login.getLoginViewModel().authRepository;
        assertEquals(String.valueOf(login.getLoginViewModel().errorMessage.getValue()),
            R.id.termsOfUseFragment, navController.getCurrentDestination().getId());
        assertEquals("teacher@riverside.example", auth.getAuthUser().getValue().getEmail());
        assertFalse(auth.getAuthToken().isEmpty());
        // the media session of the seeded school (its organization selected) is stored
        SessionStore session = login.getLoginViewModel().getMediaInfoRepository();
        assertEquals(200L, session.user.getValue().selectedOrgId);
        assertEquals(200L, login.getLoginViewModel().getSchoolsRepository().getSelectedSchool().getValue().id);
    }

    @Test
    public void aWrongOrEmptyPasswordShowsItsError() throws Exception {
        List<Object> errors = new ArrayList<>();
        LoginFragment login = (LoginFragment) shown();
        login.getLoginViewModel().errorMessage.observeForever(errors::add);

        signIn("teacher@riverside.example", "wrong");
        assertEquals(1, errors.size());
        assertEquals(R.id.logInFragment, navController.getCurrentDestination().getId());
        assertTrue(login.getLoginViewModel().authRepository.getAuthToken().isEmpty());
        // the server refuses the credentials (422): the screen shows its own sign-in failure text
        waitFor(() -> shownSnackbar() != null);
        assertEquals(activity.getString(R.string.login_error_generic), shownSnackbar());

        login.getBinding().etFirstInput.setText("");
        login.getBinding().etPassword.setText("");
        login.getBinding().verifyButton.performClick();
        waitFor(() -> errors.size() > 1);
        assertEquals(2, errors.size());
        assertEquals(R.id.logInFragment, navController.getCurrentDestination().getId());

        // a good sign-in leaves the login screen, and its error goes with it
        signIn("teacher@riverside.example", "secret");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.termsOfUseFragment);
        assertEquals(R.id.termsOfUseFragment, navController.getCurrentDestination().getId());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(null, shownSnackbar());
    }

    /** The text of the snackbar on screen, or null. */
    private String shownSnackbar() {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof Snackbar.SnackbarLayout && view.isShown()) {
                return ((TextView) view.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
            }
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return null;
    }

    @Test
    public void theTermsOfUseAreShownAndAccepted() throws Exception {
        signIn("teacher@riverside.example", "secret");
        TermsOfUseFragment terms = (TermsOfUseFragment) shown();
        TermsOfUseViewModel viewModel = terms.getViewModel();
        waitFor(() -> viewModel.termsText.getValue() != null);
        assertEquals(server.state().termsOfUse, viewModel.termsText.getValue());

        // scrolled to the end of the text, the accept button is enabled
        WebBindingBase binding = terms.getBinding();
        binding.webView.scrollTo(0, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.backButton.isEnabled());
        binding.backButton.performClick();
        waitFor(() -> viewModel.terms.getValue() != null);
        assertFalse(server.state().firstUser().get("pending_terms_of_use").getAsBoolean());
        // accepted, the sign-in is complete: home
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void signingInWithTheTermsAcceptedEndsOnHome() throws Exception {
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        LoginFragment login = signIn("teacher@riverside.example", "secret");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment && shown() instanceof HomeFragment);

        assertEquals(String.valueOf(login.getLoginViewModel().errorMessage.getValue()),
            R.id.homeFragment, navController.getCurrentDestination().getId());
        AuthRepository auth = login.getLoginViewModel().authRepository;
        assertTrue(auth.getLoggedIn().getValue());
        // the seeded user is a media admin of its school
        assertTrue(auth.getAuthUser().getValue().isMediaEnabled());
        assertTrue(login.getLoginViewModel().getMediaInfoRepository().user.getValue().isAdmin);
        // the rooms user and the client's settings loaded: the time zone, the badge and chat addresses
        assertEquals("Eastern Time (US & Canada)", auth.timeZone.getValue());
        assertTrue(auth.getApiUrl(), auth.getApiUrl().endsWith("/graphql"));
        UserPreferencesRepository preferences = (UserPreferencesRepository) auth.preferences;
        waitFor(() -> !preferences.messagesUrl.getValue().isEmpty());
        assertTrue(preferences.messagesUrl.getValue(), preferences.messagesUrl.getValue().endsWith("/api/"));
        // home lists the school's sections, then its class and its staff room
        SectionsMenu menu = ((HomeFragment) shown()).getBinding().sectionsMenu;
        List<Long> ids = new ArrayList<>();
        waitFor(() -> {
            ids.clear();
            menu.sectionItems.forEach(item -> ids.add(item.getBadgeId()));
            return ids.contains(401L) && ids.contains(501L);
        });
        assertTrue(ids.toString(), ids.contains(301L) && ids.contains(401L) && ids.contains(501L));

        // signed in with the switch off, a new start goes home again and asks for no biometric
        startAgain();
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void theRememberSwitchWithNoBiometricEnrolledOffersTheSetupAndStaysOff() throws Exception {
        // the device has biometric hardware with nothing enrolled (the shadow answers every check with that status)
        ShadowBiometricManager biometrics = Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        LoginFragment login = (LoginFragment) shown();
        View fingerprint = login.getBinding().smFingerEnabled;
        // a first start asks for nothing: the switch is off, with no prompt and no dialog
        assertFalse(login.getBinding().smFingerEnabled.isChecked());
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // each tap turning it on shows the setup dialog, the switch stays off and nothing asks for a biometric
        AlertDialog dialog = null;
        for (int tap = 0; tap < 2; tap++) {
            if (dialog != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            FromTheStart.tapWhereShown(fingerprint);
            assertTrue(ShadowDialog.getLatestDialog() != dialog);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog != null && dialog.isShowing());
            assertEquals("Biometrics not set up", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertFalse(login.getBinding().smFingerEnabled.isChecked());
            assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
        }

        // its OK opens the device's enrolment; back with one enrolled, the switch is on and asks for it
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent enrol = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.BIOMETRIC_ENROLL", enrol.getAction());
        biometrics.setAuthenticatorType(0);
        shadowOf(activity).receiveResult(enrol, Activity.RESULT_OK, null);
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertTrue(login.getBinding().smFingerEnabled.isChecked());
        assertEquals(login.getString(R.string.login_biometric_title), ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());
    }

    @Test
    public void aNewStartAfterASignInWithTheSwitchOnAsksForTheBiometric() throws Exception {
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        ShadowBiometricManager biometrics = Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_SUCCESS);
        // signed in with the switch on (the user closes the prompt that turning it on shows)
        FromTheStart.tapWhereShown(((LoginFragment) shown()).getBinding().smFingerEnabled);
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.cancelCurrentSession();
        signIn("teacher@riverside.example", "secret");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment);

        // a new start shows the login screen, which asks for the biometric; recognised, the user is signed in
        startAgain();
        assertEquals(R.id.logInFragment, navController.getCurrentDestination().getId());
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertTrue(((LoginFragment) shown()).getBinding().smFingerEnabled.isChecked());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment && shown() instanceof HomeFragment);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void pickingMicrosoftSignInShowsItsFailure() throws Exception {
        LoginFragment login = (LoginFragment) shown();
        login.getBinding().secondaryButton.performClick();
        ShadowLooper.idleMainLooper();

        // the Microsoft stand-in fails the sign-in: the method is recorded, the title changes and
        // the login screen stays without a session
        AuthRepository auth = login.getLoginViewModel().authRepository;
        assertEquals("microsoft", auth.loginMethod);
        assertEquals(Integer.valueOf(2132017277), login.getLoginViewModel().mutableTitleRes.getValue());
        assertEquals(R.id.logInFragment, navController.getCurrentDestination().getId());
        assertTrue(auth.getAuthToken().isEmpty());
    }

    @Test
    public void loggingOutClearsTheSession() throws Exception {
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        LoginFragment login = signIn("teacher@riverside.example", "secret");
        AuthRepository auth = login.getLoginViewModel().authRepository;
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment);
        assertFalse(auth.getAuthToken().isEmpty());
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
        // (home, as the login screen is not kept under it)
        LogoutInteractor logout = new ViewModelProvider(shown()).get(TermsOfUseViewModel.class).navigator;

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> logout.logout(continuation));
        waitFor(() -> auth.getAuthToken().isEmpty());

        assertTrue(auth.getAuthToken().isEmpty());
        assertEquals("", auth.getAuthUser().getValue().getEmail());
        assertFalse(auth.getLoggedIn().getValue());
        // back to the login screen
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.logInFragment);
        assertEquals(R.id.logInFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void signingInLoadsTheStaffRoomsBeforeHomeOpens() throws Exception {
        server.state().firstUser().addProperty("pending_terms_of_use", false);
        app.channels.work.RoomRepositoryImpl.privoNia.clear();
        // the staff rooms loaded at the moment the sign-in leads home (before home's own screen is built)
        List<String> roomsWhenHome = new ArrayList<>();
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.homeFragment && roomsWhenHome.isEmpty()) {
                roomsWhenHome.add("home:");
                for (Object room : app.channels.work.RoomRepositoryImpl.privoNia) {
                    roomsWhenHome.add(((app.model3.BrivoNor) room).name);
                }
            }
        });
        LoginFragment login = signIn("teacher@riverside.example", "secret");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.homeFragment);

        assertEquals(String.valueOf(login.getLoginViewModel().errorMessage.getValue()),
            R.id.homeFragment, navController.getCurrentDestination().getId());
        assertEquals(java.util.Arrays.asList("home:", "Riverside Staff Room"), roomsWhenHome);
    }
}
