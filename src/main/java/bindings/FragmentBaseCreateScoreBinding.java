package bindings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scores.create.CreateScoreViewModel;

/**
 * Binding of the create/edit score screen (layout fragment_base_create_score) as CreateScoreFragment
 * reads it: the views it wires up and the bound view model.
 */
public abstract class FragmentBaseCreateScoreBinding extends ViewDataBinding {
    public final RecyclerView scoreLinesRecyclerView;
    public final TextView tvMultiLineScore;
    public final View scoreEventTime;
    public final View scoreEventDate;
    public final View scoreLocationPlace;
    public final View btnDeleteScore;
    public final RadioGroup rgScoreType;
    public final View multiLineScoreOverlay;
    public CreateScoreViewModel viewModel;

    public FragmentBaseCreateScoreBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView scoreLinesRecyclerView, TextView tvMultiLineScore, View scoreEventTime, View scoreEventDate,
            View scoreLocationPlace, View btnDeleteScore, RadioGroup rgScoreType, View multiLineScoreOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.scoreLinesRecyclerView = scoreLinesRecyclerView;
        this.tvMultiLineScore = tvMultiLineScore;
        this.scoreEventTime = scoreEventTime;
        this.scoreEventDate = scoreEventDate;
        this.scoreLocationPlace = scoreLocationPlace;
        this.btnDeleteScore = btnDeleteScore;
        this.rgScoreType = rgScoreType;
        this.multiLineScoreOverlay = multiLineScoreOverlay;
    }
}
