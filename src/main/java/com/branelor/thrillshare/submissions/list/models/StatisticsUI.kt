/*
 * Holds three submission counts as display-ready strings, made Parcelable by @Parcelize; each
 * defaults to an empty string.
 */
package com.branelor.thrillshare.submissions.list.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StatisticsUI(
    val reviewedSubmissions: String = "",
    val turnedInSubmissions: String = "",
    val totalSubmissions: String = ""
) : Parcelable
