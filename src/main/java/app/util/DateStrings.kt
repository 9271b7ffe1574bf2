package app.util

import app.dates.toDate
import java.util.Date

/** The date as an API timestamp in UTC (what analytics events send as created_at). */
fun Date.toDateString(): String = toDate()
