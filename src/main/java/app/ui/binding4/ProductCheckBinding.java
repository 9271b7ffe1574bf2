/*
 * Holds a header layout's ConstraintLayout root and MaterialCheckBox together with a HomeViewModel
 * variable, and inflates that layout through DataBindingUtil with the default binding component.
 */
package app.ui.binding4;

import app.home.HomeViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ProductCheckBinding extends ViewDataBinding {
    public static final int VARIANT = 0;
    public final MaterialCheckBox productCheckBox;
    public final ConstraintLayout productLayout;
    /** The same views under the names the home mapper reads. */
    public final MaterialCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public HomeViewModel viewModel;

    public ProductCheckBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialCheckBox materialCheckBox) {
        // One observed local field, which the implementation fills with the view model's
        // authUserLiveData.
        super(obj, view, 1);
        this.productLayout = constraintLayout;
        this.productCheckBox = materialCheckBox;
        // The aliases are copied after the main fields are set, so both names refer to the same
        // view instances.
        this.checkBox = this.productCheckBox;
        this.rootLayout = this.productLayout;
    }

    /**
     * The shown implementation stores the view model, raises a dirty bit and schedules a rebind of
     * the checkbox visibility.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    /** Inflates the layout rooms_header_view (2131558675, as the home mapper has it) for SectionsUpdateHandler. */
    public static ProductCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rooms_header_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
