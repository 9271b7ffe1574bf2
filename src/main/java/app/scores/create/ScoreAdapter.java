/*
 * RecyclerView adapter for the score lines. onCreateViewHolder inflates the scoreline_list_item
 * layout through data binding into a ScoreViewHolder. onBindViewHolder puts the row's CommentItem
 * into that binding and forces a rebind. The diff callback is supplied by the caller; the static
 * instance is one that can be passed.
 */
package app.scores.create;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.form.TextFieldBinding;
import app.databinding.form.TextFieldBindingBase;

import app.scores.create.CommentItemDiffCallback;
import app.scores3.CommentItem;

public final class ScoreAdapter extends ListAdapter<CommentItem, ScoreViewHolder> {
    /**
     * One shared instance that callers can pass as the constructor's config.
     */
    public static final CommentItemDiffCallback diffCallback = new CommentItemDiffCallback();

    public ScoreAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    public void onBindViewHolder(ScoreViewHolder scoreViewHolder, int i) {
        ScoreViewHolder scoreViewHolder2 = scoreViewHolder;
        Intrinsics.checkNotNullParameter(scoreViewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CommentItem commentItem = (CommentItem) item;
        TextFieldBinding binding = (TextFieldBinding) scoreViewHolder2.binding;
        binding.mData = commentItem;
        // The binding synchronizes on itself when it reads its dirty flags, so the flag is set
        // under the same lock.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(21);
        // Marks every binding expression dirty so the whole row rebinds to the new item, not only
        // the changed property.
        binding.invalidateAll();
    }

    public ScoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached to the parent, because RecyclerView adds item views itself; attaching here
        // would make it throw on layout.
        TextFieldBindingBase textFieldBindingBase = (TextFieldBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.scoreline_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(textFieldBindingBase, "inflate(...)");
        return new ScoreViewHolder(textFieldBindingBase);
    }
}
