/*
 * Parses a raw socket text frame into a Message by reading the type, identifier and body from a
 * JSON object. The type text is mapped through the Type enum's alias lists.
 */
package com.branelor.api.provider.socket.models

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

@Keep
data class Message(val type: Type, val identifier: String?, val body: String?) {
    companion object {
        fun createFromSocketMessage(jsonString: String): Message? {
            return Gson().fromJson(jsonString, JsonObject::class.java)?.run {
                val typeText = get("type")?.asString ?: ""
                // Type text that is missing, empty or unrecognised falls back to MESSAGE, so
                // {"type":"x"} becomes MESSAGE.
                var type: Type = Type.getType(typeText)
                    ?: Type.MESSAGE// Default to message type

                val identifier = takeIf { it.has("identifier") }?.get("identifier")?.asString ?: ""

                // When both message and payload are present, message wins. The element's JSON text
                // becomes the body, so an object body stays as JSON text and a string body keeps
                // its quotes.
                val messageValue = takeIf { it.has("message") }?.get("message")
                    ?: takeIf { it.has("payload") }?.get("payload")

                var body: String? = messageValue?.toString() ?: ""

                // A ping without a body, such as {"type":"ka"}, gets a random UUID as its body.
                if (type == Type.PING) {
                    if (body.isNullOrEmpty()) {
                        body = UUID.randomUUID().toString()
                    }
                }
                Message(type, identifier, body)
            }
        }
    }

    enum class Type(vararg types: String) {
        WELCOME("welcome", "start", "connection_init", "connection_ack"),
        PING("ping", "ka"),
        CONFIRMATION("confirm_subscription"),
        REJECTION("reject_subscription"),
        MESSAGE("data");

        private val types: List<String> = listOf(*types)

        fun checkFileType(type: String): Boolean {
            return types.contains(type)
        }

        companion object {
            /**
             * Matches exactly and case-sensitively against each constant's aliases in declaration
             * order, and returns null when nothing matches.
             */
            fun getType(fileType: String): Type? {
                return values().find {
                    it.checkFileType(fileType)
                }
            }
        }
    }
}
