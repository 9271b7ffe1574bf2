package jsonutil

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Parses JSON text (app.storage2.JsonCodec checks stored metadata with it). */
object JsonTextParser {

    fun parse(text: String): ParsedJson = ParsedJson(JsonParser.parseString(text))

    /** A parsed JSON value; validate insists that it is an object. */
    class ParsedJson(val element: JsonElement) {
        fun validate(): JsonObject = element.asJsonObject
    }
}
