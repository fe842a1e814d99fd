/*
 * Defines eight setting categories, each tied to an Int display-name resource from
 * StringResources; declaration order fixes each constant's ordinal.
 */
package wtf.mazy.peel.model

import unnamed.StringResources

enum class SettingCategory(val displayNameResId: Int) {
    APPEARANCE(StringResources.appearance),
    BEHAVIOR(StringResources.behavior),
    NAVIGATION(StringResources.navigation),
    PERMISSIONS(StringResources.permissions),
    CONTENT(StringResources.content),
    NETWORK_PRIVACY(StringResources.network_privacy),
    PROTECTION(StringResources.protection),
    ADVANCED(StringResources.advanced);
}
