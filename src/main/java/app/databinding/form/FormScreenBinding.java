/*
 * Keeps the views of the score form in step with a CreateScoreViewModel and sends view events back
 * out through callbacks. The constructor takes the views out of the inflated layout, builds five
 * text-change callbacks and seven click callbacks, and marks everything stale. Observers
 * registered during executeBindings report changes to onFieldChange, whose per-slot handlers set
 * bits in the shared dirtyFlags mask under a lock. executeBindings then snapshots and clears that
 * mask, reads only the view-model values whose bits are set, and writes only the views fed by
 * those values. invalidateAll forces a pass that writes every view and attaches all listeners.
 */
package app.databinding.form;

import com.branelor.thrillshare.R;

import app.scores.create.CreateScoreViewModel;

import app.ui.dialog.ObservableText;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.recipients.SelectionElement;

import app.databinding.form.DispatchingClickListener;

import app.models.LabeledItem;

import app.forms.FormDetails;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

/**
 * Implements FieldChangeListener so that observers registered in executeBindings can call
 * onFieldChange with their slot number. Slots 0–14 carry view-model fields or LiveData, and slot
 * 15 carries a CreateScoreViewModel.
 */
public final class FormScreenBinding extends ViewBinding_Base implements app.callbacks.FieldChangeListener {

    /**
     * Text-change callback for firstInput, built with id 0. The five field callbacks carry ids 0
     * to 4 in input order and are attached as text watchers during a full binding pass.
     */
    public final FieldChangeCallback firstFieldCallback;

    public final FieldChangeCallback secondFieldCallback;

    public final FieldChangeCallback thirdFieldCallback;

    public final FieldChangeCallback fourthFieldCallback;

    public final FieldChangeCallback fifthFieldCallback;

    /**
     * Layouts taken from binding slots 12, 17 and 7. executeBindings shows or hides them from the
     * section-mode state.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout sectionLayout;

    public final ConstraintLayout buttonLayout;

    /**
     * Click callbacks. Each is built with its own first id from 1 to 7, the same value 18, and
     * this binding. The view each one serves is fixed where executeBindings attaches them.
     */
    public final DispatchingClickListener navigationClickCallback;

    public final DispatchingClickListener toolbarClickCallback;

    public final DispatchingClickListener secondaryClickCallback;

    public final DispatchingClickListener primaryClickCallback;

    public final DispatchingClickListener optionClickCallback;

    public final DispatchingClickListener submitClickCallback;

    public final DispatchingClickListener cancelClickCallback;

    /**
     * Maps the ids of layout views that have no binding expression to slots 31–48 of the array
     * that mapBindings fills. The entries are added in the static block at the end.
     */
    public static final SparseIntArray sViewIdIndex;

    /**
     * Bit mask of pending updates. Bits 0–14 mark a change to one whole observed source, bit 15 a
     * change of view model, bits 16–29 a change to the text or error property of one of the seven
     * ObservableText fields, and bit 30 a full rebind. Within this class it is accessed under
     * synchronized (this), except in the instance initializer.
     */
    public long dirtyFlags;

    {
        // The instance initializer runs before the constructor body, so these callbacks exist
        // before any listener wiring refers to them.
        firstFieldCallback = new FieldChangeCallback(this, 0);
        secondFieldCallback = new FieldChangeCallback(this, 1);
        thirdFieldCallback = new FieldChangeCallback(this, 2);
        fourthFieldCallback = new FieldChangeCallback(this, 3);
        fifthFieldCallback = new FieldChangeCallback(this, 4);
        // Sets every bit until the constructor's closing invalidateAll call replaces the mask with
        // bit 30 alone.
        dirtyFlags = -1L;
    }

