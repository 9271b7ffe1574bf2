/*
 * Binds a rich-text editor screen: it maps the inflated layout's views into the base class, gives
 * each formatting button a click listener tied to a per-action number in onClick, and sets the
 * toolbar title from a LiveData flag on the view model. Changes arrive through onFieldChange,
 * which sets bits in dirtyFlags. executeBindings then takes and clears those bits under the
 * instance lock and reapplies only the parts they cover. Bit 0x1 marks a view-model change, bit
 * 0x2 a change of the scheduled LiveData, and bit 0x8, set by invalidateAll, is the bit that
 * installs the click listeners.
 */
package app.news.databinding;

import com.branelor.thrillshare.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.news.article.NewsScheduleViewModel;


import callback.NewsArticleClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import jp.wasabeef.richeditor.RichEditor;

public final class EditorBindingImpl extends EditorBindingBase implements NewsArticleClickListener {
    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings returns; slots 20 to 25 feed the progress bar, content editor, button bar and
     * the three extra buttons.
     */
    public static final SparseIntArray idToIndex;
    public final DispatchingClickListener justifyRightListener;
    public final DispatchingClickListener numbersListener;
    public final DispatchingClickListener underlineListener;
    public final DispatchingClickListener undoListener;
    public final DispatchingClickListener indentListener;
    public final DispatchingClickListener bulletsListener;
    public final DispatchingClickListener heading3Listener;
    public final DispatchingClickListener italicListener;
    public final DispatchingClickListener outdentListener;
    public final DispatchingClickListener justifyLeftListener;
    public final DispatchingClickListener heading2Listener;
    public final DispatchingClickListener boldListener;
    public final DispatchingClickListener justifyCenterListener;
    public final DispatchingClickListener heading4Listener;
    public final DispatchingClickListener heading1Listener;
    public final DispatchingClickListener redoListener;
    /**
     * Pending-work bit set, read and written under the instance lock; the mask 0xB used in
     * executeBindings covers bits 0x1, 0x2 and 0x8 together.
     */
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(2131361945, 18);
        array.put(2131361959, 19);
        array.put(2131362594, 20);
        array.put(2131362442, 21);
        array.put(2131362735, 22);
        array.put(2131362671, 23);
        array.put(2131362660, 24);
        array.put(2131362661, 25);

