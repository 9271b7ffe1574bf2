package places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place picked for a score's location: the place id (empty when the place comes from a stored
 * score), its address and its coordinates as text (a stored score may have none). The place search
 * hands it back in the calling screen's saved state, so it is Parcelable.
 */
@Parcelize
data class FormDetails(
    val id: String,
    val address: String,
    val latitude: String?,
    val longitude: String?
) : Parcelable
