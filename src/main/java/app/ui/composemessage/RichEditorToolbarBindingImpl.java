/*
 * Concrete binding for the rich-editor toolbar layout. It maps the inflated views into fields,
 * keeps a bit set of pending changes, and on each rebind sets the toolbar title and the button
 * click listeners. Each of the sixteen buttons gets its own ClickHandlerRelay, built with a number
 * from 1 to 16 and this binding as its ClickHandler. _internalCallbackOnClick turns that number
 * into one RichEditor command. Changes to the view model or to its isEdited LiveData arrive
 * through onFieldChange and set dirty bits, and executeBindings later takes and clears those bits
 * under the object's lock.
 */
package app.ui.composemessage;

import eventcreate.CreateEventViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.clicks.ClickHandlerRelay;
import app.ui.handlers.ClickHandler;

import jp.wasabeef.richeditor.RichEditor;

public final class RichEditorToolbarBindingImpl extends RichEditorToolbarBinding implements ClickHandler {

    /**
     * mapBindings looks up each key as a view id and stores that view in the paired slot of the
     * views array. Slots 18 to 23 are filled this way, and slots 18 to 20 are not passed to any
     * field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending updates: 1 means the view model was notified, 2 means isEdited changed, 8
     * means a full rebind. Changes after construction happen inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ClickHandlerRelay mCallback1;
    public final ClickHandlerRelay mCallback10;
    public final ClickHandlerRelay mCallback11;
    public final ClickHandlerRelay mCallback12;
    public final ClickHandlerRelay mCallback13;
    public final ClickHandlerRelay mCallback14;
    public final ClickHandlerRelay mCallback15;
    public final ClickHandlerRelay mCallback16;
    public final ClickHandlerRelay mCallback2;
    public final ClickHandlerRelay mCallback3;
    public final ClickHandlerRelay mCallback4;
    public final ClickHandlerRelay mCallback5;
    public final ClickHandlerRelay mCallback6;
    public final ClickHandlerRelay mCallback7;
    public final ClickHandlerRelay mCallback8;
    public final ClickHandlerRelay mCallback9;

    static {
        sViewsWithIds.put(2131361945, 18);
        sViewsWithIds.put(2131361959, 19);
        sViewsWithIds.put(2131362594, 20);
        sViewsWithIds.put(2131362442, 21);
        sViewsWithIds.put(2131362735, 22);
        sViewsWithIds.put(2131362671, 23);
    }

    public RichEditorToolbarBindingImpl(View view) {
        // 24 is the total number of view slots, 0 to 23, which the private constructor indexes.
        this(view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private RichEditorToolbarBindingImpl(View view, Object[] objArr) {
        // Slots do not follow field order; for example, boldButton comes from slot 4 and
        // undoButton from slot 2. Any change to the layout's tags must keep these indices in step.
        super(null, view, (CoordinatorLayout) objArr[0],
                (RichEditor) objArr[21],
                (ImageView) objArr[4],
                (ImageView) objArr[12],
                (ImageView) objArr[14],
                (ImageView) objArr[10],
                (ImageView) objArr[7],
                (ImageView) objArr[9],
                (ImageView) objArr[8],
                (ImageView) objArr[17],
                (ImageView) objArr[16],
                (ImageView) objArr[5],
                (ImageView) objArr[13],
                (ImageView) objArr[23],
                (ImageView) objArr[11],
                (ImageView) objArr[3],
                (ImageView) objArr[15],
                (ImageView) objArr[6],
                (ImageView) objArr[2],
                (LinearLayout) objArr[22],
                (MaterialToolbar) objArr[1]);
        // -1 marks every bit dirty; invalidateAll below then replaces it with 8.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.boldButton.setTag(null);
        this.bulletsButton.setTag(null);
        this.justifyCenterButton.setTag(null);
        this.heading4Button.setTag(null);
        this.heading1Button.setTag(null);
        this.heading3Button.setTag(null);
        this.heading2Button.setTag(null);
        this.outdentButton.setTag(null);
        this.indentButton.setTag(null);
        this.italicButton.setTag(null);
        this.justifyLeftButton.setTag(null);
        this.numbersButton.setTag(null);
        this.redoButton.setTag(null);
        this.justifyRightButton.setTag(null);
        this.underlineButton.setTag(null);
        this.undoButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // The number in each relay, not the field name, picks the command. For example, mCallback3
        // is attached to boldButton, and 3 selects setBold in _internalCallbackOnClick.
        this.mCallback7 = new ClickHandlerRelay(7, this);
        this.mCallback15 = new ClickHandlerRelay(15, this);
        this.mCallback3 = new ClickHandlerRelay(3, this);
        this.mCallback11 = new ClickHandlerRelay(11, this);
        this.mCallback8 = new ClickHandlerRelay(8, this);
        this.mCallback4 = new ClickHandlerRelay(4, this);
        this.mCallback16 = new ClickHandlerRelay(16, this);
        this.mCallback1 = new ClickHandlerRelay(1, this);
        this.mCallback9 = new ClickHandlerRelay(9, this);
        this.mCallback5 = new ClickHandlerRelay(5, this);
        this.mCallback13 = new ClickHandlerRelay(13, this);
        this.mCallback12 = new ClickHandlerRelay(12, this);
        this.mCallback6 = new ClickHandlerRelay(6, this);
        this.mCallback2 = new ClickHandlerRelay(2, this);
        this.mCallback14 = new ClickHandlerRelay(14, this);
        this.mCallback10 = new ClickHandlerRelay(10, this);
        // Schedules the first executeBindings, whose bit 8 attaches all click listeners and sets
        // the title.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Overwrites instead of OR-ing, because bit 8 alone makes executeBindings run both the
            // listener pass and the title pass (mask 11 contains 8).
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModel(i2);
        }
        if (i == 1) {
            return onChangeViewModelIsEdited((LiveData) obj, i2);
        }
        return false;
    }

    public final boolean onChangeViewModel(int i) {
        // Only field id 0, the whole-object change, sets bit 1; other property ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A change in the LiveData value arrives with id 0 and sets bit 2, so the next pass recomputes
     * the title.
     */
    private boolean onChangeViewModelIsEdited(LiveData isEdited, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String string;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateEventViewModel createEventViewModel = this.mViewModel;
        // Mask 11 is 1|2|8: the title is recomputed when the view model, its isEdited value, or
        // everything is dirty.
        long j2 = j & 11;
        String str = null;
        if (j2 != 0) {
            MutableLiveData liveData;
            if (createEventViewModel != null) {
                liveData = createEventViewModel.isEdited;
            } else {
                liveData = null;
            }
            // Re-registers slot 1 on the current isEdited so the binding observes the right
            // LiveData after the view model changes. Passing null drops the old observation.
            updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a null LiveData or a null value into false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (j2 != 0) {
                if (safeUnbox) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // For example, isEdited holding true gives the edit_message title, while false, null
            // or a missing view model gives compose_message.
            if (safeUnbox) {
                string = this.toolbar.getResources().getString(R.string.edit_message);
            } else {
                string = this.toolbar.getResources().getString(R.string.compose_message);
            }
            str = string;
        }
        // Listeners are attached only on a full rebind, since the relays are final and never
        // change.
        if ((j & 8) != 0) {
            this.boldButton.setOnClickListener(this.mCallback3);
            this.bulletsButton.setOnClickListener(this.mCallback11);
            this.justifyCenterButton.setOnClickListener(this.mCallback13);
            this.heading4Button.setOnClickListener(this.mCallback9);
            this.heading1Button.setOnClickListener(this.mCallback6);
            this.heading3Button.setOnClickListener(this.mCallback8);
            this.heading2Button.setOnClickListener(this.mCallback7);
            this.outdentButton.setOnClickListener(this.mCallback16);
            this.indentButton.setOnClickListener(this.mCallback15);
            this.italicButton.setOnClickListener(this.mCallback4);
            this.justifyLeftButton.setOnClickListener(this.mCallback12);
            this.numbersButton.setOnClickListener(this.mCallback10);
            this.redoButton.setOnClickListener(this.mCallback2);
            this.justifyRightButton.setOnClickListener(this.mCallback14);
            this.underlineButton.setOnClickListener(this.mCallback5);
            this.undoButton.setOnClickListener(this.mCallback1);
        }
        // Same mask as the title computation, so str here is the title computed above.
        if ((j & 11) != 0) {
            this.toolbar.setTitle(str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        RichEditor richEditor;
        switch (i) {
            case 1:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.undo();
                    return;
                }
                return;
            case 2:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.redo();
                    return;
                }
                return;
            case 3:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setBold();
                    return;
                }
                return;
            case 4:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setItalic();
                    return;
                }
                return;
            case 5:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setUnderline();
                    return;
                }
                return;
            case 6:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    // Heading ids 6 to 9 pass levels 1 to 4, so the level is the id minus 5.
                    richEditor.setHeading(1);
                    return;
                }
                return;
            case 7:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setHeading(2);
                    return;
                }
                return;
            case 8:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setHeading(3);
                    return;
                }
                return;
            case 9:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setHeading(4);
                    return;
                }
                return;
            case 10:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setNumbers();
                    return;
                }
                return;
            case 11:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setBullets();
                    return;
                }
                return;
            case 12:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setAlignLeft();
                    return;
                }
                return;
            case 13:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setAlignCenter();
                    return;
                }
                return;
            case 14:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setAlignRight();
                    return;
                }
                return;
            case 15:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setIndent();
                    return;
                }
                return;
            case 16:
                richEditor = this.mRichEditor;
                if (richEditor != null) {
                    richEditor.setOutdent();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
