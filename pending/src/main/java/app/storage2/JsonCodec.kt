package app.storage2

import com.google.gson.JsonObject
import com.google.gson.s_2
import jsonutil.JsonTextParser
import metadata.Metadata

// Mode 0 ignores its input and yields an empty JSON object as bytes; mode 1 parses the bytes as JSON.
class JsonCodec(private val kind: Int) : (ByteArray) -> Any {
    /**
     * Any kind other than 0 validates, so only 0 serializes.
     */
    override operator fun invoke(data: ByteArray): Any = when (kind) {
        0 -> JsonObject().toString().toByteArray()
        else -> try {
            // Parsing only validates; the parsed value is discarded and a fresh Metadata is
            // returned.
            JsonTextParser.parse(String(data)).validate()
            Metadata()
        } catch (e: ClassCastException) {
            // These four parse failures are all rethrown as s_2; other exceptions propagate
            // unchanged.
            throw s_2(e)
        } catch (e: IllegalStateException) {
            throw s_2(e)
        } catch (e: NullPointerException) {
            throw s_2(e)
        } catch (e: NumberFormatException) {
            throw s_2(e)
        }
    }

    companion object {
        val SERIALIZER: JsonCodec = JsonCodec(0)

        val VALIDATOR: JsonCodec = JsonCodec(1)
    }
}
