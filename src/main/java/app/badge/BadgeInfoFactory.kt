package app.badge

import androidx.viewbinding.ViewBinding

/**
 * Builds a [BadgeInfo] from Kotlin without the mask argument; animated defaults to false as in
 * the Java mask constructor.
 */
fun BadgeInfo(badgeId: Long, label: ViewBinding?, animated: Boolean = false): BadgeInfo =
    BadgeInfo(badgeId, label, animated, 0)
