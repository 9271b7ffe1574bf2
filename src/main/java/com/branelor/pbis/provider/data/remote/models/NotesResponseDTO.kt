/*
 * Response wrapping the notes list, which stays null when the JSON omits notes.
 */
package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotesResponseDTO(
    @SerializedName("notes") val notes: List<NoteDTO>? = null
)
