package lockfree

/**
 * Node of a circular linked list: a node on its own links back to itself, so a walk from the
 * head ends when it comes back to the head.
 */
open class LockFreeNode {
    private var nextNode: LockFreeNode = this

    fun next(): Any = nextNode

    fun nextNode(): LockFreeNode = nextNode
}
