package sending

/**
 * The options a thread message is sent with (ThreadViewModel.postMessage hands them to the send use case). No
 * caller in this build sets any, so the class carries none.
 */
class MessageOptions
