package unnamed

/** Stand-in for kotlinx.serialization JSON's encoding exception (internal there): a message and a hint. */
class JsonFormatException(message: String, val hint: String) : IllegalArgumentException("$message\n$hint")
