package database

/**
 * The database a suspending transaction runs on (FlowCollectBlock): [threadLocal] marks the thread
 * that runs its transaction with the transaction's context element.
 */
class Database {
    val threadLocal: ThreadLocal<Int> = ThreadLocal()
}
