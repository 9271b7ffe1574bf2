package app.pbis.incentives

/** Outcome of archiving incentives; the cause of a failure is not kept. */
enum class ArchiveResult {
    SUCCESS,
    FAILURE
}
