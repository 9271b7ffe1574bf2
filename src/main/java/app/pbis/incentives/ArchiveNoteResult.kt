package app.pbis.incentives

/** Outcome of archiving a student's note (UpdateIncentiveStatusUseCase.execute). */
sealed class ArchiveNoteResult {
    object Archived : ArchiveNoteResult()

    object ArchiveFailed : ArchiveNoteResult()
}
