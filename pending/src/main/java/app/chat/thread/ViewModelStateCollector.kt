/*
 * Routes each result of the repository's last-read journal flow to its success or failure handler,
 * suspending until that flow completes.
 */
package app.chat.thread

import app.participants.DataSuccess
import app.participants.FailureCode

private suspend fun lastReadView(viewModel: ThreadViewModel2) {
    viewModel.repository.lastReadMessageFlowJournal.collect {
        when (it) {
            is DataSuccess -> handleLastReadSuccess(viewModel, it)
            is FailureCode -> handleLastReadError(viewModel, it)
        }
    }
}
