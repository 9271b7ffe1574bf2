package app.pbis.studentlist;

import android.view.View;

import pbis.models.PbisItemUI;

/**
 * An incentive log row's action button: hands the entry and its list position to the view model,
 * which sends them back as a LogEvent for the overview to confirm.
 */
public final class IncentiveLogClickListener implements View.OnClickListener {
    public final IncentiveAdapter adapter;
    public final PbisItemUI log;
    public final IncentiveViewHolder holder;

    public IncentiveLogClickListener(IncentiveAdapter adapter, PbisItemUI log, IncentiveViewHolder holder) {
        this.adapter = adapter;
        this.log = log;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.viewModel.dispatch(new LogPositionEffect(this.log, this.holder.getBindingAdapterPosition()));
    }
}
