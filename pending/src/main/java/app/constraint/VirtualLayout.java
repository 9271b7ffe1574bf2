/*
 * Widget that owns a list of further widgets. reset clears that list before the base reset, and
 * addChildrenToSolver adds its own children first, then passes the same cache to each listed
 * widget in order.
 */
package app.constraint;

import cache.SolverCache;

import java.util.ArrayList;

public abstract class VirtualLayout extends ConstraintWidget {
    public ArrayList<ConstraintWidget> widgets;

    @Override // app.constraint.ConstraintWidget
    public void reset() {
        this.widgets.clear();
        super.reset();
    }

    public abstract void updateConstraints();

    @Override // app.constraint.ConstraintWidget
    public final void addChildrenToSolver(SolverCache cache) {
        super.addChildrenToSolver(cache);
        int size = this.widgets.size();
        for (int i = 0; i < size; i++) {
            this.widgets.get(i).addChildrenToSolver(cache);
        }
    }
}
