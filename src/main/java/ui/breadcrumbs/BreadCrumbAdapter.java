/*
 * RecyclerView adapter that shows the items list as breadcrumb entries. onCreateViewHolder copies
 * the adapter's current separator, currentTitle, textColor and listener into each new
 * BreadCrumbViewHolder. onBindViewHolder reads those copies rather than the adapter fields, so
 * later changes to the fields reach only holders created afterwards. Binding styles the last crumb
 * differently from the others and leaves out-of-range positions untouched.
 */
package ui.breadcrumbs;

import ui.breadcrumbs.BreadCrumbClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.TextPairBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BreadCrumbAdapter extends RecyclerView.Adapter {
    public final BreadCrumbViewWrapper listener;

    public String separator;

    public String currentTitle;

    public List<BreadCrumb> items;

    public int textColor;

    public BreadCrumbAdapter(final BreadCrumbViewWrapper listener) {
        this.listener = listener;
        this.separator = "/";
        // This is a color resource id, not a color value: onBindViewHolder passes it through
        // Context.getColor.
        this.textColor = R.color.breadcrumb_text_color;
    }

    @Override
    public final int getItemCount() {
        return app.util.Intrinsics.intOrZero(items != null ? items.size() : null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BreadCrumbViewHolder holder = (BreadCrumbViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (items != null) {
            // getOrNull returns null for a position outside the list, and then nothing on the
            // holder is changed.
            BreadCrumb index = (BreadCrumb) CollectionsKt.getOrNull(items, position);
            if (index != null) {
                List<BreadCrumb> currentItems = items;
                // isLast is true only for the final position; for a three-item list that is
                // position 2.
                boolean isLast = position == app.util.Intrinsics.intOrZero(currentItems != null ? currentItems.size() - 1 : null);
                holder.binding.setSeparator(holder.separator);
                View firstLabel = holder.binding.firstLabel;
                // 8 and 0 are View.GONE and View.VISIBLE, so firstLabel is hidden when
                // isValidIndex(position) holds and shown otherwise.
                Number visibility = 8;
                if (!app.util.Intrinsics.isValidIndex(position)) visibility = null;
                if (visibility == null) visibility = 0;
                firstLabel.setVisibility(visibility.intValue());
                TextView secondLabel = holder.binding.secondLabel;
                secondLabel.setOnClickListener(new BreadCrumbClickListener(holder));
                // Every crumb but the last gets the bold style and base_desaturated color, and the
                // last gets the regular style and the holder's textColor.
                Number textAppearance = R.style.Text_Body2_MobileJuniorBold;
                if (!(!isLast)) textAppearance = null;
                secondLabel.setTextAppearance(textAppearance == null ? R.style.Text_Body2_MobileJunior : textAppearance.intValue());
                Context context = secondLabel.getContext();
                Number textColor = R.color.base_desaturated;
                if (!(!isLast)) textColor = null;
                secondLabel.setTextColor(context.getColor(textColor == null ? holder.textColor : textColor.intValue()));
                secondLabel = holder.binding.secondLabel;

                String title = holder.title;
                // holder.title replaces the crumb's own title only when it is non-null and
                // isValidIndex(position) holds.
                if (title == null || !app.util.Intrinsics.isValidIndex(position)) title = null;
                secondLabel.setText(title == null ? index.title : title);
                holder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextPairBinding binding = (TextPairBinding)
                DataBindingUtil.inflate(inflater, R.layout.item_bread_crumb, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BreadCrumbViewHolder(binding, separator, currentTitle, textColor, listener);
    }
}
