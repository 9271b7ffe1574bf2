/*
 * Binds the announcement compose screen's views to a CreateAnnouncementViewModel, which it reads
 * from the inherited viewModel field. A long of dirty bits limits each pass to the view updates
 * whose inputs changed. Observed LiveData, StateFlow and observable text sources are registered
 * under local slots 0 to 9, and the view model itself is handled under slot 10. When one of them
 * reports a change, onFieldChange sets its bit, and executeBindings later snapshots and clears the
 * bits, reads each flagged source, derives extra bits for the date-mode and details-visible
 * states, and then pushes text, visibility, icons and error state into the views. Bit 15, set by
 * invalidateAll, forces every update and also attaches the two click relays, whose clicks come
 * back through accept.
 */
package app.announcement.binding;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.announcement.create.CreateAnnouncementViewModel;

import app.binding.ViewBindings;

import app.brivonor.groups.ClassElement;
import app.brivonor.groups.Classes;
import app.brivonor.groups.DefaultGroup;
import app.brivonor.groups.GroupElement;
import app.brivonor.groups.BrivoNorGroupElement;
import app.brivonor.groups.BrivoNorGroups;

import app.common.util.TextBindingAdapters;

import app.ui.clicks.IntClickRelay;
import app.ui.clicks.IntCallback;

import app.ui.dialog.NavigationCommand;
import app.ui.dialog.ObservableText;

import app.visibility.VisibilityHelpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.announcement.create.ui.models.AnnouncementUI;
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import kotlin.collections.CollectionsKt;

public final class AnnouncementCreateBindingImpl extends ScreenDataBinding implements IntCallback {

