package toggles;

import android.view.View;

import app.behavior.events.IconViewHolder;
import app.behavior.events.IncentiveAdapter;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;

/**
 * Click on an incentive row's checkbox: copies the checkbox state into the incentive, then tells
 * the adapter's selection callback with the adapter's current incentive type.
 */
public final class CheckToggleListener implements View.OnClickListener {
    public final int kind;
    public final IncentiveAdapter adapter;
    public final PbisIncentiveUI incentive;
    public final IconViewHolder holder;

    public CheckToggleListener(int kind, IncentiveAdapter adapter, PbisIncentiveUI incentive, IconViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.incentive = incentive;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        incentive.setSelected(holder.binding.checkBox.isChecked());
        adapter.onItemSelected.invoke(incentive, adapter.incentiveType);
    }
}
