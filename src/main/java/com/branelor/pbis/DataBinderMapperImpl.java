/*
 * Resolves which generated binding object to create for each of the module's eighteen layouts. A
 * static table turns a layout resource id into an index from 1 to 18. getDataBinder then requires
 * the root view's tag to equal the expected "layout/<name>_0" string before building the binding,
 * and it throws when the tag is absent or different. Most cases call a binding's one-argument
 * constructor, while cases 9 and 17 assemble the binding inline from views gathered by
 * MapperViews.mapBindings. collectDependencies names two further mappers, and layouts not in the
 * table produce null.
 */
package com.branelor.pbis;

import app.databinding.AppBarListBindingImpl;
import app.databinding.ButtonPairBindingImpl;
import app.databinding.CardActionsBindingImpl;
import app.databinding.CheckableCardBindingImpl;
import app.databinding.ClassroomIncentivesBinding;
import app.databinding.FormEditBinding;
import app.databinding.FormToolbarBindingImpl;
import app.databinding.ImageOverlayBinding;
import app.databinding.IncentivesListBinding;
import app.databinding.ItemCheckBoxBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.ListProgressBindingImpl;
import app.databinding.PagerToolbarBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.ScreenBindingImpl;
import app.databinding.SwipeCardBindingImpl;
import app.databinding.ThreeTextBindingImpl;
import app.databinding.ThreeTextBindingImpl2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 18 equals the number of entries put below. Indices start at 1
        // because SparseIntArray.get returns 0 for absent keys, and 0 must mean unmapped.
        SparseIntArray sparseIntArray = new SparseIntArray(18);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.add_note_fragment, 1);
        layoutIds.put(R.layout.behavior_confirm_delete_dialog_fragment, 2);
        layoutIds.put(R.layout.behavior_fragment, 3);
        layoutIds.put(R.layout.edit_incentives_fragment, 4);
        layoutIds.put(R.layout.fragment_add_edit_incentives_form, 5);
        layoutIds.put(R.layout.icon_list_item, 6);
        layoutIds.put(R.layout.icons_library_fragment, 7);
        layoutIds.put(R.layout.incentive_list_item, 8);
        layoutIds.put(R.layout.incentives_button_panel, 9);
        layoutIds.put(R.layout.incentives_fragment, 10);
        layoutIds.put(R.layout.redeemable_reward_list_item, 11);
        layoutIds.put(R.layout.student_activity_log_fragment, 12);
        layoutIds.put(R.layout.student_activity_log_list_item, 13);
        layoutIds.put(R.layout.student_list_item, 14);
        layoutIds.put(R.layout.student_note_fragment, 15);
        layoutIds.put(R.layout.student_note_list_item, 16);
        layoutIds.put(R.layout.student_overview_fragment, 17);
        layoutIds.put(R.layout.student_view_details_fragment, 18);
    }

    /**
     * Returns a fresh list on each call holding the base adapters mapper and the core UI module's
     * mapper, so the data binding runtime can also consult those for layouts this class does not
     * know.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // Unmapped layout ids come back as 0, skip the whole block and end at return null; for
        // example, R.layout.student_list_item gives 14 and reaches case 14.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A mapped layout must carry its tag string on the root view; a null tag throws at
            // once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag ending in _0 for its own layout; any other tag value,
            // including one from a different layout, throws IllegalArgumentException naming the
            // expected layout.
            switch (i2) {
                case 1:
                    if ("layout/add_note_fragment_0".equals(tag)) {
                        return new FormToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for add_note_fragment is invalid. Received: ", tag));
                case 2:
                    if ("layout/behavior_confirm_delete_dialog_fragment_0".equals(tag)) {
                        return new ThreeTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for behavior_confirm_delete_dialog_fragment is invalid. Received: ", tag));
                case 3:
                    if ("layout/behavior_fragment_0".equals(tag)) {
                        return new ClassroomIncentivesBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for behavior_fragment is invalid. Received: ", tag));
                case 4:
                    if ("layout/edit_incentives_fragment_0".equals(tag)) {
                        return new IncentivesListBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for edit_incentives_fragment is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_add_edit_incentives_form_0".equals(tag)) {
                        return new FormEditBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_add_edit_incentives_form is invalid. Received: ", tag));
                case 6:
                    if ("layout/icon_list_item_0".equals(tag)) {
                        return new ImageOverlayBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for icon_list_item is invalid. Received: ", tag));
                case 7:
                    if ("layout/icons_library_fragment_0".equals(tag)) {
                        return new AppBarListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for icons_library_fragment is invalid. Received: ", tag));
                case 8:
                    if ("layout/incentive_list_item_0".equals(tag)) {
                        return new CheckableCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for incentive_list_item is invalid. Received: ", tag));
                case 9:
                    if ("layout/incentives_button_panel_0".equals(tag)) {
                        // Case 9 builds ButtonPairBindingImpl by hand. mapBindings fills a
                        // three-slot array guided by ButtonPairBindingImpl.viewIds, and the casts
                        // below must agree with that array, with the ConstraintLayout in slot 0
                        // and the two buttons in slots 1 and 2.
                        Object[] A2 = MapperViews.mapBindings(null, view, 3, null, ButtonPairBindingImpl.viewIds);
                        MaterialButton materialButton = (MaterialButton) A2[1];
                        MaterialButton materialButton2 = (MaterialButton) A2[2];
                        ConstraintLayout constraintLayout = (ConstraintLayout) A2[0];
                        ButtonPairBindingImpl buttonPairBindingImpl = new ButtonPairBindingImpl(null, view, materialButton, materialButton2, constraintLayout);
                        // Setting dirtyFlags to -1L turns on all 64 bits, so the first execution
                        // treats every binding expression as changed.
                        buttonPairBindingImpl.dirtyFlags = -1L;
                        // Clears the plain tag on the layout field only after the equality check
                        // above has read the tag.
                        buttonPairBindingImpl.layout.setTag(null);
                        // Stores the binding on the root view under the R.id.dataBinding keyed
                        // tag, which is where data binding looks up an existing binding for a
                        // view.
                        view.setTag(R.id.dataBinding, buttonPairBindingImpl);
                        // invalidateAll requests a rebind, so the views get populated according to
                        // the dirty flags set above.
                        buttonPairBindingImpl.invalidateAll();
                        return buttonPairBindingImpl;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for incentives_button_panel is invalid. Received: ", tag));
                case 10:
                    if ("layout/incentives_fragment_0".equals(tag)) {
                        return new ScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for incentives_fragment is invalid. Received: ", tag));
                case 11:
                    if ("layout/redeemable_reward_list_item_0".equals(tag)) {
                        return new ThreeTextBindingImpl2(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for redeemable_reward_list_item is invalid. Received: ", tag));
                case 12:
                    if ("layout/student_activity_log_fragment_0".equals(tag)) {
                        return new ListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_activity_log_fragment is invalid. Received: ", tag));
                case 13:
                    if ("layout/student_activity_log_list_item_0".equals(tag)) {
                        return new SwipeCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_activity_log_list_item is invalid. Received: ", tag));
                case 14:
                    if ("layout/student_list_item_0".equals(tag)) {
                        return new ItemCheckBoxBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_list_item is invalid. Received: ", tag));
                case 15:
                    if ("layout/student_note_fragment_0".equals(tag)) {
                        return new ListProgressBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_note_fragment is invalid. Received: ", tag));
                case 16:
                    if ("layout/student_note_list_item_0".equals(tag)) {
                        return new CardActionsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_note_list_item is invalid. Received: ", tag));
                case 17:
                    if ("layout/student_overview_fragment_0".equals(tag)) {
                        // Case 17 follows the same pattern with a fourteen-slot array from
                        // RefreshListBindingImpl.childViewIds; each cast must match the view type
                        // actually found at that slot, or a ClassCastException is thrown.
                        Object[] A3 = MapperViews.mapBindings(null, view, 14, null, RefreshListBindingImpl.childViewIds);
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) A3[10];
                        CardView cardView = (CardView) A3[7];
                        CardView cardView2 = (CardView) A3[1];
                        View view2 = (View) A3[4];
                        ImageView imageView = (ImageView) A3[2];
                        AppCompatTextView appCompatTextView = (AppCompatTextView) A3[8];
                        RecyclerView recyclerView = (RecyclerView) A3[9];
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) A3[0];
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) A3[3];
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) A3[6];
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) A3[5];
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) A3[12];
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) A3[11];
                        WaitListProgress waitListProgress = (WaitListProgress) A3[13];
                        // Argument order follows the constructor's parameter list, not slot order:
                        // slot 10 goes first, slot 0 (the SwipeRefreshLayout) goes sixth and slot
                        // 13 goes last.
                        RefreshListBindingImpl refreshListBindingImpl = new RefreshListBindingImpl(null, view, constraintLayout2, cardView, cardView2, imageView, recyclerView, swipeRefreshLayout, appCompatTextView2, appCompatTextView3, waitListProgress);
                        refreshListBindingImpl.dirtyFlags = -1L;
                        // Clears the plain tag on the refreshLayout field, then registers the
                        // binding under R.id.dataBinding and invalidates it, in the same order as
                        // case 9.
                        refreshListBindingImpl.refreshLayout.setTag(null);
                        view.setTag(R.id.dataBinding, refreshListBindingImpl);
                        refreshListBindingImpl.invalidateAll();
                        return refreshListBindingImpl;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_overview_fragment is invalid. Received: ", tag));
                case 18:
                    if ("layout/student_view_details_fragment_0".equals(tag)) {
                        return new PagerToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for student_view_details_fragment is invalid. Received: ", tag));
            }
        }
        // Reached only for ids missing from layoutIds, because every index from 1 to 18 has a case
        // that either returns a binding or throws.
        return null;
    }

    /**
     * Multi-root form; it never constructs a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // Returns null for an empty array, an unmapped layout or a first view that already has a
        // tag, and throws only for a mapped layout whose first view has no tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns null for every id, so this mapper supplies no BR names.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Returns 0 for every tag string, so no layout id is resolved from a tag here.
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
