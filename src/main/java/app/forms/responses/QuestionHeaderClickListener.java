package app.forms.responses;

import android.view.View;

import app.mappers.QuestionSummaryUI;

/**
 * A tapped question header of a form's question summaries (FormQuestionAdapter; case 12 of the
 * merged announcement ClickDispatcher): the question's card opens or closes
 * (FormsListViewModel.onQuestionClick).
 */
public final class QuestionHeaderClickListener implements View.OnClickListener {

    public final FormQuestionAdapter adapter;

    public final QuestionSummaryUI question;

    public QuestionHeaderClickListener(FormQuestionAdapter adapter, QuestionSummaryUI question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.viewModel.onQuestionClick(this.question.id);
    }
}
