/*
 * Shows one card per question summary in a RecyclerView, diffing items through
 * MultiTypeDiffCallback. Each card's header shows the numbered question and a subtitle with the
 * question type and response count, and its checked state follows isExpanded. Questions without
 * options list their text answers in one styled text view. Questions with options get a nested
 * RecyclerView fed by a fresh ProgressAdapter. isExpanded and hasOptions together decide which of
 * the two is visible.
 */
package app.forms.responses;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.mappers.QuestionSummaryUI;
import app.mappers.ResponseSummaryUI;
import app.ui.binding3.ListCardBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import kotlin.text.StringsKt;

import java.util.List;

public final class FormQuestionAdapter extends ListAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(19);

    public final FormsListViewModel viewModel;

    public FormQuestionAdapter(FormsListViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
        Intrinsics.checkNotNullParameter(summaryViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        QuestionSummaryUI questionSummaryUI = (QuestionSummaryUI) item;
        ListCardBinding listCardBinding = summaryViewHolder.binding;
        listCardBinding.checkedItem.setChecked(questionSummaryUI.isExpanded);
        // A new listener is made on every bind, so it refers to the item now in this holder rather
        // than one from an earlier bind.
        QuestionHeaderClickListener clickDispatcher = new QuestionHeaderClickListener(summaryViewHolder.adapter, questionSummaryUI);
        CheckedTextView checkedTextView = listCardBinding.checkedItem;
        checkedTextView.setOnClickListener(clickDispatcher);
        // position is zero-based, so adding 1 gives numbering from 1. For example, position 0 with
        // question "Age?" gives "1. Age?".
        String str = (questionSummaryUI.position + 1) + ". " + questionSummaryUI.question;
        AppCompatTextView appCompatTextView = listCardBinding.titleText;
        appCompatTextView.setText(str);
        View view = listCardBinding.card;
        Context contextRequireContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "getContext(...)");
        // Label of the question type shown in the subtitle
        String typeLabel;
        // The label is chosen by enum ordinal. Ordinals 8 and 9 share one label, while ordinal 0
        // or any ordinal above 10 leaves the label empty.
        switch (questionSummaryUI.questionType.ordinal()) {
            case 1:
                typeLabel = contextRequireContext.getString(2132018189);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 2:
                typeLabel = contextRequireContext.getString(2132017820);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 3:
                typeLabel = contextRequireContext.getString(2132018202);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 4:
                typeLabel = contextRequireContext.getString(2132017957);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 5:
                typeLabel = contextRequireContext.getString(2132017476);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 6:
                typeLabel = contextRequireContext.getString(2132017553);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 7:
                typeLabel = contextRequireContext.getString(2132018030);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 8:
            case 9:
                typeLabel = contextRequireContext.getString(2132018122);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            case 10:
                typeLabel = contextRequireContext.getString(2132018196);
                Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                break;
            default:
                typeLabel = "";
                break;
        }
        StringBuilder subtitleBuilder = new StringBuilder().append(typeLabel).append(" (");
        Resources resources = view.getResources();
        int count = questionSummaryUI.totalResponses;
        // getQuantityString picks the plural form for count and formats count into it. The result
        // goes in parentheses after the type label, as "label (…)".
        String subtitle = StringUtils.appendAndBuild(subtitleBuilder, resources.getQuantityString(2131886084, count, Integer.valueOf(count)), ")");
        AppCompatTextView appCompatTextView2 = listCardBinding.subtitleText;
        appCompatTextView2.setText(subtitle);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The first color is used for answer text and the second for each answer's creation time.
        int iResolveColor = ContextCompat.getColor(view.getContext(), 2131100474);
        int iResolveColor2 = ContextCompat.getColor(view.getContext(), 2131099788);
        AppCompatTextView appCompatTextView3 = listCardBinding.countText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvFormResponses");
        // 0 is VISIBLE and 8 is GONE. The answer text shows only when the card is expanded, the
        // question has no options and at least one response exists.
        appCompatTextView3.setVisibility((questionSummaryUI.isExpanded & !questionSummaryUI.hasOptions()) & !questionSummaryUI.responses.isEmpty() ? 0 : 8);
        RecyclerView recyclerView = listCardBinding.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChoiceResponseSummary");
        // The nested list shows only when the card is expanded and the question has options;
        // otherwise it is GONE.
        recyclerView.setVisibility(!(questionSummaryUI.isExpanded & questionSummaryUI.hasOptions()) ? 8 : 0);
        List list = questionSummaryUI.responses;
        // For text questions the answer text is built on every bind, whether or not it is visible.
        if (!questionSummaryUI.hasOptions()) {
            for (ResponseSummaryUI responseSummaryUI : (List<ResponseSummaryUI>) list) {
                // The length is taken before appending, so the span covers exactly the new answer
                // text.
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(responseSummaryUI.answer);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(iResolveColor), length, spannableStringBuilder.length(), 17);
                spannableStringBuilder.append("\n");
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.append(responseSummaryUI.createdAt);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(iResolveColor2), length2, spannableStringBuilder.length(), 17);
                // A blank line separates entries. Two responses give: answer, time, blank line,
                // answer, time, blank line.
                spannableStringBuilder.append("\n\n");
            }
            // trim removes the final "\n\n" along with any other edge whitespace, so the text ends
            // on the last timestamp.
            appCompatTextView3.setText(StringsKt.trim(spannableStringBuilder));
            return;
        }
        // For option questions, a new ProgressAdapter is built and attached on each bind and fed
        // the same responses list.
        if (questionSummaryUI.hasOptions()) {
            ListAdapter progressAdapter = new ProgressAdapter(ProgressAdapter.DIFF_CALLBACK);
            progressAdapter.submitList((List) list);
            recyclerView.setAdapter(progressAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that RecyclerView can attach the card itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_object_card, viewGroup, false);
        // i2 holds the id that the exception below reports if the next lookup fails.
        int i2 = R.id.checked_item;
        AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(viewInflate, R.id.checked_item);
        if (appCompatCheckedTextView != null) {
            i2 = R.id.item_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.item_list);
            if (recyclerView != null) {
                i2 = R.id.title_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title_text);
                if (appCompatTextView != null) {
                    i2 = R.id.tvFormAnswerPrompt;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFormAnswerPrompt);
                    if (appCompatTextView2 != null) {
                        i2 = R.id.tvFormResponses;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFormResponses);
                        if (appCompatTextView3 != null) {
                            ListCardBinding listCardBinding = new ListCardBinding((CardView) viewInflate, appCompatCheckedTextView, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            // The holder also keeps this adapter, which onBindViewHolder passes to
                            // the header click listener.
                            return new SummaryViewHolder(this, listCardBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
