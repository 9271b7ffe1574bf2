/*
 * Provides two byte-array functions: one produces the bytes of an empty JSON object, and the other
 * checks that the input bytes hold a JSON object.
 */
package app.storage2

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import metadata.Metadata

// Mode 0 ignores its input and yields an empty JSON object as bytes; mode 1 parses the bytes as JSON.
class JsonCodec(private val kind: Int) : (ByteArray) -> Any {
    override operator fun invoke(data: ByteArray): Any = when (kind) {
        0 -> JsonObject().toString().toByteArray()
        else -> try {
            // Any kind other than 0 comes here, and the parsed object only serves as a check
            // before a new Metadata is returned.
            JsonParser.parseString(String(data)).asJsonObject
            Metadata()
        } catch (e: ClassCastException) {
            throw JsonParseException(e)
        } catch (e: IllegalStateException) {
            throw JsonParseException(e)
        } catch (e: NullPointerException) {
            throw JsonParseException(e)
        } catch (e: NumberFormatException) {
            throw JsonParseException(e)
        }
    }

    companion object {
        val SERIALIZER: JsonCodec = JsonCodec(0)

        val VALIDATOR: JsonCodec = JsonCodec(1)
    }
}
