package motion

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The easing of the login screen's panel slide (LoginFragment.animatePanels: the login card and the
 * forgot-password card move across the screen against each other): the standard curve for an
 * on-screen move, fast out and slow in.
 */
class PanelInterpolator : FastOutSlowInInterpolator()
