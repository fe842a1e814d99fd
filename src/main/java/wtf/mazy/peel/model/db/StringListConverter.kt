package wtf.mazy.peel.model.db

import unnamed.JsonContext
import unnamed.ObjectPool
import unnamed.TypeRef
import unnamed.Types

class StringListConverter {
    /**
     * A null list stays null instead of being encoded, so null and an empty list remain distinct
     * once stored.
     */
    fun fromStringList(list: List<String>?): String? {
        return if (list != null) {
            val json = JsonContext.DEFAULT
            val pool: ObjectPool = json.objectPool
            json.encode(TypeRef(Types.STRING), list)
        } else {
            null
        }
    }

    fun toStringList(json: String?): List<String>? {
        if (json == null) return null
        val context = JsonContext.DEFAULT
        val pool: ObjectPool = context.objectPool
        // This cast is unchecked. The element type comes only from TypeRef(Types.STRING).
        return context.decode(TypeRef(Types.STRING), json) as List<String>?
    }
}