    /**
     * Takes an inflated root view. mapBindings walks its tree into a 49-slot array, using
     * sViewIdIndex for views found by id, and passes the array to the private constructor.
     */
    public FormScreenBinding(android.view.View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 49, null, sViewIdIndex));
    }

    /**
     * Casts views out of the binding array by slot and hands them to the superclass, whose
     * inherited fields such as actionButton and toolbar are used throughout.
     */
    private FormScreenBinding(final android.view.View view, final java.lang.Object[] bindings) {
        super(null, view, (MaterialButton) bindings[28], (MaterialButton) bindings[29], (MaterialButton) bindings[20], (NestedScrollView) bindings[31], (MaterialCardView) bindings[2], (MaterialCardView) bindings[35], (TextView) bindings[3], (TextView) bindings[27], (MaterialTextView) bindings[25], (RequiredFieldTextInputEditText) bindings[13], (RequiredFieldTextInputEditText) bindings[16], (RequiredFieldTextInputEditText) bindings[18], (RequiredFieldTextInputEditText) bindings[8], (RequiredFieldTextInputEditText) bindings[11], (RequiredFieldTextInputEditText) bindings[22], (RequiredFieldTextInputEditText) bindings[24], (MaterialCardView) bindings[26], (WaitProgress) bindings[30], (MaterialRadioButton) bindings[5], (MaterialRadioButton) bindings[6], (MaterialRadioButton) bindings[4], (RadioGroup) bindings[37], (RecyclerView) bindings[19], (TextInputLayout) bindings[15], (TextInputLayout) bindings[10], (MaterialToolbar) bindings[1], (MaterialTextView) bindings[14], (TextView) bindings[23], (MaterialTextView) bindings[9], (TextView) bindings[21]);
        // Clears the tag of each bound view now that the view is held in a field; mapBindings used
        // these tags to locate the views.
        this.actionButton.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.selectionCard.setTag((Object) null);
        this.itemText.setTag((Object) null);
        this.elementText.setTag((Object) null);
        this.formText.setTag((Object) null);
        this.firstInput.setTag((Object) null);
        this.secondInput.setTag((Object) null);
        this.thirdInput.setTag((Object) null);
        this.fourthInput.setTag((Object) null);
        this.fifthInput.setTag((Object) null);
        this.sixthInput.setTag((Object) null);
        this.seventhInput.setTag((Object) null);
        this.infoCard.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.contentLayout = (ConstraintLayout) bindings[12]).setTag((Object) null);
        (this.sectionLayout = (ConstraintLayout) bindings[17]).setTag((Object) null);
        (this.buttonLayout = (ConstraintLayout) bindings[7]).setTag((Object) null);
        this.waitProgress.setTag((Object) null);
        this.firstRadioButton.setTag((Object) null);
        this.secondRadioButton.setTag((Object) null);
        this.thirdRadioButton.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.firstInputLayout.setTag((Object) null);
        this.secondInputLayout.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.firstManualLabel.setTag((Object) null);
        this.seventhFieldLabel.setTag((Object) null);
        this.secondManualLabel.setTag((Object) null);
        this.sixthFieldLabel.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // The click callbacks are created here because they take this binding as an argument. They
        // are attached to views in executeBindings, only when bit 30 is set.
        this.navigationClickCallback = new DispatchingClickListener(2, 18, this);
        this.toolbarClickCallback = new DispatchingClickListener(1, 18, this);
        this.secondaryClickCallback = new DispatchingClickListener(7, 18, this);
        this.primaryClickCallback = new DispatchingClickListener(6, 18, this);
        this.optionClickCallback = new DispatchingClickListener(5, 18, this);
        this.submitClickCallback = new DispatchingClickListener(4, 18, this);
        this.cancelClickCallback = new DispatchingClickListener(3, 18, this);
        // Sets bit 30 and requests a rebind, so the first executeBindings pass writes every view
        // and installs every listener.
        this.invalidateAll();
    }

    /**
     * Called by an observer with its registration slot n and the id n2 of the property that
     * changed; it returns true when it set a bit, meaning a rebind is needed. Slot numbers match
     * the registration calls in executeBindings. For example, slot 0 is isManualEntry and goes to
     * onEmailChanged, and slot 14 is isSectionMode and goes to onLoadingChanged. Slots outside
     * 0–15 return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            // Only a whole-object change (n2 == 0) sets bit 15. Bit 15 is part of every view-model
            // group mask in executeBindings, so a new view model refreshes every value read from
            // it.
            case 15: {
                final CreateScoreViewModel createScoreViewModel = (CreateScoreViewModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                        b = true;
                    }
                }
                return b;
            }
            // Slots 0–14 each go to their own handler. Which source a slot carries is fixed by the
            // registration calls in executeBindings, not by the handler's name.
            case 14: {
                return this.onLoadingChanged(n2);
            }
            case 13: {
                return this.onStatusChanged(n2);
            }
            case 12: {
                return this.onOptionChanged(n2);
            }
            case 11: {
                return this.onMenuStateChanged(n2);
            }
            case 10: {
                return this.onVisibilityChanged(n2);
            }
            case 9: {
                return this.onCheckedChanged(n2);
            }
            case 8: {
                return this.onSubtitleChanged(n2);
            }
            case 7: {
                return this.onErrorChanged(n2);
            }
            case 6: {
                return this.onHintChanged(n2);
            }
            case 5: {
                return this.onEnabledChanged(n2);
            }
            case 4: {
                return this.onPhoneChanged(n2);
            }
            case 3: {
                return this.onValueChanged(n2);
            }
            case 2: {
                return this.onTitleChanged(n2);
            }
            case 1: {
                return this.onNameChanged(n2);
            }
            case 0: {
                return this.onEmailChanged(n2);
            }
        }
    }

    /**
     * Slot 9 (selectedElement): a whole-value change sets bit 9 (0x200), which refreshes
     * elementText.
     */
    public final boolean onCheckedChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (isManualEntry): sets bit 0, which drives the manual-entry visibility block and the
     * checked state of thirdRadioButton.
     */
    public final boolean onEmailChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (scoreId): sets bit 5, which rewrites the submit text, the toolbar title, the info
     * card and the selection card.
     */
    public final boolean onEnabledChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (fifthField). A whole-object change sets bit 7, which refreshes both text and error.
     * Property 39 sets bit 20 (text only) and property 9 sets bit 21 (error only). Example: a
     * property-9 change sets 0x200000, which matches mask 0x40208080 for setRequiredError but not
     * mask 0x40108080 for setText, so the text is left as it is.
     */
    public final boolean onErrorChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 2097152L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (thirdField): n2 0 sets bit 6 for text and error, property 39 sets bit 18 for text,
     * and property 9 sets bit 19 for error.
     */
    public final boolean onHintChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 (isSectionMode): sets bit 14, which drives the three section layouts and
     * secondRadioButton.
     */
    public final boolean onLoadingChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 (firstField): n2 0 sets bit 11, property 39 sets bit 24 for text, and property 9
     * sets bit 25 for error.
     */
    public final boolean onMenuStateChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 16777216L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 33554432L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (selectedForm): sets bit 1, which rewrites formText with the form title.
     */
    public final boolean onNameChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 (fourthField): n2 0 sets bit 12, property 39 sets bit 26 for text, and property 9
     * sets bit 27 for error.
     */
    public final boolean onOptionChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 67108864L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 134217728L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 (secondField): n2 0 sets bit 13, property 39 sets bit 28 for text, and property 9
     * sets bit 29 for error.
     */
    public final boolean onStatusChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 268435456L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 536870912L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (selectedItem): sets bit 8, which refreshes itemText.
     */
    public final boolean onSubtitleChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (isLoading): sets bit 2, which refreshes waitProgress.
     */
    public final boolean onTitleChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (seventhField): n2 0 sets bit 3, property 9 sets bit 16 for error, and property 39
     * sets bit 17 for text.
     */
    public final boolean onValueChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 (sixthField): n2 0 sets bit 10, property 9 sets bit 22 for error and the label
     * colour, and property 39 sets bit 23 for text.
     */
    public final boolean onVisibilityChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        if (n == 9) {
            synchronized (this) {
                this.dirtyFlags |= 4194304L;
                return true;
            }
        }
        if (n == 39) {
            synchronized (this) {
                this.dirtyFlags |= 8388608L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (showFirstOption): sets bit 4, which rewrites the checked state of firstRadioButton.
     */
    public final boolean onPhoneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the view model only the sources whose group mask
     * meets the snapshot, re-registering each observed source in its slot. Then it writes each
     * view only when that view's own mask meets the snapshot. A group mask joins the source's own
     * bit, bit 15 and bit 30. ObservableText fields add one property bit for text and one for
     * error.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask in one locked step means a change reported during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreateScoreViewModel viewModel = this.viewModel;
        ArrayList filterItems = null;
        SelectionElement selectionElement;
        boolean showSections;
        Boolean loading;
        String seventhText;
        boolean showFirstOption;
        LabeledItem labeledItem;
        String sixthText;
        boolean fourthError;
        int manualVisibility;
        String formTitle;
        boolean manualEntry;
        int newScoreVisibility;
        String submitText;
        boolean thirdError;
        boolean fifthError;
        String firstText;
        String fourthText;
        boolean isNew;
        boolean showList;
        Boolean sectionMode;
        String toolbarTitle;
        String fifthText;
        boolean firstError;
        boolean sectionModeValue;
        String thirdText;
        boolean secondError;
        String secondText;
        boolean sixthError;
        boolean seventhError;
        // Only bits 0–30 can come from the field. When none is set, every value keeps the default
        // assigned in the final else branch.
        if ((0x7fffffffL & dirtyFlags) != 0L) {
            // Mask 0x40008001 is bit 30 (full rebind), bit 15 (view model) and bit 0
            // (isManualEntry slot). Each source below follows the same pattern with its own bit.
            long manualEntryFlags = dirtyFlags & 0x40008001L;
            if (manualEntryFlags != 0L) {
                MutableLiveData manualEntryData;
                if (viewModel != null) {
                    manualEntryData = viewModel.isManualEntry;
                } else {
                    manualEntryData = null;
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when there is
                // no view model, so later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, manualEntryData);
                // safeUnbox turns a missing or null value into false. With no view model, the
                // manual fields are therefore hidden and showList is true.
                manualEntry = ViewDataBinding.safeUnbox(manualEntryData != null ? (Boolean) manualEntryData.getValue() : null);
                if (manualEntryFlags != 0L) {
                    // marks which branch of the conditional bindings below is dirty
                    dirtyFlags |= manualEntry ? 274877906944L : 137438953472L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                if (manualEntry) {
                    manualVisibility = 0;
                } else {
                    manualVisibility = 8;
                }
                showList = !manualEntry;
            } else {
                // These defaults never reach a view: the block that uses them near the end tests
                // this same mask.
                manualVisibility = 0;
                manualEntry = false;
                showList = false;
            }
            // formTitle stays null when there is no LiveData, no value or no view model.
            if ((dirtyFlags & 0x40008002L) != 0L) {
                MutableLiveData formData;
                if (viewModel != null) {
                    formData = viewModel.selectedForm;
                } else {
                    formData = null;
                }
                updateLiveDataRegistration(1, formData);
                FormDetails formDetails;
                if (formData != null) {
                    formDetails = (FormDetails) formData.getValue();
                } else {
                    formDetails = null;
                }
                if (formDetails != null) {
                    formTitle = formDetails.title;
                } else {
                    formTitle = null;
                }
            } else {
                formTitle = null;
            }
            if ((dirtyFlags & 0x40008004L) != 0L) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // The outer mask adds bits 16 and 17 so that either property change re-reads the
            // field. The inner masks then read showError only for bit 16 and text only for bit 17,
            // leaving the other value null or false. That does no harm, because each view write
            // below uses the same inner mask.
            if ((0x40038008L & dirtyFlags) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.seventhField;
                } else {
                    field = null;
                }
                // Registered as an observable object in slot 3, so property-level changes reach
                // onValueChanged with their property id.
                updateRegistration(3, field);
                if ((dirtyFlags & 0x40018008L) != 0L && field != null) {
                    seventhError = field.showError;
                } else {
                    seventhError = false;
                }
                if ((dirtyFlags & 0x40028008L) != 0L && field != null) {
                    seventhText = field.text;
                } else {
                    seventhText = null;
                }
            } else {
                seventhText = null;
                seventhError = false;
            }
            if ((dirtyFlags & 0x40008010L) != 0L) {
                MutableLiveData firstOptionData;
                if (viewModel != null) {
                    firstOptionData = viewModel.showFirstOption;
                } else {
                    firstOptionData = null;
                }
                updateLiveDataRegistration(4, firstOptionData);
                showFirstOption = ViewDataBinding.safeUnbox(firstOptionData != null ? (Boolean) firstOptionData.getValue() : null);
            } else {
                showFirstOption = false;
            }
            // scoreId decides between creating and editing. Example: null is treated as 0, so
            // isNew is true, infoCard is shown, the toolbar and submit texts take the first
            // resource of each pair, and bit 36 is added. An id of 42 gives isNew false and hides
            // infoCard.
            long scoreIdFlags = dirtyFlags & 0x40008020L;
            if (scoreIdFlags != 0L) {
                MutableLiveData scoreIdData;
                if (viewModel != null) {
                    scoreIdData = viewModel.scoreId;
                } else {
                    scoreIdData = null;
                }
                updateLiveDataRegistration(5, scoreIdData);
                Long scoreId;
                if (scoreIdData != null) {
                    scoreId = (Long) scoreIdData.getValue();
                } else {
                    scoreId = null;
                }
                // an id of 0 means a new score is being created
                isNew = (scoreId == null ? 0L : scoreId.longValue()) == 0L;
                if (scoreIdFlags != 0L) {
                    dirtyFlags |= isNew ? 1189705940992L : 594852970496L;
                }
                // Which string resource is used depends only on isNew; the lookup goes through the
                // resources of the view itself.
                toolbarTitle = this.toolbar.getResources().getString(isNew ? 2132017459 : 2132017548);
                if (isNew) {
                    newScoreVisibility = 0;
                } else {
                    newScoreVisibility = 8;
                }
                submitText = this.submitButton.getResources().getString(isNew ? 2132017408 : 2132018117);
            } else {
                // These defaults are harmless: the scoreId writes below test scoreIdFlags, and the
                // selection-card check treats a zero scoreIdFlags as hidden before it looks at
                // isNew.
                submitText = null;
                toolbarTitle = null;
                isNew = false;
                newScoreVisibility = 0;
            }
            // thirdField in slot 6: bit 19 gates showError and bit 18 gates text.
            if ((dirtyFlags & 0x400c8040L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.thirdField;
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if ((dirtyFlags & 0x40088040L) != 0L && field != null) {
                    thirdError = field.showError;
                } else {
                    thirdError = false;
                }
                if ((dirtyFlags & 0x40048040L) != 0L && field != null) {
                    thirdText = field.text;
                } else {
                    thirdText = null;
                }
            } else {
                thirdText = null;
                thirdError = false;
            }
            // fifthField in slot 7: bit 20 gates text and bit 21 gates showError.
            if ((dirtyFlags & 0x40308080L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.fifthField;
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if ((dirtyFlags & 0x40108080L) != 0L && field != null) {
                    fifthText = field.text;
                } else {
                    fifthText = null;
                }
                if ((dirtyFlags & 0x40208080L) != 0L && field != null) {
                    fifthError = field.showError;
                } else {
                    fifthError = false;
                }
            } else {
                fifthText = null;
                fifthError = false;
            }
            // selectedItem in slot 8. A null value is turned into the "-" placeholder when
            // itemText is written.
            if ((dirtyFlags & 0x40008100L) != 0L) {
                MutableLiveData itemData;
                if (viewModel != null) {
                    itemData = viewModel.selectedItem;
                } else {
                    itemData = null;
                }
                updateLiveDataRegistration(8, itemData);
                if (itemData != null) {
                    labeledItem = (LabeledItem) itemData.getValue();
                } else {
                    labeledItem = null;
                }
            } else {
                labeledItem = null;
            }
            // selectedElement in slot 9, shown through its getName() result in elementText.
            if ((dirtyFlags & 0x40008200L) != 0L) {
                MutableLiveData elementData;
                if (viewModel != null) {
                    elementData = viewModel.selectedElement;
                } else {
                    elementData = null;
                }
                updateLiveDataRegistration(9, elementData);
                if (elementData != null) {
                    selectionElement = (SelectionElement) elementData.getValue();
                } else {
                    selectionElement = null;
                }
            } else {
                selectionElement = null;
            }
            // sixthField in slot 10: bit 22 gates showError and bit 23 gates text.
            if ((dirtyFlags & 0x40c08400L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.sixthField;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if ((dirtyFlags & 0x40408400L) != 0L && field != null) {
                    sixthError = field.showError;
                } else {
                    sixthError = false;
                }
                if ((dirtyFlags & 0x40808400L) != 0L && field != null) {
                    sixthText = field.text;
                } else {
                    sixthText = null;
                }
            } else {
                sixthText = null;
                sixthError = false;
            }
            // firstField in slot 11: bit 25 gates showError and bit 24 gates text.
            if ((dirtyFlags & 0x43008800L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.firstField;
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if ((dirtyFlags & 0x42008800L) != 0L && field != null) {
                    firstError = field.showError;
                } else {
                    firstError = false;
                }
                if ((dirtyFlags & 0x41008800L) != 0L && field != null) {
                    firstText = field.text;
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
                firstError = false;
            }
            // fourthField in slot 12: bit 26 gates text and bit 27 gates showError.
            if ((dirtyFlags & 0x4c009000L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.fourthField;
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if ((dirtyFlags & 0x44009000L) != 0L && field != null) {
                    fourthText = field.text;
                } else {
                    fourthText = null;
                }
                if ((dirtyFlags & 0x48009000L) != 0L && field != null) {
                    fourthError = field.showError;
                } else {
                    fourthError = false;
                }
            } else {
                fourthText = null;
                fourthError = false;
            }
            // secondField in slot 13: bit 29 gates showError and bit 28 gates text.
            if ((dirtyFlags & 0x7000a000L) != 0L) {
                ObservableText field;
                if (viewModel != null) {
                    field = viewModel.secondField;
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if ((dirtyFlags & 0x6000a000L) != 0L && field != null) {
                    secondError = field.showError;
                } else {
                    secondError = false;
                }
                if ((dirtyFlags & 0x5000a000L) != 0L && field != null) {
                    secondText = field.text;
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
                secondError = false;
            }
            // isSectionMode in slot 14. The raw Boolean goes to sectionLayout, the unboxed value
            // goes to the radio button, and its inverse goes to the other two layouts. Example:
            // null unboxes to false, so showSections is true.
            if ((dirtyFlags & 0x4000c000L) != 0L) {
                MutableLiveData sectionModeData;
                if (viewModel != null) {
                    sectionModeData = viewModel.isSectionMode;
                } else {
                    sectionModeData = null;
                }
                updateLiveDataRegistration(14, sectionModeData);
                if (sectionModeData != null) {
                    sectionMode = (Boolean) sectionModeData.getValue();
                } else {
                    sectionMode = null;
                }
                sectionModeValue = ViewDataBinding.safeUnbox(sectionMode);
                showSections = !sectionModeValue;
            } else {
                showSections = false;
                sectionMode = null;
                sectionModeValue = false;
            }
        } else {
            toolbarTitle = null;
            thirdText = null;
            submitText = null;
            labeledItem = null;
            firstText = null;
            secondText = null;
            formTitle = null;
            sectionMode = null;
            fifthText = null;
            selectionElement = null;
            fourthText = null;
            sixthText = null;
            loading = null;
            seventhText = null;
            newScoreVisibility = 0;
            manualEntry = false;
            manualVisibility = 0;
            firstError = false;
            secondError = false;
            sectionModeValue = false;
            sixthError = false;
            fifthError = false;
            isNew = false;
            fourthError = false;
            thirdError = false;
            showList = false;
            showSections = false;
            seventhError = false;
            showFirstOption = false;
        }
        boolean showSelectionCard;
        // buildFilterItems is called only when bit 36 was added, that is, when the scoreId step
        // ran with isNew true.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                filterItems = viewModel.buildFilterItems();
            }
            if (filterItems != null) {
                int size = filterItems.size();
                showSelectionCard = true;
                // The card needs more than one filter item. Example: 3 items gives true, while 1
                // item, an empty list or a null list gives false.
                if (size <= 1) {
                    showSelectionCard = false;
                }
            } else {
                showSelectionCard = false;
            }
        } else {
            showSelectionCard = false;
        }
        // The only bits added to the local mask earlier in this method lie above bit 30, so this
        // value equals the one computed in the scoreId step.
        long scoreIdFlags = dirtyFlags & 0x40008020L;
        // Keeps showSelectionCard true only for a new score with more than one filter item that
        // was re-read in this pass.
        if (scoreIdFlags == 0L || !isNew) {
            showSelectionCard = false;
        }
        // Runs only on a full rebind (bit 30), which invalidateAll sets. Listeners set here stay
        // on their views between passes.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // actionButton gets primaryClickCallback (id 6), submitButton gets
            // secondaryClickCallback (id 7), and formText gets optionClickCallback (id 5).
            this.actionButton.setOnClickListener(this.primaryClickCallback);
            this.submitButton.setOnClickListener(this.secondaryClickCallback);
            this.formText.setOnClickListener(this.optionClickCallback);
            // The fifth argument of setTextWatcher is the listener called when the text changes.
            // Each of the first five inputs reports to the field callback whose id, 0 to 4,
            // matches its position.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthFieldCallback);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.fifthFieldCallback);
            // Going down the radio buttons, they get cancelClickCallback (id 3),
            // submitClickCallback (id 4) and navigationClickCallback (id 2). Toolbar navigation
            // gets toolbarClickCallback (id 1).
            this.firstRadioButton.setOnClickListener(this.cancelClickCallback);
            this.secondRadioButton.setOnClickListener(this.submitClickCallback);
            this.thirdRadioButton.setOnClickListener(this.navigationClickCallback);
            this.toolbar.setNavigationOnClickListener(this.toolbarClickCallback);
        }
        // Written whenever scoreId was re-read in this pass; showSelectionCard was derived from
        // the same flags.
        if (scoreIdFlags != 0L) {
            TextBindingAdapters.setText(this.submitButton, submitText);
            ViewBindings.setVisibleIf(this.selectionCard, showSelectionCard);
            this.infoCard.setVisibility(newScoreVisibility);
            this.toolbar.setTitle(toolbarTitle);
        }
        // List mode shows secondaryButton and recyclerView. Manual mode shows the two input
        // layouts and their labels. thirdRadioButton mirrors the manual-entry flag.
        if ((dirtyFlags & 0x40008001L) != 0L) {
            ViewBindings.setVisibleAnimated(this.secondaryButton, showList);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadioButton, manualEntry);
            ViewBindings.setVisibleAnimated(this.recyclerView, showList);
            this.firstInputLayout.setVisibility(manualVisibility);
            this.secondInputLayout.setVisibility(manualVisibility);
            this.firstManualLabel.setVisibility(manualVisibility);
            this.secondManualLabel.setVisibility(manualVisibility);
        }
        // A null item shows "-" as both text and content description, so the spoken label matches
        // the visible one.
        if ((dirtyFlags & 0x40008100L) != 0L) {
            final TextView textView = this.itemText;
            String label;
            if (labeledItem != null) {
                label = labeledItem.label;
            } else {
                label = "-";
            }
            textView.setContentDescription(label);
            textView.setText(label);
        }
        // elementText follows the same rule, taking getName() from the selected element or "-"
        // when there is none.
        if ((dirtyFlags & 0x40008200L) != 0L) {
            final TextView textView = this.elementText;
            String name;
            if (selectionElement != null) {
                name = selectionElement.getName();
            } else {
                name = "-";
            }
            textView.setContentDescription(name);
            textView.setText(name);
        }
        // formText gets the selected form's title, null when no form is selected.
        if ((dirtyFlags & 0x40008002L) != 0L) {
            TextBindingAdapters.setText(this.formText, formTitle);
        }
        // Each input's text and error are written under separate masks. A property-9 change
        // reapplies only the error, and a property-39 change only the text.
        if ((dirtyFlags & 0x41008800L) != 0L) {
            TextBindingAdapters.setText(this.firstInput, firstText);
        }
        if ((dirtyFlags & 0x42008800L) != 0L) {
            ViewBindings.setRequiredError(this.firstInput, firstError);
        }
        if ((0x5000a000L & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(this.secondInput, secondText);
        }
        if ((0x6000a000L & dirtyFlags) != 0L) {
            ViewBindings.setRequiredError(this.secondInput, secondError);
        }
        if ((dirtyFlags & 0x40048040L) != 0L) {
            TextBindingAdapters.setText(this.thirdInput, thirdText);
        }
        if ((dirtyFlags & 0x40088040L) != 0L) {
            ViewBindings.setRequiredError(this.thirdInput, thirdError);
        }
        if ((0x44009000L & dirtyFlags) != 0L) {
            TextBindingAdapters.setText(this.fourthInput, fourthText);
        }
        if ((0x48009000L & dirtyFlags) != 0L) {
            ViewBindings.setRequiredError(this.fourthInput, fourthError);
        }
        if ((dirtyFlags & 0x40108080L) != 0L) {
            TextBindingAdapters.setText(this.fifthInput, fifthText);
        }
        if ((dirtyFlags & 0x40208080L) != 0L) {
            ViewBindings.setRequiredError(this.fifthInput, fifthError);
        }
        if ((dirtyFlags & 0x40808400L) != 0L) {
            TextBindingAdapters.setText(this.sixthInput, sixthText);
        }
        // For the sixth and seventh fields, the error flag also sets the colour of the label
        // beside the input.
        if ((dirtyFlags & 0x40408400L) != 0L) {
            ViewBindings.setRequiredError(this.sixthInput, sixthError);
            ViewBindings.setTextColorForFlag(this.sixthFieldLabel, sixthError);
        }
        if ((dirtyFlags & 0x40028008L) != 0L) {
            TextBindingAdapters.setText(this.seventhInput, seventhText);
        }
        if ((dirtyFlags & 0x40018008L) != 0L) {
            ViewBindings.setRequiredError(this.seventhInput, seventhError);
            ViewBindings.setTextColorForFlag(this.seventhFieldLabel, seventhError);
        }
        // contentLayout and buttonLayout are visible when section mode is off, and sectionLayout
        // receives the raw Boolean. secondRadioButton mirrors the unboxed mode.
        if ((0x4000c000L & dirtyFlags) != 0L) {
            ViewBindings.setVisibleAnimated(this.contentLayout, showSections);
            ViewBindings.setVisibleAnimated(this.sectionLayout, sectionMode);
            ViewBindings.setVisibleAnimated(this.buttonLayout, showSections);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, sectionModeValue);
        }
        // waitProgress receives the raw Boolean from isLoading, including null when there is no
        // LiveData or value.
        if ((dirtyFlags & 0x40008004L) != 0L) {
            ViewBindings.setVisibleIf(this.waitProgress, loading);
        }
        // firstRadioButton mirrors showFirstOption, which is false when there is no view model or
        // value.
        if ((dirtyFlags & 0x40008010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, showFirstOption);
        }
    }

    /**
     * True while any bit is set, including right after invalidateAll and before the next pass
     * runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the mask with bit 30 alone rather than OR-ing it in. Bit 30 is part of every
     * view-model group mask and of the listener mask, so the next pass recomputes everything and
     * re-attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1073741824L;
        }
        // The flag is set before the rebind is requested, so the scheduled executeBindings pass
        // sees it.
        this.requestRebind();
    }

    static {
        (sViewIdIndex = new SparseIntArray()).put(2131362283, 31);
        // Slots 31–48 follow the bound views in slots 0–30, matching the 49 slots passed to
        // mapBindings. Of these, the constructor takes slots 31, 35 and 37 and passes them to the
        // superclass.
        FormScreenBinding.sViewIdIndex.put(2131362405, 32);
        FormScreenBinding.sViewIdIndex.put(2131362406, 33);
        FormScreenBinding.sViewIdIndex.put(2131362444, 34);
        FormScreenBinding.sViewIdIndex.put(2131362330, 35);
        FormScreenBinding.sViewIdIndex.put(2131363493, 36);
        FormScreenBinding.sViewIdIndex.put(2131363020, 37);
        FormScreenBinding.sViewIdIndex.put(2131363523, 38);
        FormScreenBinding.sViewIdIndex.put(2131363338, 39);
        FormScreenBinding.sViewIdIndex.put(2131363448, 40);
        FormScreenBinding.sViewIdIndex.put(2131363331, 41);
        FormScreenBinding.sViewIdIndex.put(2131363491, 42);
        FormScreenBinding.sViewIdIndex.put(2131363336, 43);
        FormScreenBinding.sViewIdIndex.put(2131363347, 44);
        FormScreenBinding.sViewIdIndex.put(2131363348, 45);
        FormScreenBinding.sViewIdIndex.put(2131362407, 46);
        FormScreenBinding.sViewIdIndex.put(2131362408, 47);
        FormScreenBinding.sViewIdIndex.put(2131362446, 48);
    }
}
