package unnamed

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import wtf.mazy.peel.browser.BaseSessionHost
import wtf.mazy.peel.model.EffectiveSettings

/**
 * Miscellaneous shared utilities and constants.
 */
abstract class MiscUtils {
    companion object {
        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var reflectedMethodResolved: Boolean = false

        @JvmField
        var insertReorderBarrierMethod: Method? = null

        @JvmField
        var insertInorderBarrierMethod: Method? = null

        @JvmField
        var barrierMethodsResolved: Boolean = false

        @JvmField
        val lock: Any = Any()

        @JvmField
        val commitToConfigurationV2Api = ApiFlag(
            "commit_to_configuration_v2_api",
            -1,
            1L,
            true,
        )

        private val getServingVersionApi = ApiFlag(
            "get_serving_version_api",
            -1,
            1L,
            true,
        )

        private val getExperimentTokensApi = ApiFlag(
            "get_experiment_tokens_api",
            -1,
            1L,
            true,
        )

        @JvmField
        val registerFlagUpdateListenerApi = ApiFlag(
            "register_flag_update_listener_api",
            -1,
            2L,
            true,
        )

        private val triggerSyncAfterApi = ApiFlag(
            "sync_after_api",
            -1,
            1L,
            true,
        )

        private val triggerSyncAllowedApi = ApiFlag(
            "sync_after_for_application_api",
            -1,
            1L,
            true,
        )

        private val settAppPropBatchApi = ApiFlag(
            "set_app_wide_properties_api",
            -1,
            1L,
            true,
        )

        private val settRuntimePropBatchApi = ApiFlag(
            "set_runtime_properties_api",
            -1,
            1L,
            true,
        )

        @JvmField
        val getStorageInfoApi = ApiFlag(
            "get_storage_info_api",
            -1,
            1L,
            true,
        )

        private val getRegisteredPackagesApi = ApiFlag(
            "get_registered_packages_api",
            -1,
            1L,
            true,
        )


        /**
         * Holds every ApiFlag declared above, including the private ones, so that code iterating
         * it sees all of them.
         */
        @JvmField
        val allApis: Array<ApiFlag?> = arrayOf(
            commitToConfigurationV2Api,
            getServingVersionApi,
            getExperimentTokensApi,
            registerFlagUpdateListenerApi,
            triggerSyncAfterApi,
            triggerSyncAllowedApi,
            settAppPropBatchApi,
            settRuntimePropBatchApi,
            getStorageInfoApi,
            getRegisteredPackagesApi,
        )

        /**
         * Type 0 skips 6 bits and type 1 skips 7 bits per alphabet entry. Type 2 reads each entry
         * in variable length, and type 3 consumes nothing past the type field. When
         * readVariableLengthInt returns -1, the alphabet size becomes 0 and nothing more is read.
         */
        fun readPrefixCodes(bitReader: BitReader) {
            val prefixCodesType: Int = bitReader.readBits(2)
            if (prefixCodesType == 0) {
                bitReader.skipBits(6)
                return
            }
            val alphabetSize =
                readVariableLengthInt(bitReader, 5, 8, 16) + 1
            if (prefixCodesType == 1) {
                bitReader.skipBits(alphabetSize * 7)
                return
            }
            if (prefixCodesType == 2) {
                val prefixCodeBits: Boolean = bitReader.readBit()
                val integerType: Int = if (prefixCodeBits) 1 else 5
                val maxBits: Int = if (prefixCodeBits) 7 else 5
                val maxBitsB: Int = if (prefixCodeBits) 8 else 6
                var i = 0
                while (i < alphabetSize) {
                    val integerValue: Int
                    if (bitReader.readBit()) {
                        bitReader.skipBits(7)
                        integerValue = 0
                    } else {
                        if (bitReader.readBits(2) == 3 && bitReader.readBits(maxBits) * integerType != 0) {
                            bitReader.skipBit()
                        }
                        integerValue = bitReader.readBits(maxBitsB) * integerType
                        if (integerValue != 0 && integerValue != 180) {
                            bitReader.skipBit()
                        }
                        bitReader.skipBit()
                    }

                    // A set bit here makes the entry count for two alphabet positions.
                    if (integerValue != 0 && integerValue != 180 && bitReader.readBit()) {
                        i++
                    }
                    i++
                }
                return
            }
            return
        }

        /**
         * Map keys are checked after inline wrappers are removed. Only map-kind or string keys are
         * allowed; any other key kind throws instead of falling back to an object writer.
         */
        fun getSerialKind(jsonContext: JsonContext, descriptor: ElementDescriptor): WriterKind {
            when (descriptor.kind()) {
                is PolymorphicDescriptorKind -> return WriterKind.POLY_OBJ
                ListSerializers.listKind -> return WriterKind.LIST
                ListSerializers.mapKind -> {
                    val keyDescriptor =
                        unwrapInline(descriptor.elementDescriptor(0), jsonContext.module)
                    val keyKind = keyDescriptor.kind()
                    if (keyKind is MapKindMarker || keyKind == StringKindHolder.kind) {
                        return WriterKind.MAP
                    } else {
                        throw unsupportedMapKeyException(keyDescriptor)
                    }
                }

                else -> return WriterKind.OBJ
            }
        }

        fun transformPath(path: TransformedPath, matrix: Matrix): TransformedPath {
            val ops = path.ops
            val tx = MatrixUtils.packOffset(path.x, path.y)
            val tmpPoint = FloatArray(2)
            val pointTransform = MatchResultWrapper(26, tmpPoint, matrix)
            val result = CommonUtils.transformOffset(tx, pointTransform)
            val newOps = DescriptorKind.newListBuilder()
            for (op in ops) {
                val newOp = op.transform(pointTransform)
                newOps.add(newOp)
            }
            return TransformedPath(
                DescriptorKind.buildList(newOps),
                CommonUtils.offsetX(result),
                CommonUtils.offsetY(result),
            )
        }

        /**
         * Writes a 1 or 0 presence flag before the object. readNullableParcelable must read in the
         * same order, and it treats any nonzero flag as present.
         */
        fun writeParcelable(dest: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                dest.writeInt(1)
                parcelable.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }

        fun checkAllNotNull(values: Array<Any?>, size: Int) {
            for (index in 0..<size) {
                checkNotNullAtIndex(index, values[index])
            }
        }

        fun checkNotNullAtIndex(index: Int, value: Any?) {
            if (value != null) {
                return
            }
            NullChecks.fail(
                StringBuilders.appendAndBuild(
                    StringBuilder(9 + index.toString().length),
                    "at index ", index
                )
            )
        }


        fun nonFiniteValueException(number: Number, key: String?): JsonFormatException {
            return JsonFormatException(
                nonFiniteMessage(number, key),
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        fun unsupportedMapKeyException(descriptor: ElementDescriptor): JsonFormatException {
            val message = "Value of type '" + descriptor.serialName() + "' can't be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, but its kind is '" + descriptor.kind() + "'"
            descriptor.serialName()
            return JsonFormatException(
                message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        /**
         * Sizes the map so that expectedSize entries fit under a 0.75 load factor. For example, 12
         * gives 16 and 13 gives 18. Sizes below 3 give size + 1, negative sizes fail the check,
         * and sizes of 2^30 or more are capped at Int.MAX_VALUE.
         */
        fun mapCapacity(expectedSize: Int): Int {
            if (expectedSize < 3) {
                MiscHelpers.checkNonNegative(expectedSize, "expectedSize")
                return expectedSize + 1
            }
            return if (expectedSize < (1 shl 30))
                ceil(expectedSize.toDouble() / 0.75).toInt()
            else
                Int.MAX_VALUE
        }

        /**
         * Contextual descriptors are returned as they are, and the lookup result is not used.
         * Inline descriptors are unwrapped recursively through element 0 until a non-inline
         * descriptor remains.
         */
        fun unwrapInline(descriptor: ElementDescriptor, pool: ObjectPool): ElementDescriptor {
            if (descriptor.kind() == ContextKind.kind) {
                CommonUtils.lookupContextual(descriptor)
                return descriptor
            }
            if (descriptor.isInline()) {
                return unwrapInline(descriptor.elementDescriptor(0), pool)
            } else {
                return descriptor
            }
        }


        /**
         * Returns null when collection completes normally, and returns the upstream error when
         * only upstream failed. Otherwise it rethrows, so the downstream failure or the job's own
         * cancellation is never turned into a return value.
         */
        suspend fun executeSuspendingBlock(runner: Runner, context: Context2): Throwable? {
            val downstreamError = ValueHolder()
            try {
                runner.collect(Collector(context, downstreamError))
                return null
            } catch (error: Throwable) {
                val localValue: Throwable? = downstreamError.value as Throwable?

                // The caught error is the one the collector recorded, so it came from downstream
                // and must propagate unchanged.
                if (localValue != null && localValue.equals(error)) {
                    throw error
                }

                val job: kotlinx.coroutines.Job? = coroutineContext[kotlinx.coroutines.Job]
                val cancellation: CancellationException?

                if (job == null) {
                    cancellation = null
                } else {
                    if (job.isCancelled) {
                        cancellation = @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) job.getCancellationException()
                    } else {
                        cancellation = null
                    }
                }

                // The job is cancelled and the error is its own cancellation exception, so it
                // propagates as cancellation rather than being returned as an upstream failure.
                if (job != null && job.isCancelled &&
                    (cancellation != null && cancellation.equals(error))
                ) {
                    throw error
                }

                if (downstreamError.value == null) {
                    return error
                } else {
                    // When both sides failed, a cancellation from upstream must not hide the real
                    // downstream error. The downstream error is thrown with the cancellation
                    // suppressed; otherwise the upstream error wins and carries the downstream
                    // one.
                    if (error is CancellationException) {
                        ThrowableUtils.addSuppressed(downstreamError.value as Throwable, error)
                        throw downstreamError.value as Throwable
                    }
                    ThrowableUtils.addSuppressed(error, downstreamError.value as Throwable)
                    throw error
                }
            }
        }

        /**
         * Counts requests with content URI triggers in the given node and fails if that count plus
         * those already enqueued exceeds 8. The database is queried only when the count is
         * nonzero.
         */
        fun checkContentUriWorkerLimit(
            database: WorkDatabase,
            workSettings: WorkSettings, continuationNode: WorkContinuationNode
        ) {
            val pending =
                CollectionUtils.arrayListOfItems(arrayOf(continuationNode))

            var workersWithContentTriggersCount = 0
            while (!pending.isEmpty()) {
                val continuationNode2: WorkContinuationNode = ListUtils.removeLastItem(pending) as WorkContinuationNode
                val children: List<WorkSpecRef> = continuationNode2.requests
                workersWithContentTriggersCount +=
                    children.count { !it.spec.constraints.contentUriTriggers.isEmpty() }
            }
            if (workersWithContentTriggersCount == 0) {
                return
            }
            val workSpecDao = database.workSpecDao()

            val enqueuedWorkersWithContentTriggers = workSpecDao.countNonFinishedContentUriTriggerWorkers()

            if ((enqueuedWorkersWithContentTriggers + workersWithContentTriggersCount > 8)) {
                throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\n" + "contentUriTrigger workers limit: 8;\n" + "already enqueued count: " + enqueuedWorkersWithContentTriggers + ";\n" + "current enqueue operation count: " + workersWithContentTriggersCount + ".\n" + "To address this issue you can: \n" + "1. enqueue less workers or batch some of workers with content uri triggers together;\n" + "2. increase limit via " + "Configuration.Builder.setContentUriTriggerWorkersLimit;\n" + "Please beware that workers with content uri triggers immediately occupy slots in " + "JobScheduler so no updates to content uris are missed.")
            }
        }

        /**
         * Shared flows and already-cancellable flows are returned unchanged, so a flow is never
         * wrapped twice.
         */
        fun toSafeFlow(stateFlow: FlowSource<*>): FlowSource<*> {
            when (stateFlow) {
                is SharedFlowSource<*> -> return stateFlow
                is CancellableFlowSource<*> -> return stateFlow
                else -> return CancellableFlowSource(stateFlow)
            }
        }

        /**
         * API 29 and above uses the public barrier calls. API 28 is rejected. Below 28, reflection
         * is used, and the lookup runs once even when it fails, which leaves the methods null so
         * that later calls do nothing.
         */
        fun setReorderingBarrier(canvas: Canvas, shouldReorder: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                if (shouldReorder) {
                    canvas.enableZ()
                } else {
                    canvas.disableZ()
                }
            } else if (Build.VERSION.SDK_INT != 28) {
                if (!barrierMethodsResolved) {
                    try {
                        insertReorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                                .apply {
                                    setAccessible(true)
                                }
                        insertInorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                                .apply {
                                    setAccessible(true)
                                }
                    } catch (ignored: NoSuchMethodException) {
                        // Do nothing
                    }
                    barrierMethodsResolved = true
                }

                try {
                    if (shouldReorder) {
                        if (insertReorderBarrierMethod != null) {
                            insertReorderBarrierMethod!!.invoke(canvas)
                        }
                    }

                    if (shouldReorder != true) {
                        if (insertInorderBarrierMethod != null) {
                            insertInorderBarrierMethod!!.invoke(canvas)
                        }
                    }
                } catch (ignored: IllegalAccessException) {
                } catch (ignored: InvocationTargetException) {
                    // Only the failure raised inside the barrier method propagates; access
                    // failures are ignored.
                    Throwing.failRuntimeWrap(ignored.cause)
                }
            } else {
                Throwing.failIllegalStateMessage("This method doesn't work on Pie!")
            }
        }

        /**
         * Two maps are equal exactly when their entry sets are equal. Any non-map argument is
         * unequal.
         */
        fun mapEquals(`this`: Map<*, *>, other: Any?): Boolean {
            if (`this` === other) {
                return true
            }
            if (other !is Map<*, *>) {
                return false
            }
            val o: Map<*, *>? = other

            return `this`.entries == o!!.entries
        }

        fun buildJsonErrorMessage(
            position: Int,
            message: String,
            path: String?,
            hint: String?,
            input: String?
        ): String {
            val sb = StringBuilder()
            // A negative position omits the offset prefix. Blank paths and hints are dropped, but
            // input is appended whenever it is non-null.
            if (position >= 0) {
                sb.append("Unexpected JSON token at offset $position: ")
            }

            sb.append(message)

            if (path != null && !TextChecks.isBlank(path)) {
                sb.append(" at path: $path")
            }

            if (hint != null && !TextChecks.isBlank(hint)) {
                sb.append("\n" + hint)
            }

            if (input != null) {
                sb.append("\nJSON input: $input")
            }

            return sb.toString()
        }

        fun findColumnIndexOrThrow(cursor: Cursor2, name: String): Int {
            val index: Int = ColumnLookup.columnIndexOf(cursor, name)
            if (index >= 0) {
                return index
            }
            var columnCount = cursor.getColumnCount()

            var columnNames: MutableList<String> = ArrayList(columnCount)

            var i = 0
            while (i < columnCount) {
                columnNames.add(cursor.getColumnName(i))
                i++
            }

            val availableColumns: String? =
                Joining.joinToString(columnNames, null, null, null, null, 63)

            throw IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + availableColumns + "]")
        }

        @JvmStatic
        fun parseUriComponents(url: String): IntArray {
            val components: IntArray = IntArray(4)

            if (TextUtils.isEmpty(url)) {
                components.set(0, -1)
                return components
            }

            var urlLength: Int = url.length

            val fragmentIndex: Int = url.indexOf('#')
            if (fragmentIndex != -1) {
                urlLength = fragmentIndex
            }
            var queryIndex: Int = url.indexOf('?')
            if (queryIndex == -1 || queryIndex > urlLength) {
                queryIndex = urlLength
            }
            val firstSlash: Int = url.indexOf('/')
            // A colon after the first slash or after the '?' belongs to the path or query, so it
            // is not taken as a scheme.
            val schemeLimit: Int = if (firstSlash == -1 || firstSlash > queryIndex) queryIndex else firstSlash
            var scheme: Int = url.indexOf(':')
            if (scheme > schemeLimit) scheme = -1
            var pathStart: Int
            // Only "//" right after the scheme colon, or at the very start when there is no
            // scheme, marks an authority. The path then begins at the next slash.
            if (scheme + 2 < queryIndex && url[scheme + 1] == '/' && url[scheme + 2] == '/') {
                pathStart = url.indexOf('/', scheme + 3)
                if (pathStart == -1 || pathStart > queryIndex) pathStart = queryIndex
            } else {
                pathStart = scheme + 1
            }
            components.set(0, scheme)
            components.set(1, pathStart)
            components.set(2, queryIndex)
            components.set(3, urlLength)
            return components
        }

        /**
         * Hashes are kept sorted, so a binary search finds one slot with the hash. Equal hashes
         * form a contiguous run, which is scanned forward and then backward for the key.
         */
        fun indexOfValue(arrayMap: ArrayMap2, `object`: Any?, hash: Int): Int {
            val size: Int = arrayMap.size
            if (size == 0) {
                return -1
            }
            var index: Int = try {
                SharedHelpers.binarySearch(arrayMap.hashes, size, hash)
            } catch (error: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            if (index < 0 || `object` == arrayMap.array[index]) {
                return index
            }
            var end: Int = index + 1
            while (end < size && arrayMap.hashes[end] == hash) {
                if (`object` == arrayMap.array[end]) {
                    return end
                }
                end++
            }
            index--
            while (index >= 0 && arrayMap.hashes[index] == hash) {
                if (`object` == arrayMap.array[index]) {
                    return index
                }
                index--
            }
            // The complement of the slot just past the run of equal hashes is the insertion point.
            // A negative result always means "not found".
            return end.inv()
        }

        /**
         * The settings travel as a JSON string encoded with JsonContext.standard, so the receiving
         * activity must decode them with the same serializer. Null arguments are stored as null
         * extras.
         */
        fun createPopupIntent(
            context: BaseSessionHost,
            sessionKey: String,
            title: String,
            settings: EffectiveSettings,
            contextId: String?,
            privateBrowsing: Boolean,
            ownerSessionKey: String?,
            translateTarget: String?,
            domain: String
        ): Intent {
            val activityClass = ActivityRegistry.popupActivityClass

            return Intent(context, activityClass)
                .putExtra("popup_session_key", sessionKey)
                .putExtra("popup_title", title)
                .putExtra(
                    "popup_settings",
                    JsonContext.standard.encodeToString(
                        EffectiveSettings.serializer(),
                        settings
                    )
                )
                .putExtra("popup_context_id", contextId)
                .putExtra("popup_private_mode", privateBrowsing)
                .putExtra("popup_owner_uuid", ownerSessionKey)
                .putExtra("popup_translate_target", translateTarget)
                .putExtra("popup_policy_origin", domain)
        }

        /**
         * The throw after fail ends the method for its Nothing return type if fail returns.
         */
        fun throwTrailingCommaError(lexer: TokenReader, message: String): Nothing {
            lexer.fail(
                lexer.position - 1,
                "Trailing comma before the end of JSON $message",
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
            throw NullPointerException()
        }

        /**
         * Ids 7 and 8 are always supported. Ids 26 and 27 need API 31 or above, and id 30 needs
         * API 33 or above. Every other id returns false.
         */
        fun supportsLegacyFeature(
            featureId: Int,
        ): Boolean {
            when (featureId) {
                in (7..8) -> return true
                else -> {
                    return when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (featureId == 26 || featureId == 27) -> true
                        Build.VERSION.SDK_INT >= 33 && featureId == 30 -> true
                        else -> false
                    }
                }
            }
        }

        /**
         * Text under 200 characters is returned whole. With position -1, only the last 60
         * characters are kept. Otherwise a window of 30 characters on each side is kept, so
         * position 100 in a 300-character text yields "....." plus characters 70 to 130 plus
         * ".....".
         */
        fun abbreviateSequence(position: Int, text: CharSequence): CharSequence {
            if (text.length < 200) {
                return text
            }
            if (position == -1) {
                // keep only the tail
                val tailStart = text.length - 60
                if (tailStart > 0) {
                    return "....." + text.subSequence(tailStart, text.length).toString()
                }
                return text
            }
            // slice around the position
            val charWindowLength = 30
            val start = position - charWindowLength
            val end = position + charWindowLength

            val prefix = if (start <= 0) "" else "....."
            val postfix = if (end >= text.length) "" else "....."

            return StringBuilder(prefix)
                .append(text.subSequence(
                    if (start < 0) 0 else start, // start index
                    if (end > text.length) text.length else end // end index
                ).toString())
                .append(postfix)
                .toString()
        }

        fun nonFiniteMessage(number: Number, key: String?): String {
            val sb = StringBuilder("Unexpected special floating-point value ")
            sb.append(number)
            sb.append(if (key != null) " with key ${key}. " else ". ")
            sb.append("By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
            return sb.toString()
        }

        /**
         * Reads an escalating integer: largeSize bits, then mediumSize more bits if the first
         * field is all ones, then smallSize more bits if that one is all ones too. The fields are
         * summed. With (5, 8, 16), reading 31 and then 255 adds a 16-bit field, so the maximum is
         * 31 + 255 + 65535. Returns -1 when too few bits remain for the next field.
         */
        fun readVariableLengthInt(reader: BitReader, largeSize: Int, mediumSize: Int, smallSize: Int): Int {
            Checks.checkArgument(Math.max(Math.max(largeSize, mediumSize), smallSize) <= 31)
            val largeOffset = (1 shl largeSize) - 1
            val mediumOffset = (1 shl mediumSize) - 1

            // Adds the largest possible values of the three fields only for the check. The result
            // is discarded.
            DescriptorKind.checkedAdd(
                DescriptorKind.checkedAdd(largeOffset, mediumOffset),
                1 shl smallSize
            )
            if (reader.bitsLeft() < largeSize) {
                return -1
            } else {
                var digit: Int = reader.readBits(largeSize)
                if (digit == largeOffset) {
                    if (reader.bitsLeft() < mediumSize) {
                        return -1
                    }
                    val mediumDigit: Int = reader.readBits(mediumSize)
                    digit += mediumDigit
                    if (mediumDigit == mediumOffset) {
                        if (reader.bitsLeft() < smallSize) {
                            return -1
                        }
                        digit += reader.readBits(smallSize)
                    }
                    return digit
                } else {
                    return digit
                }
            }
        }

        fun readNullableParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<*>
        ): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Removes "." and ".." segments from the path between start and end.
        fun normalizePathSegments(url: StringBuilder, start: Int, end: Int): String {
            var start = start
            var end = end
            if (start >= end) {
                // Nothing to do.
                return url.toString()
            }

            if (url.get(start) == '/') {
                start++
            }

            var segmentStart = start
            var p = start
            var q = start
            while (p <= end) {
                // The segment is from segmentStart (inclusive) to p (exclusive).
                q = if (p == end) p else {
                    if (url.get(p) != '/') {
                        p++
                        continue
                    }
                    p + 1
                }

                if (p == segmentStart + 1 && url.get(segmentStart) == '.') {
                    // Remove single dot segments.
                    url.delete(segmentStart, q)

                    end -= q - segmentStart
                    p = segmentStart
                } else if (p == segmentStart + 2 && url.get(segmentStart) == '.' && url.get(
                        segmentStart + 1
                    ) == '.'
                ) {
                    // Remove double dot segments and the preceding segment.
                    val prevSegmentStart = url.lastIndexOf("/", segmentStart - 2) + 1
                    // A ".." segment cannot remove text before start, so it never climbs above the
                    // range's root.
                    val removeFrom = if (prevSegmentStart > start) prevSegmentStart else start
                    url.delete(removeFrom, q)

                    end -= q - removeFrom
                    p = prevSegmentStart
                } else {
                    p++
                }

                segmentStart = p
            }

            return url.toString()
        }

        fun resolveUrl(baseUrl: String?, resourceUrl: String?): String {
            var baseUrl = baseUrl
            var resourceUrl = resourceUrl
            val buffer: StringBuilder = StringBuilder()
            if (baseUrl == null) {
                baseUrl = ""
            }
            if (resourceUrl == null) {
                resourceUrl = ""
            }

            // Parse ths Url into scheme, authority, path, query and fragment.
            val rflags: IntArray = parseUriComponents(resourceUrl)

            if (rflags.get(0) != -1) {
                // Nothing to resolve; resource is an absolute Url
                buffer.append(resourceUrl)
                return normalizePathSegments(
                    buffer, rflags.get(1), rflags.get(2)
                )
            }
            val flags: IntArray = parseUriComponents(baseUrl)
            // An empty or fragment-only reference keeps the whole base up to its fragment.
            if (rflags.get(3) == 0) {
                // Nothing to resolve; resource is empty
                buffer.append(baseUrl, 0, flags.get(3))
                buffer.append(resourceUrl)

                return buffer.toString()
            }
            // The reference begins with '?', so the base path is kept and only its query and
            // fragment are replaced.
            if (rflags.get(2) == 0) {
                // Resource is a query string
                buffer.append(baseUrl, 0, flags.get(2))
                buffer.append(resourceUrl)
                return buffer.toString()
            }
            // Without a scheme, a nonzero path start only occurs for a leading "//". Only the base
            // scheme and its colon are kept.
            if (rflags.get(1) != 0) {
                // Resource is an absolute Url missing a scheme
                buffer.append(
                    baseUrl,
                    0,
                    flags.get(0) + 1
                )
                buffer.append(resourceUrl)
                return normalizePathSegments(
                    buffer, flags.get(0)
                        + 1 + rflags.get(1),
                    flags.get(0)
                        + 1 + rflags.get(2)
                )
            }
            if (resourceUrl.get(rflags.get(1)) == '/') {
                // Replace path from the root of the base Url,
                // preserving the scheme and authority
                buffer.append(
                    baseUrl, 0, flags.get(1)
                )
                buffer.append(resourceUrl)
                return normalizePathSegments(
                    buffer, flags.get(1),
                    flags.get(1) + rflags.get(2)
                )
            }
            // Resource is a relative path from the base Url
            if (flags.get(0) + 2 < flags.get(1) && flags.get(1) == flags.get(2)) {
                // The base Url lacks a path
                buffer.append(
                    baseUrl,
                    0,
                    flags.get(1)
                )
                buffer.append('/').append(resourceUrl)
                return normalizePathSegments(
                    buffer, flags.get(1), flags.get(1)
                        + 1 + rflags.get(2)
                )
            }
            // Given the content of the base Url and the relative string,
            // calculate the destination path.

            // Index of the last slash in the base Url's path
            val slash: Int = baseUrl.lastIndexOf('/', flags.get(2) - 1)
            var pathBegin: Int = if (slash == -1) flags.get(1) else slash + 1

            buffer.append(baseUrl, 0, pathBegin)
            buffer.append(resourceUrl)
            return normalizePathSegments(
                buffer, flags.get(1), pathBegin
                        + rflags.get(2)
            )
        }

        @JvmStatic
        fun resolveUri(baseUri: String?, referenceUri: String?): Uri {
            return Uri.parse(resolveUrl(baseUri, referenceUri))
        }

        /**
         * The Paint call returns the font's recommended line spacing, and only the difference is
         * added as extra spacing. For example, 24 px against a font spacing of 19 adds 5. If they
         * are equal, the TextView's spacing is left unchanged.
         */
        fun setLineSpacingPixels(tv: TextView, spacing: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(spacing)
            val ascent: Int = tv.getPaint().getFontMetricsInt(null)
            if (spacing != ascent) tv.setLineSpacing((spacing - ascent).toFloat(), 1f)
        }


        /**
         * Always skips 11 bits, then reads two flags in a fixed order. Each set flag adds its own
         * fixed-width skip.
         */
        fun readSpacingFlags(reader: BitReader) {
            reader.skipBits(3)

            reader.skipBits(8)

            val predictorAllDefault: Boolean = reader.readBit()
            val predictorAdaptive: Boolean = reader.readBit()


            if (predictorAllDefault) {
                reader.skipBits(5)
            }

            if (predictorAdaptive) {
                reader.skipBits(6)
            }
        }

    }

    abstract fun applyOffset(pathBuilder: PathBuilder, offset: Float, limit: Float)
}
