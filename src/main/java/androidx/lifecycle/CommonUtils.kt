package androidx.lifecycle

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.datetime.DateTimeFormat
import kotlin.reflect.KClass

/**
 * Named entry points to the shared helpers of [y0_2], as the screens call them.
 */
object CommonUtils {

    /** The enum constant of [type] named [value], or [default] when none is. */
    @JvmStatic
    fun <T : Enum<T>> enumValueOrDefault(type: KClass<T>, value: String, default: T): T =
        y0_2.G0(type, value, default)

    /** Converts dp to pixels with the system display density, for elevations and other floats. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Snackbar with a string resource; [mask] is the default-argument mask of the callers. */
    @JvmStatic
    fun showMessage(view: View, messageRes: Int, isError: Boolean, mask: Int) {
        y0_2.z0(view, messageRes, isError, mask)
    }

    /** Snackbar with a message; [isError] is false unless given. */
    @JvmStatic
    fun showSnackbar(view: View, message: String, isError: Boolean = false) {
        y0_2.A0(view, message, isError, 0)
    }

    /** Confirm dialog with OK and Cancel unless other button texts are given. */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        title: Int,
        message: Int,
        onConfirm: Function0<*>,
        onCancel: Function0<*>? = null,
        positiveText: Int = android.R.string.ok,
        negativeText: Int = android.R.string.cancel,
    ) {
        y0_2.j0(context, title, message, onConfirm, onCancel, positiveText, negativeText, 0)
    }

    /** The date-time patterns for the device's country. */
    @JvmStatic
    fun getLocaleSettings(): DateTimeFormat = y0_2.O()

    /** A local copy of the image behind [uri] (see [y0_2.S]), for the editor's photo file. */
    @JvmStatic
    fun copyUriToPhotoFile(context: Context, uri: android.net.Uri): java.io.File = y0_2.S(context, uri)

    /** A file named [name] in the app's pictures folder, for a photo the editor saves or the camera writes. */
    @JvmStatic
    fun getPictureFile(context: Context, name: String): java.io.File =
        java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name)

    /** The UTC timestamp as a date and time (the locale's short date-time pattern) in the device's zone; "" when unreadable. */
    @JvmStatic
    fun formatDateTimeUtc(timestamp: String?): String =
        y0_2.G(timestamp, y0_2.O().shortDateTimePattern, false, java.util.Locale.getDefault())

    /** The UTC timestamp's time of day in [pattern] and [locale], in the device's zone; the text as given when unreadable. */
    @JvmStatic
    fun formatTimeOrFallback(time: String?, pattern: String, locale: java.util.Locale): String =
        y0_2.G(time, pattern, false, locale).ifEmpty { time ?: "" }

    /** The UTC timestamp in [pattern], in the device's zone ([mask]: y0_2.C's default-argument mask, bit 1 = C's default pattern). */
    @JvmStatic
    fun formatDate(timestamp: String?, pattern: String, mask: Int): String = y0_2.C(timestamp, pattern, mask)
}
