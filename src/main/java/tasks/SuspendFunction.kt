package tasks

/**
 * An R8-merged holder that the thread screens create by kind (6: MessagesThreadFragment's recycledViewPool,
 * ThreadInfoFragment's suspendFunction) and never call: it only keeps its kind. Nothing in this build shows a
 * member of it.
 */
class SuspendFunction(val kind: Int)
