package wtf.mazy.peel.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** The icon cache's entries, key to cached file name: ValueProvider kind 15 is its lazy child serializer. */
object IconCache {
    @JvmStatic fun childSerializer(): KSerializer<*> = MapSerializer(String.serializer(), String.serializer())
}
