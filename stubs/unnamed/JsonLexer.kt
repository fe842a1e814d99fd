package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/**
 * Stand-in for kotlinx-serialization-json's internal JSON lexer, which BufferHolder's JSON tree reader reads
 * from (the served library keeps its lexer internal). It reads a JSON text token by token. Tokens are the
 * byte codes that the reader compares: 0 a bare literal, 1 a quoted string, 4 a comma, 5 a colon, 6 and 7
 * an object's braces, 8 and 9 an array's brackets, 10 the end of the input.
 */
class JsonLexer(private val source: CharSequence) {
    /** Where the next token starts (after skipped whitespace, once a token was looked at). */
    @JvmField
    var currentPosition = 0

    fun peekNextToken(): Byte {
        while (currentPosition < source.length && source[currentPosition].isWhitespace()) currentPosition++
        return if (currentPosition < source.length) tokenOf(source[currentPosition]) else END
    }

    /** Consumes the next punctuation token and gives it; a string or literal token is given and left in place. */
    fun consumeNextToken(): Byte {
        val token = peekNextToken()
        if (token != LITERAL && token != STRING && token != END) currentPosition++
        return token
    }

    fun consumeNextToken(expected: Byte): Byte {
        val token = peekNextToken()
        if (token != expected) {
            fail(this, "Expected " + CommonUtils.tokenDescription(expected) + ", but had " + CommonUtils.tokenDescription(token), currentPosition, 0)
        }
        return consumeNextToken()
    }

    /** Whether a value (string, literal, object or array) comes next. */
    fun canConsumeValue(): Boolean {
        val token = peekNextToken()
        return token == STRING || token == LITERAL || token == BEGIN_OBJECT || token == BEGIN_ARRAY
    }

    /** Reads a quoted string and gives its content, escapes resolved. */
    fun consumeString(): String {
        if (peekNextToken() != STRING) fail(this, "Expected a quoted string", currentPosition, 0)
        val text = StringBuilder()
        var i = currentPosition + 1
        while (true) {
            if (i >= source.length) fail(this, "Unterminated string", currentPosition, 0)
            val c = source[i++]
            if (c == '"') break
            if (c != '\\') {
                text.append(c)
                continue
            }
            if (i >= source.length) fail(this, "Unterminated escape", i - 1, 0)
            when (val escaped = source[i++]) {
                'n' -> text.append('\n')
                't' -> text.append('\t')
                'r' -> text.append('\r')
                'b' -> text.append('\b')
                'f' -> text.append('\u000c')
                '"', '\\', '/' -> text.append(escaped)
                'u' -> {
                    val code = if (i + 4 <= source.length) source.substring(i, i + 4).toIntOrNull(16) else null
                    if (code == null) fail(this, "Invalid unicode escape", i - 2, 0)
                    text.append(code.toChar())
                    i += 4
                }
                else -> fail(this, "Invalid escape '\\$escaped'", i - 2, 0)
            }
        }
        currentPosition = i
        return text.toString()
    }

    /** Reads a bare literal (number, true, false, null) as its text; a quoted string as consumeString does. */
    fun consumeStringLenient(): String {
        if (peekNextToken() == STRING) return consumeString()
        val start = currentPosition
        var end = start
        while (end < source.length && tokenOf(source[end]) == LITERAL && !source[end].isWhitespace()) end++
        if (end == start) fail(this, "Expected a value, but had " + CommonUtils.tokenDescription(peekNextToken()), start, 0)
        currentPosition = end
        return source.substring(start, end)
    }

    companion object {
        const val LITERAL: Byte = 0
        const val STRING: Byte = 1
        const val COMMA: Byte = 4
        const val COLON: Byte = 5
        const val BEGIN_OBJECT: Byte = 6
        const val END_OBJECT: Byte = 7
        const val BEGIN_ARRAY: Byte = 8
        const val END_ARRAY: Byte = 9
        const val END: Byte = 10

        private fun tokenOf(c: Char): Byte = when (c) {
            '"' -> STRING
            ',' -> COMMA
            ':' -> COLON
            '{' -> BEGIN_OBJECT
            '}' -> END_OBJECT
            '[' -> BEGIN_ARRAY
            ']' -> END_ARRAY
            else -> LITERAL
        }

        /**
         * Fails the read at position. The copies call it in its compiled form with defaults, the mask of the
         * arguments left out: bit 2 means no position was given, so the lexer's current one counts.
         */
        @JvmStatic
        fun fail(lexer: JsonLexer, message: String, position: Int, defaults: Int): Nothing {
            val at = if (defaults and 2 != 0) lexer.currentPosition else position
            throw SerializationException("$message at offset $at of the JSON input: ${lexer.source}")
        }
    }
}

