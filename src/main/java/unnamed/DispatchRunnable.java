/*
 * Packs one of many small actions into a single Runnable: the integer tag picks the branch that
 * run executes, and first and second hold the two values that branch casts and uses. The branches
 * are independent of each other, except that tag 5 posts a new tag 6 instance to a Handler and tag
 * 1 runs a nested DispatchRunnable while holding a lock. Each branch expects first and second to
 * have exactly the types it casts to; any other types make run throw ClassCastException. Tags
 * outside 0 to 28 fall to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.mozilla.gecko.GeckoClipboardContentProvider;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebResponse;

import wtf.mazy.peel.browser.BaseSessionHost;
import wtf.mazy.peel.model.EffectiveSettings;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value runs the
     * default branch, which expects an sn1 and a kn0.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchRunnable(final int tag, final Object first, final Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for case 18. The tag is fixed at 18, and the third parameter is accepted but never
     * stored, so callers may pass anything for it, including null.
     */
    public DispatchRunnable(final kotlin.jvm.functions.Function1 first, final WebResponse webResponse, final Object ra0) {
        this.tag = 18;
        this.first = first;
        this.second = webResponse;
    }

    @Override
    public final void run() {
        final int tag = this.tag;
        switch (tag) {
            // Runs the supplied action first. It then restores the layout params saved in the
            // button's originalLayoutParams and clears that entry, so a second run of the same
            // instance skips the restore.
            case 28: {
                final MaterialButton materialButton = (MaterialButton) this.first;
                final Runnable runnable = (Runnable) this.second;
                final int[] b0 = (int[]) LibraryFields.get(MaterialButton.class, "CHECKABLE_STATE_SET");
                runnable.run();
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) LibraryFields.get(materialButton, "originalLayoutParams");
                if (params != null) {
                    materialButton.setLayoutParams(params);
                    LibraryFields.set(materialButton, "originalLayoutParams", null);
                    LibraryFields.set(materialButton, "originalWidth", -2.14748365E9f);
                }
                // Called even when nothing was restored, so any layout change made by the action
                // is still laid out.
                materialButton.requestLayout();
                return;
            }
            // Looks up the p50 registered for the item's Uri in the map reached through owner.n
            // and calls e(uri, true) on it. A Uri with no entry does nothing.
            case 27: {
                final y21 owner = (y21) this.first;
                final x11 item = (x11) this.second;
                final mm2 holder = owner.n;
                final Uri uri = item.m;
                final p50 tracker = (p50) ((y11) holder.l).m.o.get(uri);
                if (tracker != null) {
                    tracker.e(uri, true);
                }
                return;
            }
            // Passes target.k to qe.v, then removes key from target.i. After that, e is called
            // with Long.MIN_VALUE + 1, but only when target.m is set.
            case 26: {
                final w11 target = (w11) this.first;
                final String key = (String) this.second;
                qe.v(target.k);
                target.i.remove(key);
                if (target.m != null) {
                    target.e(-9223372036854775807L);
                }
                return;
            }
            case 25: {
                final c11 target = (c11) this.first;
                final String value = (String) this.second;
                target.e.invoke(value);
                return;
            }
            case 24: {
                ((so) this.first).C((l01) this.second);
                return;
            }
            case 23: {
                GeckoResult.i((GeckoResult) this.first, (GeckoResult) this.second);
                return;
            }
            // Writes the whole payload into the write end of the pipe at index 1.
            // Try-with-resources closes that end afterwards, so the reading side reaches end of
            // stream. An IOException is only logged, so the reader may see fewer bytes than the
            // payload.
            case 22: {
                final ParcelFileDescriptor[] pipe = (ParcelFileDescriptor[]) this.first;
                final byte[] payload = (byte[]) this.second;
                final AtomicLong counter = GeckoClipboardContentProvider.l;
                try (final OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])) {
                    outputStream.write(payload);
                } catch (final IOException ex) {
                    Log.w("GeckoClipboardCP", "Failed to write payload to pipe", ex);
                }
                return;
            }
            // Starts the activity class stored in ActivityRegistry.extensionPageActivityClass and
            // passes the extension's id as the extension_id extra.
            case 21: {
                final Context activity = (FragmentActivity) this.first;
                final String id = ((WebExtension) this.second).id;
                // getClass() serves only as a null check here: a null id throws
                // NullPointerException before any intent is built.
                id.getClass();
                final Class extensionPage = ActivityRegistry.extensionPageActivityClass;
                // If the activity class was never assigned, this throws
                // UninitializedPropertyAccessException, and nothing is started.
                if (extensionPage == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("extensionPage");
                    throw null;
                }
                final Intent intent = new Intent(activity, extensionPage).putExtra("extension_id", id);
                intent.getClass();
                activity.startActivity(intent);
                return;
            }
            // Applies an oj0 update to the ij0. update.a is subtracted from the pending count
            // player.I, and the collected state is forwarded through player.x only when that count
            // reaches zero.
            case 20: {
                final ij0 player = (ij0) this.first;
                final oj0 update = (oj0) this.second;
                final int pending = player.I -= update.a;
                // K stays set across updates until the count drains. A request raised by an
                // earlier update in the same batch is therefore still honored, with the latest
                // update.d in J.
                if (update.c) {
                    player.J = update.d;
                    player.K = true;
                }
                if (pending == 0) {
                    final w73 timeline = ((d92) update.e).a;
                    final boolean wasEmpty = player.l0.a.p();
                    int mediaItemIndex = -1;
                    // When the timeline changes from non-empty to empty, the stored index m0 and
                    // position n0 are reset to -1 and 0.
                    if (!wasEmpty && timeline.p()) {
                        player.m0 = -1;
                        player.n0 = 0L;
                    }
                    if (!timeline.p()) {
                        // Each entry of the new timeline's k array is assigned to the element of
                        // player.o at the same index. qe.v is given the check that both lists have
                        // the same length.
                        final List list = Arrays.asList(((ca2) timeline).k);
                        qe.v(list.size() == player.o.size());
                        for (int j = 0; j < list.size(); ++j) {
                            ((fj0) player.o.get(j)).c = (w73) list.get(j);
                        }
                    }
                    boolean positionChanged = true;
                    long positionUs = -9223372036854775807L;
                    if (player.K) {
                        final boolean bothEmpty = ((d92) update.e).a.p() && player.l0.a.p();
                        final boolean samePeriod = ((d92) update.e).b.b(player.l0.b);
                        final boolean samePosition = ((d92) update.e).d == player.l0.s;
                        // The position counts as unchanged when both timelines are empty, or when
                        // period b matches and d equals player.l0.s.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            mediaItemIndex = player.getCurrentMediaItemIndex();
                            // For a non-empty timeline whose period b returns false from c(),
                            // positionUs is d plus the e offset that g fills into player.n. For
                            // example, d = 2000000 and e = 500000 give 2500000. Otherwise d is
                            // used as it is.
                            if (!timeline.p() && !((d92) update.e).b.c()) {
                                final d92 info = (d92) update.e;
                                final ou1 periodId = info.b;
                                final long position = info.d;
                                final Object periodUid = periodId.a;
                                final t73 period = player.n;
                                timeline.g(periodUid, period);
                                positionUs = position + period.e;
                            } else {
                                positionUs = ((d92) update.e).d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // K is cleared before x is called, so the next batch starts with no pending
                    // position request.
                    player.K = false;
                    player.x((d92) update.e, 1, positionChanged, player.J, positionUs, mediaItemIndex, false);
                }
                return;
            }
            // Takes the rf from an ng0 stored under tag pg0.a, or uses the supplied rf when that
            // tag holds anything else. The tag is cleared before the action runs, so a later run
            // falls back to the supplied rf. The toolbar then fades to full opacity over 100 ms.
            case 19: {
                final View materialToolbar = (MaterialToolbar) this.first;
                final rf fallback = (rf) this.second;
                final int tagKey = pg0.a;
                final Object tag2 = materialToolbar.getTag(tagKey);
                ng0 pending;
                if (tag2 instanceof ng0) {
                    pending = (ng0) tag2;
                } else {
                    pending = null;
                }
                final rf action = pending != null ? pending.a : fallback;
                materialToolbar.setTag(tagKey, null);
                action.a();
                materialToolbar.animate().alpha(1.0f).setDuration(100L).withEndAction(new h6(materialToolbar, 21)).start();
                return;
            }
            // Builds a DownloadPayload from the response and hands it to the callback.
            case 18: {
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                final WebResponse webResponse = (WebResponse) this.second;
                final String uri = webResponse.uri;
                uri.getClass();
                final Map<String, String> headers = webResponse.headers;
                headers.getClass();
                final String value = headers.get("Content-Type");
                // The Content-Type is cut at the first ';' and then trimmed, so "text/html;
                // charset=utf-8" becomes "text/html". A value with no ';' is kept whole, and a
                // missing header gives null.
                final String type = value != null ? kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(value, ";", value)).toString() : null;
                final String value2 = webResponse.headers.get("Content-Disposition");
                final Map<String, String> headers2 = webResponse.headers;
                headers2.getClass();
                final String value3 = headers2.get("Content-Length");
                long longValue;
                Long parsed;
                // A missing or non-numeric Content-Length gives -1 instead of throwing. For
                // example, "abc" gives -1 and "1024" gives 1024.
                if (value3 != null && (parsed = kotlin.text.StringsKt.toLongOrNull(value3)) != null) {
                    longValue = parsed;
                } else {
                    longValue = -1L;
                }
                callback.invoke(new DownloadPayload(uri, type, value2, longValue, webResponse.body));
                return;
            }
            case 17: {
                final as1 host = (as1) this.first;
                final uf3 videoSize = (uf3) this.second;
                ((w70) host.n).i.onVideoSizeChanged(videoSize);
                return;
            }
            // Always clears target.u. It then calls c(uri) only when target.l equals target.x.C or
            // target.w is set.
            case 16: {
                final o50 target = (o50) this.first;
                final Uri uri = (Uri) this.second;
                target.u = false;
                if (target.l.equals(target.x.C) || target.w) {
                    target.c(uri);
                }
                return;
            }
            case 15: {
                final d50 reference = (d50) this.first;
                final lr0 format = (lr0) this.second;
                final e50 manager = reference.o;
                // Runs only while manager.p is nonzero and the reference is not marked n. It then
                // obtains m from manager.e on the manager's looper and adds the reference to
                // manager.n. If that looper is null, getClass() throws.
                if (manager.p != 0 && !reference.n) {
                    final Looper t = manager.t;
                    t.getClass();
                    reference.m = manager.e(t, reference.l, format, false);
                    manager.n.add(reference);
                }
                return;
            }
            // Sets a three-line error on the date field: the invalid-format message, the expected
            // pattern, and the time from zd3.d() formatted with the watcher's DateFormat as an
            // example.
            case 14: {
                final yx2 watcher = (yx2) this.first;
                final String pattern = (String) this.second;
                final TextInputLayout layout = watcher.l;
                final DateFormat dateFormat = watcher.n;
                final Context context = layout.getContext();
                final String string = context.getString(dh2.mtrl_picker_invalid_format);
                final String string2 = context.getString(dh2.mtrl_picker_invalid_format_use);
                final Object[] useArgs = new Object[1];
                // Spaces become no-break spaces (U+00A0), so the pattern and the example cannot be
                // wrapped onto two lines inside the error text.
                useArgs[0] = pattern.replace(' ', '\u00a0');
                final String format = String.format(string2, useArgs);
                final String string3 = context.getString(dh2.mtrl_picker_invalid_format_example);
                final Object[] exampleArgs = new Object[1];
                exampleArgs[0] = dateFormat.format(new Date(zd3.d().getTimeInMillis())).replace(' ', '\u00a0');
                layout.setError(string + "\n" + format + "\n" + String.format(string3, exampleArgs));
                final zx2 v = watcher.v;
                watcher.u.getError();
                v.getClass();
                watcher.t.a();
                return;
            }
            // Moves state out of the "unifiedpush.connector" preferences file into store. A saved
            // distributor is passed to store.k, and also to store.a when it was acknowledged. Each
            // saved instance is then replayed through ve1. Every key this block reads is removed
            // afterwards, so a second run finds nothing to move.
            case 13: {
                final c20 connector = (c20) this.first;
                final Context context = (Context) this.second;
                final z10 store = connector.l;
                context.getClass();
                final rp0 holder = new rp0();
                final SharedPreferences sharedPreferences = context.getSharedPreferences("unifiedpush.connector", 0);
                sharedPreferences.getClass();
                holder.a = sharedPreferences;
                final String distributor = sharedPreferences.getString("unifiedpush.distributor", null);
                final boolean acknowledged = sharedPreferences.getBoolean("unifiedpush.distributor_ack", false);
                if (distributor != null) {
                    store.k(distributor);
                    if (acknowledged) {
                        store.a(distributor);
                    }
                }
                // Removed whether or not a distributor was found.
                sharedPreferences.edit().remove("unifiedpush.distributor").remove("unifiedpush.distributor_ack").apply();
                final z90 current = store.c();
                String currentName = null;
                if (current != null) {
                    currentName = current.a;
                }
                final ve ve1 = new ve(2, connector, holder);
                final Iterable<String> stringSet = sharedPreferences.getStringSet("unifiedpush.instances", null);
                if (stringSet != null) {
                    final Iterator<String> iterator = stringSet.iterator();
                    while (iterator.hasNext()) {
                        final String instance = iterator.next();
                        final Object[] connectorArgs = new Object[1];
                        connectorArgs[0] = instance;
                        // Per-instance keys are the instance name followed by a fixed suffix. For
                        // example, instance "abc" reads "abc/unifiedpush.connector",
                        // "abc/unifiedpush.message" and "abc/unifiedpush.vapid".
                        final String connectorToken = sharedPreferences.getString(String.format("%s/unifiedpush.connector", Arrays.copyOf(connectorArgs, 1)), null);
                        final Object[] messageArgs = new Object[1];
                        messageArgs[0] = instance;
                        final String message = sharedPreferences.getString(String.format("%s/unifiedpush.message", Arrays.copyOf(messageArgs, 1)), null);
                        final Object[] vapidArgs = new Object[1];
                        vapidArgs[0] = instance;
                        final String vapid = sharedPreferences.getString(String.format("%s/unifiedpush.vapid", Arrays.copyOf(vapidArgs, 1)), null);
                        // An instance without a connector token is not replayed, and no instance
                        // is replayed when store.c() returned null. Their keys are still removed
                        // below.
                        if (connectorToken != null && currentName != null) {
                            ve1.invoke(new lx(currentName, connectorToken, new wj2(Objects.requireNonNull(instance), message, vapid)));
                        }
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        final Object[] removeArgs = new Object[1];
                        removeArgs[0] = instance;
                        edit.remove(String.format("%s/unifiedpush.connector", Arrays.copyOf(removeArgs, 1))).remove(String.format("%s/unifiedpush.vapid", Arrays.copyOf(removeArgs, 1))).remove(String.format("%s/unifiedpush.message", Arrays.copyOf(removeArgs, 1))).apply();
                    }
                }
                sharedPreferences.edit().remove("unifiedpush.instances").apply();
                return;
            }
            // For each sf entry, sends a wy wrapping matcher.c() to entry.b when matcher.d accepts
            // source.e, and sends vy.a otherwise. source.e is read again for every entry.
            case 12: {
                final List entries = (List) this.first;
                final gg source = (gg) this.second;
                final Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    final sf entry = (sf) iterator.next();
                    final Object value = source.e;
                    final bi matcher = entry.a;
                    final xy result = matcher.d(value) ? new wy(matcher.c()) : vy.a;
                    final zb2 target = entry.b;
                    target.getClass();
                    target.d(result);
                }
                return;
            }
            case 11: {
                ((n9) this.first).t((jx) this.second);
                return;
            }
            case 10: {
                final wn3 target = (wn3) this.first;
                final String uuid = ((UUID) this.second).toString();
                uuid.getClass();
                zu3.d(target, uuid);
                return;
            }
            case 9: {
                BaseSessionHost.j((BaseSessionHost) this.first, (kotlin.jvm.functions.Function0) this.second);
                return;
            }
            // Replaces state.g with the transform's result, then hands an re carrying the new
            // value to the d53 handler, but only when that handler's looper thread is still alive.
            // When the thread is gone, state.g is updated anyway and nothing is posted.
            case 8: {
                final n4 state = (n4) this.first;
                final bj0 transform = (bj0) this.second;
                final Object apply = state.g = transform.apply(state.g);
                final re re1 = new re(state, apply, 1);
                final d53 handler = (d53) state.d;
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.e(re1);
                }
                return;
            }
            case 7: {
                final zd target = (zd) this.first;
                final EffectiveSettings effectiveSettings = (EffectiveSettings) this.second;
                target.b.a();
                target.a(effectiveSettings);
                return;
            }
            // Acts only when receiver.o is set, h exists and the routed device differs from h.j.
            // In that case it records the device and recomputes through pb.b. Calling
            // registerReceiver with a null receiver returns the current sticky HDMI_AUDIO_PLUG
            // broadcast without registering anything.
            case 6: {
                final sc receiver = (sc) this.first;
                final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.second;
                if ((cd) receiver.o != null) {
                    final qb3 h = ((kd) ((mm2) receiver.m).l).h;
                    if (h != null && !audioDeviceInfo.equals((AudioDeviceInfo) h.j)) {
                        h.j = audioDeviceInfo;
                        final Context context = (Context) h.b;
                        final lb attributes = (lb) h.k;
                        final List devices = h.b();
                        final yj2 defaults = pb.e;
                        h.d(pb.b(context, context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, audioDeviceInfo, devices));
                    }
                }
                return;
            }
            // Reads the currently routed device and, if it is non-null, posts a tag 6 instance to
            // receiver.n, so the comparison and the update run on that handler's thread.
            case 5: {
                final sc receiver = (sc) this.first;
                final AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) receiver.n).post(new DispatchRunnable(6, receiver, routedDevice));
                }
                return;
            }
            case 4: {
                final as1 host = (as1) this.first;
                final iu event = (iu) this.second;
                final dj0 player = (dj0) host.n;
                final String tag3 = be3.a;
                player.l.E.y(event);
                return;
            }
            case 3: {
                final as1 host = (as1) this.first;
                synchronized ((t30) this.second) {}
                final dj0 player = (dj0) host.n;
                final String tag4 = be3.a;
                final m40 r = player.l.r;
                r.q(r.m((ou1) r.d.e), 1013, new f40(24));
                return;
            }
            // Stores the system AudioManager in the static yb.a before listener.d() runs.
            case 2: {
                final Context context = (Context) this.first;
                final dx listener = (dx) this.second;
                yb.a = (AudioManager) context.getSystemService("audio");
                listener.d();
                return;
            }
            // Calls d on task.q, then runs lockHolder.b() and the nested DispatchRunnable while
            // holding lockHolder.a. Both steps are therefore serialized with any other code that
            // synchronizes on that object.
            case 1: {
                final cb task = (cb) this.first;
                final DispatchRunnable dispatchRunnable = (DispatchRunnable) this.second;
                ((nn1) task.q).d();
                final fb lockHolder = (fb) task.p;
                synchronized (lockHolder.a) {
                    lockHolder.b();
                    dispatchRunnable.run();
                }
                return;
            }
            case 0: {
                final SerialExecutor executor = (SerialExecutor) this.first;
                final Runnable runnable = (Runnable) this.second;
                // scheduleNext is in a finally block, so the executor moves on to its next queued
                // task even when runnable throws. The exception still propagates to the caller.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Stores in target.N the result of target.y for the kn0, using target.H and 0.
            default: {
                final sn1 target = (sn1) this.first;
                final kn0 value = (kn0) this.second;
                target.N.set(target.y(value, target.H, 0));
                return;
            }
        }
    }
}
