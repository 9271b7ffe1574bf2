package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a layout with two buttons and a list. Passing 0 to super means it has no observed
 * LiveData fields.
 */
public abstract class ButtonsListBaseBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public final RecyclerView list;

    public ButtonsListBaseBinding(Object bindingComponent, View view, MaterialButton firstButton, MaterialButton secondButton, RecyclerView list) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.list = list;
    }
}
