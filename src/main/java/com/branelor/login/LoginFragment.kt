/*
 * Runs the login screen: it puts Google and Microsoft sign-in clients and the device id into the
 * view model's auth repository, hooks views up to LoginClickListener and SignInCallback instances
 * that are told apart by an integer index, and observes the view model's LiveData to update the
 * UI. Every override reads binding directly, so each one needs the view binding to exist. Activity
 * results come back through two launchers that are registered when the fragment is built.
 */
package com.branelor.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.SingleAccountCreatedListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.microsoft.identity.client.PublicClientApplication
import app.ui.binding5.SignInBindingBase
import kotlin.jvm.internal.Ref
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.login.CountryAdapter
import app.login.CountryInfo
import app.login.CountrySpinnerListener
import app.login.FingerprintToggleListener
import app.login.LoginClickListener
import app.login.LoginResultCallback
import app.login.LoginViewModel
import signin.SignInCallback
import app.login.ViewBindingHiltFragment
import app.ui.dialog.BaseViewModel

class LoginFragment : ViewBindingHiltFragment<SignInBindingBase>() {

    var biometricPrompt: BiometricPrompt? = null
    /**
     * Set from each event on loginViewModel.refreshing, which setupViews observes.
     */
    @JvmField var biometricReady: Boolean = false
    val loginViewModel: LoginViewModel by viewModels()

    companion object {
        const val STABILITY = 0

        // Slides the forgot-password card and the login card horizontally against each other
        @JvmStatic
        fun animatePanels(fragment: LoginFragment, show: Boolean) {
            val set = AnimatorSet()
            // The width is read when this is called, so a call made before layout gives 0 and both
            // cards end at offset 0. For example, a width of 1080 with show true puts the forgot
            // card at 0 and the login card at -1080, and show false puts them at 1080 and 0.
            val width = fragment.binding.panelContainer.width.toFloat()
            val forgotPasswordAnimator = ObjectAnimator.ofFloat(
                fragment.binding.cvForgotPassword, View.TRANSLATION_X, if (show) 0f else width
            )
            val loginAnimator = ObjectAnimator.ofFloat(
                fragment.binding.loginCard, View.TRANSLATION_X, if (show) -width else 0f
            )
            set.setDuration(250L)
            set.interpolator = FastOutSlowInInterpolator()
            set.playTogether(forgotPasswordAnimator, loginAnimator)
            // When hiding, only animate back if the forgot-password card is currently shown
            if (show || fragment.binding.cvForgotPassword.visibility == View.VISIBLE) {
                set.start()
            }
        }
    }
    /**
     * Both launchers are field initializers, so they are registered while the fragment is built,
     * as the Activity Result API requires. The index 0 or 1 tells LoginResultCallback which
     * launcher returned.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 0))
    val accountChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 1))

    override fun getLayoutId(): Int {
        return 2131558565
    }

    override fun setupSignInClients() {
        val authRepository = loginViewModel.authRepository
        val activity = requireActivity()
        // The success and failure handlers are set on the repository before any client is built.
        // Indices 0 and 1 choose the behaviour inside SignInCallback.
        authRepository.onSignInSuccess = SignInCallback(this, 0)
        authRepository.onSignInFailure = SignInCallback(this, 1)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        authRepository.googleSignInClient = GoogleSignIn.getClient(activity, options)
        // The client is created asynchronously, and the finished single-account client goes to
        // SingleAccountCreatedListener, which holds the repository.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            activity, 2131951616, SingleAccountCreatedListener(authRepository)
        )
    }

    override fun setupViews() {
        // FingerprintToggleListener shares this holder, and the sessionValid observer below writes
        // to it, so the toggle handler sees the latest value.
        val hasUsedFingerprint = Ref.BooleanRef()
        val uniqueDeviceId: String =
            Settings.Secure.getString(this.activity?.contentResolver, Settings.Secure.ANDROID_ID)
        loginViewModel.authRepository.deviceIdSetter.update(uniqueDeviceId)
        // Posted so the hide animation runs once layout has given panelContainer a width. The hide
        // path animates only if the forgot card is visible.
        binding.panelContainer.post { animatePanels(this, false) }
        binding.passwordField.setText(loginViewModel.authRepository.getSavedText())
        binding.codeField.setText(loginViewModel.authRepository.getSavedText())
        binding.otpView.setOnTextChanged(SignInCallback(this, 4))

        val clickListener = LoginClickListener(this, 0)
        binding.helpButton.setOnClickListener(clickListener)
        binding.verifyButton.setOnClickListener(clickListener)

        // The fingerprint switch is hooked up only on API 30 and above; older devices hide it.
        if (Build.VERSION.SDK_INT >= 30) {
            binding.smFingerEnabled.setOnCheckedChangeListener(FingerprintToggleListener(this, hasUsedFingerprint))
        } else {
            binding.smFingerEnabled.visibility = View.GONE
        }

        loginViewModel.refreshing.observe(viewLifecycleOwner, app.events.EventObserver { ready -> biometricReady = ready as Boolean })
        loginViewModel.loading.observe(viewLifecycleOwner, Observer(SignInCallback(this, 5)))
        loginViewModel.errorMessage.observe(viewLifecycleOwner, Observer(SignInCallback(this, 6)))
        loginViewModel.toast.observe(viewLifecycleOwner, Observer(SignInCallback(this, 7)))
        loginViewModel.uiState.observe(viewLifecycleOwner, Observer(SignInCallback(this, 8)))

        binding.primaryButton.setOnClickListener(LoginClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(LoginClickListener(this, 2))

        loginViewModel.loadingState.observe(viewLifecycleOwner, app.events.EventObserver(SignInCallback(this, 2)))
        loginViewModel.sessionValid.observe(viewLifecycleOwner, Observer(SignInCallback(this, 3)))

        binding.thirdCard.setOnClickListener(LoginClickListener(this, 3))

        // This is a second observer on the same LiveData, so both this one and
        // SignInCallback(this, 3) get each value.
        loginViewModel.sessionValid.observe(viewLifecycleOwner) { enabled: Boolean ->
            hasUsedFingerprint.element = enabled
        }

        // Roles and icons are matched by index, so the string array needs at least six entries or
        // roles[index] throws. Each icon id reaches CountryInfo as its decimal string, so
        // 2131230896 becomes "2131230896".
        val roles = resources.getStringArray(2130903044).toList()
        val roleIcons = listOf(2131230896, 2131231395, 2131230949, 2131231340, 2131230879, 2131230942)
        val countryAdapter = CountryAdapter(requireContext(), roleIcons.mapIndexed { index, icon ->
            CountryInfo(roles[index], icon.toString())
        })
        binding.roleSpinner.adapter = countryAdapter
        // Selects the last role by default.
        binding.roleSpinner.setSelection(roles.size - 1)
        binding.roleSpinner.onItemSelectedListener = CountrySpinnerListener(this, roles, countryAdapter, roleIcons)

        binding.cancelButton.setOnClickListener(LoginClickListener(this, 4))
        binding.titleText.setOnClickListener(LoginClickListener(this, 5))
    }

    override fun bindViewModel() {
        // Makes loginViewModel available to the layout's data-binding expressions.
        binding.run { viewModel = loginViewModel }
    }

    // A sign-in's error goes with the login screen: a later successful sign-in leaves it.
    override fun onDestroyView() {
        androidx.lifecycle.y0_2.dismissShown(binding.root)
        super.onDestroyView()
    }

    /**
     * Returns the same view model instance that setupViews observes.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return loginViewModel
    }
}
