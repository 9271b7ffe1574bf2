/*
 * Binds the classroom incentives screen to a BehaviorViewModel. The class LiveData fills the class
 * name text. The loading LiveData shows or hides the progress view. The view model's student list
 * picks the selection icon and the names text. Changes arrive through onFieldChange, which sets
 * bits in mDirtyFlags; on the next pass executeBindings takes and clears those bits under the
 * object's lock and refreshes only the view groups whose bits are set. The constructor finds the
 * views with mapBindings, hands them to ScreenBinding, clears their tags and calls invalidateAll
 * so the first pass refreshes every group.
 */
package app.databinding;

import com.branelor.thrillshare.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.behavior.events.BehaviorViewModel;
import app.behavior.events.IncentiveSelectorLambda;
import app.common.util.TextBindingAdapters;
import classroom.ClassInfo;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.dialog.ImageViewBindingAdapter;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import pbis.models.PbisStudentUI;

public final class ClassroomIncentivesBinding extends ScreenBinding {
    /**
     * Maps layout view ids to slots 5 to 26 of the array that mapBindings fills; slots 0 to 4 hold
     * the root and views found by their binding tags.
     */
    public static final SparseIntArray VIEW_INDICES;

    /**
     * Pending-change bits: 0x1 is the class LiveData, 0x2 is the loading LiveData and 0x8 is a
     * full rebind; executeBindings also tests 0x4, and its masks 0xd, 0xe and 0xc choose which of
     * the three view groups to refresh.
     */
    public long mDirtyFlags;

