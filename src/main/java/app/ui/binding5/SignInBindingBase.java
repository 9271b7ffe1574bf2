package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.branelor.core.ui.customviews.OtpView;
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base binding for the sign-in layout. It holds the views the layout exposes plus the bound view
 * model.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageButton backImageButton;
    public final Button helpButton;
    public final MaterialButton cancelButton;
    public final MaterialButton nextButton;
    public final Button tertiaryButton;
    public final MaterialButton verifyButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final RequiredFieldTextInputEditText emailField;
    public final RequiredFieldTextInputEditText passwordField;
    public final RequiredFieldTextInputEditText codeField;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final OtpView otpView;
    public final WaitProgress waitProgress;
    public final SwitchMaterial rememberSwitch;
    public final AppCompatSpinner roleSpinner;
    /**
     * Stays null until the view model is assigned. The generated bindings and click handlers treat
     * null as nothing to update or dispatch.
     */
    public LoginViewModel viewModel;

    public SignInBindingBase(Object _bindingComponent,
            View _root,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            AppCompatImageButton backImageButton,
            Button helpButton,
            MaterialButton cancelButton,
            MaterialButton nextButton,
            Button tertiaryButton,
            MaterialButton verifyButton,
            MaterialCardView firstCard,
            MaterialCardView secondCard,
            MaterialCardView thirdCard,
            MaterialCardView fourthCard,
            RequiredFieldTextInputEditText emailField,
            RequiredFieldTextInputEditText passwordField,
            RequiredFieldTextInputEditText codeField,
            TextView titleText,
            ConstraintLayout rootLayout,
            OtpView otpView,
            WaitProgress waitProgress,
            SwitchMaterial rememberSwitch,
            AppCompatSpinner roleSpinner) {
        // The 3 passed to the superclass is the number of observed view model fields: loading,
        // uiState and sessionValid. These fill slots 0 to 2 in the K calls of the implementation.
        super(_bindingComponent, _root, 3);

        // Fields are assigned in the same order as the constructor parameters. The implementation
        // passes views positionally, so changing this order would swap views.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.backImageButton = backImageButton;
        this.helpButton = helpButton;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.tertiaryButton = tertiaryButton;
        this.verifyButton = verifyButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.codeField = codeField;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.otpView = otpView;
        this.waitProgress = waitProgress;
        this.rememberSwitch = rememberSwitch;
        this.roleSpinner = roleSpinner;
        this.etFirstInput = emailField;
        this.etPassword = passwordField;
        this.emailInput = emailField;
        this.otvCodeField = otpView;
        this.smFingerEnabled = rememberSwitch;
        this.panelContainer = rootLayout;
        this.cvForgotPassword = thirdCard;
        this.loginCard = fourthCard;
        this.cvLogin = fourthCard;
        this.cvCountryPicker = secondCard;
        this.fabBack = cancelButton;
        this.tvPlaceholder = titleText;
    }

    /** The first input (email / user name) and the password field under the names the login listener reads. */
    public final RequiredFieldTextInputEditText etFirstInput;
    public final RequiredFieldTextInputEditText etPassword;
    /** The email field as LoginInputFlow reads it, the code entry as LoginLambda reads it, and the
     *  layout's only switch (the fingerprint sign-in toggle) as LoginFragment reads it. */
    public final RequiredFieldTextInputEditText emailInput;
    public final OtpView otvCodeField;
    public final SwitchMaterial smFingerEnabled;

    /** The login screen's panels under the names LoginFragment / LoginClickListener / CountrySpinnerListener read.
     *  panelContainer: the root layout whose width the panel slide (LoginFragment.animatePanels) moves the cards by.
     *  The cards keep the base's order: firstCard is the code (MFA) card the binding shows in MFA mode; the other three
     *  are cvCountryPicker, cvForgotPassword and cvLogin (= loginCard) in the same (alphabetical) order.
     *  fabBack: the picker's button that closes it (cancelButton: LoginClickListener 4 hides cvCountryPicker, shows
     *  cvLogin), enabled once a real country is chosen. tvPlaceholder: the clickable country text (titleText: its click,
     *  LoginClickListener 5, opens the picker) that gets the chosen country's flag. */
    public final ConstraintLayout panelContainer;
    public final MaterialCardView cvForgotPassword;
    public final MaterialCardView loginCard;
    public final MaterialCardView cvLogin;
    public final MaterialCardView cvCountryPicker;
    public final MaterialButton fabBack;
    public final TextView tvPlaceholder;
}
