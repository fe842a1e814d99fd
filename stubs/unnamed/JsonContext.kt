package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Stand-in for kotlinx.serialization's Json instance as its internals see it: the module, and encoding through the served Json. */
class JsonContext(@JvmField val module: ObjectPool, private val json: Json) {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        /** The default configuration (served Json.Default). */
        @JvmField
        val standard = JsonContext(ObjectPool(), Json)
    }
}
