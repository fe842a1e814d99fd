/*
 * Converts a string-to-string map to and from a JSON object string with the default Json instance,
 * returning null for null input in either direction.
 */
package wtf.mazy.peel.model.db

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class StringMapConverter {

    fun fromStringMap(map: Map<String, String>?): String? {
        return if (map != null) {
            val json = Json.Default
            val pool: SerializersModule = json.serializersModule
            // For example, mapOf("k" to "v") encodes as {"k":"v"}, and an empty map encodes as {}.
            json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                map
            )
        } else {
            null
        }
    }

    /**
     * Decoding throws a SerializationException when the text is not a JSON object whose values are
     * all strings.
     */
    fun toStringMap(json: String?): Map<String, String>? {
        if (json == null) return null
        val context = Json.Default
        val pool: SerializersModule = context.serializersModule
        // This cast is unchecked. Value types come only from MapSerializer(String.serializer(), String.serializer()).
        return context.decodeFromString(
            (MapSerializer(String.serializer(), String.serializer())),
            json
        ) as Map<String, String>?
    }
}
