package app.pbis.incentives

/** Success or failure of a PBIS call, without detail. */
sealed class PbisResult {
    object Success : PbisResult()

    object Failure : PbisResult()

    companion object {
        /** The removal of a logged incentive went through (RequestNoteCoroutine's name for Success). */
        val Deleted: PbisResult get() = Success

        /** The removal of a logged incentive failed (RequestNoteCoroutine's name for Failure). */
        val Failed: PbisResult get() = Failure
    }
}
