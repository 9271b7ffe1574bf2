package app.util

import android.content.Intent
import android.os.Parcelable

/**
 * Reads picked items from a result intent on newer platforms (the typed extra read of API 33+);
 * the create-post picker returns them under "images", the key older platforms read directly.
 */
object IntentUtils {
    @JvmStatic
    fun getParcelableList(intent: Intent): ArrayList<Parcelable>? =
        intent.getParcelableArrayListExtra("images", Parcelable::class.java)
}
