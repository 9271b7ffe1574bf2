/*
 * Lists per-option results of a form question. Each row shows the option label, a progress bar
 * filled to the option's selection percentage, and a line made of the styled percentage, a
 * separator and a formatted total-responses string. The diff callback is supplied by the caller.
 * onCreateViewHolder inflates the row and verifies its three child views before wrapping them in a
 * CardContainerBinding.
 */
package app.forms.responses;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding3.CardContainerBinding;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.mappers.ResponseSummaryUI;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressAdapter extends ListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(18);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
        Intrinsics.checkNotNullParameter(progressViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ResponseSummaryUI responseSummaryUI = (ResponseSummaryUI) item;
        CardContainerBinding cardContainerBinding = progressViewHolder.binding;
        ((AppCompatTextView) cardContainerBinding.footer).setText(responseSummaryUI.option);
        ((ProgressBar) cardContainerBinding.header).setProgress(responseSummaryUI.selectionPercentage);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Color int for opaque black (0xFF000000).
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-16777216);
        // Taken while the builder is still empty, so it equals percentageStart. Both spans
        // therefore start at 0 and end after the percentage text.
        int length = spannableStringBuilder.length();
        // Style 1 is Typeface.BOLD.
        StyleSpan styleSpan = new StyleSpan(1);
        int percentageStart = spannableStringBuilder.length();
        // For example, a selectionPercentage of 40 appends "40%", covering positions 0 to 3.
        spannableStringBuilder.append(responseSummaryUI.selectionPercentage + "%");
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Text appended at the end later, such as " | ", does
        // not pick up the bold or the color.
        spannableStringBuilder.setSpan(styleSpan, percentageStart, spannableStringBuilder.length(), 17);
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        spannableStringBuilder.append(" | ");
        // The binding records which layout variant it wraps. ProgressAdapter builds its bindings
        // with 2, so the default branch is the one normally taken.
        int variant = cardContainerBinding.viewType;
        ViewGroup container = cardContainerBinding.container;
        View rootView;
        // Both binding variants have a ConstraintLayout root here.
        switch (variant) {
            case 0:
                rootView = (ConstraintLayout) container;
                break;
            default:
                rootView = (ConstraintLayout) container;
                break;
        }
        // totalResponses fills the string resource's placeholder. The whole line reads, for
        // example, "40% | " followed by that formatted text.
        spannableStringBuilder.append(rootView.getContext().getString(2132018005, new Object[]{Integer.valueOf(responseSummaryUI.totalResponses)}));
        ((AppCompatTextView) cardContainerBinding.divider).setText(spannableStringBuilder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558557, parent, false);
        // Holds the id of the lookup about to run, so the exception names the first missing child
        // view.
        int missingId = 2131362927;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.response_option_bar);
        if (progressBar != null) {
            missingId = 2131363462;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.response_option_label);
            if (firstText != null) {
                missingId = 2131363463;
                AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.response_option_share);
                if (secondText != null) {
                    return new ProgressViewHolder(new CardContainerBinding((ConstraintLayout) view, progressBar, firstText, secondText, 2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Unlike the sibling adapters, this one takes the diff callback from the caller rather than
     * using DIFF_CALLBACK directly.
     */
    public ProgressAdapter(MultiTypeDiffCallback config) {
        super(config);
    }
}
