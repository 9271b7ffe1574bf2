/*
 * Hands the given text and socket straight to sendText.
 */
package app.socket

import okhttp3.WebSocket

suspend fun FormResponsesLoadLambda.serviceSendTextSequence(webSocket: WebSocket, text: String) {
    sendText(webSocket, text)
}
