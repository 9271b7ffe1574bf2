/*
 * View holder that keeps a row's binding plus the separator, optional title, text color resource
 * and listener it was created with, all final for the holder's life.
 */
package ui.breadcrumbs;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.TextPairBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BreadCrumbViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final TextPairBinding binding;

    public final String separator;

    public final String title;

    public final int textColor;

    public final BreadCrumbViewWrapper listener;

    public BreadCrumbViewHolder(final TextPairBinding binding,
                                final String separator,
                                final String title,
                                final int textColor,
                                final BreadCrumbViewWrapper listener) {
        super(binding.getRoot());
        // separator and listener must be non-null, and the constructor throws otherwise. title is
        // left unchecked because the adapter falls back to each crumb's own title when it is null.
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.separator = separator;
        this.title = title;
        this.textColor = textColor;
        this.listener = listener;
    }
}
