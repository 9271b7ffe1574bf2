/*
 * Lists the individual responses to a form. Each row shows the student name, a formatted guardian
 * line and the response's last-updated date, and each row gets a click listener bound to its item.
 * Item changes are diffed by MultiTypeDiffCallback. onCreateViewHolder inflates the row layout and
 * checks that each required child view exists before wrapping them in a FooterBinding.
 */
package app.forms.responses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.CommonUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.branelor.forms.ui.models.FormIndividualResponseUI;
import app.ui.binding3.FooterBinding;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.forms.responses.ResponseRowClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class FormResponsesAdapter extends ListAdapter {
    /**
     * One shared diff callback class serves the adapters in this package. It is built with 17
     * here, 16 in ResponseDetailAdapter and 18 in ProgressAdapter.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(17);
    public final FormsListViewModel viewModel;

    public FormResponsesAdapter(FormsListViewModel individualResponsesViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(individualResponsesViewModel, "viewModel");
        this.viewModel = individualResponsesViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndividualResponseViewHolder individualResponseViewHolder = (IndividualResponseViewHolder) holder;
        Intrinsics.checkNotNullParameter(individualResponseViewHolder, "holder");
        // Reads from the list most recently submitted through ListAdapter.submitList.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FormIndividualResponseUI formIndividualResponseUI = (FormIndividualResponseUI) item;
        FooterBinding footerBinding = individualResponseViewHolder.binding;
        ((AppCompatTextView) footerBinding.badge).setText(formIndividualResponseUI.getStudentName());
        TextView guardianText = (AppCompatTextView) footerBinding.divider;
        View container = footerBinding.container;
        // The guardian name fills the placeholder of a format string resource, resolved with the
        // row's own context.
        guardianText.setText(container.getContext().getString(2132017731, new Object[]{formIndividualResponseUI.getGuardianName()}));
        ((AppCompatTextView) footerBinding.footer).setText(CommonUtils.formatDate(formIndividualResponseUI.getUpdatedAt(), CommonUtils.getLocaleSettings().getPattern(), 2));
        // A new listener is made on every bind so that it captures the item bound now. A recycled
        // row therefore never reports the item it showed before.
        container.setOnClickListener(new ResponseRowClickListener(individualResponseViewHolder, individualResponseViewHolder.adapter, formIndividualResponseUI));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching here would
        // make the view be added twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558554, parent, false);
        // missingId always holds the resource id of the lookup about to run. If a child is absent,
        // the exception names the first view that failed. For example, a missing date view leaves
        // the second id in place.
        int missingId = 2131362635;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.individual_response_icon);
        if (imageView != null) {
            missingId = 2131363472;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.individual_response_date);
            if (firstText != null) {
                missingId = 2131363519;
                AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.individual_response_guardian);
                if (secondText != null) {
                    missingId = 2131363616;
                    AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.individual_response_student);
                    if (thirdText != null) {
                        return new IndividualResponseViewHolder(this, new FooterBinding((ConstraintLayout) view, imageView, firstText, secondText, thirdText, 2));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
