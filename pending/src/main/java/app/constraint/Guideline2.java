/*
 * Models a zero-thickness guide line in a constraint layout, a widget whose only anchor is a
 * single edge variable. addToSolver places that variable at a fixed offset from the parent's
 * start, at a fixed offset back from the parent's end, or at a fraction of the end.
 * updateFromSolver reads the solved value back into x or y and stretches the line across the
 * parent, and setOrientation swaps which base anchor is the single anchor. setGuidePosition marks
 * a direct position as pending, and the next addToSolver that finds the anchor resolved uses it in
 * place of the offset rules.
 */
package app.constraint;

import solver.AnchorTypes;
import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

public final class Guideline2 extends ConstraintWidget {
    public ConstraintAnchor anchor;
    public int orientation;
    public boolean pending;
    /**
     * -1 marks each of these three as unset; addToSolver honours guideBegin first, then guideEnd,
     * then guidePercent, and uses only the first one that is set.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;

    /**
     * Starts at orientation 0 with the vertical anchor as the sole anchor: anchorList holds only
     * it, and every anchorArray slot points to it.
     */
    public Guideline2() {
        this.anchor = this.verticalAnchor;
        this.orientation = 0;
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override // app.constraint.ConstraintWidget
    public final boolean hasPendingUpdate() {
        return this.pending;
    }

    @Override // app.constraint.ConstraintWidget
    public final boolean isPendingUpdate() {
        return this.pending;
    }

    @Override // app.constraint.ConstraintWidget
    public final void updateFromSolver(LinearSystem linearSystem, boolean optimize) {
        ConstraintWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        int anchorValue = linearSystem.getObjectVariableValue(this.anchor);
        // Orientation 1 places the line at x equal to the solved value, with full parent height
        // and zero width; otherwise the value becomes y, with full parent width and zero height.
        if (this.orientation == 1) {
            this.y = 0;
            this.x = anchorValue;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        this.y = anchorValue;
        this.x = 0;
        setWidth(parent.getWidth());
        setHeight(0);
    }

    /**
     * The flag stays set until an addToSolver pass finds the anchor resolved.
     */
    public final void setGuidePosition(int position) {
        this.anchor.setValue(position);
        this.pending = true;
    }

    public final void setOrientation(int newOrientation) {
        if (this.orientation == newOrientation) {
            return;
        }
        this.orientation = newOrientation;
        // Rebuilds the anchor lists as the constructor does, so getAnchor and anything walking
        // anchorList or anchorArray see only the new anchor.
        this.anchorList.clear();
        if (this.orientation == 1) {
            this.anchor = this.horizontalAnchor;
        } else {
            this.anchor = this.verticalAnchor;
        }
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override // app.constraint.ConstraintWidget
    public final void addToSolver(LinearSystem linearSystem, boolean optimize) {
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        // Parent anchors 2 and 4 and dimension behaviour index 0 serve orientation 1; anchors 3
        // and 5 and index 1 serve orientation 0.
        ConstraintAnchor startAnchor = container.getAnchor(2);
        ConstraintAnchor endAnchor = container.getAnchor(4);
        boolean parentWrapsContent = this.parent != null && this.parent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(3);
            endAnchor = container.getAnchor(5);
            parentWrapsContent = this.parent != null && this.parent.dimensionBehaviors[1] == 2;
        }
        // A pending position fixes the guide to the anchor's margin and skips the begin, end and
        // percent rules for this pass. With a wrapping parent, it adds only strength-5
        // inequalities that keep the parent's edges around the guide.
        if (this.pending && this.anchor.resolved) {
            SolverVariable guideVariable = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addEquality(guideVariable, this.anchor.getMargin());
            if (this.guideBegin != -1) {
                if (parentWrapsContent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.guideEnd != -1 && parentWrapsContent) {
                SolverVariable endVariable = linearSystem.createObjectVariable(endAnchor);
                linearSystem.addGreaterThan(guideVariable, linearSystem.createObjectVariable(startAnchor), 0, 5);
                linearSystem.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
            this.pending = false;
            return;
        }
        int begin = this.guideBegin;
        if (begin != -1) {
            SolverVariable guideVariable = linearSystem.createObjectVariable(this.anchor);
            // Strength-8 equality guide = start + guideBegin; for example, guideBegin 40 with the
            // start at 0 puts the guide at 40.
            linearSystem.addEquality(guideVariable, linearSystem.createObjectVariable(startAnchor), this.guideBegin, 8);
            if (parentWrapsContent) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(endAnchor), guideVariable, 0, 5);
            }
            return;
        }
        int end = this.guideEnd;
        if (end != -1) {
            SolverVariable guideVariable = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(endAnchor);
            // The offset is negated so it counts back from the end: guideEnd 40 with the end at
            // 500 gives 460.
            linearSystem.addEquality(guideVariable, endVariable, -end, 8);
            if (parentWrapsContent) {
                SolverVariable startVariable = linearSystem.createObjectVariable(startAnchor);
                linearSystem.addGreaterThan(guideVariable, startVariable, 0, 5);
                linearSystem.addGreaterThan(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        float percent = this.guidePercent;
        if (percent != -1.0f) {
            SolverVariable guideVariable = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(endAnchor);
            // The row holds −1·guide + percent·end and is added as an expression equal to zero, so
            // guide = percent × end; for example, 0.25 with the end at 800 gives 200.
            ArrayRow row = linearSystem.createRow();
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(endVariable, percent);
            linearSystem.addConstraint(row);
        }
    }

    @Override // app.constraint.ConstraintWidget
    public final boolean isResolved() {
        return true;
    }

    @Override // app.constraint.ConstraintWidget
    public final ConstraintAnchor getAnchor(int type) {
        // Only the pair of anchor types that matches the current orientation returns the single
        // anchor; every other request gets null.
        switch (AnchorTypes.toAnchorType(type)) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }
}
