package unnamed;

import java.util.HashMap;

/** The root tag of each data binding layout of the app, to its layout id. */
public final class LayoutIdLookup {
    private LayoutIdLookup() {}

    public static final HashMap<String, Integer> ids = new HashMap<>(3);

    static {
        ids.put("layout/global_settings_0", LayoutResources.global_settings);
        ids.put("layout/group_settings_0", LayoutResources.group_settings);
        ids.put("layout/web_app_settings_0", LayoutResources.web_app_settings);
    }
}
