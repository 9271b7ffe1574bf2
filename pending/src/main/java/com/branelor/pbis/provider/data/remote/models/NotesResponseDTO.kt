package com.branelor.pbis.provider.data.remote.models

import androidx.annotation.Keep
import fb.c_2

/**
 * A missing "notes" key leaves notes null rather than empty.
 */
@Keep
data class NotesResponseDTO(
    @c_2("notes") val notes: List<NoteDTO>? = null
)
