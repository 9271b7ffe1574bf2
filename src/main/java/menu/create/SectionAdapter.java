/*
 * RecyclerView adapter that shows a fixed array of CreateMenuSection items, one MaterialButton per
 * item. onCreateViewHolder inflates the button layout and gives each holder the shared
 * clickSection callback. onBindViewHolder sets the text, content description and icon from the
 * section and attaches a SectionClickListener for that holder and section.
 */
package menu.create;

import kotlin.jvm.functions.Function1;

import compat.ColorResources;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MultiCaseLambda;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings2.MaterialButtonBinding;

import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection;
import com.google.android.material.button.MaterialButton;

public final class SectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {
    /**
     * The array reference is stored as passed. The item count follows its length, so the adapter
     * must be notified if the contents change.
     */
    public final CreateMenuSection[] items;
    public final Function1 clickSection;

    public SectionAdapter(CreateMenuSection[] items, MultiCaseLambda clickSection) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.clickSection = clickSection;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(SectionViewHolder holder, int i) {
        SectionViewHolder section0 = holder;
        Intrinsics.checkNotNullParameter(section0, "holder");
        CreateMenuSection section = this.items[i];
        Intrinsics.checkNotNullParameter(section, "section");
        MaterialButtonBinding materialButtonBinding = section0.binding;
        // The section name serves both as the button label and as the accessibility description of
        // the root view.
        materialButtonBinding.materialButton.setText(section.getName());
        materialButtonBinding.getRoot().setContentDescription(section.getName());
        MaterialButton materialButton = materialButtonBinding.materialButton;
        Object obj = ColorResources.LOCK;
        // The icon resource is resolved with the item view's context, so it follows that context's
        // theme.
        materialButton.setIcon(ContextCompat.getDrawable(materialButtonBinding.getRoot().getContext(), section.getIcon()));
        // A new listener replaces the old one on every bind, so a recycled holder always reports
        // the section it currently shows.
        section0.binding.materialButton.setOnClickListener(new SectionClickListener(section0, section));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final SectionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        MaterialButtonBinding bind = (MaterialButtonBinding) DataBindingUtil.inflate(from, 2131558474, parent, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        return new SectionViewHolder(bind, this.clickSection);
    }
}
