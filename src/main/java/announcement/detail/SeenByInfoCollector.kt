package announcement.detail

import app.classroom.stream.AnnouncementInfoError
import app.classroom.stream.AnnouncementInfoLoaded
import app.stream2.ErrorResult
import app.stream2.SuccessResult

/**
 * Who has seen a post, as the seen-by sheet reads it: case 21 of the merged collector t_2 (which
 * waits), its own class. The retrieved viewers become the loaded info, a failed retrieval the error
 * info; other results leave the info as it was.
 */
class SeenByInfoCollector(private val viewModel: SeenByViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is SuccessResult) {
            viewModel.mutableSeenBy.value = AnnouncementInfoLoaded(value.info)
        } else if (value is ErrorResult) {
            viewModel.mutableSeenBy.value = AnnouncementInfoError(value.errorMessage)
        }
    }
}
