package app.lifecycle.flow

import lockfree.LockFreeNode

/** A queued send: the element waiting to be delivered. */
class ChannelSendItem(val payload: Any?) : LockFreeNode()