    /**
     * Relay with id 2, attached to titleInput as its click listener; each click arrives in accept
     * with 2.
     */
    public final IntClickRelay mCallback2;
    /**
     * Relay with id 1, attached as the app bar's navigation listener; each click arrives in accept
     * with 1.
     */
    public final IntClickRelay mCallback1;
    /**
     * Pending-change bits, read and written only while holding this object's lock. Bits 0 to 14
     * each stand for one observed source or one property of a source, and bit 15 stands for a full
     * refresh. executeBindings ORs higher derived bits only into its local copy, never into this
     * field.
     */
    public long mDirtyFlags;
    /**
     * Maps the layout ids of views that take no binding expression to their slots 19 to 31 in the
     * 32-entry array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.body_btn, 19);
        sViewsWithIds.put(R.id.subject_container, 20);
        sViewsWithIds.put(R.id.class_container, 21);
        sViewsWithIds.put(R.id.editor, 22);
        sViewsWithIds.put(R.id.handle, 23);
        sViewsWithIds.put(R.id.content_container, 24);
        sViewsWithIds.put(R.id.attachment_btn, 25);
        sViewsWithIds.put(R.id.title_input, 26);
        sViewsWithIds.put(R.id.message_input, 27);
        sViewsWithIds.put(R.id.save_btn, 28);
        sViewsWithIds.put(R.id.toolbar_holder, 29);
        sViewsWithIds.put(R.id.rtetoolbar, 30);
        sViewsWithIds.put(R.id.recipients_container, 31);
    }

    public AnnouncementCreateBindingImpl(View view) {
        // mapBindings walks the view tree into a 32-slot array: slots 0 to 18 come from the views
        // tagged in the layout, and the rest come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 32, null, sViewsWithIds));
    }

    private AnnouncementCreateBindingImpl(View view, Object[] objArr) {
        // Each slot is cast and handed to the superclass in its constructor order, so a slot index
        // here must agree with both the layout tags and sViewsWithIds; slot 0 is the root
        // coordinator.
        super(null, view, (MaterialButton) objArr[16], (MaterialButton) objArr[17], (MaterialButton) objArr[28], (CoordinatorLayout) objArr[0], (MaterialButton) objArr[8], (Group) objArr[1], (RequiredFieldTextInputEditText) objArr[13], (RequiredFieldTextInputEditText) objArr[15], (MaterialButton) objArr[30], (WaitProgress) objArr[18], (RichEditor) objArr[22], (RoomsRteToolbar) objArr[31], (RecyclerView) objArr[24], (MaterialTextView) objArr[7], (MaterialButton) objArr[9], (Group) objArr[2], (MaterialTextView) objArr[5], (MaterialCardView) objArr[11], (MaterialToolbar) objArr[3], (MaterialTextView) objArr[10], (MaterialTextView) objArr[6], (MaterialTextView) objArr[4], (TextView) objArr[12], (TextView) objArr[14]);
        // Starts with every bit set; invalidateAll below replaces this with the single
        // full-refresh bit and requests the first pass.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to match each bound view to its slot.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.coordinator.setTag(null);
        this.actionButton.setTag(null);
        this.requiredGroup.setTag(null);
        this.titleInput.setTag(null);
        this.bodyInput.setTag(null);
        this.progress.setTag(null);
        this.emptyText.setTag(null);
        this.closeButton.setTag(null);
        this.detailGroup.setTag(null);
        this.subtitle.setTag(null);
        this.card.setTag(null);
        this.appBar.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.statusText.setTag(null);
        this.errorText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view.
        setRootTag(view);
        // The relays are final and are built before invalidateAll requests the first pass, which
        // is the pass that attaches them to their views.
        this.mCallback2 = new IntClickRelay(2, this);
        this.mCallback1 = new IntClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning that a source change or a full refresh still
        // awaits executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 15 alone already makes every update block in
            // executeBindings run: each of their masks contains 32768.
            this.mDirtyFlags = 32768L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes no variable id at all, so the false result tells the caller the variable was not
        // accepted; the view model is reached only through the inherited field.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0
        // dateHint, 1 dateTrigger, 2 roomsStateAlias, 3 mutableDateLabel, 4 date, 5
        // mutableDateHint, 6 groupsStateAlias, 7 loading, 8 detailsVisible, 9 announcement, and 10
        // the view model. Go by the slot number, not by the handler names, when tracing which bit
        // a source sets.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBodyFlag(fieldId);
            case 1:
                return onChangeViewModelSendingFlag(fieldId);
            case 2:
                return onChangeViewModelTitleFlag(fieldId);
            case 3:
                return onChangeViewModelAudienceFlag(fieldId);
            case 4:
                return onChangeViewModelDateFlag(fieldId);
            case 5:
                return onChangeViewModelRecipientsFlag(fieldId);
            case 6:
                return onChangeViewModelLoadingFlag(fieldId);
            case 7:
                return onChangeViewModelErrorFlag(fieldId);
            case 8:
                return onChangeViewModelDraftFlag(fieldId);
            case 9:
                return onChangeViewModelAttachmentFlag(fieldId);
            case 10:
                return onChangeViewModel((CreateAnnouncementViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each single-source handler follows one pattern: fieldId 0 means the whole value changed, so
     * the source's bit is set and true is returned; any other fieldId is ignored with false. Slot
     * 9, the announcement, maps to bit 512.
     */
    public final boolean onChangeViewModelAttachmentFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 2, roomsStateAlias, maps to bit 4.
     */
    public final boolean onChangeViewModelTitleFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1, dateTrigger, maps to bit 2, which feeds date mode and also the details visibility.
     */
    public final boolean onChangeViewModelSendingFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 8, detailsVisible, maps to bit 256.
     */
    public final boolean onChangeViewModelDraftFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 4, date, maps to bit 16.
     */
    public final boolean onChangeViewModelDateFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 7, loading, maps to bit 128.
     */
    public final boolean onChangeViewModelErrorFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 6, groupsStateAlias, maps to bit 64.
     */
    public final boolean onChangeViewModelLoadingFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 3 is an observable object with separately reported properties: fieldId 0 (the whole
     * object) sets bit 8, fieldId 9 sets bit 2048, which the showError updates check, and fieldId
     * 39 sets bit 4096, which the text update checks. For example, a change with fieldId 39 marks
     * only 4096, so only the title text block, whose mask 37896 contains it, reruns.
     */
    public final boolean onChangeViewModelAudienceFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i != 39) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    /**
     * Slot 0, dateHint, maps to bit 1, which only the message hint update reads.
     */
    public final boolean onChangeViewModelBodyFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 5 follows the same scheme as slot 3 with other bits: fieldId 0 sets 32, fieldId 39 (its
     * text) sets 8192, and fieldId 9 (its showError) sets 16384.
     */
    public final boolean onChangeViewModelRecipientsFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i != 9) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
    }

    /**
     * For the view model itself, only fieldId 0 counts. It sets bit 1024, which the masks of the
     * blocks reading view model sources include, so a whole change re-reads those sources.
     */
    private boolean onChangeViewModel(CreateAnnouncementViewModel createAnnouncementViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void accept(int i) {
        // Id 1 comes from the app bar's navigation click. Both branches do nothing while viewModel
        // is null, so clicks that arrive before a view model is set are dropped.
        if (i == 1) {
            CreateAnnouncementViewModel createAnnouncementViewModel = this.viewModel;
            if (createAnnouncementViewModel != null) {
                createAnnouncementViewModel.navBackOrSave();
            }
        } else if (i == 2) {
            CreateAnnouncementViewModel createAnnouncementViewModel2 = this.viewModel;
            if (createAnnouncementViewModel2 != null) {
                // Id 2 comes from the titleInput click. postValue hands the new NavigationCommand,
                // built from a fresh Object and false, to mutableDateError for delivery on the
                // main thread.
                createAnnouncementViewModel2.mutableDateError.postValue(new NavigationCommand(new Object(), false));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes reported while this pass
            // runs set fresh bits in the field and get their own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreateAnnouncementViewModel createAnnouncementViewModel = this.viewModel;
        boolean titleShowError;
        String messageHint;
        boolean notDetailsVisible;
        boolean hasDate;
        boolean notDateMode;
        String titleText;
        String secondaryButtonText;
        Boolean dateModeValue;
        boolean detailsVisible;
        String progressText;
        boolean dateMode;
        Classes classes;
        boolean showComposeViews;
        String primaryButtonText;
        String toolbarTitle;
        Boolean loading;
        MediatorLiveData dateTrigger;
        boolean bodyShowError;
        String bodyText;
        GroupElement groups;
        // 0xffff covers bits 0 to 15, every bit that a source or a full refresh can set; if none
        // of them is set, all derived values keep the defaults in the else branch.
        if ((0xffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8401L) != 0L) {
                MutableLiveData dateHint;
                if (createAnnouncementViewModel != null) {
                    dateHint = createAnnouncementViewModel.dateHint;
                } else {
                    dateHint = null;
                }
                updateLiveDataRegistration(0, dateHint);
                String hint = dateHint != null ? (String) dateHint.getValue() : null;
                // Fills the hint string with the dateHint value and the text "10000"; with no view
                // model, or with an unset LiveData, the value passed in is null.
                messageHint = this.label1.getResources().getString(R.string.announcement_message_hint, hint, Integer.toString(10000));
            } else {
                messageHint = null;
            }
            // 0x8602 is bits 2, 512, 1024 and 32768, so date mode is recomputed when the trigger
            // changes, when the announcement changes (the schedule card needs date mode), when the
            // view model changes, or on a full refresh.
            long dateModeMask = dirtyFlags & 0x8602L;
            if (dateModeMask != 0L) {
                if (createAnnouncementViewModel != null) {
                    dateTrigger = createAnnouncementViewModel.dateTrigger;
                } else {
                    dateTrigger = null;
                }
                updateLiveDataRegistration(1, dateTrigger);
                if (dateTrigger != null) {
                    dateModeValue = (Boolean) dateTrigger.getValue();
                } else {
                    dateModeValue = null;
                }
                // safeUnbox maps a null Boolean to false, so an unset trigger counts as compose
                // mode.
                dateMode = ViewDataBinding.safeUnbox(dateModeValue);
                if (dateModeMask != 0L) {
                    if (dateMode) {
                        // These derived bits live only in the local copy: 524288 means date mode
                        // and 262144 means compose mode; 524288 later decides whether the
                        // announcement is read.
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // 33794 leaves out bit 512, so an announcement change on its own does not
                // recompute the button, toolbar and progress texts.
                if ((dirtyFlags & 33794) != 0) {
                    if (dateMode) {
                        dirtyFlags |= 682622976;
                    } else {
                        dirtyFlags |= 341835776;
                    }
                }
                if ((dirtyFlags & 33794) != 0) {
                    if (dateMode) {
                        secondaryButtonText = this.secondaryButton.getResources().getString(R.string.button_text_date);
                    } else {
                        secondaryButtonText = this.secondaryButton.getResources().getString(R.string.button_text_close_edit);
                    }
                    primaryButtonText = this.primaryButton.getResources().getString(dateMode ? R.string.button_text_cancel_date : R.string.button_text_save_date);
                    notDateMode = !dateMode;
                    if (dateMode) {
                        toolbarTitle = this.appBar.getResources().getString(R.string.header_text_select_date);
                    } else {
                        toolbarTitle = this.appBar.getResources().getString(R.string.header_text_compose_message);
                    }
                    if (dateMode) {
                        progressText = this.progress.getResources().getString(R.string.message_text_select_date);
                    } else {
                        progressText = this.progress.getResources().getString(R.string.message_text_compose);
                    }
                    // Equal to !dateMode; this flag shows or hides actionButton, emptyText,
                    // closeButton, subtitle, label2 and label3 together.
                    showComposeViews = notDateMode;
                } else {
                    progressText = null;
                    secondaryButtonText = null;
                    toolbarTitle = null;
                    primaryButtonText = null;
                    notDateMode = false;
                    showComposeViews = false;
                }
            } else {
                progressText = null;
                secondaryButtonText = null;
                toolbarTitle = null;
                primaryButtonText = null;
                dateTrigger = null;
                dateModeValue = null;
                dateMode = false;
                notDateMode = false;
                showComposeViews = false;
            }
            if ((dirtyFlags & 33796) != 0) {
                MutableStateFlow roomsStateAlias;
                if (createAnnouncementViewModel != null) {
                    roomsStateAlias = createAnnouncementViewModel.roomsStateAlias;
                } else {
                    roomsStateAlias = null;
                }
                // StateFlow sources go through the Ktx helper but follow the same slot scheme,
                // here slot 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, roomsStateAlias);
                if (roomsStateAlias != null) {
                    classes = (Classes) roomsStateAlias.getValue();
                } else {
                    classes = null;
                }
            } else {
                classes = null;
            }
            if ((dirtyFlags & 39944) != 0) {
                ObservableText mutableDateLabel;
                if (createAnnouncementViewModel != null) {
                    mutableDateLabel = createAnnouncementViewModel.mutableDateLabel;
                } else {
                    mutableDateLabel = null;
                }
                updateRegistration(3, mutableDateLabel);
                // Each property is read only when its own bits are in the snapshot; otherwise it
                // keeps a default, and the block that applies it is skipped because it checks the
                // same mask.
                titleShowError = (dirtyFlags & 35848) != 0 && mutableDateLabel != null ? mutableDateLabel.showError : false;
                if ((dirtyFlags & 37896) != 0 && mutableDateLabel != null) {
                    titleText = mutableDateLabel.text;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
                titleShowError = false;
            }
            if ((dirtyFlags & 33808) != 0) {
                MutableLiveData date;
                if (createAnnouncementViewModel != null) {
                    date = createAnnouncementViewModel.date;
                } else {
                    date = null;
                }
                updateLiveDataRegistration(4, date);
                // Only a null date counts as missing, so an empty string still enables the body
                // input.
                if ((date != null ? (String) date.getValue() : null) != null) {
                    hasDate = true;
                } else {
                    hasDate = false;
                }
            } else {
                hasDate = false;
            }
            if ((dirtyFlags & 58400) != 0) {
                ObservableText mutableDateHint;
                if (createAnnouncementViewModel != null) {
                    mutableDateHint = createAnnouncementViewModel.mutableDateHint;
                } else {
                    mutableDateHint = null;
                }
                updateRegistration(5, mutableDateHint);
                // For slot 5, bit 8192 covers the text and bit 16384 covers showError, mirroring
                // the pair 4096 and 2048 used for slot 3.
                if ((dirtyFlags & 41984) != 0 && mutableDateHint != null) {
                    bodyText = mutableDateHint.text;
                } else {
                    bodyText = null;
                }
                if ((dirtyFlags & 50208) != 0 && mutableDateHint != null) {
                    bodyShowError = mutableDateHint.showError;
                } else {
                    bodyShowError = false;
                }
            } else {
                bodyText = null;
                bodyShowError = false;
            }
            if ((dirtyFlags & 33856) != 0) {
                MutableStateFlow groupsStateAlias;
                if (createAnnouncementViewModel != null) {
                    groupsStateAlias = createAnnouncementViewModel.groupsStateAlias;
                } else {
                    groupsStateAlias = null;
                }
                // Registers the group selection flow under slot 6; a change to it sets bit 64,
                // which brings this block and the emptyText block back on the next pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, groupsStateAlias);
                if (groupsStateAlias != null) {
                    groups = (GroupElement) groupsStateAlias.getValue();
                } else {
                    groups = null;
                }
            } else {
                groups = null;
            }
            if ((dirtyFlags & 33920) != 0) {
                MutableLiveData loadingLiveData;
                if (createAnnouncementViewModel != null) {
                    loadingLiveData = createAnnouncementViewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(7, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = (Boolean) loadingLiveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // 34050 includes bit 2 because the two groups' visibility combines the details flag
            // with date mode.
            long detailsMask = dirtyFlags & 34050;
            if (detailsMask != 0L) {
                MutableLiveData detailsLiveData;
                if (createAnnouncementViewModel != null) {
                    detailsLiveData = createAnnouncementViewModel.detailsVisible;
                } else {
                    detailsLiveData = null;
                }
                updateLiveDataRegistration(8, detailsLiveData);
                detailsVisible = ViewDataBinding.safeUnbox(detailsLiveData != null ? (Boolean) detailsLiveData.getValue() : null);
                if (detailsMask != 0L) {
                    // Derived bits: 131072 when details are shown and 65536 when hidden, then
                    // 33554432 when hidden and 16777216 when shown, so one of the bits the next
                    // block tests is always set here.
                    dirtyFlags = (detailsVisible ? 131072L : 65536L) | dirtyFlags;
                }
                notDetailsVisible = !detailsVisible;
                dirtyFlags = (dirtyFlags & 34050) != 0L ? dirtyFlags | (notDetailsVisible ? 33554432L : 16777216L) : dirtyFlags;
            } else {
                notDetailsVisible = false;
                detailsVisible = false;
            }
        } else {
            progressText = null;
            bodyText = null;
            loading = null;
            secondaryButtonText = null;
            toolbarTitle = null;
            classes = null;
            titleText = null;
            primaryButtonText = null;
            messageHint = null;
            dateTrigger = null;
            dateModeValue = null;
            groups = null;
            titleShowError = false;
            hasDate = false;
            showComposeViews = false;
            bodyShowError = false;
            notDateMode = false;
            detailsVisible = false;
            notDetailsVisible = false;
            dateMode = false;
        }
        // The detail visibility needs the date mode even when only the detail flags changed.
        if ((dirtyFlags & 33685504) != 0) {
            if (createAnnouncementViewModel != null) {
                dateTrigger = createAnnouncementViewModel.dateTrigger;
            }
            updateLiveDataRegistration(1, dateTrigger);
            // Falls back to the Boolean read earlier when dateTrigger is null; with no view model
            // both values are null, and dateMode becomes false.
            dateMode = ViewDataBinding.safeUnbox(dateTrigger != null ? (Boolean) dateTrigger.getValue() : dateModeValue);
            if ((dirtyFlags & 34306) != 0) {
                if (dateMode) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if ((dirtyFlags & 33794) != 0) {
                if (dateMode) {
                    dirtyFlags |= 682622976;
                } else {
                    dirtyFlags |= 341835776;
                }
            }
            notDateMode = !dateMode;
        }
        long detailsFlags = dirtyFlags & 34050;
        boolean detailGroupVisible;
        if (detailsFlags != 0L) {
            // Worked cases: with details shown in compose mode, detailGroup shows and
            // requiredGroup hides; with details hidden in compose mode, requiredGroup shows and
            // detailGroup hides; in date mode both hide.
            detailGroupVisible = detailsVisible ? notDateMode : false;
            if (!notDetailsVisible) {
                notDateMode = false;
            }
        } else {
            detailGroupVisible = false;
            // With no details bits the groups are not touched at all, so these falses are only
            // defaults.
            notDateMode = false;
        }
        boolean hasSchedule;
        // The announcement is read, and slot 9 is registered, only when this pass derived the
        // date-mode bit.
        if ((dirtyFlags & 524288) != 0) {
            MutableLiveData announcementLiveData;
            if (createAnnouncementViewModel != null) {
                announcementLiveData = createAnnouncementViewModel.announcement;
            } else {
                announcementLiveData = null;
            }
            updateLiveDataRegistration(9, announcementLiveData);
            AnnouncementUI announcementUI;
            if (announcementLiveData != null) {
                announcementUI = (AnnouncementUI) announcementLiveData.getValue();
            } else {
                announcementUI = null;
            }
            // TextUtils.isEmpty is true for both null and "", so only a non-empty scheduledAt
            // counts as a schedule.
            hasSchedule = !TextUtils.isEmpty(announcementUI != null ? announcementUI.getScheduledAt() : null);
        } else {
            hasSchedule = false;
        }
        long dateModeFlags = dirtyFlags & 34306;
        // Forces false outside date mode, so the schedule card stays hidden in compose mode even
        // when a schedule exists.
        if (dateModeFlags == 0L || !dateMode) {
            hasSchedule = false;
        }
        if ((dirtyFlags & 33794) != 0) {
            TextBindingAdapters.setText(this.primaryButton, primaryButtonText);
            TextBindingAdapters.setText(this.secondaryButton, secondaryButtonText);
            VisibilityHelpers.showIf(this.actionButton, showComposeViews);
            this.progress.setText(progressText);
            VisibilityHelpers.showIf(this.emptyText, showComposeViews);
            VisibilityHelpers.showIf(this.closeButton, showComposeViews);
            VisibilityHelpers.showIf(this.subtitle, showComposeViews);
            this.appBar.setTitle(toolbarTitle);
            VisibilityHelpers.showIf(this.label2, showComposeViews);
            VisibilityHelpers.showIf(this.label3, showComposeViews);
        }
        if ((dirtyFlags & 33796) != 0) {
            MaterialButton button = this.actionButton;
            // Exactly one selected class gets the about_me_ic icon; any other count gets the
            // second drawable.
            if (classes.selectedClasses.size() == 1) {
                Context context = button.getContext();
                button.setIcon(ContextCompat.getDrawable(context, R.drawable.about_me_ic));
            } else {
                Context context = button.getContext();
                button.setIcon(ContextCompat.getDrawable(context, 2131231177));
            }
            MaterialTextView classesText = this.label2;
            List selectedClasses = classes.selectedClasses;
            // One selected class shows its name; any other count fills the format string with that
            // count, so three selected passes 3.
            if (selectedClasses.size() == 1) {
                classesText.setText(((ClassElement) selectedClasses.get(0)).name);
            } else {
                String format = classesText.getContext().getString(2132017340);
                classesText.setText(String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(selectedClasses.size())}, 1)));
            }
        }
        if (detailsFlags != 0L) {
            ViewBindings.setVisibleIf(this.requiredGroup, notDateMode);
            ViewBindings.setVisibleIf(this.detailGroup, detailGroupVisible);
        }
        // Only the full-refresh bit attaches the listeners; the relays are final and stay the same
        // between passes, so no source change needs to reattach them.
        if ((dirtyFlags & 32768) != 0) {
            this.titleInput.setOnClickListener(this.mCallback2);
            this.appBar.setNavigationOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 37896) != 0) {
            TextBindingAdapters.setText(this.titleInput, titleText);
        }
        if ((dirtyFlags & 35848) != 0) {
            // One showError flag drives three views: it sets the required error on titleInput and
            // the text colour of statusText and errorText.
            ViewBindings.setRequiredError(this.titleInput, titleShowError);
            ViewBindings.setTextColorForFlag(this.statusText, titleShowError);
            ViewBindings.setTextColorForFlag(this.errorText, titleShowError);
        }
        if ((dirtyFlags & 33808) != 0) {
            // The body input becomes enabled only once the date LiveData holds a non-null value.
            this.bodyInput.setEnabled(hasDate);
        }
        if ((dirtyFlags & 41984) != 0) {
            TextBindingAdapters.setText(this.bodyInput, bodyText);
        }
        if ((dirtyFlags & 50208) != 0) {
            ViewBindings.setRequiredError(this.bodyInput, bodyShowError);
        }
        if ((dirtyFlags & 33920) != 0) {
            // loading is the raw Boolean from the LiveData, so it can still be null here.
            ViewBindings.setVisibleIf(this.progress, loading);
        }
        if ((dirtyFlags & 33856) != 0) {
            MaterialTextView emptyText = this.emptyText;
            String text;
            // For a BrivoNorGroups value, zero selected shows the default educator text, one
            // shows its name, and more show a formatted count. Any type other than BrivoNorGroups
            // or DefaultGroup throws, and so does a null groups.
            if (groups instanceof BrivoNorGroups) {
                List selected = ((BrivoNorGroups) groups).selected;
                int size = selected.size();
                if (size != 0) {
                    if (size != 1) {
                        String format = emptyText.getContext().getString(R.string.AnnouncementDetailsScreen_Student);
                        text = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1));
                    } else {
                        text = ((BrivoNorGroupElement) CollectionsKt.first(selected)).name;
                    }
                } else {
                    text = emptyText.getContext().getString(R.string.about_me_educator);
                }
            } else {
                if (!(groups instanceof DefaultGroup)) {
                    throw new NoWhenBranchMatchedException();
                }
                text = emptyText.getContext().getString(R.string.about_me_educator);
            }
            emptyText.setText(text);
        }
        // This mask shares bit 512 with the announcement, so a new schedule updates the card's
        // visibility without any other view change.
        if (dateModeFlags != 0L) {
            ViewBindings.setVisibleIf(this.card, hasSchedule);
        }
        if ((dirtyFlags & 33793) != 0) {
            // Its mask 33793 is bit 1 plus the view model and full-refresh bits, so only dateHint
            // changes, besides those two, refresh label1.
            TextBindingAdapters.setText(this.label1, messageHint);
        }
    }
}
