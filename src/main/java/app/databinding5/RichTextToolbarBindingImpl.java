/*
 * Routes clicks on a nine-button rich-text toolbar to a formatting command on one of three editing
 * screens. Each button gets an IndexChangeClickRelay that carries a command id from 1 to 9.
 * onIndexChanged switches first on that id, then on the position of the ItemListener held in
 * viewModel, to choose which fragment's editor receives the call. No LiveData is observed, so the
 * only dirty bit is 2 from invalidateAll, and executeBindings attaches the listeners only when
 * that bit is set.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.announcement.binding.ScreenDataBinding;
import terms.databinding.RoomsRteBindingBase;
import app.ui.clicks.IndexChangeClickRelay;
import com.branelor.announcement.create.ui.CreateAnnouncementFragment;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment;
import com.google.android.material.button.MaterialButton;
import app.events.OnIndexChangedListener;
import app.databinding3.FeedCreateBinding;
import app.announcement.create.ItemListener;
import app.ui.widgets.ActiveTarget;

/**
 * The inherited viewModel, an ActiveTarget, is cast to ItemListener on each click, so a non-null
 * value of any other type makes a click throw ClassCastException.
 */
public final class RichTextToolbarBindingImpl extends ButtonGridBinding implements OnIndexChangedListener {
    /**
     * Only bit 2 is ever set; the constructor's -1 is replaced by invalidateAll before the first
     * pass.
     */
    public long dirtyFlags;
    /**
     * The relays are final and built once in the constructor, so every full invalidation
     * reattaches the same instances.
     */
    public final IndexChangeClickRelay heading4Listener;
    public final IndexChangeClickRelay heading3Listener;
    public final IndexChangeClickRelay heading1Listener;

    public final IndexChangeClickRelay heading2Listener;

    public final IndexChangeClickRelay bulletsListener;

    public final IndexChangeClickRelay numbersListener;

    public final IndexChangeClickRelay italicListener;

    public final IndexChangeClickRelay underlineListener;

    public final IndexChangeClickRelay boldListener;

