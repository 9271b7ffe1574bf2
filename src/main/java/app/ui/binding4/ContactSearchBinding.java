/*
 * Declares the views of a search screen (submit button, result list, query input and toolbar),
 * plus the TimezoneListViewModel that the implementation reads when the button is tapped.
 */
package app.ui.binding4;

import app.accountcenter.notifications.TimezoneListViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ContactSearchBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final RecyclerView resultList;
    public final TextInputEditText queryInput;
    public final MaterialToolbar toolbar;
    public TimezoneListViewModel viewModel;

    public ContactSearchBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView, TextInputEditText textInputEditText, MaterialToolbar materialToolbar) {
        // Passes zero observed local fields: this layout registers no LiveData, so the
        // implementation's onFieldChange never has anything to report.
        super(obj, view, 0);
        this.submitButton = materialButton;
        this.resultList   = recyclerView;
        this.queryInput   = textInputEditText;
        this.toolbar      = materialToolbar;
    }
}
