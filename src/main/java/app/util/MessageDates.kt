package app.util

import java.util.Date

/** A message's send time as the API timestamp in UTC (SendNewMessageCoroutine's createdAt), like [toDateString]. */
fun formatDate(date: Date): String = date.toDateString()
