/*
 * Describes one attachment as a parcelable value. Every field defaults to an empty string, zero
 * size or unflagged, so an Attachment can be built with no arguments and carried in bundles.
 */
package com.branelor.attachments.provider.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Attachment(
    val id: String = "",
    val presigned_url: String = "",
    val public_url: String = "",
    val fileName: String = "",
    val mime_type: String = "",
    val file_size: Long = 0L,
    val isFlagged: Boolean = false,
    val thumbnail: String = "",
) : Parcelable
