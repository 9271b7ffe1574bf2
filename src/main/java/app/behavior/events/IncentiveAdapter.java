/*
 * Recycler adapter that shows incentives as checkable cards, diffed with one shared callback and
 * inflated from a data-binding layout. The multi-select and read-only flags are fixed at
 * construction. setSelectionState changes the selection mode at runtime and then rebinds every
 * row. onBindViewHolder reads the adapter through the holder's listener and picks which of the
 * checkbox and button show. It also greys out reward rows that cannot be chosen, loads the icon
 * with Glide over a text-drawable placeholder, and tints the icon by incentive type.
 */
package app.behavior.events;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableCardBinding;
import clicks.ItemClickListener;
import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.google.android.material.checkbox.MaterialCheckBox;
import compat.ColorHelper;
import compat.ColorResources;
import app.ui.widgets.TextDrawable;
import app.ui.widgets.TextDrawableBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import imaging.DrawableFactory;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import toggles.CheckToggleListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class IncentiveAdapter extends LifecycleAdapter implements IconClickListener {
    /**
     * Starts as INCENTIVE_POSITIVE, and setSelectionState replaces it.
     */
    public IncentiveType incentiveType;
    public final boolean multiSelect;
    public final Function1 onAddEdit;
    public final Function2 onItemSelected;
    public final boolean readOnly;
    /**
     * Read on each bind in multi-select mode. True shows the checkbox in place of the button.
     * False, the default, shows the button and unchecks the box.
     */
    public boolean selectionActive;
    public static final IncentiveDiffCallback diffCallback = new IncentiveDiffCallback();

    /**
     * defaults is a bit mask, and each set bit replaces one argument with its default: 1 the
     * add/edit callback, 2 the selection callback, 4 multiSelect (false), 8 readOnly (false). For
     * example, defaults = 6 keeps onAddEditListener and readOnly as passed, uses the no-op
     * selection callback and forces multiSelect off.
     */
    public IncentiveAdapter(Function1 onAddEditListener, Function2 onItemSelectedListener, boolean multiSelect, boolean readOnly, int defaults) {
        super(diffCallback);
        Function1 addEdit = (defaults & 1) != 0 ? DefaultListeners.ADD_EDIT : onAddEditListener;
        Function2 itemSelected = (defaults & 2) != 0 ? IncentiveSelectionNoOpKt.getIncentiveSelectionNoOp() : onItemSelectedListener;
        boolean isMultiSelect = (defaults & 4) != 0 ? false : multiSelect;
        boolean isReadOnly = (defaults & 8) != 0 ? false : readOnly;
        this.onAddEdit = addEdit;
        this.onItemSelected = itemSelected;
        this.multiSelect = isMultiSelect;
        this.readOnly = isReadOnly;
        this.incentiveType = IncentiveType.INCENTIVE_POSITIVE;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to parent (false), so the RecyclerView adds it.
        // The holder keeps the binding and this adapter.
        CheckableCardBinding binding = (CheckableCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.incentive_list_item, parent, false, null);
        return new IconViewHolder(this, binding);
    }

    public final void setSelectionState(boolean selectionActive, IncentiveType incentiveType) {
        this.selectionActive = selectionActive;
        this.incentiveType = incentiveType;
        // Notifies rows 0 to getItemCount(), so every bound card rereads selectionActive. On an
        // empty list the range is empty.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Makes the rows selectable (checkboxes shown) or not, for the incentives of [incentiveType]
     * (AdapterRefreshRunnable, after a panel's toggle): the same as setSelectionState.
     */
    public final void setSelectable(boolean selectable, IncentiveType incentiveType) {
        setSelectionState(selectable, incentiveType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;
        PbisIncentiveUI incentive = (PbisIncentiveUI) getItem(position);
        int balanceFontColor = incentive.getBalanceFontColor();
        int balanceBackgroundColor = incentive.getBalanceBackgroundColor();
        IncentiveAdapter incentiveAdapter = (IncentiveAdapter) holder.listener;
        CheckableCardBinding binding = holder.binding;
        // In multi-select mode the button is shown and wired first, and then selectionActive
        // decides which control stays visible. In read-only mode both controls are hidden (8 is
        // View.GONE). Otherwise neither visibility is changed here.
        if (incentiveAdapter.multiSelect) {
            binding.checkBox.setVisibility(8);
            View button = binding.button;
            button.setVisibility(0);
            button.setOnClickListener(new ItemClickListener(17, incentiveAdapter, incentive));
            boolean active = incentiveAdapter.selectionActive;
            MaterialCheckBox checkBox = binding.checkBox;
            if (active) {
                checkBox.setVisibility(0);
                button.setVisibility(8);
            } else {
                checkBox.setVisibility(8);
                button.setVisibility(0);
                checkBox.setChecked(false);
            }
        } else if (incentiveAdapter.readOnly) {
            binding.checkBox.setVisibility(8);
            binding.button.setVisibility(8);
        }
        // Outside multi-select, a reward row is greyed out only when it is neither selected nor
        // available. In that case its label and checkbox are disabled and the checkbox drops to
        // half opacity. A selected reward stays enabled even when not available, so its checkbox
        // stays usable.
        if (incentive.getType() == IncentiveType.INCENTIVE_REWARD && !incentiveAdapter.multiSelect) {
            boolean isSelected = incentive.isSelected();
            if (isSelected || incentive.isAvailable()) {
                binding.label.setEnabled(true);
                MaterialCheckBox enabledCheckBox = binding.checkBox;
                enabledCheckBox.setAlpha(1.0f);
                enabledCheckBox.setEnabled(true);
            } else {
                binding.label.setEnabled(false);
                MaterialCheckBox disabledCheckBox = binding.checkBox;
                disabledCheckBox.setAlpha(0.5f);
                disabledCheckBox.setEnabled(false);
                Context context = binding.getRoot().getContext();
                Object lock = ColorResources.LOCK;
                ColorStateList tint = ColorStateList.valueOf(ColorHelper.getColor(context, 2131099787));
                binding.image.setImageTintList(tint);
                // These replace the item's own balance colors, so the placeholder below is built
                // with the disabled colors.
                balanceBackgroundColor = 2131099784;
                balanceFontColor = 2131099787;
            }
        }
        ImageView imageView = binding.image;
        String icon = incentive.getIcon();
        int fontColor = imageView.getContext().getColor(balanceFontColor);
        Context fontContext = imageView.getContext();
        androidx.lifecycle.y0_2.X(fontContext, 2130968863);
        int backgroundColor = imageView.getContext().getColor(balanceBackgroundColor);
        Context backgroundContext = imageView.getContext();
        androidx.lifecycle.y0_2.X(backgroundContext, android.R.attr.colorPrimary);
        TextDrawableBuilder builder = DrawableFactory.builder();
        builder.color = fontColor;
        builder.bold = true;
        // The placeholder is built from the resolved font and background colors with an empty
        // string, and Glide shows it until the icon loaded from the item's URL string is ready.
        TextDrawable placeholder = builder.build(backgroundColor, "");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(icon)
                .transform(new CenterCrop())).placeholder(placeholder)).into(imageView);
        binding.label.setText(incentive.displayIncentive());
        // The icon tint is chosen by the type's enum ordinal. Ordinals 0, 1 and 2 each set a fixed
        // color resource, which also replaces a disabled tint set above. Any other ordinal keeps
        // the current tint.
        int ordinal = incentive.getType().ordinal();
        View root = binding.getRoot();
        ImageView typeImage = binding.image;
        if (ordinal == 0) {
            Context context2 = root.getContext();
            Object lock = ColorResources.LOCK;
            typeImage.setImageTintList(ColorStateList.valueOf(ColorHelper.getColor(context2, 2131100864)));
        } else if (ordinal == 1) {
            Context context3 = root.getContext();
            Object lock = ColorResources.LOCK;
            typeImage.setImageTintList(ColorStateList.valueOf(ColorHelper.getColor(context3, 2131100477)));
        } else if (ordinal == 2) {
            Context context4 = root.getContext();
            Object lock = ColorResources.LOCK;
            typeImage.setImageTintList(ColorStateList.valueOf(ColorHelper.getColor(context4, 2131100476)));
        }
        boolean selected = incentive.isSelected();
        MaterialCheckBox checkBox = binding.checkBox;
        // The checked state always ends up matching the item's selected flag, after any reset
        // above. The toggle listener is given the adapter, the item and this holder.
        checkBox.setChecked(selected);
        checkBox.setOnClickListener(new CheckToggleListener(5, incentiveAdapter, incentive, holder));
    }
}
