package unnamed;

import wtf.mazy.peel.model.WebAppSettings;

/**
 * A function reference object that holds settings and the username string.
 */
public final class UsernameProvider extends AdaptedFunctionReference implements Disposable {
    public final WebAppSettings settings;
    public final String username;

    public UsernameProvider(WebAppSettings webAppSettings, String str) {
        super(0, TraceReflectionCache.class, "username", "setupBooleanWithCredentials$username(Lexample/peel/model/WebAppSettings;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.settings = webAppSettings;
        this.username = str;
    }

    @Override
    public final Object invoke() {
        return SettingRowBinder.readString(this.settings, this.username);
    }
}
