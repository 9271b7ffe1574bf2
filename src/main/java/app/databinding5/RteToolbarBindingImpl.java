/*
 * Wires nine toolbar buttons to formatting commands. Each button gets its own
 * IndexChangeClickRelay carrying a callback id, and the relay calls onIndexChanged. That method
 * reads the active target from viewModel, and only when it sits at position 0 sends the command to
 * the create-announcement fragment's editor. executeBindings binds no data; its only work is
 * attaching the listeners when dirty bit 2, the full-rebind bit, is set. dirtyFlags is read and
 * cleared under the binding's lock.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.announcement.binding.ScreenDataBinding;
import app.announcement.create.ItemListener;
import app.events.OnIndexChangedListener;
import app.ui.clicks.IndexChangeClickRelay;
import app.ui.widgets.ActiveTarget;

import com.branelor.announcement.create.ui.CreateAnnouncementFragment;
import com.google.android.material.button.MaterialButton;

/**
 * The rich text toolbar's binding (rooms_rte_toolbar, the nine formatting buttons) for the
 * announcement screen: RichTextToolbarBindingImpl's part for the target at position 0, the create
 * announcement screen, written while that class waited; the app's mapper now gives the layout to
 * RichTextToolbarBindingImpl, which also serves positions 1 and 2. Each button's click comes back through onIndexChanged with its
 * callback id (1 bold, 2 italic, 3 underline, 4 bullets, 5 numbers, 6 to 9 headings 1 to 4), and the
 * command goes to the announcement's editor; with no active target, or another screen's, the click
 * does nothing.
 */
public final class RteToolbarBindingImpl extends ButtonGridBinding implements OnIndexChangedListener {
    public long dirtyFlags;
    public final IndexChangeClickRelay heading4Listener;
    public final IndexChangeClickRelay heading3Listener;
    public final IndexChangeClickRelay heading1Listener;
    public final IndexChangeClickRelay heading2Listener;
    public final IndexChangeClickRelay bulletsListener;
    public final IndexChangeClickRelay numbersListener;
    public final IndexChangeClickRelay italicListener;
    public final IndexChangeClickRelay underlineListener;
    public final IndexChangeClickRelay boldListener;

    public RteToolbarBindingImpl(View[] view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private RteToolbarBindingImpl(View[] view, Object[] bindings) {
        // The same slot order as RichTextToolbarBindingImpl's: bindings 0, 3, 5, 6, 7, 8, 1, 4, 2.
        super(null, view[0], (MaterialButton) bindings[0], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[2]);
        this.dirtyFlags = -1L;
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonNine.setTag(null);
        // The array form of setRootTag tags each root view with this binding.
        setRootTag(view);
        // Each id here must match its case in onIndexChanged's switch; for example
        // heading1Listener carries 6, which reaches setHeading(1). Changing an id reroutes the
        // button's command.
        this.heading4Listener = new IndexChangeClickRelay(9, this);
        this.heading3Listener = new IndexChangeClickRelay(8, this);
        this.heading1Listener = new IndexChangeClickRelay(6, this);
        this.heading2Listener = new IndexChangeClickRelay(7, this);
        this.bulletsListener = new IndexChangeClickRelay(4, this);
        this.numbersListener = new IndexChangeClickRelay(5, this);
        this.italicListener = new IndexChangeClickRelay(2, this);
        this.underlineListener = new IndexChangeClickRelay(3, this);
        this.boldListener = new IndexChangeClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // The binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void onIndexChanged(int i) {
        ActiveTarget activeTarget = this.viewModel;
        // A null target returns, and so does a target at any position other than 0. The cast
        // assumes every active target is an ItemListener.
        if (activeTarget == null || ((ItemListener) activeTarget).position != 0) {
            return;
        }
        // The cast of host to CreateAnnouncementFragment relies on the position-0 check above.
        CreateAnnouncementFragment fragment = (CreateAnnouncementFragment) ((ItemListener) activeTarget).host;
        // The editor is looked up from the fragment's binding on each click, not kept here.
        ScreenDataBinding binding = (ScreenDataBinding) fragment.getBinding();
        switch (i) {
            case 1:
                binding.editor.setBold();
                return;
            case 2:
                binding.editor.setItalic();
                return;
            case 3:
                binding.editor.setUnderline();
                return;
            case 4:
                binding.editor.setBullets();
                return;
            case 5:
                binding.editor.setNumbers();
                return;
            case 6:
                binding.editor.setHeading(1);
                return;
            case 7:
                binding.editor.setHeading(2);
                return;
            case 8:
                binding.editor.setHeading(3);
                return;
            case 9:
                binding.editor.setHeading(4);
                return;
            // Ids outside 1 to 9 do nothing.
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached once per full rebind.
        if ((j & 2) != 0) {
            // The buttons follow the base class's slot order, not the toolbar's command order: one
            // bold, two bullets, three to six headings 1 to 4, seven italic, eight numbers, nine
            // underline. For example, buttonTwo is bullets, not italic.
            this.buttonOne.setOnClickListener(this.boldListener);
            this.buttonTwo.setOnClickListener(this.bulletsListener);
            this.buttonThree.setOnClickListener(this.heading1Listener);
            this.buttonFour.setOnClickListener(this.heading2Listener);
            this.buttonFive.setOnClickListener(this.heading3Listener);
            this.buttonSix.setOnClickListener(this.heading4Listener);
            this.buttonSeven.setOnClickListener(this.italicListener);
            this.buttonEight.setOnClickListener(this.numbersListener);
            this.buttonNine.setOnClickListener(this.underlineListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, replacing the constructor's -1, so the next pass attaches all nine
            // listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused; the active target reaches onIndexChanged through the
        // viewModel field instead.
        return false;
    }
}
