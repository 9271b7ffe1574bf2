/*
 * Binds an assignment-creation form to CreateAssignmentViewModel. It reads the view model's text
 * items, LiveData values and a StateFlow of class selections, writes them into the toolbar,
 * buttons, inputs, switches and section visibility, and sends clicks back to the view model. Each
 * observable is registered under a local slot. When it reports a change, onFieldChange turns the
 * slot and property into a bit in mDirtyFlags and returns true so a rebind follows.
 * executeBindings takes and clears those bits under the object's lock, then re-reads and rewrites
 * only what they select. Bit 26, set by invalidateAll, forces every value and also attaches the
 * click listeners.
 */
package terms.databinding;

import com.branelor.thrillshare.R;

import kotlin.text.StringsKt;

import app.rooms.assignment.CreateAssignmentViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.dialog.ObservableText;
import app.ui.dialog.NavigationCommand;

import app.ui.clicks.ActionClickRelay;

import app.ui.composemessage.AssignmentTitleTextUpdater;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import app.brivonor.groups.ClassElement;
import app.rooms.assignment.classes.ClassSelectionState;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import app.ui.actions.ActionCallback;

/**
 * Gets its view fields and viewModel from RichEditorFormBinding, and is itself the ActionCallback
 * its five click relays are built with.
 */
public final class AssignmentCreateBinding extends RichEditorFormBinding implements ActionCallback {

