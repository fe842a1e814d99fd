/*
 * Converts a list of strings to and from a JSON array string with kotlinx.serialization's default
 * Json, passing null through unchanged in both directions.
 */
package wtf.mazy.peel.model.db

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class StringListConverter {
    fun fromStringList(list: List<String>?): String? {
        return if (list != null) {
            val json = Json.Default
            val pool: SerializersModule = json.serializersModule
            // For example, listOf("a", "b") encodes as ["a","b"], and an empty list encodes as [].
            json.encodeToString(ListSerializer(String.serializer()), list)
        } else {
            null
        }
    }

    /**
     * decodeFromString throws a SerializationException when the text is not a JSON array of
     * strings.
     */
    fun toStringList(json: String?): List<String>? {
        if (json == null) return null
        val context = Json.Default
        val pool: SerializersModule = context.serializersModule
        // This cast is unchecked. The element type comes only from ListSerializer(String.serializer()).
        return context.decodeFromString(ListSerializer(String.serializer()), json) as List<String>?
    }
}
