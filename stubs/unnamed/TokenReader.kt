package unnamed

/** Stand-in for kotlinx.serialization JSON's lexer (internal there): where it is, and a failure at a position. */
class TokenReader(@JvmField var position: Int) {
    fun fail(position: Int, message: String, hint: String): Nothing =
        throw JsonFormatException("Unexpected JSON token at offset $position: $message", hint)
}
