package result

/**
 * Outcome of a forms repository call. Success carries the mapped value untyped (callers cast it to
 * the type their call returns); ErrorResult carries no detail.
 */
sealed class FormsResult

data class Success(val data: Any?) : FormsResult()

class ErrorResult : FormsResult()
