package app.util

import result.FormsResult
import result.Success

/** True only for a [Success]; callers then cast and unwrap its data. */
fun FormsResult.isSuccess(): Boolean = this is Success
