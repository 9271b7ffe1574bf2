package app.behavior.events;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks an incentive list uses when its caller gives none: ADD_EDIT ignores the incentive whose
 * button was tapped (like IncentiveSelectionNoOp for selections).
 */
public final class DefaultListeners {
    public static final Function1<PbisIncentiveUI, Unit> ADD_EDIT = incentive -> Unit.INSTANCE;

    private DefaultListeners() {
    }
}
