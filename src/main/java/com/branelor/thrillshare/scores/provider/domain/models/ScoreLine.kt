/*
 * Serializable line of score text with an order position and primary flag.
 */
package com.branelor.thrillshare.scores.provider.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ScoreLine(
    val id: String,
    val isPrimary: Boolean = false,
    val text: String,
    val position: Int
) : Serializable
