/*
 * Tests DataManager against a Room database filled directly through AppDatabase: reading data back
 * after a reload, settings resolved with EffectiveSettingsKt.effective (app over group over
 * global, then defaults), and removeGroup with and without deleting the group's apps. The run and
 * seed helpers are static and are also used by other test classes. run bridges Java to
 * DataManager's suspend functions, and seed writes the fixed group "g", apps "b" and "a" and proxy
 * "p" that the tests rely on.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.EffectiveSettings;
import wtf.mazy.peel.model.EffectiveSettingsKt;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppGroup;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.model.db.AppDatabase;
import wtf.mazy.peel.model.db.ProxyEntity;
import wtf.mazy.peel.model.db.WebAppEntity;
import wtf.mazy.peel.model.db.WebAppGroupEntity;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;

    /** Runs one of DataManager's suspend functions to its end. */
    static void run(Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> call) throws Exception {
        // runBlocking hands its own continuation to the suspend call, so the calling thread blocks
        // until that call has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Saves a group and two web apps (the second in the group) as an earlier run of the app would. */
    static void seed(Context context, WebAppSettings appSettings, WebAppSettings groupSettings) {
        AppDatabase db = AppDatabase.open(context);
        // Group "g" (Work) refers to proxy "p" and carries the group settings passed in.
        db.webAppGroupDao().upsert(new WebAppGroupEntity("g", "Work", 0, true, false, "p", groupSettings));
        // App "b" (Mail) belongs to "g" and carries the app settings passed in. App "a" (News) has
        // no group and default settings.
        db.webAppDao().upsert(new WebAppEntity("b", "https://b.example", "Mail", false, false, 1, "g", null, appSettings));
        db.webAppDao().upsert(new WebAppEntity("a", "https://a.example", "News", false, false, 0, null, null, new WebAppSettings()));
        // Proxy "p" (Office) at proxy.example:1080, with "local" as its one bypass entry.
        db.proxyDao().upsert(new ProxyEntity("p", "Office", 3, "proxy.example", 1080, null, null, true, List.of("local")));
        db.close();
    }

    @Test
    public void savedDataIsReadBackAndSettingsResolveAppGroupGlobal() throws Exception {
        WebAppSettings appSettings = new WebAppSettings();
        appSettings.setAllowJs(false);
        WebAppSettings groupSettings = new WebAppSettings();
        groupSettings.setAllowJs(true);
        groupSettings.setDrmAllowed(true);
        groupSettings.setSameAppDomains(List.of("cdn.example"));
        seed(context, appSettings, groupSettings);
        data.load(context);
        WebAppSettings global = new WebAppSettings();
        global.setCameraPermission(2);
        global.setDrmAllowed(false);
        // Saving the global settings and then reloading shows that they are stored and not only
        // held in memory.
        run(c -> data.setGlobalSettings(global, c));

        data.load(context);
        // News is listed before Mail even though "b" is saved first. "a" holds 0 and "b" holds 1
        // in the same field of the entity.
        assertEquals(List.of("News", "Mail"), data.getWebApps().stream().map(WebApp::getTitle).toList());
        WebApp mail = data.webApp("b");
        WebAppGroup group = data.group(mail.getGroupUuid());
        assertEquals("Work", group.getTitle());
        assertEquals("proxy.example", data.getProxies().get(0).getHost());
        assertEquals(List.of("local"), data.getProxies().get(0).getBypassList());

        EffectiveSettings effective =
                EffectiveSettingsKt.effective(mail.getSettings(), group.getSettings(), data.getGlobalSettings());
        assertEquals(false, effective.isAllowJs()); // the app's own
        assertEquals(true, effective.getDrmAllowed()); // the group's, over the global one
        assertEquals(List.of("cdn.example"), effective.getSameAppDomains()); // the group's
        assertEquals(2, effective.getCameraPermission()); // the global one
        assertEquals(100, effective.getWebContentZoom()); // the default
    }

    @Test
    public void anEmptyListOverridesTheGroupAfterAReload() throws Exception {
        WebAppSettings appSettings = new WebAppSettings();
        // An explicit empty list, not a null one, for app "b".
        appSettings.setBlockedDomains(List.of());
        WebAppSettings groupSettings = new WebAppSettings();
        groupSettings.setBlockedDomains(List.of("ads.example"));
        seed(context, appSettings, groupSettings);
        data.load(context);

        WebApp mail = data.webApp("b");
        assertEquals(List.of(), mail.getSettings().getBlockedDomains());
        // "a" never set the list, so it stays null and does not read as empty.
        assertNull(data.webApp("a").getSettings().getBlockedDomains());
        // The empty list wins over the group's ["ads.example"], so an empty list counts as set and
        // not as absent. This uses the overload without global settings.
        assertEquals(List.of(), EffectiveSettingsKt.effective(mail.getSettings(), data.group("g").getSettings()).getBlockedDomains());
    }

    @Test
    public void deletingAGroupWithItsAppsTellsTheSideEffectsAndKeepsTheOthers() throws Exception {
        seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
        List<String> deleted = new ArrayList<>();
        // The side-effects callback receives the uuids of the deleted apps. It is a Kotlin
        // function, so it must return Unit.
        data.setSideEffects(uuids -> {
            deleted.addAll(uuids);
            return kotlin.Unit.INSTANCE;
        });

        // true also deletes the group's apps: only "b" is removed and "a", which is ungrouped,
        // stays.
        run(c -> data.removeGroup(data.group("g"), true, c));
        data.load(context);
        assertEquals(List.of("b"), deleted);
        assertNull(data.group("g"));
        assertEquals(List.of("a"), data.getWebApps().stream().map(WebApp::getUuid).toList());
    }

    @Test
    public void deletingAGroupKeepingItsAppsLeavesThemUngrouped() throws Exception {
        seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
        // false keeps the apps and clears their group uuid.
        run(c -> data.removeGroup(data.group("g"), false, c));

        data.load(context);
        assertTrue(data.getSortedGroups().isEmpty());
        assertNull(data.webApp("b").getGroupUuid());
    }
}
