package unnamed

/** Stand-in for the R8 helper that appends a text and a number and builds the string. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, text: String, value: Int): String = builder.append(text).append(value).toString()
}
