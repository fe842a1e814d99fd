/*
 * Packs unrelated helpers into one object whose type, data and count fields change meaning with
 * the constructor used: growable char and long buffers, a JSON tree reader over a JsonLexer, a
 * variable-length integer reader, biometric prompt and alert dialog builders, display lookups, an
 * image-loader wrapper, XML-defined layout states and a brand list. Methods that use data cast it
 * to what their matching constructor stored, so calling one on a holder built another way throws
 * ClassCastException. The JSON readers share count as the object nesting depth, and from depth 200
 * parseJsonElement runs DeepReadStep steps in a loop.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.res.XmlResourceParser
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.Display
import android.view.View
import android.widget.ListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.mozilla.gecko.GeckoAppShell
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
// In this file PendingResult and ResultMapper are media3's bitmap future and the mapper its loads go through,
// not the web-push result and the app's ResultMapper interface of the same names.
import unnamed.BitmapFuture as PendingResult
import unnamed.BitmapMapper as ResultMapper

class BufferHolder : ViewCommand, DisplayInfoSource, ImageLoader, DisplayRemovalListener {

    /**
     * type records which constructor ran and picks the toString format; data and count are reused,
     * so their meaning depends entirely on that constructor.
     */
    var type = 0
    var data: Any? = null
    var count = 0


    constructor(count: Int, type: Int, data: Any?) {
        this.type = type
        this.data = data
        this.count = count
    }

    /**
     * settings is not stored; count starts at zero and serves parseJsonElement as the current
     * object nesting depth.
     */
    constructor(settings: JsonSettings, lexer: JsonLexer) {
        this.type = 7
        this.data = lexer
    }

    constructor() {
        this.type = 14
        // Eight scratch bytes fit the largest value readVarLong accepts: one lead byte plus at
        // most seven further bytes.
        this.data = ScratchBytes(8)
    }

    constructor(capacity: Int, type: Int) {
        this.type = type
        // Type 12 keeps capacity only as a number in count; every other type gets an empty
        // LongArray of that capacity, with count left at zero as the number of stored longs.
        when (type) {
            12 -> this.count = capacity
            else -> this.data = LongArray(capacity)
        }
    }

    constructor(type: Int, marker: Byte) {
        this.type = type
    }

    constructor(context: Context, a: Int) {
        this.type = 0
        // count keeps the requested theme id a, which buildAlertDialog later passes to DialogHost.
        this.data = DialogParams(ContextThemeWrapper(context, DialogHost.resolveDialogTheme(context, a)))
        this.count = a
    }

    constructor(context: Context, type: Int, marker: Byte) {
        when (type) {
            3 -> {
                this.type = type
                this.data = context
                this.count = -1
            }
            else -> {
                // The default theme is resolved by passing 0, and that result is resolved a second
                // time for the wrapper while count keeps the first result.
                val themeResId = DialogHost.resolveDialogTheme(context, 0)
                this.type = 0
                this.data = DialogParams(ContextThemeWrapper(context, DialogHost.resolveDialogTheme(context, themeResId)))
                this.count = themeResId
            }
        }
    }

    constructor(first: Boolean, second: Boolean, third: Boolean) {
        this.type = 10
        // count becomes 1 when any flag is true and 0 only when all three are false.
        this.count = if (!first && !second && !third) 0 else 1
    }

    constructor(notificationId: Int, notification: Notification) {
        this.type = 11
        this.count = notificationId
        this.data = notification
    }

    constructor(instance: RequestDispatcher, notificationId: Int) {
        this.type = 12
        this.count = notificationId
        this.data = instance
    }

    // data holds the compatible brands, count the major brand
    constructor(staticPrefMap: IntArray?, securityPrompt: Int) {
        this.type = 16
        this.count = securityPrompt
        // A null or empty array maps to the shared IntList.EMPTY; otherwise the array is copied,
        // so later writes by the caller do not reach the stored brands.
        this.data = if (staticPrefMap != null && staticPrefMap.isNotEmpty()) {
            val customizableBrandList = Arrays.copyOf(staticPrefMap, staticPrefMap.size)
            IntList(customizableBrandList, customizableBrandList.size)
        } else {
            IntList.EMPTY
        }
    }

    constructor(context: Context, parser: XmlResourceParser) {
        type = 15
        count = -1
        data = SparseArray<LayoutState>()
        val sparseArray = data as SparseArray<LayoutState>
        // count starts at -1 and keeps that value unless the StateSet attributes carry
        // defaultState.
        val styledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.StateSet)
        val indexCount = styledAttributes.indexCount
        for (i in 0..<indexCount) {
            val index = styledAttributes.getIndex(i)
            if (index == Styleables.StateSet_defaultState) {
                this.count = styledAttributes.getResourceId(index, this.count)
            }
        }
        styledAttributes.recycle()

        try {
            // The walk begins at the parser's current event, so the parser must be at or before
            // the StateSet start tag; it stops at the StateSet end tag or at the end of the
            // document.
            var currentState: LayoutState? = null
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "LayoutDescription" -> { }
                            "StateSet" -> { }
                            "State" -> {
                                currentState = LayoutState(context, parser)
                                // States are keyed by id, so a later State with the same id
                                // replaces the earlier one.
                                sparseArray.put(currentState.id, currentState)
                            }
                            "Variant" -> {
                                val variant = LayoutVariant(context, parser)
                                // A Variant that appears before any State has no owner and is
                                // dropped.
                                currentState?.variants?.add(variant)
                            }
                        }
                    }
                    // end tag
                    XmlPullParser.END_TAG -> if ("StateSet" == parser.name) return
                }
                eventType = parser.next()
            }

        } catch (e: XmlPullParserException) {
            // A parse failure is only logged, so the constructor completes with the states read up
            // to that point.
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e)
        } catch (e: IOException) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e)
        }
    }


    /**
     * Grows the char array when it holds no more than size + addedLength chars, to the larger of
     * that sum and twice size: size 10 plus 5 with 15 slots grows to 20, and size 10 plus 15 grows
     * to 25.
     */
    fun ensureCapacity(size: Int, addedLength: Int) {
        val newCapacity = addedLength + size
        val oldData = data as CharArray
        if (oldData.size <= newCapacity) {
            val doubled = size * 2
            val actualCapacity = if (newCapacity < doubled) doubled else newCapacity
            data = Arrays.copyOf(oldData, actualCapacity)
        }
    }

    /**
     * Appends at position count after making room; an empty string returns before any growth.
     */
    fun appendString(string: String) {
        val length = string.length
        if (length == 0) return
        ensureCapacity(count, length)
        val dest = data as CharArray
        val sourceData = count
        string.toCharArray(dest, sourceData, 0, string.length)
        count += length
    }

    /**
     * An unknown id falls back to display 0 through one recursive call; if display 0 is also
     * missing, Checks.fail is called and null returned.
     */
    override fun getDisplay2(displayId: Int): Display? {
        val displayManager = GeckoAppShell.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        val display = displayManager.getDisplay(displayId)
        if (display != null) return display
        if (displayId != 0) return getDisplay2(0)
        Checks.fail("No default display found")
        return null
    }

    /**
     * Doubles the array only when it is exactly full, so count 4 in 4 slots moves to 8 slots
     * before the new key goes at index 4.
     */
    fun appendLong(key: Long) {
        val data = data as LongArray
        var array = data
        if (count == data.size) {
            array = Arrays.copyOf(data, count * 2)
            this.data = array
        }
        val i = count
        count = i + 1
        array[i] = key
    }

    /**
     * getRealSize gives the full screen size, which becomes a rectangle anchored at 0,0; a null
     * display fails at the !! with NullPointerException.
     */
    override fun getDisplayBounds(displayId: Int): Rect {
        val display = getDisplay2(displayId)
        val point = Point()
        display!!.getRealSize(point)
        return Rect(0, 0, point.x, point.y)
    }


    /**
     * Grows once, to the larger of double the capacity and the needed size: count 3 in 4 slots
     * plus 6 keys needs 9, and max(8, 9) gives 9.
     */
    fun appendLongs(keys: LongArray) {
        val newSize = count + keys.size
        val currentArray = data as LongArray
        if (newSize > currentArray.size) {
            val newCapacity = maxOf(currentArray.size * 2, newSize)
            data = Arrays.copyOf(currentArray, newCapacity)
        }
        val sourceArray = data as LongArray
        System.arraycopy(keys, 0, sourceArray, count, keys.size)
        count = newSize
    }

    // Density DPI, looked up once and then cached
    override fun getDisplayRotation(displayId: Int): Int {
        // Zero in count means not yet looked up; displayId is ignored, so every display gets the
        // same value.
        var density = this.count
        if (density == 0) {
            density = GeckoAppShell.getApplicationContext().resources.displayMetrics.densityDpi
            this.count = density
        }
        return density
    }

    // moves the bottom sheet to the stored state
    override fun onSheetClick(view: View): Boolean {
        val behavior = data as BottomSheetBehavior<*>
        val state = count
        behavior.O(state)
        return true
    }

    override fun getDisplayFlags(displayId: Int): Int {
        // Returns the Display rotation constant and throws NullPointerException when getDisplay2
        // returns null.
        return getDisplay2(displayId)!!.rotation
    }


    // Display density, looked up once and then cached
    override fun getDisplayRefreshRate(displayId: Int): Float {
        // Null in data means not yet cached; displayId is ignored here too.
        var displayMetrics = data as Float?
        if (displayMetrics == null) {
            displayMetrics = GeckoAppShell.getApplicationContext().resources.displayMetrics.density
            data = displayMetrics
        }
        return displayMetrics
    }

    override fun onDisplayRemoved(displayId: Int) {}

    /**
     * Checks against count rather than the array length, because slots past count are spare
     * capacity left by doubling.
     */
    fun getLong(i: Int): Long {
        val array = data as LongArray
        if (i < 0 || i >= count) {
            throw IndexOutOfBoundsException(
                "Invalid index " + i + ", size is " + count
            )
        }
        return array[i]
    }

    /**
     * Each load asks the ImageLoader held in data and passes its future through ResultMapper(this,
     * 2); loadRequest returns null when the inner loader does.
     */
    override fun loadUri(uri: Uri): PendingResult {
        val source = (data as ImageLoader).loadUri(uri)
        return FutureTransforms.transform(source, ResultMapper(this, 2), InlineExecutor.INSTANCE)
    }

    override fun loadRequest(request: MediaDescription): PendingResult? {
        val source = (data as ImageLoader).loadRequest(request)
        if (source == null) {
            return null
        }
        return FutureTransforms.transform(source, ResultMapper(this, 2), InlineExecutor.INSTANCE)
    }

    override fun loadBytes(input: ByteArray): PendingResult {
        val source = (data as ImageLoader).loadBytes(input)
        return FutureTransforms.transform(source, ResultMapper(this, 2), InlineExecutor.INSTANCE)
    }

    /**
     * count is the selected index; any value outside the list, including -1, gives null.
     */
    fun getCurrentName(): String? {
        val entries = (data as NamedEntryList).entries
        val index = count
        return if (index in 0..<entries.size)
            (entries[index] as NamedEntry).name
        else
            null
    }

    fun dispatchRequest(source: RequestSource, first: Int, second: Int) {
        (data as RequestDispatcher).dispatch(RequestWrapper(source), first, second)
    }

    /**
     * Peeks one token and branches on it. 1 and 0 read a primitive through parseJsonPrimitive with
     * true and false, 6 reads an object, 8 reads an array through parseJsonArray, and anything
     * else fails. Only objects raise count, so the depth limit counts nested objects, not arrays.
     */
    fun parseJsonElement(): JsonValue {
        val reader = data as JsonLexer
        val ev = reader.peekNextToken()
        if (ev == 1.toByte()) return parseJsonPrimitive(true)
        if (ev == 0.toByte()) return parseJsonPrimitive(false)
        if (ev == 6.toByte()) {
            lateinit var element: JsonValue
            // With count rising from 0, the 200th nested object switches to the step loop below;
            // count is raised before either path and lowered after it, keeping the depth balanced.
            if (++count != 200) {
                var token = reader.consumeNextToken(6.toByte())
                if (reader.peekNextToken() == 4.toByte()) {
                    // A comma right after the opening token fails before any member is read.
                    JsonLexer.fail(reader, "Unexpected leading comma", 0, 6)
                }
                val map = LinkedHashMap<String, JsonValue>()
                while (reader.canConsumeValue()) {
                    val key = reader.consumeString()
                    reader.consumeNextToken(5.toByte())
                    map[key] = parseJsonElement()
                    token = reader.consumeNextToken()
                    if (token == 4.toByte()) {
                        continue
                    }
                    if (token != 7.toByte()) {
                        JsonLexer.fail(reader, "Expected end of the object or comma", 0, 6)
                    }
                    break
                }
                // token still holds the opening 6 only when no member was read, as in {}, so the
                // closing token is consumed here. A trailing comma, as in {"a":1,}, leaves token
                // at 4 and is reported.
                if (token == 6.toByte()) {
                    reader.consumeNextToken(7.toByte())
                } else if (token == 4.toByte()) {
                    JsonErrors.invalidTrailingComma(reader, "object")
                }
                element = JsonObjectValue(map)
            } else {
                // Nesting depth 200 reached: the rest is read through the recursion scope's call loop
                val step = DeepReadStep(this, null)
                val scope = RecursionScope()
                scope.block = step
                scope.continuation = scope
                val undefined = ResultSupport.UNDEFINED_RESULT
                scope.result = undefined
                // Each pass finishes, runs the next step, or delivers a stored result. A null
                // continuation means the outermost step has completed and result holds its Result,
                // which is unwrapped and may rethrow.
                while (true) {
                    val result = scope.result
                    val continuation = scope.continuation
                    if (continuation == null) {
                        @Suppress("UNCHECKED_CAST")
                        element = (result as Result<JsonValue>).getOrThrow()
                        break
                    }
                    // UNDEFINED means no value is waiting, so a fresh DeepReadStep runs with the
                    // current continuation. A returned value resumes that continuation directly
                    // and a thrown exception resumes it as a failure. COROUTINE_SUSPENDED leaves
                    // whatever continuation the step stored on scope for the next pass.
                    if (undefined == result) {
                        val outcome: Any?
                        try {
                            val block = scope.block
                            val next = DeepReadStep(block.owner, continuation)
                            next.scope = scope
                            outcome = next.invokeSuspend(Result.success(Unit))
                        } catch (e: Throwable) {
                            continuation.resumeWith(Result.failure(e))
                            continue
                        }
                        if (outcome !== COROUTINE_SUSPENDED) {
                            continuation.resumeWith(Result.success(outcome))
                        }
                        continue
                    }
                    // A stored result is cleared before resuming, so the next pass does not
                    // deliver it twice.
                    scope.result = undefined
                    continuation.resumeWith(result)
                }
            }
            count--
            return element
        }
        if (ev != 8.toByte()) {
            JsonLexer.fail(reader, "Cannot read Json element because of unexpected " + CommonUtils.tokenDescription(ev), 0, 6)
        }
        return parseJsonArray()
    }

    /**
     * The opening token is consumed without checking its kind. The loop does not break on the
     * closing token; it ends when canConsumeValue turns false. Afterwards ev still at 8 means the
     * array was empty, so the closing 9 is consumed, while a final 4 is reported as a trailing
     * comma.
     */
    fun parseJsonArray(): JsonArrayValue {
        val reader = data as JsonLexer
        var ev = reader.consumeNextToken()
        if (reader.peekNextToken() == 4.toByte()) {
            JsonLexer.fail(reader, "Unexpected leading comma", 0, 6)
        }
        val result = ArrayList<JsonValue>()
        while (reader.canConsumeValue()) {
            result.add(parseJsonElement())
            ev = reader.consumeNextToken()
            if (ev != 4.toByte()) {
                val position = reader.currentPosition
                if (ev != 9.toByte()) {
                    JsonLexer.fail(reader, "Expected end of the array or comma", position, 4)
                }
            }
        }
        if (ev == 8.toByte()) {
            reader.consumeNextToken(9.toByte())
        } else if (ev == 4.toByte()) {
            JsonErrors.invalidTrailingComma(reader, "array")
        }
        return JsonArrayValue(result)
    }

    /**
     * Under the pool's lock, the array is added and counted only while the pool total stays below
     * PoolLimits.MAX_CHARS; otherwise it is not kept.
     */
    fun recycleBuffer() {
        val pool = CharArrayPool.shared
        val buffer = data as CharArray
        synchronized(pool) {
            val total = pool.charsTotal
            if (buffer.size + total < PoolLimits.MAX_CHARS) {
                pool.charsTotal = total + buffer.size
                pool.arrays.addLast(buffer)
            }
        }
    }

    /**
     * The zero bits above the first set bit of the lead byte give the number of extra bytes. That
     * marker bit is cleared and the extra bytes are appended big-endian, so 0x81 yields 1 and 0x40
     * then 0x05 yields 5. A zero lead byte returns Long.MIN_VALUE without advancing count;
     * otherwise count grows by the bytes consumed.
     */
    fun readVarLong(option: ByteInput): Long {
        val container = data as ScratchBytes
        option.readFully(container.bytes, 0, 1, false)
        val firstByte = container.bytes[0].toInt() and 0xFF
        if (firstByte == 0x00) return Long.MIN_VALUE
        var mask = 0x80
        var extra = 0
        while (firstByte and mask == 0) {
            mask = mask shr 1
            extra++
        }
        var value = (firstByte and mask.inv()).toLong()

        // Read remaining bytes
        option.readFully(container.bytes, 1, extra, false)
        for (j in 0..<extra) {
            value = (value shl 8) + (container.bytes[j + 1].toInt() and 0xFF).toLong()
        }
        count += 1 + extra
        return value
    }

    /**
     * data is the title and count the authenticator bits. An unsupported combination throws
     * IllegalArgumentException, naming the listed values and printing others as the number. With
     * the checks that follow, a PromptConfig comes back only for a non-empty title when count also
     * allows device credential; otherwise Errors.invalidArgument is called and null returned.
     */
    fun buildPromptInfo(): PromptConfig? {
        if (!TextUtils.isEmpty(data as String?)) {
            if (!AuthenticatorChecks.isSupportedCombination(count)) {
                val authenticators = count
                throw IllegalArgumentException(
                    "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " +
                        when (authenticators) {
                            15 -> "BIOMETRIC_STRONG"
                            255 -> "BIOMETRIC_WEAK"
                            32768 -> "DEVICE_CREDENTIAL"
                            32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                            33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                            else -> authenticators.toString()
                        }
                )
            }
            val deviceCredentialAllowed = if (count != 0) AuthenticatorChecks.isDeviceCredentialAllowed(count) else false
            if (TextUtils.isEmpty(null) && !deviceCredentialAllowed) {
                Errors.invalidArgument("Negative text must be set and non-empty.")
                return null
            }
            if (!TextUtils.isEmpty(null) && deviceCredentialAllowed) {
                Errors.invalidArgument("Negative text must not be set if device credential authentication is allowed.")
                return null
            }
            return PromptConfig(data as String, count)
        }
        Errors.invalidArgument("Title must be set and non-empty.")
        return null
    }

    fun createAndShowDialog(): DialogHost {
        val dialog = buildAlertDialog()
        dialog.show()
        return dialog
    }

    /**
     * data supplies the collected parameters and count the theme passed to DialogHost; each
     * parameter is copied into the dialog's controller only when it is set, and unset parts are
     * left untouched.
     */
    fun buildAlertDialog(): DialogHost {
        val params = data as DialogParams
        val dialog = DialogHost(params.context, count)

        val customView = params.customTitleView
        val alert = dialog.controller
        // A custom title view takes precedence, and then the title and icon are not applied at
        // all.
        if (customView != null) {
            alert.customTitleView = customView
        } else {
            val title = params.title
            if (title != null) {
                alert.title = title
                alert.titleView?.text = title
            }
            val icon = params.icon
            if (icon != null) {
                alert.icon = icon
                alert.iconView?.apply {
                    visibility = 0
                    setImageDrawable(icon)
                }
            }
        }

        val message = params.message
        if (message != null) {
            alert.message = message
            alert.messageView?.text = message
        }

        val positiveButtonText = params.positiveButtonText
        if (positiveButtonText != null) {
            // -1, -2 and -3 are DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL.
            alert.setButton(-1, positiveButtonText, params.positiveButtonListener)
        }

        val negativeButtonText = params.negativeButtonText
        if (negativeButtonText != null) {
            alert.setButton(-2, negativeButtonText, params.negativeButtonListener)
        }

        val neutralButtonText = params.neutralButtonText
        if (neutralButtonText != null) {
            alert.setButton(-3, neutralButtonText, params.neutralButtonListener)
        }

        if (params.items != null || params.adapter != null) {
            val listView = params.inflater.inflate(alert.listLayout, null) as RecycleListView

            // Multi-choice always builds a CheckedItemsAdapter from items, ignoring
            // params.adapter. Otherwise a supplied adapter wins over items, which are wrapped with
            // the single-choice or plain item layout.
            val adapter: ListAdapter = when {
                params.isMultiChoice -> {
                    val items = params.items
                    val itemLayout = alert.multiChoiceItemLayout
                    CheckedItemsAdapter(params, params.context, itemLayout, items, listView)
                }
                else -> {
                    val itemLayout = if (params.isSingleChoice) alert.singleChoiceItemLayout else alert.listItemLayout
                    params.adapter ?: SimpleItemAdapter(
                        params.context, itemLayout,
                        android.R.id.text1, params.items
                    )
                }
            }

            alert.adapter = adapter
            alert.checkedItem = params.checkedItem

            // A plain click listener takes precedence; the checkbox listener is wired only when
            // onClickListener is null.
            params.onClickListener?.let {
                listView.onItemClickListener = ItemClickHandler(params, alert)
            } ?: params.onCheckboxClickListener?.let {
                listView.onItemClickListener = MultiChoiceClickHandler(params, listView, alert)
            }

            when {
                // 1 and 2 are ListView CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE; with neither
                // flag the mode is left as inflated.
                params.isSingleChoice -> listView.choiceMode = 1
                params.isMultiChoice -> listView.choiceMode = 2
            }

            alert.listView = listView
        }

        val view = params.view
        if (view != null) {
            alert.view = view
            alert.viewSpacingSpecified = false
        }

        dialog.setCancelable(params.cancelable)
        // Touching outside cancels only when the dialog is cancelable; otherwise
        // setCanceledOnTouchOutside is not called.
        if (params.cancelable) dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(params.onCancelListener)
        dialog.setOnDismissListener(params.onDismissListener)

        params.onKeyListener?.let { dialog.setOnKeyListener(it) }
        return dialog
    }

    /**
     * Suspending counterpart of the object branch in parseJsonElement, with the same
     * leading-comma, separator and trailing-comma checks. Member values arrive through the
     * continuation stored on scope instead of a direct recursive call.
     */
    suspend fun parseJsonObject(scope: RecursionScope): Any {
        val reader = data as JsonLexer
        var token = reader.consumeNextToken(6.toByte())
        if (reader.peekNextToken() == 4.toByte()) {
            JsonLexer.fail(reader, "Unexpected leading comma", 0, 6)
        }
        val map = LinkedHashMap<String, JsonValue>()
        while (reader.canConsumeValue()) {
            val key = reader.consumeString()
            reader.consumeNextToken(5.toByte())
            // Hands control back to the scope's call loop, which resumes here with the parsed value
            val element = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                scope.continuation = continuation
                COROUTINE_SUSPENDED
            }
            map[key] = element as JsonValue
            token = reader.consumeNextToken()
            if (token != 4.toByte()) {
                if (token != 7.toByte()) {
                    JsonLexer.fail(reader, "Expected end of the object or comma", 0, 6)
                }
                break
            }
        }
        if (token == 6.toByte()) {
            reader.consumeNextToken(7.toByte())
        } else if (token == 4.toByte()) {
            JsonErrors.invalidTrailingComma(reader, "object")
        }
        return JsonObjectValue(map)
    }

    /**
     * Type 6 renders only the first count chars of the buffer, not its spare capacity. Type 16
     * prints the major brand and the compatible list through MediaUtils.brandToString.
     */
    override fun toString(): String = when (type) {
        6 -> String(data as CharArray, 0, count)
        16 -> {
            val brands = data as IntList
            val size = brands.size
            val compatible = ArrayList<String>(size)
            for (i in 0..<size) {
                compatible.add(MediaUtils.brandToString(brands.get(i)))
            }
            "UnsupportedBrands{major=" + MediaUtils.brandToString(count) +
                    ", compatible=" + compatible + "}"
        }
        else -> super.toString()
    }

    /**
     * true reads through consumeString and always yields a literal. false reads leniently and
     * turns only the bare token null into JsonNullValue, so on the true path the text null stays a
     * literal.
     */
    fun parseJsonPrimitive(consumeBoolean: Boolean): JsonPrimitiveValue {
        val reader = data as JsonLexer
        val token = if (!consumeBoolean) reader.consumeStringLenient() else reader.consumeString()
        if (!consumeBoolean && token == "null")
            return JsonNullValue.INSTANCE
        return JsonLiteralValue(token, consumeBoolean, null)
    }

    /**
     * stateId -1 uses the first stored state, any other id looks its state up, and an id with no
     * state gives -1. The first variant matching (-1, -1) supplies the id. When none matches, a
     * looked-up state falls back to its own constraintId, but the first-state path returns -1.
     */
    fun getConstraintId(stateId: Int): Int {
        val states = data as SparseArray<*>
        var index = 0
        if (-1 == stateId) {
            val state = if (stateId == -1) {
                states.valueAt(0) as LayoutState?
            } else {
                states.get(-1) as LayoutState?
            }
            if (state != null) {
                val variants = state.variants
                while (true) {
                    if (index >= variants.size) {
                        index = -1
                        break
                    }
                    if ((variants[index] as LayoutVariant).matches(-1.0f, -1.0f)) {
                        break
                    }
                    index++
                }
                if (-1 == index) {
                    return -1
                }
                if (index == -1) {
                    return state.constraintId
                }
                return (variants[index] as LayoutVariant).constraintId
            }
        } else {
            val state = states.get(stateId) as LayoutState?
            if (state != null) {
                val variants = state.variants
                while (true) {
                    if (index >= variants.size) {
                        index = -1
                        break
                    }
                    if ((variants[index] as LayoutVariant).matches(-1.0f, -1.0f)) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    return state.constraintId
                }
                return (variants[index] as LayoutVariant).constraintId
            }
        }
        return -1
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            if (path.equals(":memory:", ignoreCase = true)) {
                return
            }
            var end = path.length - 1
            var startFound = false
            var start = 0
            while (start <= end) {
                val isBlankChar = path[if (!startFound) start else end] <= ' '
                if (!startFound) {
                    if (!isBlankChar) {
                        startFound = true
                    } else {
                        start++
                    }
                } else if (!isBlankChar) {
                    break
                } else {
                    end--
                }
            }
            val trimmed: CharSequence = path.subSequence(start, end + 1).toString()
            if (trimmed.length == 0) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $path")
            try {
                SQLiteDatabase.deleteDatabase(File(path))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }
}
