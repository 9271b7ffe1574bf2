/*
 * Holds a header layout's plain CheckBox and ConstraintLayout root along with a HomeViewModel
 * variable, and inflates that layout through DataBindingUtil using the default binding component.
 */
package app.ui.binding4;

import app.home.HomeViewModel;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.branelor.thrillshare.R;

public abstract class ProductItemAltBinding extends ViewDataBinding {
    public static final int VARIANT = 0;
    public final CheckBox productCheckBox;
    public final ConstraintLayout productLayout;
    /** The same views under the names the home mapper reads. */
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public HomeViewModel viewModel;

    public ProductItemAltBinding(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout) {
        // One observed local field, filled in the implementation with the view model's
        // authUserLiveData.
        super(obj, view, 1);
        this.productCheckBox = checkBox;
        this.productLayout = constraintLayout;
        // The aliases are assigned after the primary fields, so each pair points at the same view.
        this.checkBox = this.productCheckBox;
        this.rootLayout = this.productLayout;
    }

    /**
     * The shown implementation keeps the view model, marks it dirty and requests a rebind of the
     * checkbox visibility.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    /** Inflates the layout staff_rooms_header_view (2131558699, as the home mapper has it) for SectionsUpdateHandler. */
    public static ProductItemAltBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.staff_rooms_header_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
