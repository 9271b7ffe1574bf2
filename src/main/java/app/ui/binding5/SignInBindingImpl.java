/*
 * Data binding for the sign-in layout. It casts the views that ViewDataBinding.mapBindings finds
 * and builds four IndexSelectClickRelay listeners with ids 1 to 4, the ids onSelected dispatches
 * on. It mirrors the LoginViewModel's loading, uiState and sessionValid LiveData onto views.
 * onFieldChange only sets dirty bits. executeBindings takes and clears those bits under the lock,
 * reads just the LiveData whose bits are set and updates the matching views. Bit 16 from
 * invalidateAll forces every read and also attaches the click listeners.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.AuthRepository;
import app.auth.UpdateEmailFlowLambda;
import app.binding.ViewBindings;
import app.callback.IndexListener;
import app.flow.FlowBuilder;
import app.login.MessageSyncCoroutine;
import app.login.LoginViewModel;
import app.login.SessionResultLambda;
import app.ui.clicks.IndexSelectClickRelay;
import app.ui.dialog.NavigationCommand;
import com.google.android.material.textfield.TextInputEditText;

import com.branelor.core.ui.customviews.OtpView;
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.flow.FlowUtils;

public final class SignInBindingImpl extends SignInBindingBase implements IndexListener {
    /**
     * Pending-change bits. After construction every read and write holds synchronized(this), so a
     * bit set by onFieldChange cannot be lost while executeBindings is taking the bits.
     */
    public long dirtyFlags;
    /**
     * Slots 3 and 4 are views the base class does not hold. They are kept here so executeBindings
     * can attach submitListener and emailSubmitListener to them.
     */
    public final MaterialButton submitButton;
    public final MaterialButton resendCodeButton;
    /**
     * Id 2, set on submitButton. onSelected handles id 2 by calling viewModel.onBackClicked.
     */
    public final IndexSelectClickRelay submitListener;
    
    /**
     * Id 1, set on nextButton. onSelected handles id 1 by posting a FORGOT_PASSWORD
     * NavigationCommand to navigation.
     */
    public final IndexSelectClickRelay forgotPasswordListener;
    
    /**
     * Id 4, set on backImageButton. onSelected handles id 4 by calling onBackClicked, the same as
     * id 2.
     */
    public final IndexSelectClickRelay backListener;
    
    /**
     * Id 3, set on resendCodeButton. onSelected handles id 3 by starting the email update flow.
     */
    public final IndexSelectClickRelay emailSubmitListener;
    
    /**
     * Maps layout view ids to slots 10 to 38 of the array that mapBindings fills. The private
     * constructor casts views by slot number, so a changed slot must change in both places. The
     * array size of 39 passed to mapBindings must stay above 38.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.iconISD1, 11);
        sViewsWithIds.put(R.id.passwordInputLayout, 12);
        sViewsWithIds.put(R.id.usernameInputLayout, 13);
        sViewsWithIds.put(R.id.descriptionLabel, 14);
        sViewsWithIds.put(R.id.subtitleLabel, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.descriptionLabel2, 17);
        sViewsWithIds.put(R.id.usernameEditText, 18);
        sViewsWithIds.put(R.id.helpLabel, 19);
        sViewsWithIds.put(R.id.mfaDescriptionLabel, 20);
        sViewsWithIds.put(R.id.emailEditText, 21);
        sViewsWithIds.put(R.id.verifyButton, 22);
        sViewsWithIds.put(R.id.passwordEditText, 23);
        sViewsWithIds.put(R.id.loginButton, 24);
        sViewsWithIds.put(R.id.forgotPasswordButton, 25);
        sViewsWithIds.put(R.id.textViewRole, 26);
        sViewsWithIds.put(R.id.spinnerRole, 27);
        sViewsWithIds.put(R.id.viewDivider, 28);
        sViewsWithIds.put(R.id.textViewUiVariation, 29);
        sViewsWithIds.put(R.id.buttonSeeUiVariation, 30);
        sViewsWithIds.put(R.id.iconISD3, 31);
        sViewsWithIds.put(R.id.iconISD2, 32);
        sViewsWithIds.put(R.id.textViewError, 33);
        sViewsWithIds.put(R.id.textViewResultsTitle, 34);
        sViewsWithIds.put(R.id.otpView, 35);
        sViewsWithIds.put(R.id.cancelButton, 36);
        sViewsWithIds.put(R.id.toggleMandatory, 37);
        sViewsWithIds.put(R.id.buttonSeeIndicators, 38);
    }

    public SignInBindingImpl(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 39, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes the views in the base constructor's parameter
     * order. The base also copies several of them into its alias fields. A slot that holds a
     * different view type fails here with ClassCastException.
     */
    private SignInBindingImpl(View _root, Object[] bindings) {
        super(null, _root,
                ((MaterialButton) bindings[5]),
                ((MaterialButton) bindings[6]),
                ((androidx.appcompat.widget.AppCompatImageButton) bindings[8]),
                ((Button) bindings[36]),
                ((MaterialButton) bindings[29]),
                ((MaterialButton) bindings[2]),
                ((Button) bindings[38]),
                ((MaterialButton) bindings[22]),
                ((MaterialCardView) bindings[7]),
                ((MaterialCardView) bindings[25]),
                ((MaterialCardView) bindings[23]),
                ((MaterialCardView) bindings[12]),
                ((RequiredFieldTextInputEditText) bindings[24]),
                ((RequiredFieldTextInputEditText) bindings[21]),
                ((RequiredFieldTextInputEditText) bindings[18]),
                ((TextView) bindings[13]),
                ((ConstraintLayout) bindings[0]),
                ((OtpView) bindings[35]),
                ((WaitProgress) bindings[9]),
                ((SwitchMaterial) bindings[1]),
                ((androidx.appcompat.widget.AppCompatSpinner) bindings[27]));
        // Every bit stays set until invalidateAll, at the end of this constructor, overwrites the
        // value with 16.
        long dirtyFlags = 0xffffffffffffffffL;
        this.dirtyFlags = dirtyFlags;
        final ImageView iconISD1 = (ImageView) bindings[32];
        final ImageView iconISD2 = (ImageView) bindings[31];
        final ImageView iconISD3 = (ImageView) bindings[11];
        final NestedScrollView scrollView = (NestedScrollView) bindings[10];
        final TextInputLayout passwordInputLayout = (TextInputLayout) bindings[20];
        final TextInputLayout usernameInputLayout = (TextInputLayout) bindings[17];
        final MaterialTextView descriptionLabel = (MaterialTextView) bindings[26];
        final TextView emailEditText = (TextView) bindings[33];
        final TextView subtitleLabel = (TextView) bindings[30];
        final MaterialTextView helpLabel = (MaterialTextView) bindings[19];
        final TextView mfaDescriptionLabel = (TextView) bindings[37];
        final MaterialTextView passwordEditText = (MaterialTextView) bindings[16];
        final TextView emailInputLayout = (TextView) bindings[34];
        final View separator = (View) bindings[15];
        final TextView toggleMandatory = (TextView) bindings[28];
        final TextView usernameEditText = (TextView) bindings[14];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.backImageButton.setTag(null);
        this.nextButton.setTag(null);
        this.firstCard.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton = ((MaterialButton) bindings[3]); submitButton.setTag(null);
        this.resendCodeButton = ((MaterialButton) bindings[4]); resendCodeButton.setTag(null);
        this.waitProgress.setTag(null);
        this.rememberSwitch.setTag(null);
        // Links this binding to its root view so data binding utilities can later find the binding
        // from that view.
        setRootTag(_root);
        submitListener = new IndexSelectClickRelay(2, this);
        forgotPasswordListener = new IndexSelectClickRelay(1, this);
        backListener = new IndexSelectClickRelay(4, this);
        emailSubmitListener = new IndexSelectClickRelay(3, this);
        // Bit 16 lies inside masks 25, 26 and 28. The first pass therefore reads all three
        // LiveData values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 16 from invalidateAll, means work is pending. Only
            // executeBindings clears the bits.
            if ((dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits 1, 2 and 4 are dropped. That does
            // no harm because bit 16 makes executeBindings reread every LiveData.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. A change that arrives during the view
        // updates below sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean viewModelLoadingGetValue = null;
        boolean rememberSwitchViewModelSessionValidGetValueBoolean1 = false;
        boolean viewModelModeNotMfa = false;
        boolean viewModelMfaVisible = false;

        // The field is read once into a local, so the whole pass uses one view model. With a null
        // view model, every value below keeps its default.
        LoginViewModel viewModel = this.viewModel;
        // Flag bits: 1 = loading, 2 = ui state, 4 = session valid, 16 = full rebind.
        if ((dirtyFlags & 31L) != 0) {
            // Mask 25 is 16 + 8 + 1, so loading is read when it changed or on a full rebind.
            if ((dirtyFlags & 25L) != 0) {
                MutableLiveData loading8;
                if (viewModel != null) {
                    loading8 = viewModel.loading;
                } else {
                    loading8 = null;
                }
                // Slot 0 is the index onFieldChange maps back to bit 1. With no view model, null
                // is passed.
                updateLiveDataRegistration(0, loading8);
                if (loading8 != null) {
                    viewModelLoadingGetValue = ((Boolean) loading8.getValue());
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                MediatorLiveData uiState9;
                if (viewModel != null) {
                    uiState9 = viewModel.uiState;
                } else {
                    uiState9 = null;
                }
                // Slot 1 maps back to bit 2 in onFieldChange.
                updateLiveDataRegistration(1, uiState9);
                NavigationCommand uiStateLive6;
                if (uiState9 != null) {
                    uiStateLive6 = ((NavigationCommand) uiState9.getValue());
                } else {
                    uiStateLive6 = null;
                }
                MessageSyncCoroutine it;
                // The mode is the value of the NavigationCommand. Any null along the way gives a
                // null mode, which counts as not MFA. Example: with no view model,
                // viewModelModeNotMfa is true and viewModelMfaVisible is false.
                if (uiStateLive6 != null) {
                    it = (MessageSyncCoroutine) uiStateLive6.value;
                } else {
                    it = null;
                }
                viewModelModeNotMfa = it != MessageSyncCoroutine.MFA;
                viewModelMfaVisible = it == MessageSyncCoroutine.MFA;
            }
            // Mask 28 is 16 + 8 + 4. Registration slot 2 maps back to bit 4.
            if ((dirtyFlags & 28L) != 0) {
                androidx.lifecycle.LiveData viewModelSessionValid7;
                if (viewModel != null) {
                    viewModelSessionValid7 = viewModel.sessionValid;
                } else {
                    viewModelSessionValid7 = null;
                }
                updateLiveDataRegistration(2, viewModelSessionValid7);
                Boolean viewModelSessionValidGetValue = null;
                if (viewModelSessionValid7 != null) {
                    viewModelSessionValidGetValue = ((Boolean) viewModelSessionValid7.getValue());
                }
                // safeUnbox turns a null Boolean into false. With no view model or no value yet,
                // the switch is set unchecked.
                rememberSwitchViewModelSessionValidGetValueBoolean1 = ViewDataBinding.safeUnbox(viewModelSessionValidGetValue);
            }
        }
        // The two MFA flags are computed only under mask 26. If this block used another mask, it
        // would apply their false defaults.
        if ((dirtyFlags & 26L) != 0) {
            ViewBindings.setVisibleIf(this.primaryButton, viewModelModeNotMfa);
            ViewBindings.setVisibleIf(this.secondaryButton, viewModelModeNotMfa);
            ViewBindings.setVisibleAnimated(this.firstCard, viewModelMfaVisible);
        }
        // Listeners are attached only on a full rebind. The relays are final, so once per
        // invalidateAll is enough.
        if ((dirtyFlags & 16L) != 0) {
            this.backImageButton.setOnClickListener(backListener);
            this.nextButton.setOnClickListener(forgotPasswordListener);
            this.submitButton.setOnClickListener(submitListener);
            this.resendCodeButton.setOnClickListener(emailSubmitListener);
        }
        // With no view model or no loading value, this passes a null Boolean.
        if ((dirtyFlags & 25L) != 0) {
            ViewBindings.setVisibleIf(this.waitProgress, viewModelLoadingGetValue);
        }
        // This uses the same mask as the sessionValid read, so the switch changes only on passes
        // that actually read that value.
        if ((dirtyFlags & 28L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberSwitch, rememberSwitchViewModelSessionValidGetValueBoolean1);
        }
    }

    @Override
    public final void onSelected(int sourceId) {
        // Each id is the one its relay was built with in the constructor. An unknown id does
        // nothing, and every case does nothing when viewModel is null.
        switch(sourceId) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(new NavigationCommand(MessageSyncCoroutine.FORGOT_PASSWORD, false));
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onBackClicked();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    TextInputEditText emailInput = this.emailField;
                    if (emailInput != null) {
                        emailInput.getText();
                        // An empty field still submits an empty string. Only a null Editable stops
                        // the request.
                        if (emailInput.getText() != null) {
                            emailInput.getText().toString();
                            String email = emailInput.getText().toString();
                            // The request is built from the view model's repository and the typed
                            // email. SessionResultLambda handles each emitted item, and collection
                            // is launched in viewModelScope.
                            AuthRepository authRepository = viewModel2.authRepository;
                            UpdateEmailFlowLambda request = new UpdateEmailFlowLambda(authRepository, email, null);
                            FlowBuilder emailFlow = new FlowBuilder(request);
                            FlowUtils.launchIn(FlowUtils.onEach(new SessionResultLambda(viewModel2, null), emailFlow),
                                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2));
                        }
                    }
                }
                break;
            }
            case 4: {
                LoginViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int localFieldId) {
        // index is the registration slot: 0 for loading, 1 for uiState, 2 for sessionValid. A true
        // result makes the base class request a rebind.
        switch(index) {
            case 0: {
                LiveData viewModelLoading = (LiveData) observable;
                return onChangeViewModelLoading(localFieldId);
            }
            case 1: {
                LiveData viewModelMfaState = (LiveData) observable;
                return onChangeViewModelMfaState(localFieldId);
            }
            case 2: {
                LiveData viewModelSessionValid = (LiveData) observable;
                // Only localFieldId 0 counts as a change. The two helper methods below use the
                // same check.
                if (localFieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 2 for the uiState LiveData registered at slot 1.
     */
    public final boolean onChangeViewModelMfaState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags | 0x2L;
        }
        return true;
    }

    /**
     * Marks bit 1 for the loading LiveData registered at slot 0.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        return true;
    }

    /**
     * Returns false for every id, so no variable is set through this method. executeBindings reads
     * the viewModel field instead.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
