package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1;

import wtf.mazy.peel.model.EffectiveSettings;

/** What GeckoPermissionDelegate needs of the screen that shows the session: BaseSessionHost. */
public interface PermissionHost {
    boolean hasPermissions(String[] permissions);

    /** Asks Android for the permissions; the callback gets whether all were granted. */
    void requestOsPermissions(String[] permissions, Function1<? super Boolean, ?> callback);

    EffectiveSettings getEffectiveSettings();

    Context getHostContext();

    /** Asks the user about a site's request (messageRes names the site), with the remember choices where remember is set. */
    void showPermissionPrompt(int messageRes, String origin, boolean remember, PermissionCallback callback);

    /** Stores a decision to remember always in the web app's own setting of that permission. */
    void savePermissionSetting(MutablePropertyReference1 property, int value);
}
