package app.forms.responses

import androidx.lifecycle.y0_2
import app.datetime.DateTimeFormat
import kotlin.reflect.KClass

// The helpers the forms loaders call by their short names (ResponsesLoader inside with(formsMapper),
// LoadMetricsUi on the locale's patterns).

/** The date-time patterns for the device's country, under the name ResponsesLoader reads them by. */
object App {
    @JvmStatic
    val localeSettings: DateTimeFormat
        get() = y0_2.O()
}

/** The enum constant of [type] named [value], or [default] when none is. */
fun <T : Enum<T>> enumValueOrDefault(type: KClass<T>, value: String, default: T): T =
    y0_2.G0(type, value, default)

/** The API timestamp as a date in [pattern], in the device's zone ([mask]: y0_2.C's default-argument mask). */
fun String?.formattedDate(pattern: String, mask: Int): String =
    y0_2.C(this, pattern, mask)

/** The pattern response dates are shown in: the locale's date pattern (as ResponsesLoader formats its dates). */
fun DateTimeFormat.locale(): String = datePattern
