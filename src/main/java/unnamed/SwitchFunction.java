/*
 * A Function1 whose kind, fixed at construction, selects which of thirty behaviours invoke applies
 * to its single argument: character tests, JSON descriptor and entry helpers, calls into activity
 * and DAO helpers, and direct SQLite reads and writes that fill androidx.work types. Each case
 * casts the argument to the type it expects, so a mismatched or null argument throws
 * ClassCastException or NullPointerException. Kinds 0 to 28 are explicit; any other value,
 * negative included, runs the workspec query in the default branch. Every throwable leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.mozilla.geckoview.GeckoSession;
import org.unifiedpush.android.connector.internal.LinkActivity;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.activities.SettingsHubActivity;
import wtf.mazy.peel.model.StableIdRegistry;
import wtf.mazy.peel.model.db.ProxyDao_Impl;
import wtf.mazy.peel.model.db.PushSubscriptionDao_Impl;
import wtf.mazy.peel.model.db.WebAppDao_Impl;
import wtf.mazy.peel.model.db.WebAppGroupDao_Impl;

/// Runs one of several small functions, chosen by {@code kind}.
public final class SwitchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Final, so one instance always runs the same branch.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            // Boolean and char results are autoboxed because Function1 returns Object.
            return switch (kind) {
                // Kinds 0 and 1 both test for a hyphen; casting the Object to char unboxes a
                // Character, so null or another type throws.
                case 0 -> ((char) arg) == '-';
                case 1 -> ((char) arg) == '-';
                // Accepts both cases of the letter: 'T' and 't' give true, 'x' gives false.
                case 2 -> ((char) arg) == 'T' || ((char) arg) == 't';
                // Kinds 3 and 4 both test for a colon.
                case 3 -> ((char) arg) == ':';
                case 4 -> ((char) arg) == ':';
                // ':' is the character right after '9', so the range is the ten ASCII digits: '5'
                // gives true, ':' gives false.
                case 5 -> '0' <= ((char) arg) && ((char) arg) < ':';
                case 6 -> {
                    // Registers five named elements on the builder in this order, each backed by a
                    // ProviderWrapper around a ValueProvider of kinds 19 through 23, then returns
                    // Unit.
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                    ElementListBuilder.addElement(builder, "JsonPrimitive", new ProviderWrapper(new ValueProvider(19)));
                    ElementListBuilder.addElement(builder, "JsonNull", new ProviderWrapper(new ValueProvider(20)));
                    ElementListBuilder.addElement(builder, "JsonLiteral", new ProviderWrapper(new ValueProvider(21)));
                    ElementListBuilder.addElement(builder, "JsonObject", new ProviderWrapper(new ValueProvider(22)));
                    ElementListBuilder.addElement(builder, "JsonArray", new ProviderWrapper(new ValueProvider(23)));
                    yield kotlin.Unit.INSTANCE;
                }
                case 7 -> {
                    // Renders one map entry as the quoted key, a colon, then the element's
                    // toString, so key a with value 1 gives "a":1.
                    Map.Entry it = (Map.Entry) arg;
                    String key = (String) it.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) it.getValue();
                    final StringBuilder sb = new StringBuilder();
                    kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                    yield sb.append(':').append(value).toString();
                }
                case 8 -> LinkActivity.a((Boolean) arg);
                // Kinds 9 to 11 pass the cast argument to a static activity helper and return
                // whatever it returns.
                case 9 -> MainActivity.onSelectionChanged((Set) arg);
                case 10 -> MainActivity.setUpToolbar((MaterialToolbar) arg);
                case 11 -> NotificationListActivity.configureDialog((com.google.android.material.dialog.MaterialAlertDialogBuilder) arg);
                case 12 -> {
                    ((Boolean) arg).booleanValue();
                    // The Boolean is only unboxed, so null throws, and its value does not change
                    // the result: width 0, height -1 (MATCH_PARENT) and weight 1 give the view a
                    // share of the free width in a horizontal LinearLayout.
                    yield new LinearLayout.LayoutParams(0, -1, 1.0f);
                }
                // Kinds 13, 14, 16, 26 and 27 hand the connection to query helpers on the DAO
                // implementation classes and return their results.
                case 13 -> ProxyDao_Impl.queryProxies((androidx.sqlite.SQLiteConnection) arg);
                case 14 -> ProxyDao_Impl.queryProxyList((androidx.sqlite.SQLiteConnection) arg);
                case 15 -> {
                    ((GeckoSession.PermissionDelegate.ContentPermission) arg).getClass();
                    // getClass() serves only as a null check that throws on null; any non-null
                    // permission yields true.
                    yield true;
                }
                case 16 -> PushSubscriptionDao_Impl.queryAll((androidx.sqlite.SQLiteConnection) arg);
                // True only for a null argument.
                case 17 -> arg == null;
                case 18 -> ((ItemRecord) arg).value;
                case 19 -> {
                    String it = (String) arg;
                    // An empty entry yields the hint string resource id rather than an error.
                    if (it.length() == 0) {
                        yield wtf.mazy.peel.R.string.setting_domain_entry_hint;
                    }
                    // A null from unwrapSlashes, or a non-null HostMatcher for the text, yields
                    // null; only a non-null unwrap that getOrCreate maps to null yields the
                    // invalid-entry resource id.
                    String hostAndMaybePort = HostMatcher.unwrapSlashes(it);
                    yield hostAndMaybePort == null || HostMatcher.getOrCreate(hostAndMaybePort) != null ?
                            null : wtf.mazy.peel.R.string.setting_domain_entry_invalid;
                }
                case 20 -> SettingsHubActivity.handleItem((SettingsItem) arg);
                // View.VISIBLE is 0, so true means visible, while INVISIBLE and GONE both give
                // false.
                case 21 -> ((View) arg).getVisibility() == 0;
                case 22 -> StableIdRegistry.idFor((String) arg);
                case 23 -> {
                    androidx.sqlite.SQLiteConnection _db = (androidx.sqlite.SQLiteConnection) arg;
                    String sql = "SELECT DISTINCT work_spec_id FROM SystemIdInfo";
                    // try-with-resources closes the statement before the list is yielded; an empty
                    // table gives an empty list, and DISTINCT drops repeated ids.
                    try (final androidx.sqlite.SQLiteStatement _stmt = _db.prepare(sql)) {
                        var result = new ArrayList<String>();
                        while (_stmt.step()) {
                            result.add((String) _stmt.getText(0));
                        }
                        yield result;
                    }
                }
                // Advances the statement by one step and returns the boxed step result.
                case 24 -> ((androidx.sqlite.SQLiteStatement) arg).step();
                case 25 -> {
                    androidx.sqlite.SQLiteStatement cursor = (androidx.sqlite.SQLiteStatement) arg;
                    java.util.Set ids = kotlin.collections.SetsKt.createSetBuilder();
                    while (cursor.step()) {
                        // Column 0 is read as a long and narrowed with an int cast, so values
                        // beyond int range wrap; repeated ids collapse into one set entry.
                        ids.add((int) cursor.getLong(0));
                    }
                    yield kotlin.collections.SetsKt.build(ids);
                }
                case 26 -> WebAppDao_Impl.queryWebApps((androidx.sqlite.SQLiteConnection) arg);
                case 27 -> WebAppGroupDao_Impl.queryGroups((androidx.sqlite.SQLiteConnection) arg);
                case 28 -> {
                    androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) arg;
                    String sql = "DELETE FROM WorkProgress";
                    try (final androidx.sqlite.SQLiteStatement _stmt = db.prepare(sql)) {
                        // One step runs the DELETE, removing every WorkProgress row; the branch
                        // then yields Unit.
                        _stmt.step();
                    }
                    yield kotlin.Unit.INSTANCE;
                }
                default -> {
                    // Loads every workspec row whose state column is 0 and whose
                    // schedule_requested_at is not -1 into a list of Argument objects.
                    androidx.sqlite.SQLiteConnection directory = (androidx.sqlite.SQLiteConnection) arg;
                    String sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1";
                    try (androidx.sqlite.SQLiteStatement cursor = directory.prepare(sql)) {
                        // Column positions are looked up once by name before the loop, so each row
                        // is read by index.
                        int idIndex = StatementUtil.findColumnIndexOrThrow(cursor, "id");
                        // Each index variable belongs to the column in its string, not to its
                        // name: enqueueTimeIndex holds state, input holds worker_class_name, and
                        // iCol holds trigger_max_content_delay.
                        int enqueueTimeIndex = StatementUtil.findColumnIndexOrThrow(cursor, "state");
                        int input = StatementUtil.findColumnIndexOrThrow(cursor, "worker_class_name");
                        int intervalDurationIndex = StatementUtil.findColumnIndexOrThrow(cursor, "input_merger_class_name");
                        int requiresDeviceIdleIndex = StatementUtil.findColumnIndexOrThrow(cursor, "input");
                        int intervalDurationIndex1 = StatementUtil.findColumnIndexOrThrow(cursor, "output");

                        int intervalDurationIndex2 = StatementUtil.findColumnIndexOrThrow(cursor, "initial_delay");
                        int backoffPolicy = StatementUtil.findColumnIndexOrThrow(cursor, "interval_duration");
                        int override = StatementUtil.findColumnIndexOrThrow(cursor, "flex_duration");
                        int periodicIntervalDurationIndex = StatementUtil.findColumnIndexOrThrow(cursor, "run_attempt_count");


                        int backoffDelayDuration = StatementUtil.findColumnIndexOrThrow(cursor, "backoff_policy");
                        int i = StatementUtil.findColumnIndexOrThrow(cursor, "backoff_delay_duration");
                        int offsetInMilliseconds = StatementUtil.findColumnIndexOrThrow(cursor, "last_enqueue_time");

                        // Rows are appended in cursor order; with no matching rows the yielded
                        // list is empty.
                        var list = new ArrayList<Argument>();

                        int minimumRetentionIndex = StatementUtil.findColumnIndexOrThrow(cursor, "minimum_retention_duration");
                        int jsonObjectOrNull = StatementUtil.findColumnIndexOrThrow(cursor, "schedule_requested_at");
                        int runInForegroundIndex = StatementUtil.findColumnIndexOrThrow(cursor, "run_in_foreground");
                        int out_of_quota_policy = StatementUtil.findColumnIndexOrThrow(cursor, "out_of_quota_policy");

                        int staticDataSet = StatementUtil.findColumnIndexOrThrow(cursor, "period_count");
                        int unchecked = StatementUtil.findColumnIndexOrThrow(cursor, "generation");

                        int nextScheduleOverrideIndex = StatementUtil.findColumnIndexOrThrow(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGeneration = StatementUtil.findColumnIndexOrThrow(cursor, "next_schedule_time_override_generation");
                        int currentBuilder = StatementUtil.findColumnIndexOrThrow(cursor, "stop_reason");
                        int Traffic = StatementUtil.findColumnIndexOrThrow(cursor, "trace_tag");
                        int requiredNetworkType = StatementUtil.findColumnIndexOrThrow(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkRequestIndex = StatementUtil.findColumnIndexOrThrow(cursor, "required_network_type");
                        int networkRequestIndex = StatementUtil.findColumnIndexOrThrow(cursor, "required_network_request");
                        int localDateTime = StatementUtil.findColumnIndexOrThrow(cursor, "requires_charging");

                        int uriInfoIndex = StatementUtil.findColumnIndexOrThrow(cursor, "requires_device_idle");
                        int eventCountIndex = StatementUtil.findColumnIndexOrThrow(cursor, "requires_battery_not_low");
                        int triggerContentUpdateDelayIndex = StatementUtil.findColumnIndexOrThrow(cursor, "requires_storage_not_low");


                        int triggerMaxContentDelayIndex = StatementUtil.findColumnIndexOrThrow(cursor, "trigger_content_update_delay");
                        int iCol = StatementUtil.findColumnIndexOrThrow(cursor, "trigger_max_content_delay");
                        int uriTriggersIndex = StatementUtil.findColumnIndexOrThrow(cursor, "content_uri_triggers");


                        // step returns false after the last row, which ends the loop.
                        while (cursor.step()) {
                            String string = cursor.getText(idIndex);
                            // Stored integers are turned back into WorkInfo.State, BackoffPolicy,
                            // OutOfQuotaPolicy and network type by WorkTypeConverters.
                            androidx.work.WorkInfo.State state = androidx.work.impl.model.WorkTypeConverters.intToState((int) cursor.getLong(enqueueTimeIndex));
                            String workerClassName = cursor.getText(input);
                            String inputMergerClassName = cursor.getText(intervalDurationIndex);
                            byte[] inputBlob = cursor.getBlob(requiresDeviceIdleIndex);
                            // Reading the field makes sure WorkData is initialized.
                            androidx.work.Data defaultData = androidx.work.Data.EMPTY;
                            // The input and output blobs are decoded into Data with fromByteArray.
                            androidx.work.Data input1 = androidx.work.Data.fromByteArray(inputBlob);
                            androidx.work.Data jsonGroupStringOrNull = androidx.work.Data.fromByteArray(cursor.getBlob(intervalDurationIndex1));
                            long longValue = cursor.getLong(intervalDurationIndex2);
                            long intervalDuration = cursor.getLong(backoffPolicy);
                            long flexDuration = cursor.getLong(override);
                            int register = (int) cursor.getLong(periodicIntervalDurationIndex);

                            androidx.work.BackoffPolicy registerableSqlType = androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy((int) cursor.getLong(backoffDelayDuration));
                            long row = cursor.getLong(i);
                            long value = cursor.getLong(offsetInMilliseconds);
                            long minimumRetention = cursor.getLong(minimumRetentionIndex);
                            long scheduleRequestedAt = cursor.getLong(jsonObjectOrNull);
                            // Boolean flags are stored as integers: 0 reads as false, and any
                            // non-zero value such as 1 or 2 reads as true.
                            boolean currentBuilderOrNull = (int) cursor.getLong(runInForegroundIndex) != 0;
                            androidx.work.OutOfQuotaPolicy value2 = androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy((int) cursor.getLong(out_of_quota_policy));

                            var periodCount = (int) cursor.getLong(staticDataSet);
                            var generation = (int) cursor.getLong(unchecked);
                            long writeWith = cursor.getLong(nextScheduleOverrideIndex);
                            var overrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGeneration);
                            var stopReason = (int) cursor.getLong(currentBuilder);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked with isNull; every other column is read directly.
                            var traceTag = cursor.isNull(Traffic) ? null : cursor.getText(Traffic);

                            Integer get = cursor.isNull(requiredNetworkType) ? null : (int) cursor.getLong(requiredNetworkType);

                            // backoff_on_system_interruptions keeps three states: SQL NULL stays
                            // null, 0 becomes false and any other value becomes true.
                            Boolean get2 = get != null ? get != 0 : null;
                            var networkType = androidx.work.impl.model.WorkTypeConverters.intToNetworkType((int) cursor.getLong(requiredNetworkRequestIndex));

                            // The required_network_request blob is converted by WorkTypeConverters
                            // into a NetworkRequestCompat.
                            androidx.work.impl.utils.NetworkRequestCompat networkRequest = androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime_release(cursor.getBlob(networkRequestIndex));
                            boolean create = (int) cursor.getLong(localDateTime) != 0;

                            boolean requiresDeviceIdle = (int) cursor.getLong(uriInfoIndex) != 0;
                            boolean requiresBatteryNotLow = (int) cursor.getLong(eventCountIndex) != 0;

                            boolean requiresStorageNotLow = (int) cursor.getLong(triggerContentUpdateDelayIndex) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(triggerMaxContentDelayIndex);
                            long triggerMaxContentDelay = cursor.getLong(iCol);


                            java.util.Set contentUriTriggers = androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(cursor.getBlob(uriTriggersIndex));
                            // Gathers the network, charging, idle, battery, storage, content-delay
                            // and content-URI-trigger values read from this row.
                            androidx.work.Constraints constraints = new androidx.work.Constraints(networkRequest, networkType, create, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);

                            // Constructor arguments follow the column order above, with
                            // Constraints placed after flex_duration and the nullable backoff flag
                            // last.
                            list.add(new Argument(string, state, workerClassName, inputMergerClassName, input1, jsonGroupStringOrNull, (long) longValue, (long) intervalDuration, flexDuration,


                                    constraints, register, registerableSqlType, row, value, minimumRetention, scheduleRequestedAt, currentBuilderOrNull, value2, periodCount, generation, writeWith, overrideGeneration, stopReason, traceTag, get2));

                        }
                        yield list;
                    }
                }
            };
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // throwable leaves unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown, while callers
        // see T inferred as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
