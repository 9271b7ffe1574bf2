/*
 * Asks the screen to show attachments by emitting that event on the view model's channel.
 */
package app.chat.threadinfo

class ThreadRefreshEmitter(private val viewModel: ThreadInfoViewModel) {

    suspend fun emit() {
        viewModel.channel.emit(ShowAttachmentsEvent.instance)
    }
}