    /** Shown while the view model loads (slot 26, the progress view). */
    public final View flipper;
    /** The selected students' names, or the whole-class text (slot 1). */
    public final TextView mboundView3;
    /** The class name (slot 4). */
    public final TextView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(2131363630, 5);
        sparseIntArray.put(2131362067, 6);
        sparseIntArray.put(2131362068, 7);
        sparseIntArray.put(2131363139, 8);
        sparseIntArray.put(2131363685, 9);
        sparseIntArray.put(2131363428, 10);
        sparseIntArray.put(2131363146, 11);
        sparseIntArray.put(2131362078, 12);
        sparseIntArray.put(2131362113, 13);
        sparseIntArray.put(2131363147, 14);
        sparseIntArray.put(2131362124, 15);
        sparseIntArray.put(2131362077, 16);
        sparseIntArray.put(2131363673, 17);
        sparseIntArray.put(2131363119, 18);
        sparseIntArray.put(2131363245, 19);
        sparseIntArray.put(2131363412, 20);
        sparseIntArray.put(2131363411, 21);
        sparseIntArray.put(2131362060, 22);
        sparseIntArray.put(2131362073, 23);
        sparseIntArray.put(2131363047, 24);
        sparseIntArray.put(2131363713, 25);
        sparseIntArray.put(2131362971, 26);
    }

    public ClassroomIncentivesBinding(@NonNull View root) {
        // 27 is the slot count: the root at 0 plus the highest mapped slot, 26.
        this(root, mapBindings(null, root, 27, null, VIEW_INDICES));
    }

    private ClassroomIncentivesBinding(
            View root,
            Object[] bindings
    ) {
        // The casts are positional, so each slot must hold the view type the layout puts at that
        // id, or a ClassCastException is thrown here.
        super(
                null,
                root,
                ((ConstraintLayout) bindings[2]),
                ((MaterialButton) bindings[16]),
                ((MaterialButton) bindings[12]),
                ((AppCompatTextView) bindings[22]),
                ((FloatingActionButton) bindings[6]),
                ((FloatingActionButton) bindings[7]),
                ((MaterialButton) bindings[13]),
                ((MaterialButton) bindings[23]),
                ((MaterialButton) bindings[15]),
                ((ImageView) bindings[3]),
                ((WaitProgress) bindings[26]),
                ((RecyclerView) bindings[24]),
                ((View) bindings[11]),
                ((View) bindings[14]),
                ((SearchView) bindings[19]),
                ((MaterialTextView) bindings[1]),
                ((TextView) bindings[21]),
                ((TextView) bindings[20]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[10]),
                ((View) bindings[9]),
                ((WaitListProgress) bindings[25])
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to 0x8.
        mDirtyFlags = -1L;
        flipper = (View) bindings[26];
        mboundView3 = (TextView) bindings[1];
        mboundView4 = (TextView) bindings[4];
        // The binding tags are only needed for lookup in mapBindings, so they are cleared once the
        // views are found.
        flipper.setTag(null);
        emptyIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView4.setTag(null);
        mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 for
        // the class LiveData, 1 for the loading LiveData. Any other id is ignored.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelTitle(fieldId);
            }
            case 1 : {
                return onChangeViewModelIsLoading(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the title bit is set. 0x1 matches mask 0xd but not 0xe or 0xc, so the
                    // next pass refreshes just the class name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so a loading change refreshes nothing but the
                    // progress view's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change reported while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<PbisStudentUI> viewModelSelectedStudents = null;
        int flipperViewModelIsLoadingViewVISIBLEViewGONE = 0;
        MutableLiveData viewModelIsLoading = null;
        MutableLiveData viewModelTitle = null;
        ClassInfo viewModelTitleValue = null;
        BehaviorViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleClassName = null;

        // 0xf covers the four low bits; with none of them set there is nothing to read from the
        // view model.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.classLiveReadOnly
                    viewModelTitle = viewModel.getClassLive();
                }
                // Registering under id 0 makes later changes of this LiveData reach onFieldChange
                // as localFieldId 0; registering null drops any earlier LiveData held under that
                // id.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read the current class
                    viewModelTitleValue = (ClassInfo) viewModelTitle.getValue();
                }

                // With no view model or no class value the name stays null, and that null is what
                // reaches the text adapter.
                if (viewModelTitleValue != null) {
                    // read the current class name
                    viewModelTitleClassName = viewModelTitleValue.className;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoading = viewModel.isLoadingLive();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                Boolean viewModelIsLoadingValue = null;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                }
                boolean viewModelIsLoadingGetValue = false;

                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // progress view.
                viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoadingValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // viewModel.isLoadingLive value ? View.VISIBLE : View.GONE
                    flipperViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The student list is read only for a full rebind (0x8) or for bit 0x4; a title or
            // loading change alone leaves the selection views as they are.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedStudents
                    viewModelSelectedStudents = viewModel.getAllStudents$thrillshare();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE rather than INVISIBLE, so the progress view takes no layout space when nothing
            // is loading.
            this.flipper.setVisibility(flipperViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // an empty list or one where every student is selected shows the defaults
            boolean allSelected = true;
            for (PbisStudentUI student : viewModelSelectedStudents) {
                if (!student.isSelected) {
                    allSelected = false;
                    break;
                }
            }
            // Example: students A selected, B not and C selected give allSelected false and
            // selectedStudents [A, C]. If all three were selected, this list would stay empty and
            // go unused.
            ArrayList<PbisStudentUI> selectedStudents = new ArrayList<>();
            if (!allSelected) {
                for (PbisStudentUI student : viewModelSelectedStudents) {
                    if (student.isSelected) {
                        selectedStudents.add(student);
                    }
                }
            }

            if (!allSelected) {
                // The initials come from the strings FIRST_SELECTOR gives each selected student,
                // joined with ", ". A limit of -1 means no truncation, so the "..." marker never
                // applies.
                ImageViewBindingAdapter.loadInitials(this.emptyIcon,
                        kotlin.collections.CollectionsKt.joinToString(selectedStudents, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) IncentiveSelectorLambda.Companion.getFIRST_SELECTOR()));
            } else {
                // When every student is selected, or the list is empty, the icon shows the
                // class-selection drawable instead of initials.
                this.emptyIcon.setImageDrawable(
                        AppCompatResources.getDrawable(this.emptyIcon.getContext(), R.drawable.ic_class_selection_24dp));
            }

            if (!allSelected) {
                // The same join using SECOND_SELECTOR; for [A, C] the text is the two selector
                // strings separated by ", ".
                this.mboundView3.setText(
                        kotlin.collections.CollectionsKt.joinToString(selectedStudents, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) IncentiveSelectorLambda.Companion.getSECOND_SELECTOR()));
            } else {
                // The whole-class case shows a fixed string resource, read from the view's own
                // context.
                this.mboundView3.setText(this.mboundView3.getContext().getString(2132017575));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on 0x1, 0x4 or 0x8. viewModelTitleClassName is filled only inside the 0xd block
            // above, so it is current whenever this runs.
            TextBindingAdapters.setText(this.mboundView4, viewModelTitleClassName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them, because 0x8 alone already selects
                // every group through the 0xd, 0xe and 0xc masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; returning false tells the caller the id is unknown to this
        // binding.
        return false;
    }
}
