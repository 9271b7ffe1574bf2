package app.socket

import okhttp3.OkHttpClient

/**
 * Where the chat socket connects and the client it connects with.
 */
class ChatConfig(val url: String, val client: OkHttpClient)
