/*
 * Passes a failure into the updates channel, suspending until the channel accepts it.
 */
package app.socket

import com.branelor.api.provider.socket.models.SocketUpdate

suspend fun FormResponsesLoadLambda.serviceErrorSequence(error: Throwable) {
    updates.send(SocketUpdate(error = error))
}