    /**
     * Takes the root views as an array. mapBindings finds nine tagged buttons across them with no
     * id table, and view[0] serves as this binding's root.
     */
    public RichTextToolbarBindingImpl(View[] view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private RichTextToolbarBindingImpl(View[] view, Object[] bindings) {
        // Buttons are taken from bindings in the order 0, 3, 5, 6, 7, 8, 1, 4, 2 for the
        // superclass parameters. Reordering this list changes which tagged view each button field
        // holds, and so which command that view sends.
        super(null, view[0], (MaterialButton) bindings[0], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each button.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonNine.setTag(null);
        // Tags each root in the array with this binding.
        setRootTag(view);
        // The ids match the cases in onIndexChanged: 1 bold, 2 italic, 3 underline, 4 bullets, 5
        // numbers, and 6 to 9 for headings 1 to 4. Adding a command needs an id here, a case there
        // and a setOnClickListener in executeBindings.
        this.heading4Listener = new IndexChangeClickRelay(9, this);
        this.heading3Listener = new IndexChangeClickRelay(8, this);
        this.heading1Listener = new IndexChangeClickRelay(6, this);
        this.heading2Listener = new IndexChangeClickRelay(7, this);
        this.bulletsListener = new IndexChangeClickRelay(4, this);
        this.numbersListener = new IndexChangeClickRelay(5, this);
        this.italicListener = new IndexChangeClickRelay(2, this);
        this.underlineListener = new IndexChangeClickRelay(3, this);
        this.boldListener = new IndexChangeClickRelay(1, this);
        // Sets dirtyFlags to 2, so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    /**
     * This binding has no observed fields, so no field change ever marks it dirty.
     */
    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    /**
     * Each case returns after one editor call. A null viewModel, or an id outside 1 to 9, does
     * nothing.
     */
    @Override // app.events.OnIndexChangedListener
    public final void onIndexChanged(int i) {
        ActiveTarget activeTarget;
        // The callback id picks the formatting command, the target's position picks the screen
        switch (i) {
            // Id 1 comes from boldListener on buttonOne and calls setBold on the editor of the
            // screen that the target's position selects.
            case 1:
                // viewModel is read at click time, so a target assigned after binding takes effect
                // without a rebind.
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener = (ItemListener) activeTarget;
                    // Position 0 selects CreateAnnouncementFragment and its ScreenDataBinding
                    // editor. Position 1 selects LiveFeedCreatePostFragment and its
                    // FeedCreateBinding bodyEditor. Any other value falls to
                    // CreateAssignmentInstructionsFragment and its RoomsRteBindingBase editor.
                    // Every case below follows the same three-way choice.
                    switch (itemListener.position) {
                        case 0:
                            // The host is cast to the fragment type that matches the position, so
                            // a host of another type throws ClassCastException; the binding
                            // returned by getBinding is cast the same way.
                            CreateAnnouncementFragment createAnnouncementFragment = (CreateAnnouncementFragment) itemListener.host;
                            int i2 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment.getBinding()).editor.setBold();
                            return;
                        // Position 1 is the live-feed post screen, whose editor field is named
                        // bodyEditor rather than editor.
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment = (LiveFeedCreatePostFragment) itemListener.host;
                            int i3 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).bodyEditor.setBold();
                            return;
                        // The default branch catches every position other than 0 and 1, including
                        // negative values, and treats it as the assignment-instructions screen.
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment = (CreateAssignmentInstructionsFragment) itemListener.host;
                            int i4 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment.getBinding()).editor.setBold();
                            return;
                    }
                }
                return;
            // Id 2 comes from italicListener on buttonSeven and calls setItalic on the selected
            // screen's editor.
            case 2:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener2 = (ItemListener) activeTarget;
                    switch (itemListener2.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment2 = (CreateAnnouncementFragment) itemListener2.host;
                            int i5 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment2.getBinding()).editor.setItalic();
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment2 = (LiveFeedCreatePostFragment) itemListener2.host;
                            int i6 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment2.getBinding()).bodyEditor.setItalic();
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment2 = (CreateAssignmentInstructionsFragment) itemListener2.host;
                            int i7 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment2.getBinding()).editor.setItalic();
                            return;
                    }
                }
                return;
            // Id 3 comes from underlineListener on buttonNine and calls setUnderline.
            case 3:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener3 = (ItemListener) activeTarget;
                    switch (itemListener3.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment3 = (CreateAnnouncementFragment) itemListener3.host;
                            int i8 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment3.getBinding()).editor.setUnderline();
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment3 = (LiveFeedCreatePostFragment) itemListener3.host;
                            int i9 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment3.getBinding()).bodyEditor.setUnderline();
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment3 = (CreateAssignmentInstructionsFragment) itemListener3.host;
                            int i10 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment3.getBinding()).editor.setUnderline();
                            return;
                    }
                }
                return;
            // Id 4 comes from bulletsListener on buttonTwo and calls setBullets.
            case 4:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener4 = (ItemListener) activeTarget;
                    switch (itemListener4.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment4 = (CreateAnnouncementFragment) itemListener4.host;
                            int i11 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment4.getBinding()).editor.setBullets();
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment4 = (LiveFeedCreatePostFragment) itemListener4.host;
                            int i12 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment4.getBinding()).bodyEditor.setBullets();
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment4 = (CreateAssignmentInstructionsFragment) itemListener4.host;
                            int i13 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment4.getBinding()).editor.setBullets();
                            return;
                    }
                }
                return;
            // Id 5 comes from numbersListener on buttonEight and calls setNumbers.
            case 5:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener5 = (ItemListener) activeTarget;
                    switch (itemListener5.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment5 = (CreateAnnouncementFragment) itemListener5.host;
                            int i14 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment5.getBinding()).editor.setNumbers();
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment5 = (LiveFeedCreatePostFragment) itemListener5.host;
                            int i15 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment5.getBinding()).bodyEditor.setNumbers();
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment5 = (CreateAssignmentInstructionsFragment) itemListener5.host;
                            int i16 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment5.getBinding()).editor.setNumbers();
                            return;
                    }
                }
                return;
            // Id 6 comes from heading1Listener on buttonThree and calls setHeading(1). Example:
            // tapping buttonThree while the target's position is 1 calls setHeading(1) on the
            // live-feed post's bodyEditor.
            case 6:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener6 = (ItemListener) activeTarget;
                    switch (itemListener6.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment6 = (CreateAnnouncementFragment) itemListener6.host;
                            int i17 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment6.getBinding()).editor.setHeading(1);
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment6 = (LiveFeedCreatePostFragment) itemListener6.host;
                            int i18 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment6.getBinding()).bodyEditor.setHeading(1);
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment6 = (CreateAssignmentInstructionsFragment) itemListener6.host;
                            int i19 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment6.getBinding()).editor.setHeading(1);
                            return;
                    }
                }
                return;
            // Id 7 comes from heading2Listener on buttonFour and calls setHeading(2).
            case 7:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener7 = (ItemListener) activeTarget;
                    switch (itemListener7.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment7 = (CreateAnnouncementFragment) itemListener7.host;
                            int i20 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment7.getBinding()).editor.setHeading(2);
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment7 = (LiveFeedCreatePostFragment) itemListener7.host;
                            int i21 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment7.getBinding()).bodyEditor.setHeading(2);
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment7 = (CreateAssignmentInstructionsFragment) itemListener7.host;
                            int i22 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment7.getBinding()).editor.setHeading(2);
                            return;
                    }
                }
                return;
            // Id 8 comes from heading3Listener on buttonFive and calls setHeading(3).
            case 8:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener8 = (ItemListener) activeTarget;
                    switch (itemListener8.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment8 = (CreateAnnouncementFragment) itemListener8.host;
                            int i23 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment8.getBinding()).editor.setHeading(3);
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment8 = (LiveFeedCreatePostFragment) itemListener8.host;
                            int i24 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment8.getBinding()).bodyEditor.setHeading(3);
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment8 = (CreateAssignmentInstructionsFragment) itemListener8.host;
                            int i25 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment8.getBinding()).editor.setHeading(3);
                            return;
                    }
                }
                return;
            // Id 9 comes from heading4Listener on buttonSix and calls setHeading(4), the largest
            // level this toolbar sends.
            case 9:
                activeTarget = this.viewModel;
                if (activeTarget != null) {
                    ItemListener itemListener9 = (ItemListener) activeTarget;
                    switch (itemListener9.position) {
                        case 0:
                            CreateAnnouncementFragment createAnnouncementFragment9 = (CreateAnnouncementFragment) itemListener9.host;
                            int i26 = CreateAnnouncementFragment.INITIAL_VALUE;
                            ((ScreenDataBinding) createAnnouncementFragment9.getBinding()).editor.setHeading(4);
                            return;
                        case 1:
                            LiveFeedCreatePostFragment liveFeedCreatePostFragment9 = (LiveFeedCreatePostFragment) itemListener9.host;
                            int i27 = LiveFeedCreatePostFragment.INITIAL_VALUE;
                            ((FeedCreateBinding) liveFeedCreatePostFragment9.getBinding()).bodyEditor.setHeading(4);
                            return;
                        default:
                            CreateAssignmentInstructionsFragment createAssignmentInstructionsFragment9 = (CreateAssignmentInstructionsFragment) itemListener9.host;
                            int i28 = CreateAssignmentInstructionsFragment.INITIAL_VALUE;
                            ((RoomsRteBindingBase) createAssignmentInstructionsFragment9.getBinding()).editor.setHeading(4);
                            return;
                    }
                }
                return;
            // Ids outside 1 to 9 are ignored.
            default:
                return;
        }
    }

    /**
     * Reads and clears the dirty bits under the lock, so an invalidateAll that arrives during the
     * pass schedules a fresh one.
     */
    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // buttonOne to buttonNine get bold, bullets, heading 1, heading 2, heading 3, heading 4,
        // italic, numbers and underline in that order. Example: a tap on buttonEight reaches case
        // 5 through numbersListener.
        if ((j & 2) != 0) {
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

    /**
     * Reports a pending rebind until executeBindings consumes bit 2.
     */
    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    /**
     * Bit 2 is the only bit executeBindings tests, so this is the one way the listeners get
     * attached.
     */
    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted; viewModel is assigned through its field and needs no rebind,
     * because onIndexChanged reads it on every click.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
