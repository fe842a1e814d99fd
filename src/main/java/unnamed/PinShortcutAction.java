package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Iterator;
import java.util.List;

import wtf.mazy.peel.model.IconOwner;

public final class PinShortcutAction implements QuadFunction {
    public final IconOwner owner;
    public final Activity activity;

    public PinShortcutAction(IconOwner iconOwner, Activity activity) {
        this.owner = iconOwner;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        String paddedLabel = (String) obj;
        int iconSizeDp = (Integer) obj2;
        boolean fillBackground = ((Boolean) obj3).booleanValue();
        boolean isAdaptive = ((Boolean) obj4).booleanValue();
        IconOwner iconOwner = this.owner;
        String shortcutLabel = qe.j0(paddedLabel, iconOwner);
        Context context = this.activity;
        IconSettings iconSettings = null;
        String uuid = iconOwner.getUuid();
        SharedPreferences sharedPreferences = context.getSharedPreferences(uuid.concat("_shortcut_icon"), 0);
        if (sharedPreferences.contains("logo_size_dp")) {
            iconSettings = new IconSettings(sharedPreferences.getInt("logo_size_dp", 48), sharedPreferences.getBoolean("fill_background", false), sharedPreferences.getBoolean("adaptive_icon", false));
        }
        // Non-adaptive icons keep the previously stored settings
        int logoSizeDp = iconSizeDp;
        boolean fillLogoBackground = fillBackground;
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
        Intent intent = qe.e(iconOwner, context);
        Bitmap bitmap = iconOwner.loadIcon();
        IconCompat icon;
        if (!isAdaptive && bitmap != null) {
            icon = new IconCompat(1);
            icon.mObj1 = bitmap;
        } else {
            Bitmap iconBitmap = qe.d(iconOwner, iconSizeDp, fillBackground);
            icon = new IconCompat(5);
            icon.mObj1 = iconBitmap;
        }
        String uuid2 = this.owner.getUuid();
        ShortcutRequest shortcutInfo = qe.f(context, uuid2, shortcutLabel, icon, intent);
        List pinnedShortcuts = context.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        if (!pinnedShortcuts.isEmpty()) {
            Iterator it = pinnedShortcuts.iterator();
            while (it.hasNext()) {
                String id = ((ShortcutInfo) it.next()).getId();
                if (DialogUtils2.areEqual(id, this.owner.getUuid())) {
                    qw2.I(context, ii2.q(shortcutInfo));
                    DialogUtils.showMessage(context, StringResources.shortcut_already_exists, new Object[0], false);
                    return nd3.a;
                }
            }
        }
        context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutInfo.toShortcutInfo(), null);
        qw2.I(context, ii2.q(shortcutInfo));
        return nd3.a;
    }
}
