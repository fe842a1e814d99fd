/*
 * Zero-argument Kotlin callback holding a settings-hub activity and an int section, and returning
 * whatever the matching static activity method returns. Each instance stands for one section, so
 * the method chosen is fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import wtf.mazy.peel.activities.SettingsHubActivity;

/**
 * Supplier bound to one settings-hub section index. invoke() dispatches it to the matching static
 * action on the activity.
 */
public final class SettingsHubSupplier implements Function0
{
    public final int section;
    public final SettingsHubActivity activity;

    public SettingsHubSupplier(final SettingsHubActivity activity, final int section)
    {
        this.section = section;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        final SettingsHubActivity self = activity;

        // Sections 0 through 8 map one-to-one onto sectionAction0 to sectionAction8, so section 3
        // calls sectionAction3; any other value, such as -1 or 9, falls through to
        // defaultSectionAction.
        switch (section)
        {
            case 0:
                return SettingsHubActivity.sectionAction0(self);

            case 1:
                return SettingsHubActivity.sectionAction1(self);

            case 2:
                return SettingsHubActivity.sectionAction2(self);

            case 3:
                return SettingsHubActivity.sectionAction3(self);

            case 4:
                return SettingsHubActivity.sectionAction4(self);

            case 5:
                return SettingsHubActivity.sectionAction5(self);

            case 6:
                return SettingsHubActivity.sectionAction6(self);

            case 7:
                return SettingsHubActivity.sectionAction7(self);

            case 8:
                return SettingsHubActivity.sectionAction8(self);
        }

        return SettingsHubActivity.defaultSectionAction(self);
    }
}
