package app.extensions

import app.dates.parseIsoDate
import java.text.ParseException

/**
 * An API timestamp (UTC) in epoch milliseconds, as the receipt flows compare a message's creation time; null for
 * no timestamp or one that does not parse.
 */
fun String?.toMillis(): Long? =
    try {
        this?.parseIsoDate()?.time
    } catch (e: ParseException) {
        null
    }
