/*
 * Deletes one record by id from a RecordStore table picked by kind, and serves as a (Long) -> Unit
 * callback so callers can pass it wherever such a function is expected.
 */
package identity

/**
 * kind 0 removes from "events", 1 from "identifys", anything else from "identify_interceptor"
 */
class RemovalFunction(
    private val store: RecordStore,
    val kind: Int
) : (Long) -> Unit {

    private fun removeEventRecord(id: Long) {
        // Locking on the store itself serializes removals made through every RemovalFunction
        // sharing that store.
        synchronized(store) {
            store.remove(id, "events")
        }
    }

    private fun removeIdentifyRecord(id: Long) {
        synchronized(store) {
            store.remove(id, "identifys")
        }
    }

    fun removeRecord(id: Long) = when (kind) {
        0 -> removeEventRecord(id)
        1 -> removeIdentifyRecord(id)
        else -> synchronized(store) {
            store.remove(id, "identify_interceptor")
        }
    }

    override fun invoke(id: Long) {
        removeRecord(id)
    }
}
