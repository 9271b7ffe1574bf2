package app.submission

import kotlinx.coroutines.flow.Flow

/**
 * What GradeSaver collects once a grade is saved: the assignment's submissions loaded again in the
 * given language (the pipeline's states; a SuccessState carries the SubmissionsList).
 */
class SaveGradeFlow(
    source: SourceWrapper,
    assignmentId: String,
    language: String
) : Flow<Any?> by source.source.getSubmissions(assignmentId, language) as Flow<Any?>
