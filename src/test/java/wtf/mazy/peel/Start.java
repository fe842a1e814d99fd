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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the host's part. Robolectric builds the Application from the manifest, then this
 * launches the launcher activity, or the intent that -Dlaunch gives ("component", "action data",
 * with -Dextras=k=v,...), then runs each step of -Dsteps (";" between): click:ID-OR-TEXT,
 * type:ID-OR-HINT=TEXT, menu:TITLE, back, scroll:ID (to its end), wait, pick:URI (the host's
 * document picker answers the activity's last request with URI). After the start and each step it
 * prints the visible view tree and a new toast, and writes target/start/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shot;

    private final Deque<Activity> stack = new ArrayDeque<>();

    /** The activities started for a result: who asked, with which intent. */
    private final java.util.Map<Activity, Object[]> requests = new java.util.HashMap<>();

    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();

    private CharSequence toast;

    @Test
    public void start() throws Exception {
        launch(launchIntent());
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            String[] kv = step.trim().split(":", 2);
            String arg = kv.length > 1 ? kv[1] : "";
            switch (kv[0]) {
                case "click" -> click(find(arg));
                case "type" -> ((EditText) find(arg.split("=", 2)[0])).setText(arg.split("=", 2)[1]);
                case "menu" -> menu(arg);
                case "back" -> stack.peek().onBackPressed();
                case "scroll" -> find(arg).scrollBy(0, 10000);
                case "wait" -> Thread.sleep(Long.parseLong(arg.isEmpty() ? "500" : arg));
                case "pick" -> {
                    var request = shadowOf(stack.peek()).getNextStartedActivityForResult();
                    shadowOf(stack.peek()).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(arg)));
                }
                default -> throw new IllegalArgumentException("unknown step " + step);
            }
            show(step);
        }
    }

    private static Intent launchIntent() {
        String[] launch = System.getProperty("launch", "").trim().split("\\s+", 2);
        Intent intent;
        if (launch[0].isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (launch[0].contains(".activities.")) {
            intent = new Intent();
        } else {
            intent = new Intent(launch[0]);
            if (launch.length > 1) intent.setData(Uri.parse(launch[1]));
        }
        if (launch[0].contains(".activities.")) {
            intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), launch[0]));
        } else {
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            var info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) intent.putExtra(extra.split("=", 2)[0], extra.split("=", 2)[1]);
        }
        return intent;
    }

    /** Starts an activity as Android would, on top of the others. */
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        var controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        stack.push(controller.get());
    }

    /** Follows the activities that the app started and drops those that finished. */
    private void follow() throws Exception {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            var request = stack.isEmpty() ? null : shadowOf(stack.peek()).peekNextStartedActivityForResult();
            Activity caller = stack.peek();
            if (next.getComponent() != null) launch(next);
            if (next.getComponent() != null && request != null && request.intent.filterEquals(next)) {
                requests.put(stack.peek(), new Object[] {caller, shadowOf(caller).getNextStartedActivityForResult().intent});
            }
            else System.out.println("   intent for another app: " + next);
        }
        for (Activity done : stack) {
            Object[] request = done.isFinishing() ? requests.remove(done) : null;
            if (request != null) {
                shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
        }
        stack.stream().filter(Activity::isFinishing).forEach(done -> controllers.remove(done).pause().stop().destroy());
        stack.removeIf(Activity::isFinishing);
        if (stack.isEmpty()) System.out.println("   every activity has finished");
    }

    private static List<View> roots() {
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
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) return found;
        }
        throw new AssertionError("no visible view " + key);
    }

    private static View find(View view, String key) {
        if (!view.isShown()) return null;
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
        for (View v = view; v != null; v = v.getParent() instanceof View p ? p : null) {
            if (v.getParent() instanceof AdapterView<?> list) {
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing clickable at " + idName(view));
    }

    private static void menu(String title) {
        for (View root : roots()) {
            for (Toolbar toolbar : toolbars(root, new ArrayList<>())) {
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    if (title.contentEquals(item.getTitle())) {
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
            return (view.getId() >>> 24) == 0 || view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != toast) {
            toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("   toast: " + toast);
        }
        List<View> roots = roots();
        for (View root : roots) print(root, "");
        if (roots.isEmpty()) return;
        View top = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        File file = new File("target/start", String.format("%02d.png", shot++));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file);
    }

    private static void print(View view, String indent) {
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
