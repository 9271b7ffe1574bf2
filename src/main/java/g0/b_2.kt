package g0

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** The form's fade interpolator: Material's standard fast-out, slow-in curve. */
typealias b_2 = FastOutSlowInInterpolator
