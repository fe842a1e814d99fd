/*
 * Drives the app in Robolectric as a scripted user: it launches one activity from system
 * properties, then performs each step of the steps property on the visible windows and prints what
 * a tester would see after every action. Running activities sit on a stack of controllers with the
 * top one first. follow() drains the activities the app started, pushes them, records who asked
 * for a result, and destroys the finished ones, handing their result back to the caller. Views are
 * searched across every shown window root, newest window first, by resource entry name, text, hint
 * or content description. show() runs after the start and after each step, and it calls follow()
 * before printing.
 */
package wtf.mazy.peel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the host's part. Robolectric builds the Application from the manifest, then this
 * launches the launcher activity, or the intent that -Dlaunch gives ("component [data]", "action
 * data", with -Dextras=k=v,...), then runs each step of -Dsteps (";" between): click:ID-OR-TEXT,
 * type:ID-OR-HINT=TEXT, menu:TITLE, back, scroll:ID-OR-TEXT (scrolls to it), wait, pick:URI (the host's
 * document picker answers the activity's last request with URI; URI=TEXT: a document holding TEXT), launch:ACTIVITY [DATA],
 * notification:TITLE (taps it; TITLE=ACTION taps its button), distributor:... (see distributor). An
 * activity started for a result hands it back when it finishes. After the start and each step it
 * prints the visible view tree, a new toast and the posted notifications, and writes target/start/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Number of the next screenshot: the start writes 00.png, so with two steps the files are 00,
     * 01 and 02.
     */
    private int shot;

    /**
     * The head is the top activity: push and peek both work on the head, so peek() is the
     * foreground activity that every step acts on.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** The activities started for a result: who asked, with which intent. */
    private final java.util.Map<Activity, Object[]> requests = new java.util.HashMap<>();

    /**
     * The last toast printed; show compares it by reference, so a toast is reported whenever a
     * different CharSequence object comes back as the latest.
     */
    private CharSequence toast;

    /**
     * The single test; it fails as soon as a step names an unknown command, or a view, menu item
     * or notification that cannot be found.
     */
    @Test
    public void start() throws Exception {
        launch(launchIntent());
        show("start");
        // Each step is split at its first ":" into command and argument, so "type:url=a:b" gives
        // "type" and "url=a:b"; a step with no colon, such as back, gets an empty argument.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            String[] kv = step.trim().split(":", 2);
            String arg = kv.length > 1 ? kv[1] : "";
            switch (kv[0]) {
                case "click" -> click(find(arg));
                case "hold" -> { // a long press: a row's multi-select
                    View row = find(arg);
                    while (!row.isLongClickable() && row.getParent() instanceof View parent) row = parent;
                    row.performLongClick();
                }
                case "scroll" -> scrollTo(arg);
                // The text before the first "=" finds the field by id or hint, and the rest is
                // typed; a type step without "=" has no second part and throws.
                case "type" -> ((EditText) find(arg.split("=", 2)[0])).setText(arg.split("=", 2)[1]);
                case "menu" -> menu(arg);
                // Only the top activity gets the back press; if it finishes, follow() notices that
                // in show.
                case "back" -> stack.peek().get().onBackPressed();
                case "pick" -> {
                    // Takes the top activity's next request for a result out of its shadow, so
                    // each pick answers one request; with no request pending, request is null and
                    // the reply below throws.
                    var request = shadowOf(stack.peek().get()).getNextStartedActivityForResult();
                    Uri picked = Uri.parse(arg.split("=", 2)[0]); // a content: document with the text after "=" in it
                    // Only with "=" does the content resolver get a stream for the URI, holding
                    // the text's bytes.
                    if (arg.contains("=")) shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                            .registerInputStream(picked, new java.io.ByteArrayInputStream(arg.split("=", 2)[1].getBytes()));
                    // Answers the request's own intent with RESULT_OK and an intent whose data is
                    // the URI, as a picker that succeeded would.
                    shadowOf(stack.peek().get()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
                }
                case "wait" -> { // the main thread runs what other threads hand back to it meanwhile, its clock going on
                    // With no argument the wait lasts 500 ms.
                    long end = System.currentTimeMillis() + Long.parseLong(arg.isEmpty() ? "500" : arg);
                    // Each pass advances the main looper's clock by the real time since the
                    // previous pass, so delayed tasks come due as they would in wall time; a 500
                    // ms wait makes about 50 passes of roughly 10 ms each.
                    for (long last = System.currentTimeMillis(), now; last < end; last = now, Thread.sleep(10)) {
                        now = System.currentTimeMillis();
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
                    }
                }
                case "distributor" -> distributor(arg);
                // The argument is an activity class name, optionally followed by a space and a
                // data URI; the component is built in the application's package.
                case "launch" -> launch(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), arg.split(" ", 2)[0]))
                        .setData(arg.contains(" ") ? Uri.parse(arg.split(" ", 2)[1]) : null));
                case "notification" -> notification(arg);
                case "restart" -> { // the engine's start in a new process: the runtime made again by StartupTask's warm-up
                    unnamed.ExtensionToggler.runtime = null;
                    // invokeSuspend is called directly with Unit, so the coroutine body runs on
                    // the test thread before the next step.
                    new unnamed.StartupTask((wtf.mazy.peel.util.App) RuntimeEnvironment.getApplication(), null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
                }
                default -> throw new IllegalArgumentException("unknown step " + step);
            }
            // The step's effects are settled and printed under the step's own text.
            show(step);
        }
    }

    /**
     * Subscriptions by scope, filled by distributor:subscribe; message looks them up here, so a
     * message to a scope never subscribed passes null.
     */
    private final java.util.Map<String, org.mozilla.geckoview.WebPushSubscription> subscriptions = new java.util.HashMap<>();

    /**
     * The UnifiedPush distributor app, played (see Distributor): distributor:install puts it on the
     * device; distributor:subscribe=SCOPE lets the site at SCOPE subscribe and answers with an
     * endpoint; distributor:allow=ORIGIN keeps the site's notification permission as allowed;
     * distributor:message=SCOPE=TEXT sends TEXT to that subscription; distributor:endpoint=URL gives the
     * last registration a new endpoint; distributor:unregister drops the last registration, as a
     * distributor does when it unregisters the app.
     */
    private void distributor(String arg) throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // At most three parts, so message=SCOPE=TEXT keeps any "=" inside TEXT; the scope itself
        // must not contain "=".
        String[] kv = arg.split("=", 3);
        switch (kv[0]) {
            case "install" -> Distributor.install(app);
            // The endpoint's last path segment is the number of subscriptions so far: 0 for the
            // first and 1 for the second; subscribing a scope again replaces its entry.
            case "subscribe" -> subscriptions.put(kv[1], Distributor.subscribe(app, kv[1], "https://push.example/" + subscriptions.size()));
            case "allow" -> unnamed.ExtensionToggler.getRuntime(app).getStorageController().setPermission(
                    new org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission(kv[1], null, false, 1, 1), 1);
            case "message" -> Distributor.message(Distributor.token(app), subscriptions.get(kv[1]), kv[2]);
            // endpoint and unregister do not use the subscription map; both carry the app's
            // current token from Distributor.token.
            case "endpoint" -> Distributor.send(new android.content.Intent(org.unifiedpush.android.connector.UnifiedPush.ACTION_NEW_ENDPOINT)
                    .putExtra("token", Distributor.token(app)).putExtra("endpoint", kv[1]));
            case "unregister" -> Distributor.send(new android.content.Intent(org.unifiedpush.android.connector.UnifiedPush.ACTION_UNREGISTERED)
                    .putExtra("token", Distributor.token(app)));
            default -> throw new IllegalArgumentException("unknown distributor step " + arg);
        }
    }

    /** Taps the notification titled title once it is posted, as the system's notification shade would. */
    private static void notification(String title) throws Exception {
        var manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // Polls up to 500 times with 10 ms apart, about 5 s in all, calling Services.run between
        // polls so the work that posts the notification can proceed.
        for (int i = 0; i < 500; i++, Thread.sleep(10), Services.run()) {
            for (var shown : shadowOf(manager).getAllNotifications()) {
                // The text before the first "=" must equal the title exactly: "Alert" sends the
                // content intent of the notification titled Alert, while "Alert=Open" sends only
                // the intent of its action titled Open.
                if (title.split("=")[0].equals(shown.extras.getString(android.app.Notification.EXTRA_TITLE))) {
                    if (!title.contains("=")) shown.contentIntent.send();
                    // With "=" but no actions, or no action of that title, nothing is sent, yet
                    // the step still returns as found.
                    for (var action : shown.actions != null && title.contains("=") ? shown.actions : new android.app.Notification.Action[0]) {
                        if (title.split("=", 2)[1].contentEquals(action.title)) action.actionIntent.send();
                    }
                    return;
                }
            }
        }
        // Reached only when every poll failed to find the title.
        throw new AssertionError("no notification " + title);
    }

    private static Intent launchIntent() {
        // The property is split at the first run of whitespace into a class name or action, then
        // optional data.
        String[] launch = System.getProperty("launch", "").trim().split("\\s+", 2);
        Intent intent;
        // With no property the launcher intent is used, limited to the app's package.
        if (launch[0].isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (launch[0].contains(".activities.")) {
            intent = new Intent();
        } else {
            intent = new Intent(launch[0]);
            if (launch.length > 1) intent.setData(Uri.parse(launch[1]));
        }
        // A class name becomes the component directly; otherwise the package manager resolves the
        // intent within the app, so an action that no activity of the app handles leaves info null
        // and throws.
        if (launch[0].contains(".activities.")) {
            intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), launch[0]));
            if (launch.length > 1) intent.setData(Uri.parse(launch[1]));
        } else {
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            var info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        // Extras are "k=v" pairs separated by ","; each becomes a string extra, values may contain
        // "=" but not ",", and entries without "=" are ignored.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) intent.putExtra(extra.split("=", 2)[0], extra.split("=", 2)[1]);
        }
        return intent;
    }

    /** Starts an activity as Android would, on top of the others. */
    private void launch(Intent intent) throws Exception {
        // The component class must be an Activity on the test class path, or asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause(); // covered, it pauses
        // setup() takes the new activity through create, start, post-create, resume and visible,
        // so it is in the foreground when the call returns.
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * How many of the app's broadcast intents follow() has already looked at, so each one is
     * printed once across calls.
     */
    private int broadcasts;

    /** Follows the activities that the app started and drops those that finished. */
    private void follow() throws Exception {
        Services.run();
        // Drains every activity start the application recorded; the current top is taken as the
        // caller of each.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Activity caller = stack.isEmpty() ? null : stack.peek().get();
            // peek leaves the request in the shadow until the launch below turns out to match it.
            var request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
            // An intent with no component, such as a chooser, is printed instead of started.
            if (next.getComponent() == null) {
                Intent sent = next.getParcelableExtra(Intent.EXTRA_INTENT); // a chooser's
                System.out.println("   intent for another app: " + next + (sent == null ? "" : " sending " + sent.getStringExtra(Intent.EXTRA_TEXT)));
                continue;
            }
            launch(next);
            // filterEquals compares action, data, type, class, package and categories but not
            // extras; on a match the new activity is mapped to its caller and the request intent,
            // and the request is taken off the caller's shadow.
            if (request != null && request.intent.filterEquals(next)) {
                requests.put(stack.peek().get(), new Object[] {caller, shadowOf(caller).getNextStartedActivityForResult().intent});
            }
        }
        // Idling and running services again lets the work posted by the launches finish before the
        // broadcasts and finishing states are read.
        shadowOf(Looper.getMainLooper()).idle();
        Services.run();
        var sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only broadcasts addressed to another package are printed; those with no package are
        // skipped.
        for (; broadcasts < sent.size(); broadcasts++) { // to another app, such as the distributor
            String to = sent.get(broadcasts).getPackage();
            if (to != null && !to.equals(RuntimeEnvironment.getApplication().getPackageName())) System.out.println("   broadcast to " + to + ": " + sent.get(broadcasts).getAction());
        }
        // Iterates a copy because stack.remove changes the deque during the loop.
        for (var controller : List.copyOf(stack)) {
            if (controller.get().isFinishing()) {
                Object[] request = requests.remove(controller.get());
                if (request != null) {
                    // The finished activity's result code and intent go back to its caller
                    // together with the original request intent, so the caller receives them as if
                    // Android had delivered them.
                    shadowOf((Activity) request[0]).receiveResult((Intent) request[1],
                            shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                }
                stack.remove(controller);
                controller.pause().stop().destroy(); // takes its window away, as Android does
            }
        }
        // launch paused the activity underneath, leaving it STARTED; once the covering activities
        // are gone it is resumed, and a top that is already RESUMED is left as it is.
        var top = stack.isEmpty() ? null : stack.peek();
        if (top != null && top.get() instanceof androidx.lifecycle.LifecycleOwner owner
                && owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.STARTED) top.resume(); // uncovered, it resumes
        if (stack.isEmpty()) System.out.println("   every activity has finished");
    }

    private static List<View> roots() {
        // Reads WindowManagerGlobal's root views by reflection and keeps the shown ones in the
        // order their windows were added, so the last is the newest window, such as a dialog over
        // its activity.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Start.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = new ArrayList<>();
        for (View v : (List<View>) ReflectionHelpers.getField(global, "mViews")) {
            if (v.isShown()) roots.add(v);
        }
        return roots;
    }

    private static View find(String key) {
        List<View> roots = roots();
        // Searches the newest window first, so a dialog's button wins over a view with the same
        // text behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) return found;
        }
        throw new AssertionError("no visible view " + key);
    }

    private static View find(View view, String key) {
        // Depth-first: a view is tested before its children, and a hidden view hides its whole
        // subtree.
        if (!view.isShown()) return null;
        // A view matches by its id's entry name, its exact text, an EditText's hint, or its
        // content description.
        if (key.equals(idName(view)) || view instanceof TextView t && key.contentEquals(t.getText())
                || view instanceof EditText e && key.contentEquals(String.valueOf(e.getHint()))
                || key.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        if (view instanceof android.widget.AutoCompleteTextView dropdown) {
            dropdown.showDropDown(); // a tap on a dropdown field opens its list
            return;
        }
        // Climbs from the found view toward the root and acts on the first view, itself included,
        // that is a child of an AdapterView, is clickable, or is a group holding a shown compound
        // button.
        for (View v = view; v != null; v = v.getParent() instanceof View p ? p : null) {
            if (v.getParent() instanceof AdapterView<?> list) {
                // An AdapterView's child gets an item click with its position and item id, the way
                // a tap on a list row is dispatched.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            // A row's label that is not clickable itself: its row's switch or check box.
            View toggle = v instanceof ViewGroup g ? toggle(g) : null;
            if (toggle != null) {
                toggle.performClick();
                return;
            }
        }
        throw new AssertionError("nothing clickable at " + idName(view));
    }

    private static View toggle(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first; returns the first shown CompoundButton, and a hidden one is passed
            // over.
            View found = child instanceof android.widget.CompoundButton && child.isShown() ? child : child instanceof ViewGroup g ? toggle(g) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the lists on screen until a view with the id or text shows. */
    /** Scrolls a scroll view named KEY to its end, or the lists until a view KEY shows. */
    private static void scrollTo(String key) {
        // First pass: a key naming a ScrollView or NestedScrollView scrolls it 10000 px down,
        // which reaches its end in practice; a key naming any other view already on screen ends
        // the step with no scrolling.
        for (View root : roots()) {
            View named = find(root, key);
            if (named instanceof android.widget.ScrollView || named instanceof androidx.core.widget.NestedScrollView) {
                named.scrollBy(0, 10000);
                return;
            }
            if (named != null) return;
        }
        for (View root : roots()) {
            // Then each AbsListView is stepped through by selection, idling after each so the list
            // lays out that row, until the key shows.
            for (var list : adapterLists(root, new ArrayList<>())) { // a popup menu's list, say
                for (int i = 0; i < list.getCount(); i++) {
                    list.setSelection(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (find(root, key) != null) return;
                }
            }
        }
        // Last, each RecyclerView is scrolled position by position up to its adapter's item count;
        // the roots are read again for each pass.
        for (View root : roots()) {
            for (var list : lists(root, new ArrayList<>())) {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (find(root, key) != null) return;
                }
            }
        }
        throw new AssertionError("no view " + key + " in the lists");
    }

    private static List<androidx.recyclerview.widget.RecyclerView> lists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView r) out.add(r);
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) lists(g.getChildAt(i), out);
        }
        return out;
    }

    private static List<android.widget.AbsListView> adapterLists(View view, List<android.widget.AbsListView> out) {
        if (view instanceof android.widget.AbsListView l) out.add(l);
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) adapterLists(g.getChildAt(i), out);
        }
        return out;
    }

    /**
     * Only items of Toolbar menus in the shown windows are searched, matched exactly by title, and
     * the first match in window order wins.
     */
    private static void menu(String title) {
        for (View root : roots()) {
            for (Toolbar toolbar : toolbars(root, new ArrayList<>())) {
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (title.contentEquals(item.getTitle())) {
                        // Runs the item with flags 0, as a tap on it would.
                        menu.performIdentifierAction(item.getItemId(), 0);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static List<Toolbar> toolbars(View view, List<Toolbar> out) {
        if (view instanceof Toolbar t) out.add(t);
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) toolbars(g.getChildAt(i), out);
        }
        return out;
    }

    private static String idName(View view) {
        try {
            // An id whose top byte is zero, such as a generated id 5, has no entry name and gives
            // null; NO_ID is -1, whose top byte 0xff passes that test, so it is checked on its
            // own; a failed lookup also gives null.
            return (view.getId() >>> 24) == 0 || view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String step) throws Exception {
        // Idling, following and idling again lets what the launches and delivered results post run
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != toast) {
            toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("   toast: " + toast);
        }
        var manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // Each posted notification is printed with its title, its text and the titles of its
        // actions in brackets.
        for (var shown : shadowOf(manager).getAllNotifications()) {
            List<CharSequence> actions = new ArrayList<>();
            for (var action : shown.actions != null ? shown.actions : new android.app.Notification.Action[0]) actions.add(action.title);
            System.out.println("   notification: " + shown.extras.getString(android.app.Notification.EXTRA_TITLE) + " / "
                    + shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + " " + actions);
        }
        List<View> roots = roots();
        for (View root : roots) print(root, "");
        if (roots.isEmpty()) return;
        // Only the newest window is saved as an image.
        View top = roots.get(roots.size() - 1);
        if (top.getLayoutParams() instanceof android.view.WindowManager.LayoutParams window
                && (window.flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            System.out.println("   screen: none, the window is secure"); // as Android keeps it out of screenshots
            return;
        }
        // At least 1 by 1, because a bitmap cannot have a zero size, as with a window that is not
        // laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        // Names are the shot number with two digits, 00.png and up; shot 100 would give three
        // digits.
        File file = new File("target/start", String.format("%02d.png", shot++));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file);
    }

    private static void print(View view, String indent) {
        // One line per shown view, holding its class, #id, quoted text, checked state and
        // [disabled]; children are indented two spaces more, and hidden views are left out with
        // their subtrees.
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) line.append(" #").append(id);
        if (view instanceof TextView t && t.getText().length() > 0) line.append(" \"").append(t.getText()).append('"');
        if (view instanceof Checkable c) line.append(c.isChecked() ? " [checked]" : " [unchecked]");
        if (!view.isEnabled()) line.append(" [disabled]");
        System.out.println(line);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
