/*
 * Abstract base for the class info layout binding, holding the avatar, recycler, title and
 * progress views and the ClassInfoViewModel that WaitListDetailBinding reads its LiveData from.
 */
package quavetra;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classinfo.ClassInfoViewModel;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.textview.MaterialTextView;

public abstract class WaitListItemBinding extends ViewDataBinding {
    /**
     * Read at the start of each binding pass; while it is null, every bound value is null.
     */
    public ClassInfoViewModel viewModel;

    public final AppCompatImageView avatarView;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleView;

    public final WaitListProgress progressView;

    public WaitListItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, MaterialTextView materialTextView, WaitListProgress waitListProgress) {
        // Five local fields, matching the local ids 0 to 4 that the subclass registers.
        super(obj, view, 5);
        this.avatarView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.titleView = materialTextView;
        this.progressView = waitListProgress;
    }
}