/** The JSON reader's error helpers that are not the lexer's own. */
object JsonErrors {
    /** A comma right before the closing bracket of an object or array (entity names which). */
    @JvmStatic
    fun invalidTrailingComma(lexer: JsonLexer, entity: String): Nothing =
        JsonLexer.fail(lexer, "Trailing comma before the end of the JSON $entity", lexer.currentPosition - 1, 0)
}

/** kotlinx-serialization-json's configuration of a Json instance. */
typealias JsonSettings = JsonConfiguration

/** The served JSON tree types: element, object, array, primitive. */
typealias JsonValue = JsonElement
typealias JsonObjectValue = JsonObject
typealias JsonArrayValue = JsonArray
typealias JsonPrimitiveValue = JsonPrimitive

/** The served JsonNull, under the name and static field that the JSON reader copy reads. */
class JsonNullValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: JsonNull = JsonNull
    }
}

/**
 * A JSON literal as the served library builds it: a quoted string, or a bare literal (number, boolean) kept
 * as its text. The library's own literal class is internal; the coercion descriptor is not used here.
 */
@OptIn(ExperimentalSerializationApi::class)
fun JsonLiteralValue(body: String, isString: Boolean, coerceToInlineType: SerialDescriptor?): JsonPrimitive =
    if (isString) JsonPrimitive(body) else JsonUnquotedLiteral(body)

/** Stand-in for kotlin's DeepRecursiveFunction internals that BufferHolder's deep JSON read runs: the marker of a result not there yet. */
object ResultSupport {
    val UNDEFINED_RESULT: Result<Any?> = Result.success(COROUTINE_SUSPENDED)
}

/**
 * Stand-in for kotlin's DeepRecursiveScope as BufferHolder's deep JSON read drives it: the step it runs, the
 * continuation that waits for the next value, and that value's result. When the outermost step completes,
 * it resumes this scope, which keeps the result and leaves no continuation waiting.
 */
class RecursionScope : Continuation<Any?> {
    lateinit var block: DeepReadStep
    var continuation: Continuation<Any?>? = null
    var result: Result<Any?> = ResultSupport.UNDEFINED_RESULT

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }
}

/**
 * Stand-in for the compiled step of the deep JSON read (kotlinx-serialization-json's deep-recursive element
 * reader): reads one element of owner's lexer. An object is read by owner.parseJsonObject, which hands each
 * of its values back to the scope's call loop; the step's result goes to continuation.
 */
class DeepReadStep(val owner: BufferHolder, private val continuation: Continuation<Any?>?) {
    var scope: RecursionScope? = null

    fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val reader = owner.data as JsonLexer
        return when (val token = reader.peekNextToken()) {
            JsonLexer.STRING -> owner.parseJsonPrimitive(true)
            JsonLexer.LITERAL -> owner.parseJsonPrimitive(false)
            JsonLexer.BEGIN_ARRAY -> owner.parseJsonArray()
            JsonLexer.BEGIN_OBJECT -> {
                val objectScope = scope!!
                val read: suspend () -> Any = { owner.parseJsonObject(objectScope) }
                read.startCoroutineUninterceptedOrReturn(continuation!!)
            }
            else -> JsonLexer.fail(reader, "Cannot read a JSON element at " + CommonUtils.tokenDescription(token), 0, 2)
        }
    }
}

/** Stand-in for kotlinx-serialization-json's internal pool of char buffers that string writers give back. */
class CharArrayPool {
    /** The chars of all pooled buffers together. */
    @JvmField
    var charsTotal = 0

    @JvmField
    val arrays = ArrayDeque<CharArray>()

    companion object {
        @JvmField
        val shared = CharArrayPool()
    }
}

/** How many chars the shared pool keeps at most. */
object PoolLimits {
    const val MAX_CHARS = 1024 * 1024
}
