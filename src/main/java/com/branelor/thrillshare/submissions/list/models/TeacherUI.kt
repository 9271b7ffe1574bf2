/*
 * Parcelable display data for a teacher; every field defaults to an empty string.
 */
package com.branelor.thrillshare.submissions.list.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TeacherUI(val id: String = "", val name: String = "", val avatarUrl: String = "") :
    Parcelable
