/*
 * Creates or refreshes a home-screen shortcut for an icon owner from four arguments: label, icon
 * size in dp, a background-fill flag and an adaptive flag. Icon settings are kept in shared
 * preferences named after the owner's uuid. A non-adaptive request reuses the stored size and
 * fill, and the chosen values are written back. If a pinned shortcut with the owner's uuid already
 * exists, it is updated and a message is shown. Otherwise the system is asked to pin a new one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import wtf.mazy.peel.model.IconOwner;

public final class PinShortcutAction implements Function4 {
    public final IconOwner owner;
    public final Activity activity;

    public PinShortcutAction(IconOwner iconOwner, Activity activity) {
        this.owner = iconOwner;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String paddedLabel = (String) obj;
        int iconSizeDp = (Integer) obj2;
        boolean fillBackground = ((Boolean) obj3).booleanValue();
        boolean isAdaptive = ((Boolean) obj4).booleanValue();
        IconOwner iconOwner = this.owner;
        String shortcutLabel = ShortcutHelper.shortcutLabel(paddedLabel, iconOwner);
        Context context = this.activity;
        IconSettings iconSettings = null;
        String uuid = iconOwner.getUuid();
        SharedPreferences sharedPreferences = context.getSharedPreferences(uuid.concat("_shortcut_icon"), 0);
        // Presence of the size key alone decides whether settings were stored; the two flags fall
        // back to false if absent.
        if (sharedPreferences.contains("logo_size_dp")) {
            iconSettings = new IconSettings(sharedPreferences.getInt("logo_size_dp", 48), sharedPreferences.getBoolean("fill_background", false), sharedPreferences.getBoolean("adaptive_icon", false));
        }
        // Non-adaptive icons keep the previously stored settings
        int logoSizeDp = iconSizeDp;
        boolean fillLogoBackground = fillBackground;
        // Example: a non-adaptive request with nothing stored records size 48 and no fill,
        // whatever size and fill were passed in.
        if (!isAdaptive) {
            if (iconSettings == null) {
                fillLogoBackground = false;
                logoSizeDp = 48;
            } else {
                fillLogoBackground = iconSettings.fillBackground;
                logoSizeDp = iconSettings.logoSizeDp;
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("logo_size_dp", logoSizeDp);
        editor.putBoolean("fill_background", fillLogoBackground);
        editor.putBoolean("adaptive_icon", isAdaptive);
        editor.apply();
        Intent intent = ShortcutHelper.launchIntent(iconOwner, context);
        Bitmap bitmap = iconOwner.loadIcon();
        IconCompat icon;
        // A loaded bitmap is used directly only for non-adaptive icons. Adaptive requests, or a
        // missing bitmap, build an adaptive icon from the passed size and fill rather than the
        // stored ones.
        if (!isAdaptive && bitmap != null) {
            icon = IconCompat.createWithBitmap(bitmap);
        } else {
            Bitmap iconBitmap = ShortcutHelper.adaptiveIcon(iconOwner, iconSizeDp, fillBackground);
            icon = IconCompat.createWithAdaptiveBitmap(iconBitmap);
        }
        String uuid2 = this.owner.getUuid();
        ShortcutInfoCompat shortcutInfo = ShortcutHelper.shortcutInfo(context, uuid2, shortcutLabel, icon, intent);
        // Pinned shortcuts are matched by id against the owner's uuid, so an existing pin is
        // updated in place instead of being requested again.
        List pinnedShortcuts = context.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        if (!pinnedShortcuts.isEmpty()) {
            Iterator it = pinnedShortcuts.iterator();
            while (it.hasNext()) {
                String id = ((ShortcutInfo) it.next()).getId();
                if (Intrinsics.areEqual(id, this.owner.getUuid())) {
                    ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(shortcutInfo));
                    DialogUtils.showMessage(context, StringResources.shortcut_already_exists, new Object[0], false);
                    return Unit.INSTANCE;
                }
            }
        }
        // No result callback is registered for the pin request; the update afterwards pushes the
        // same shortcut data.
        context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutInfo.toShortcutInfo(), null);
        ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(shortcutInfo));
        return Unit.INSTANCE;
    }
}
