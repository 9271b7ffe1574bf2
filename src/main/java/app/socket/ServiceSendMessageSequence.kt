/*
 * Sends a byte message by passing its toString() form to sendText.
 */
package app.socket

import okhttp3.WebSocket
import okio.ByteString

suspend fun FormResponsesLoadLambda.serviceSendMessageSequence(
    webSocket: WebSocket,
    message: ByteString,
) {
    sendText(webSocket, message.toString())
}