        idToIndex = array;
    }

    public EditorBindingImpl(View view) {
        // 26 is the length of the bindings array, slots 0 to 25, which covers every index the
        // private constructor reads.
        this(view, ViewDataBinding.mapBindings(null, view, 26, null, idToIndex));
    }

    // Receives the bound views, resolved once, and hands them to the base constructor.
    private EditorBindingImpl(View view, Object[] bindings) {
        // The slot numbers decide which view lands in which field, and they must follow the base
        // constructor's parameter order: for example, bindings[4] goes to boldButton and
        // bindings[2] goes to undoButton.
        super(null, view,
            (CoordinatorLayout) bindings[0],
            (RichEditor) bindings[21],
            (ProgressBar) bindings[20],
            (ImageView) bindings[4],
            (ImageView) bindings[12],
            (ImageView) bindings[14],
            (ImageView) bindings[10],
            (ImageView) bindings[7],
            (ImageView) bindings[9],
            (ImageView) bindings[8],
            (ImageView) bindings[24],
            (ImageView) bindings[25],
            (ImageView) bindings[17],
            (ImageView) bindings[16],
            (ImageView) bindings[5],
            (ImageView) bindings[13],
            (ImageView) bindings[23],
            (ImageView) bindings[11],
            (ImageView) bindings[3],
            (ImageView) bindings[15],
            (ImageView) bindings[6],
            (ImageView) bindings[2],
            (LinearLayout) bindings[22],
            (MaterialToolbar) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, and setRootTag then stores
        // this binding on the root view.
        this.coordinatorLayout.setTag(null);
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
        // Each first argument matches the onClick case for the same action, for example 14 with
        // setAlignRight and 3 with setBold; the listeners are made once here but are attached to
        // the buttons only in executeBindings.
        this.justifyRightListener = new DispatchingClickListener(14, 13, this);
        this.numbersListener = new DispatchingClickListener(10, 13, this);
        this.underlineListener = new DispatchingClickListener(5, 13, this);
        this.undoListener = new DispatchingClickListener(1, 13, this);
        this.indentListener = new DispatchingClickListener(15, 13, this);
        this.bulletsListener = new DispatchingClickListener(11, 13, this);
        this.heading3Listener = new DispatchingClickListener(8, 13, this);
        this.italicListener = new DispatchingClickListener(4, 13, this);
        this.outdentListener = new DispatchingClickListener(16, 13, this);
        this.justifyLeftListener = new DispatchingClickListener(12, 13, this);
        this.heading2Listener = new DispatchingClickListener(7, 13, this);
        this.boldListener = new DispatchingClickListener(3, 13, this);
        this.justifyCenterListener = new DispatchingClickListener(13, 13, this);
        this.heading4Listener = new DispatchingClickListener(9, 13, this);
        this.heading1Listener = new DispatchingClickListener(6, 13, this);
        this.redoListener = new DispatchingClickListener(2, 13, this);
        // Sets bit 8 and requests a rebind, so the first pass both installs the listeners and sets
        // the title.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means the change needs a rebind. Local id 0 is the view model and id 1 is
        // the LiveData registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0:
                NewsScheduleViewModel vm = (NewsScheduleViewModel) object;
                return onViewModelChanged(fieldId);
            case 1:
                LiveData data = (LiveData) object;
                // Only fieldId 0 counts here; it sets bit 2, which falls inside mask 0xB, so the
                // next pass recomputes the title.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Called for local field 0. fieldId 0 sets bit 1, which also falls inside 0xB, so the next
     * pass re-reads the LiveData from the view model.
     */
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (EditorBindingImpl.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int clickType) {
        // Each case reads editor into a local once, so a null editor makes the click a no-op.
        // Cases 6 to 9 map to heading levels 1 to 4; for example, 8 calls setHeading(3). An
        // unknown clickType does nothing.
        switch (clickType) {
            case 13: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setAlignCenter();
                break;
            }
            case 15: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setIndent();
                break;
            }
            case 11: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setBullets();
                break;
            }
            case 12: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setAlignLeft();
                break;
            }
            case 7: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setHeading(2);
                break;
            }
            case 3: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setBold();
                break;
            }
            case 6: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setHeading(1);
                break;
            }
            case 10: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setNumbers();
                break;
            }
            case 4: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setItalic();
                break;
            }
            case 8: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setHeading(3);
                break;
            }
            case 1: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.undo();
                break;
            }
            case 2: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.redo();
                break;
            }
            case 9: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setHeading(4);
                break;
            }
            case 14: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setAlignRight();
                break;
            }
            case 16: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setOutdent();
                break;
            }
            case 5: {
                RichEditor richEditor = this.editor;
                if (richEditor != null)
                    richEditor.setUnderline();
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData isScheduledData = null;
        NewsScheduleViewModel vm = this.viewModel;
        String labelText = null;
        // Runs when bit 1, 2 or 8 is set. The LiveData is re-read from the current view model and
        // registered again on slot 1, so after the view model is replaced, its own LiveData is the
        // one observed; with no view model, null is registered.
        if ((dirtyFlags & 0xBL) != 0) {
            if (vm != null) {
                isScheduledData = vm.isScheduledData;
            }
            updateLiveDataRegistration(1, isScheduledData);
            Boolean scheduled = isScheduledData != null ? (Boolean) isScheduledData.getValue() : null;
            // safeUnbox turns null into false, whether the view model, the LiveData or its value
            // is missing, so the title then uses the string chosen for false.
            boolean isScheduled = ViewDataBinding.safeUnbox(scheduled);
            if ((dirtyFlags & 0xBL) != 0) {
                dirtyFlags |= isScheduled ? 32 : 16;
            }
            // For example, a value of true picks resource 2132017424, while false or null picks
            // 2132017423; the text is read through the toolbar's resources and applied at the end
            // of the method.
            labelText = isScheduled ? this.toolbar.getResources().getString(2132017424) : this.toolbar.getResources().getString(2132017423);
        }
        // Only bit 8 attaches listeners: a pass with dirtyFlags 0x2 after a LiveData change
        // updates the title but leaves the listeners as they were.
        if ((dirtyFlags & 8) != 0) {
            this.boldButton.setOnClickListener(this.boldListener);
            this.bulletsButton.setOnClickListener(this.bulletsListener);
            this.justifyCenterButton.setOnClickListener(this.justifyCenterListener);
            this.heading4Button.setOnClickListener(this.heading4Listener);
            this.heading1Button.setOnClickListener(this.heading1Listener);
            this.heading3Button.setOnClickListener(this.heading3Listener);
            this.heading2Button.setOnClickListener(this.heading2Listener);
            this.outdentButton.setOnClickListener(this.outdentListener);
            this.indentButton.setOnClickListener(this.indentListener);
            this.italicButton.setOnClickListener(this.italicListener);
            this.justifyLeftButton.setOnClickListener(this.justifyLeftListener);
            this.numbersButton.setOnClickListener(this.numbersListener);
            this.redoButton.setOnClickListener(this.redoListener);
            this.justifyRightButton.setOnClickListener(this.justifyRightListener);
            this.underlineButton.setOnClickListener(this.underlineListener);
            this.undoButton.setOnClickListener(this.undoListener);
        }
        // Uses the same mask that computed labelText, so the title is set only in a pass that has
        // just derived it.
        if ((dirtyFlags & 0xBL) != 0)
            this.toolbar.setTitle(labelText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, for example right after construction (8) or after a
            // LiveData change (2).
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are replaced; nothing is lost,
            // because bit 8 alone triggers every part of executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so viewModel and editor reach this binding only through
        // their public fields. Assigning them sets no dirty bit, so a new view model shows on
        // screen only after a later pass.
        return false;
    }
}
