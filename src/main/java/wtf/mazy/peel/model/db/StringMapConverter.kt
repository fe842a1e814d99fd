package wtf.mazy.peel.model.db

import unnamed.JsonContext
import unnamed.MapTypeRef
import unnamed.ObjectPool
import unnamed.Types

class StringMapConverter {

    /**
     * A null map stays null instead of being encoded, so a missing map and an empty map remain
     * distinct once stored.
     */
    fun fromStringMap(map: Map<String, String>?): String? {
        return if (map != null) {
            val json = JsonContext.DEFAULT
            val pool: ObjectPool = json.objectPool
            json.encode(
                MapTypeRef(Types.STRING),
                map
            )
        } else {
            null
        }
    }

    fun toStringMap(json: String?): Map<String, String>? {
        if (json == null) return null
        val context = JsonContext.DEFAULT
        val pool: ObjectPool = context.objectPool
        // This cast is unchecked. Value types come only from MapTypeRef(Types.STRING).
        return context.decode(
            (MapTypeRef(Types.STRING)),
            json
        ) as Map<String, String>?
    }
}
