/*
 * Declares the list layout's binding surface: an inner container, a RecyclerView, two text views
 * and a list wait indicator, each stored once by the constructor as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * This is not the binding's root view: ListBindingImpl passes the ConstraintLayout at index 1
     * here, while its root at index 0 is a NestedScrollView.
     */
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;
    public final WaitListProgress loader;

    public ListBinding(Object bindingComponent, View root,
                          ConstraintLayout root1,
                          RecyclerView recyclerView,
                          AppCompatTextView nameText,
                          AppCompatTextView detailText,
                          WaitListProgress loader) {
        super(bindingComponent, root, 0);
        this.root = root1;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.loader = loader;
    }
}
