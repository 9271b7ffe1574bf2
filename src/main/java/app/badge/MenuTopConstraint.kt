package app.badge

import androidx.constraintlayout.widget.ConstraintSet
import com.branelor.core.ui.customviews.sections.SectionsMenu

/**
 * Applies constraints to the menu through the given ProgressUpdater; mode 0 pins leadingDivider to
 * the menu's top, start and bottom, any other mode pins indicatorView to top and start only.
 */
internal class MenuTopConstraint(
    private val menu: SectionsMenu,
    private val mode: Int
) : (ProgressUpdater) -> Unit {
    override fun invoke(builder: ProgressUpdater) = applyConstraints(builder)
    private fun applyConstraints(builder: ProgressUpdater) = when (mode) {
        0 -> {
            // Cloning first makes the builder start from the menu's current constraints, so only
            // the connections below change.
            builder.clone(menu)
            val divider = menu.leadingDivider
            builder.connect(divider.id, ConstraintSet.TOP, menu.id, ConstraintSet.TOP)

// Apply the pending start margin once, if there is one
            val pendingValue = builder.pendingValue// Consume the buffered value
            // Cleared before use so a margin applies to one layout pass only; a later call without
            // a new value falls back to margin 0.
            builder.pendingValue = null
            // Any Number is accepted and truncated by toInt, so 12.7 becomes a margin of 12; a
            // null or non-numeric value takes the zero-margin branch.
            if (pendingValue is Number) {
                // Use the connect method that accepts a leading margin
                builder.connect(
                    divider.id,
                    ConstraintSet.START,
                    menu.id,
                    ConstraintSet.START,
                    pendingValue.toInt()
                )
            } else {
                // Use the connect method that defaults to margin 0
                builder.connect(
                    divider.id,
                    ConstraintSet.START,
                    menu.id,
                    ConstraintSet.START
                )
            }

            builder.connect(divider.id, ConstraintSet.BOTTOM, menu.id, ConstraintSet.BOTTOM)
            // Nothing is visible until applyTo; earlier connect calls only edit the builder.
            builder.applyTo(menu)
        }

        else -> {
            builder.clone(menu)
            val indicator = menu.indicatorView
            builder.connect(indicator.id, ConstraintSet.TOP, menu.id, ConstraintSet.TOP)

// Apply the pending start margin once, if there is one
            val pendingValue = builder.pendingValue// Consume the buffered value
            // Same one-shot rule as mode 0: the buffered margin is consumed even when it is not a
            // Number.
            builder.pendingValue = null
            if (pendingValue is Number) {
                // Use the connect method that accepts a leading margin
                builder.connect(
                    indicator.id,
                    ConstraintSet.START,
                    menu.id,
                    ConstraintSet.START,
                    pendingValue.toInt()
                )
            } else {
                // Use the connect method that defaults to margin 0
                builder.connect(
                    indicator.id,
                    ConstraintSet.START,
                    menu.id,
                    ConstraintSet.START
                )
            }
            builder.applyTo(menu)

        }


    }

}
