package app.chat.util

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineFlows

/** Flow and database helpers of the chat thread screen (ThreadViewModel's extensions). */
object FlowUtils {

    /** Runs the write in its own transaction off the main thread, as ChatDatabase runs its writes. */
    suspend fun <R> runOnDatabase(database: RoomDatabase, task: Callable<R>): R =
        CoroutinesRoom.execute(database, true, task)

    /**
     * The latest values of both flows, handed to transform (a compiled suspend lambda of two values)
     * whenever either emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun combine(flow1: Flow<*>, flow2: Flow<*>, transform: (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combineFlows(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)
}
