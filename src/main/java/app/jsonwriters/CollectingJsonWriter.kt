package app.jsonwriters

import app.json.JsonWriter

/**
 * Passes every token on to [writer] and also keeps the values written at the top level of the
 * object, by name, in [collected].
 */
class CollectingJsonWriter(private val writer: JsonWriter) : JsonWriter {
    val collected = LinkedHashMap<String, Any?>()
    private var depth = 0
    private var currentName: String? = null

    override fun beginObject(): JsonWriter {
        writer.beginObject()
        depth++
        return this
    }

    override fun endObject(): JsonWriter {
        writer.endObject()
        depth--
        return this
    }

    override fun name(name: String): JsonWriter {
        writer.name(name)
        currentName = name
        return this
    }

    override fun value(value: String?): JsonWriter {
        writer.value(value)
        collect(value)
        return this
    }

    override fun value(value: Int): JsonWriter {
        writer.value(value)
        collect(value)
        return this
    }

    private fun collect(value: Any?) {
        val name = currentName
        if (depth == 1 && name != null) {
            collected[name] = value
        }
    }
}