    /**
     * The relays are built in the constructor with ids 1 to 5, the same values onClick switches
     * on: mCallback6 holds 1, mCallback10 holds 2, mCallback9 holds 3, mCallback8 holds 4 and
     * mCallback7 holds 5.
     */
    public final ActionClickRelay mCallback7;
    public final ActionClickRelay mCallback9;
    public final ActionClickRelay mCallback6;
    public final ActionClickRelay mCallback8;
    public final ActionClickRelay mCallback10;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces that with bit 26
     * alone. After construction only bits 0 to 26 are ever stored here. Higher bits exist only in
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Passed to titleInput's text watcher on the first full bind, so edits typed in the title
     * field reach it.
     */
    public final AssignmentTitleTextUpdater mboundView2 = new AssignmentTitleTextUpdater(this);
    // Maps view ids to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These entries give views found by id the slots 26 to 48 of the 49-slot array built in
        // the constructor. mapBindings fills the lower slots, including the root at slot 0, from
        // the other views of the layout.
        sViewsWithIds.put(2131361945, 26);
        sViewsWithIds.put(2131362507, 27);
        sViewsWithIds.put(2131361962, 28);
        sViewsWithIds.put(2131363330, 29);
        sViewsWithIds.put(2131363438, 30);
        sViewsWithIds.put(2131363067, 31);
        sViewsWithIds.put(2131361990, 32);
        sViewsWithIds.put(2131361961, 33);
        sViewsWithIds.put(2131363347, 34);
        sViewsWithIds.put(2131363349, 35);
        sViewsWithIds.put(2131363599, 36);
        sViewsWithIds.put(2131363344, 37);
        sViewsWithIds.put(2131363345, 38);
        sViewsWithIds.put(2131362066, 39);
        sViewsWithIds.put(2131362505, 40);
        sViewsWithIds.put(2131363498, 41);
        sViewsWithIds.put(2131363518, 42);
        sViewsWithIds.put(2131362212, 43);
        sViewsWithIds.put(2131362560, 44);
        sViewsWithIds.put(2131362508, 45);
        sViewsWithIds.put(2131363499, 46);
        sViewsWithIds.put(2131363500, 47);
        sViewsWithIds.put(2131362506, 48);
    }

    public AssignmentCreateBinding(View view) {
        // Scans the inflated view into a 49-slot array before the private constructor casts each
        // slot to its view type. A slot's position must match both the cast below and the index in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 49, null, sViewsWithIds));
    }

    private AssignmentCreateBinding(View view, Object[] objects) {
        super(null, view, (MaterialButton) objects[32], (MaterialButton) objects[23], (MaterialButton) objects[39],
                (MaterialButton) objects[24], (MaterialButton) objects[4],
                (RequiredFieldTextInputEditText) objects[6], (RequiredFieldTextInputEditText) objects[22],
                (RequiredFieldTextInputEditText) objects[14], (RequiredFieldTextInputEditText) objects[16],
                (RequiredFieldTextInputEditText) objects[10], (RequiredFieldTextInputEditText) objects[12],
                (ConstraintLayout) objects[48], (ConstraintLayout) objects[27], (MaterialCardView) objects[45],
                (MaterialCardView) objects[18], (WaitProgress) objects[25], (RichEditor) objects[8],
                (RecyclerView) objects[31], (MaterialCardView) objects[13], (SwitchMaterial) objects[17],
                (SwitchMaterial) objects[19], (TextInputLayout) objects[21], (MaterialToolbar) objects[1],
                (MaterialTextView) objects[7], (MaterialTextView) objects[5], (MaterialTextView) objects[3],
                (MaterialTextView) objects[2], (TextView) objects[41], (TextView) objects[15],
                (TextView) objects[9], (TextView) objects[11], (TextView) objects[20]);
        // The bound views only carried tags so that mapBindings could find them. Once the views
        // are held in fields, the tags are cleared.
        secondaryActionView.setTag(null);
        submitButton.setTag(null);
        classesButton.setTag(null);
        titleInput.setTag(null);
        countInput.setTag(null);
        secondItemInput.setTag(null);
        firstItemInput.setTag(null);
        thirdItemInput.setTag(null);
        fourthItemInput.setTag(null);
        editableSection.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        waitProgress.setTag(null);
        instructionsEditor.setTag(null);
        scheduledDateView.setTag(null);
        fileRequiredSwitch.setTag(null);
        toggleSwitch.setTag(null);
        toggleContent.setTag(null);
        toolbar.setTag(null);
        titleMessageText.setTag(null);
        titleLabel.setTag(null);
        classesText.setTag(null);
        classesLabel.setTag(null);
        secondItemLabel.setTag(null);
        thirdItemLabel.setTag(null);
        thirdItemHint.setTag(null);
        toggleLabel.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Each relay's id is one of the cases of onClick below; swapping two ids would send a
        // click to the wrong view-model action.
        this.mCallback6 = new ActionClickRelay(1, this);
        this.mCallback7 = new ActionClickRelay(5, this);
        this.mCallback8 = new ActionClickRelay(4, this);
        this.mCallback9 = new ActionClickRelay(3, this);
        this.mCallback10 = new ActionClickRelay(2, this);
        // Schedules the first bind. Without it nothing would reach the views until some observable
        // changed.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit counts as pending,
     * including the all-ones value held before the constructor finishes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with bit 26 rather than ORing it in. Every read mask in executeBindings
     * contains bit 26, so the next pass recomputes every value. It also attaches the listeners and
     * title watcher that only this bit triggers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864L;
        }
        requestRebind();
    }

    // Marks the dirty flag of the observable that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 firstItem, 1
        // titleItem, 2 submitted, 3 secondItem, 4 maxLength, 5 toggleState, 6 count, 7
        // prerequisiteValue, 8 classes, 9 thirdItem, 10 fourthItem, 11 busy, 12 assignment, 13
        // errorText, 15 editing. Go by the slot, not the handler name. fieldId 0 means the whole
        // observable changed; other values name one property.
        switch (localFieldId) {
            case 0:
                return onChangeFirstItem(fieldId);
            case 1:
                return onChangeViewModelFlag(fieldId);
            case 2:
                return onChangeViewModelSubmitted(fieldId);
            case 3:
                return onChangeSecondItem(fieldId);
            case 4:
                return onChangeViewModelEnabled(fieldId);
            case 5:
                return onChangeViewModelLoading(fieldId);
            case 6:
                return onChangeViewModelCount(fieldId);
            case 7:
                return onChangeViewModelTitle(fieldId);
            case 8:
                return onChangeViewModelAttachmentItems(fieldId);
            case 9:
                return onChangeThirdItem(fieldId);
            case 10:
                return onChangeFourthItem(fieldId);
            case 11:
                return onChangeViewModelDueDate(fieldId);
            case 12:
                return onChangeViewModelAttachments(fieldId);
            case 13:
                return onChangeViewModelError(fieldId);
            case 14:
                return onChangeViewModelSaving(fieldId);
            case 15:
                // Slot 15 is the editing LiveData; only fieldId 0 counts for it. Bit 15 (32768)
                // drives the texts that depend on editing and the class and scheduled-date rows.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Sets bit 14 (16384). Every read mask in executeBindings contains bit 14, so this change
     * makes the next pass re-read all values. Any non-zero fieldId is ignored and returns false.
     */
    public final boolean onChangeViewModelSaving(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        return true;
    }

    /**
     * Slot 12, the assignment LiveData. Bit 12 (4096) refreshes the instructions and the
     * file-required switch. It also refreshes the scheduled-date row, which appears only while
     * editing.
     */
    public final boolean onChangeViewModelAttachments(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Slot 1, titleItem. fieldId 0 sets bit 1 and refreshes both title text and error. fieldId 9
     * sets bit 18, which only the error mask 0x4044002 contains. fieldId 39 sets bit 19, which
     * only the text mask 0x4084002 contains. Any other fieldId returns false.
     */
    public final boolean onChangeViewModelFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (i == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        } else if (i != 39) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
    }

    /**
     * Slot 4, the maxLength LiveData; bit 4 (16) reapplies the title input's length limit.
     */
    public final boolean onChangeViewModelEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 8, the classes StateFlow. Bit 8 (256) refreshes the class button's icon and text.
     * Through the editing block, it also refreshes whether the class row is visible.
     */
    public final boolean onChangeViewModelAttachmentItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 13, errorText; bit 13 (8192) rewrites titleMessageText and its content description.
     */
    public final boolean onChangeViewModelError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Slot 7, prerequisiteValue; bit 7 (128) re-evaluates whether fourthItemInput is enabled.
     */
    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 5, toggleState; bit 5 (32) updates toggleSwitch and the visibility of toggleContent and
     * toggleLabel.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 2, submitted; bit 2 (4) decides whether editableSection is shown.
     */
    public final boolean onChangeViewModelSubmitted(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 6, count; bit 6 (64) rewrites countInput.
     */
    public final boolean onChangeViewModelCount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 3, secondItem. fieldId 0 sets bit 3 and refreshes text and error. 39 sets bit 20, for
     * text only. 9 sets bit 21, for error only. Any other fieldId returns false.
     */
    public final boolean onChangeSecondItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (i == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        } else if (i != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
    }

    /**
     * Slot 0, firstItem. fieldId 0 sets bit 0 and refreshes text and error. 39 sets bit 16, for
     * text only, matching mask 0x4014001. 9 sets bit 17, for error only, matching mask 0x4024001.
     */
    public final boolean onChangeFirstItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        } else if (i != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
    }

    /**
     * Slot 11, the busy LiveData. Bit 11 (2048) toggles whether submitButton is enabled and
     * whether waitProgress is visible.
     */
    public final boolean onChangeViewModelDueDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Dispatches relay ids. Id 1 is attached to the toolbar navigation and calls updateValidity.
     * Ids 2, 4 and 3 post a NavigationCommand for the third, second and fourth item inputs. Id 5
     * is the submit button and calls checkAndSubmit. Each case does nothing while viewModel is
     * null, and unknown ids are ignored.
     */
    @Override
    public final void onClick(int i) {
        if (i == 1) {
            CreateAssignmentViewModel createAssignmentViewModel = viewModel;
            if (createAssignmentViewModel != null) {
                createAssignmentViewModel.updateValidity();
            }
        } else if (i == 2) {
            CreateAssignmentViewModel createAssignmentViewModel2 = viewModel;
            if (createAssignmentViewModel2 != null) {
                createAssignmentViewModel2.thirdItemClickEvent.setValue(new NavigationCommand(new Object(), false));
            }
        } else if (i == 3) {
            CreateAssignmentViewModel createAssignmentViewModel3 = viewModel;
            if (createAssignmentViewModel3 != null) {
                // prerequisiteText is a different LiveData from the prerequisiteValue that enables
                // fourthItemInput in executeBindings.
                CharSequence sequence = (CharSequence) createAssignmentViewModel3.prerequisiteText.getValue();
                // The fourth item only opens once its prerequisite text is filled in
                if (sequence != null && !StringsKt.isBlank(sequence)) {
                    createAssignmentViewModel3.fourthItemClickEvent.setValue(new NavigationCommand(new Object(), false));
                }
            }
        } else if (i == 4) {
            CreateAssignmentViewModel createAssignmentViewModel4 = viewModel;
            if (createAssignmentViewModel4 != null) {
                createAssignmentViewModel4.secondItemClickEvent.setValue(new NavigationCommand(new Object(), false));
            }
        } else if (i == 5) {
            CreateAssignmentViewModel createAssignmentViewModel5 = viewModel;
            if (createAssignmentViewModel5 != null) {
                createAssignmentViewModel5.checkAndSubmit();
            }
        }
    }

    /**
     * Slot 9, thirdItem. fieldId 0 sets bit 9 and refreshes both. 9 sets bit 22, error only, mask
     * 0x4404200. 39 sets bit 23, text only, mask 0x4804200.
     */
    public final boolean onChangeThirdItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (i == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        } else if (i != 39) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
    }

    /**
     * Slot 10, fourthItem. fieldId 0 sets bit 10 and refreshes both. 39 sets bit 24, text only,
     * mask 0x5004400. 9 sets bit 25, error only, mask 0x6004400.
     */
    public final boolean onChangeFourthItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else if (i == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        } else if (i != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
    }

    /**
     * Reads every selected value first, then writes views. Each write block is gated by the mask
     * under which its value was read, so a view is only touched when one of its inputs changed or
     * a full rebind was requested.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change reported while this pass runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All reads go through this local copy. With a null viewModel every value falls back to
        // null, false or 0, and each registration is updated with null, which drops the earlier
        // listener.
        CreateAssignmentViewModel viewModel = this.viewModel;
        String titleText;
        String secondItemText;
        AssignmentUI assignment;
        boolean notEditing;
        boolean editing;
        boolean toggleChecked;
        boolean secondItemError;
        boolean titleError;
        int maxLength;
        String fourthItemText;
        String instructions;
        boolean fileRequired;
        String submitText;
        String countText;
        boolean notSubmitted;
        String secondaryText;
        String toolbarTitle;
        String firstItemText;
        boolean fourthItemEnabled;
        boolean fourthItemError;
        Boolean busy;
        boolean notBusy;
        String thirdItemText;
        MutableStateFlow classesFlow;
        boolean firstItemError;
        ClassSelectionState classesState;
        MutableLiveData assignmentData;
        boolean thirdItemError;
        Boolean toggleValue;
        String errorText;
        // After construction only bits 0 to 26 are ever stored, so when none of them is set the
        // else branch leaves every value at its default.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Mask 0x4034001 is bits 0, 16 and 17 plus bits 14 and 26, which every mask here
            // shares. Re-registering slot 0 on each pass keeps the listener on whatever firstItem
            // object the view model currently holds.
            if ((dirtyFlags & 0x4034001L) != 0L) {
                ObservableText firstItem;
                if (viewModel != null) {
                    firstItem = viewModel.firstItem;
                } else {
                    firstItem = null;
                }
                updateRegistration(0, firstItem);
                // Text and error are read separately. A fieldId 39 change (bit 16) re-reads only
                // text, a fieldId 9 change (bit 17) only showError, and bit 0 both.
                if ((dirtyFlags & 0x4014001L) != 0L && firstItem != null) {
                    firstItemText = firstItem.text;
                } else {
                    firstItemText = null;
                }
                if ((dirtyFlags & 0x4024001L) != 0L && firstItem != null) {
                    firstItemError = firstItem.showError;
                } else {
                    firstItemError = false;
                }
            } else {
                firstItemError = false;
                firstItemText = null;
            }
            if ((dirtyFlags & 0x40c4002L) != 0L) {
                ObservableText titleItem;
                if (viewModel != null) {
                    titleItem = viewModel.titleItem;
                } else {
                    titleItem = null;
                }
                updateRegistration(1, titleItem);
                titleText = (dirtyFlags & 0x4084002L) != 0L && titleItem != null ? titleItem.text : null;
                if ((dirtyFlags & 0x4044002L) != 0L && titleItem != null) {
                    titleError = titleItem.showError;
                } else {
                    titleError = false;
                }
            } else {
                titleError = false;
                titleText = null;
            }
            if ((dirtyFlags & 0x4004004L) != 0L) {
                MutableLiveData data;
                if (viewModel != null) {
                    data = viewModel.submitted;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false. So before submitted has a value the
                // form counts as not submitted, and the editable section is shown.
                notSubmitted = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                notSubmitted = false;
            }
            if ((0x4304008L & dirtyFlags) != 0L) {
                ObservableText secondItem;
                if (viewModel != null) {
                    secondItem = viewModel.secondItem;
                } else {
                    secondItem = null;
                }
                updateRegistration(3, secondItem);
                secondItemText = (dirtyFlags & 0x4104008L) != 0L && secondItem != null ? secondItem.text : null;
                if ((dirtyFlags & 0x4204008L) != 0L && secondItem != null) {
                    secondItemError = secondItem.showError;
                } else {
                    secondItemError = false;
                }
            } else {
                secondItemText = null;
                secondItemError = false;
            }
            if ((dirtyFlags & 0x4004010L) != 0L) {
                MutableLiveData data;
                if (viewModel != null) {
                    data = viewModel.maxLength;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // A null maxLength becomes 0 through safeUnbox.
                maxLength = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                maxLength = 0;
            }
            if ((dirtyFlags & 0x4004020L) != 0L) {
                MutableLiveData data;
                if (viewModel != null) {
                    data = viewModel.toggleState;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    toggleValue = (Boolean) data.getValue();
                } else {
                    toggleValue = null;
                }
                // toggleValue keeps the raw Boolean for the visibility calls further down.
                // toggleChecked is the unboxed form for the switch, with null becoming false.
                toggleChecked = ViewDataBinding.safeUnbox(toggleValue);
            } else {
                toggleValue = null;
                toggleChecked = false;
            }
            if ((dirtyFlags & 0x4004040L) != 0L) {
                MutableLiveData data;
                if (viewModel != null) {
                    data = viewModel.count;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                Integer count;
                if (data != null) {
                    count = (Integer) data.getValue();
                } else {
                    count = null;
                }
                // For example, a count of 12 becomes the text "12", while a null count leaves
                // countText null.
                if (count != null) {
                    countText = count.toString();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x4004080L) != 0L) {
                MutableLiveData data;
                if (viewModel != null) {
                    data = viewModel.prerequisiteValue;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                // Only presence matters: any non-null string, even an empty one, enables
                // fourthItemInput.
                if ((data != null ? (String) data.getValue() : null) != null) {
                    fourthItemEnabled = true;
                } else {
                    fourthItemEnabled = false;
                }
            } else {
                fourthItemEnabled = false;
            }
            if ((dirtyFlags & 0x4004100L) != 0L) {
                if (viewModel != null) {
                    classesFlow = viewModel.classes;
                } else {
                    classesFlow = null;
                }
                // The StateFlow is observed through the Kotlin helper instead of
                // updateLiveDataRegistration, still under slot 8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, classesFlow);
                if (classesFlow != null) {
                    classesState = (ClassSelectionState) classesFlow.getValue();
                } else {
                    classesState = null;
                }
            } else {
                classesState = null;
                classesFlow = null;
            }
            if ((dirtyFlags & 0x4c04200L) != 0L) {
                ObservableText thirdItem;
                if (viewModel != null) {
                    thirdItem = viewModel.thirdItem;
                } else {
                    thirdItem = null;
                }
                updateRegistration(9, thirdItem);
                if ((dirtyFlags & 0x4404200L) != 0L && thirdItem != null) {
                    thirdItemError = thirdItem.showError;
                } else {
                    thirdItemError = false;
                }
                if ((dirtyFlags & 0x4804200L) != 0L && thirdItem != null) {
                    thirdItemText = thirdItem.text;
                } else {
                    thirdItemText = null;
                }
            } else {
                thirdItemText = null;
                thirdItemError = false;
            }
            if ((dirtyFlags & 0x7004400L) != 0L) {
                ObservableText fourthItem;
                if (viewModel != null) {
                    fourthItem = viewModel.fourthItem;
                } else {
                    fourthItem = null;
                }
                updateRegistration(10, fourthItem);
                if ((dirtyFlags & 0x5004400L) != 0L && fourthItem != null) {
                    fourthItemText = fourthItem.text;
                } else {
                    fourthItemText = null;
                }
                if ((dirtyFlags & 0x6004400L) != 0L && fourthItem != null) {
                    fourthItemError = fourthItem.showError;
                } else {
                    fourthItemError = false;
                }
            } else {
                fourthItemError = false;
                fourthItemText = null;
            }
            if ((dirtyFlags & 0x4004800L) != 0L) {
                MutableLiveData busyData;
                if (viewModel != null) {
                    busyData = viewModel.busy;
                } else {
                    busyData = null;
                }
                updateLiveDataRegistration(11, busyData);
                if (busyData != null) {
                    busy = (Boolean) busyData.getValue();
                } else {
                    busy = null;
                }
                // notBusy negates the unboxed value, so a null busy enables the submit button
                // while busy itself stays null for waitProgress.
                notBusy = !ViewDataBinding.safeUnbox(busy);
            } else {
                busy = null;
                notBusy = false;
            }
            if ((dirtyFlags & 0x4005000L) != 0L) {
                if (viewModel != null) {
                    assignmentData = viewModel.assignment;
                } else {
                    assignmentData = null;
                }
                updateLiveDataRegistration(12, assignmentData);
                if (assignmentData != null) {
                    assignment = (AssignmentUI) assignmentData.getValue();
                } else {
                    assignment = null;
                }
                // Without an assignment the instructions are null and the file-required switch is
                // unchecked.
                if (assignment != null) {
                    instructions = assignment.getInstructions();
                    fileRequired = assignment.getFileRequired();
                } else {
                    instructions = null;
                    fileRequired = false;
                }
            } else {
                assignmentData = null;
                assignment = null;
                instructions = null;
                fileRequired = false;
            }
            if ((dirtyFlags & 0x4006000L) != 0L) {
                MediatorLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.errorText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    errorText = (String) liveData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            // Mask 0x400d100 reads editing when editing changed (bit 15), or when the assignment
            // (bit 12) or classes (bit 8) changed. The scheduled-date and class rows combine those
            // values with editing.
            if ((dirtyFlags & 0x400d100L) != 0L) {
                MediatorLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.editing;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                editing = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x400c000L) != 0L) {
                    dirtyFlags |= editing ? 18522046464L : 9261023232L;
                }
                // Bit 36 marks editing and bit 35 not editing. Only bit 36 is tested later, where
                // it pulls in the assignment's schedule date.
                if ((dirtyFlags & 0x400d000L) != 0L) {
                    if (editing) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Bit 32 is set when not editing and bit 31 when editing. Bit 32 later triggers
                // reading the full class list.
                long mask = dirtyFlags & 0x400c100L;
                if (mask != 0L) {
                    notEditing = !editing;
                    if (mask != 0L) {
                        dirtyFlags = notEditing ? dirtyFlags | 0x100000000L : dirtyFlags | 0x80000000L;
                    }
                } else {
                    notEditing = false;
                }
                // Each of the three texts picks one of two string resources by editing. They are
                // only applied under the same mask, 0x400c000.
                if ((dirtyFlags & 0x400c000L) != 0L) {
                    Resources resources;
                    int resId;
                    if (editing) {
                        resources = submitButton.getResources();
                        resId = 2132018422;
                    } else {
                        resources = submitButton.getResources();
                        resId = 2132017408;
                    }
                    submitText = resources.getString(resId);
                    toolbarTitle = this.toolbar.getResources().getString(editing ? 2132017543 : 2132017426);
                    if (editing) {
                        secondaryText = secondaryActionView.getResources().getString(2132017316);
                    } else {
                        secondaryText = secondaryActionView.getResources().getString(2132018123);
                    }
                } else {
                    secondaryText = null;
                    submitText = null;
                    toolbarTitle = null;
                }
            } else {
                secondaryText = null;
                submitText = null;
                notEditing = false;
                editing = false;
                toolbarTitle = null;
            }
        } else {
            firstItemError = false;
            secondaryText = null;
            busy = null;
            titleError = false;
            thirdItemText = null;
            secondItemError = false;
            firstItemText = null;
            secondItemText = null;
            submitText = null;
            maxLength = 0;
            notBusy = false;
            titleText = null;
            toolbarTitle = null;
            countText = null;
            classesFlow = null;
            classesState = null;
            errorText = null;
            fourthItemError = false;
            fourthItemText = null;
            notSubmitted = false;
            fourthItemEnabled = false;
            thirdItemError = false;
            assignmentData = null;
            assignment = null;
            notEditing = false;
            editing = false;
            toggleValue = null;
            toggleChecked = false;
            instructions = null;
            fileRequired = false;
        }
        // Fetches classes again because the earlier block read them only when bit 8 was set. If
        // just editing turned false, classesFlow would still be null here.
        boolean showClasses;
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                classesFlow = viewModel.classes;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, classesFlow);
            if (classesFlow != null) {
                classesState = (ClassSelectionState) classesFlow.getValue();
            }
            List allClasses;
            if (classesState != null) {
                allClasses = classesState.allClasses;
            } else {
                allClasses = null;
            }
            // At least two classes are needed. A list of 1 hides the class row, while a list of 3
            // shows it when the form is not editing.
            if (allClasses != null && allClasses.size() > 1) {
                showClasses = true;
            } else {
                showClasses = false;
            }
        } else {
            showClasses = false;
        }
        boolean showScheduledDate;
        // The same re-fetch for the assignment, driven by bit 36. Becoming editable can then show
        // the scheduled-date row without any change to the assignment.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                assignmentData = viewModel.assignment;
            }
            updateLiveDataRegistration(12, assignmentData);
            if (assignmentData != null) {
                assignment = (AssignmentUI) assignmentData.getValue();
            }
            // A null or empty schedule date, or no assignment at all, keeps the row hidden.
            showScheduledDate = !TextUtils.isEmpty(assignment != null ? assignment.getScheduleDate() : null);
        } else {
            showScheduledDate = false;
        }
        // The class row needs its inputs dirty and the form not editing. The scheduled-date row
        // below needs editing instead. Otherwise each flag is forced back to false.
        long classesDirty = dirtyFlags & 0x400c100L;
        if (classesDirty == 0L || !notEditing) {
            showClasses = false;
        }
        long scheduledDirty = dirtyFlags & 0x400d000L;
        if (scheduledDirty == 0L || !editing) {
            showScheduledDate = false;
        }
        // Applied only when editing or a full rebind is dirty, matching the block where these
        // texts were chosen.
        if ((dirtyFlags & 0x400c000L) != 0L) {
            TextBindingAdapters.setText(secondaryActionView, secondaryText);
            TextBindingAdapters.setText(submitButton, submitText);
            this.toolbar.setTitle(toolbarTitle);
        }
        // The submit button is disabled while busy is true, and waitProgress visibility follows
        // the raw busy value.
        if ((dirtyFlags & 0x4004800L) != 0L) {
            submitButton.setEnabled(notBusy);
            ViewBindings.setVisible(waitProgress, busy);
        }
        // Listeners and the title watcher are attached only on a full rebind (bit 26). The relays
        // and mboundView2 are final fields, so they never need re-attaching.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            submitButton.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, mboundView2);
            secondItemInput.setOnClickListener(mCallback8);
            thirdItemInput.setOnClickListener(mCallback10);
            fourthItemInput.setOnClickListener(this.mCallback9);
            this.toolbar.setNavigationOnClickListener(mCallback6);
        }
        // Exactly one selected class gets the single-class icon and that class's name. Any other
        // count, including 0, gets the other icon and a formatted count text. Three selections,
        // for example, fill the string resource's placeholder with 3.
        if ((dirtyFlags & 0x4004100L) != 0L) {
            MaterialButton button = classesButton;
            if (classesState.selectedClasses.size() == 1) {
                Context context = button.getContext();
                button.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_assignment_single_class));
            } else {
                Context context = button.getContext();
                button.setIcon(AppCompatResources.getDrawable(context, R.drawable.about_me_ic));
            }
            MaterialTextView classesView = this.classesText;
            List selected = classesState.selectedClasses;
            if (selected.size() == 1) {
                classesView.setText(((ClassElement) selected.get(0)).name);
            } else {
                String format = classesView.getContext().getString(2132017340);
                classesView.setText(String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1)));
            }
        }
        // Button, text and label of the class row share one visibility so they appear and hide
        // together.
        if (classesDirty != 0L) {
            ViewBindings.setVisible(classesButton, showClasses);
            ViewBindings.setVisible(this.classesText, showClasses);
            ViewBindings.setVisible(this.classesLabel, showClasses);
        }
        if ((dirtyFlags & 0x4004010L) != 0L) {
            TextViewBindingAdapter.setMaxLength(titleInput, maxLength);
        }
        if ((dirtyFlags & 0x4084002L) != 0L) {
            TextBindingAdapters.setText(titleInput, titleText);
        }
        // A title error flags the input itself and also recolours titleMessageText and titleLabel.
        if ((dirtyFlags & 0x4044002L) != 0L) {
            ViewBindings.setShowError(titleInput, titleError);
            ViewBindings.setErrorColor(this.titleMessageText, titleError);
            ViewBindings.setErrorColor(this.titleLabel, titleError);
        }
        if ((dirtyFlags & 0x4004040L) != 0L) {
            TextBindingAdapters.setText(countInput, countText);
        }
        if ((dirtyFlags & 0x4104008L) != 0L) {
            TextBindingAdapters.setText(secondItemInput, secondItemText);
        }
        if ((dirtyFlags & 0x4204008L) != 0L) {
            ViewBindings.setShowError(secondItemInput, secondItemError);
            ViewBindings.setErrorColor(secondItemLabel, secondItemError);
        }
        if ((dirtyFlags & 0x4014001L) != 0L) {
            TextBindingAdapters.setText(firstItemInput, firstItemText);
        }
        // The first and fourth items show an error only on their inputs. The second and third also
        // recolour their label, and the third its hint as well.
        if ((dirtyFlags & 0x4024001L) != 0L) {
            ViewBindings.setShowError(firstItemInput, firstItemError);
        }
        if ((dirtyFlags & 0x4804200L) != 0L) {
            TextBindingAdapters.setText(thirdItemInput, thirdItemText);
        }
        if ((dirtyFlags & 0x4404200L) != 0L) {
            ViewBindings.setShowError(thirdItemInput, thirdItemError);
            ViewBindings.setErrorColor(thirdItemLabel, thirdItemError);
            ViewBindings.setErrorColor(this.thirdItemHint, thirdItemError);
        }
        // Enablement follows prerequisiteValue alone; the click path in onClick checks
        // prerequisiteText separately.
        if ((dirtyFlags & 0x4004080L) != 0L) {
            fourthItemInput.setEnabled(fourthItemEnabled);
        }
        if ((dirtyFlags & 0x5004400L) != 0L) {
            TextBindingAdapters.setText(fourthItemInput, fourthItemText);
        }
        if ((dirtyFlags & 0x6004400L) != 0L) {
            ViewBindings.setShowError(fourthItemInput, fourthItemError);
        }
        // editableSection stays visible until submitted holds true.
        if ((dirtyFlags & 0x4004004L) != 0L) {
            ViewBindings.setVisible(editableSection, notSubmitted);
        }
        if ((dirtyFlags & 0x4005000L) != 0L) {
            // The getBuildSdkInt check guards setContentDescription, which needs API level 4. The
            // instructions are applied as the editor's content description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                instructionsEditor.setContentDescription(instructions);
            }
            // The file-required switch mirrors the assignment's flag, unchecked when there is no
            // assignment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(fileRequiredSwitch, fileRequired);
        }
        // The scheduled-date row is written whenever its inputs were dirty, so leaving edit mode
        // hides it again.
        if (scheduledDirty != 0L) {
            ViewBindings.setVisible(scheduledDateView, showScheduledDate);
        }
        // The switch gets the unboxed value, while both visibility calls receive the raw, possibly
        // null Boolean.
        if ((dirtyFlags & 0x4004020L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(toggleSwitch, toggleChecked);
            ViewBindings.setVisible(toggleContent, toggleValue);
            ViewBindings.setVisible(toggleLabel, toggleValue);
        }
        // errorText is used both as the content description and as the visible text of
        // titleMessageText.
        if ((dirtyFlags & 0x4006000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleMessageText.setContentDescription(errorText);
            }
            TextBindingAdapters.setText(this.titleMessageText, errorText);
        }
    }

    /**
     * Returns false for every variable id, so setting a variable through this generic path changes
     * nothing here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
