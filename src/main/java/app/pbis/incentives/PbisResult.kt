package app.pbis.incentives

/** Success or failure of a PBIS call, without detail. */
sealed class PbisResult {
    object Success : PbisResult()

    object Failure : PbisResult()
}
