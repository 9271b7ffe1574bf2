/*
 * Base for widgets that hold child widgets in an array. collectChildren adds each of the first
 * childCount children to a group's widget list once, then asks the grouping analysis to pull in
 * each child's dependents for the given orientation.
 */
package app.constraint;

import groups.WidgetGroup;

import java.util.ArrayList;

public abstract class HelperWidget extends ConstraintWidget implements ConstraintUpdatable {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override // app.constraint.ConstraintUpdatable
    public void onUpdate() {
    }

    public final void collectChildren(int orientation, WidgetGroup widgetGroup, ArrayList<WidgetGroup> groups) {
        int index = 0;
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            ArrayList<ConstraintWidget> widgets = widgetGroup.widgets;
            if (!widgets.contains(child)) {
                widgets.add(child);
            }
        }
        // Dependents are searched only after every child is already in the group's list.
        while (index < this.childCount) {
            androidx.constraintlayout.core.widgets.analyzer.Grouping.findDependents(this.children[index], orientation, groups, widgetGroup);
            index++;
        }
    }
}
