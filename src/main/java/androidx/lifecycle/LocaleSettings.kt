package androidx.lifecycle

import app.datetime.DateTimeFormat

/** The date-time patterns for the device's country. */
fun getLocaleSettings(): DateTimeFormat = y0_2.O()
