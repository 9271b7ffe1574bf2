package app.lifecycle.flow

import lockfree.LockFreeNode

/** State holding the list of waiting nodes, or null when there is none. */
class ReceiveResult(private val nodeList: LockFreeNode?) {
    fun nodeList(): LockFreeNode? = nodeList
}
