package app.submission

import app.assignments.network.SubmissionApi
import app.binding.IncludedLayouts

/**
 * The grading flow under the name SubmitGradeAction (app.submissions) collects: GradeSubmitFlow,
 * built from the grading use case, the submission id, the grade and the comment.
 */
typealias SubmitGradeFlow = GradeSubmitFlow

/** A failed grade save (any error code but 400) under the name GradeSaver reacts to. */
typealias SubmissionError = SubmissionFailure

/**
 * The submissions service the grading use case calls (`repository.delegate.submissionApi`): the
 * stream/submissions service the holder keeps, which declares SubmissionApi's calls too.
 */
val IncludedLayouts.submissionApi: SubmissionApi
    get() = api
