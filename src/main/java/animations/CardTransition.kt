package animations

import androidx.transition.AutoTransition

/**
 * Transition run before a card's visibility changes: the default fade out, move/resize and fade
 * in of the views in the card's parent.
 */
class CardTransition : AutoTransition()
