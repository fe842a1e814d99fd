/*
 * Zero-argument function reference that, when invoked, reads a string from the web app settings
 * through SettingRowBinder.getStringValue, using the stored username string. The super call
 * records the target's name and signature for reflection and for comparing references.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

import wtf.mazy.peel.model.WebAppSettings;

public final class UsernameProvider extends AdaptedFunctionReference implements Function0 {
    public final WebAppSettings settings;
    public final String username;

    public UsernameProvider(WebAppSettings webAppSettings, String str) {
        super(0, SettingRowBinder.class, "username", "setupBooleanWithCredentials$username(Lexample/peel/model/WebAppSettings;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.settings = webAppSettings;
        this.username = str;
    }

    @Override
    public final Object invoke() {
        return SettingRowBinder.getStringValue(this.settings, this.username);
    }
}
