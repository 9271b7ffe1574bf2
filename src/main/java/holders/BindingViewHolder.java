package holders;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row holder made from a layout binding: the binding's root is the row's view.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
