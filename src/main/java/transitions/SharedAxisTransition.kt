package transitions

import com.google.android.material.transition.MaterialSharedAxis

/**
 * The shared-axis transition a fragment moves in and out with: along X, forward or backward (as
 * FragmentHost sets its transitions).
 */
fun SharedAxisTransition(forward: Boolean): MaterialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.X, forward)
