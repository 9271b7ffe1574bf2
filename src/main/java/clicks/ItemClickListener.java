package clicks;

import android.view.View;

import app.behavior.events.IncentiveAdapter;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;

/**
 * Click on an incentive row's button: hands the incentive to the adapter's add/edit callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final IncentiveAdapter adapter;
    public final PbisIncentiveUI incentive;

    public ItemClickListener(int kind, IncentiveAdapter adapter, PbisIncentiveUI incentive) {
        this.kind = kind;
        this.adapter = adapter;
        this.incentive = incentive;
    }

    @Override
    public void onClick(View view) {
        adapter.onAddEdit.invoke(incentive);
    }
}
