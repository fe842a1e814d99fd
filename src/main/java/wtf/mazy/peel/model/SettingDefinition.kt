package wtf.mazy.peel.model

/** One property of [WebAppSettings], by its name, and the value it has when no layer sets it. */
data class SettingField(val key: String) {
    val defaultValue: Any?
        get() = WebAppSettings.DEFAULTS[key]
}

/**
 * A setting as the settings screens show it: a row of one kind, under a category, over the
 * [WebAppSettings] properties it edits. [key] is its main property.
 */
sealed class SettingDefinition(
    val field: SettingField,
    val displayNameResId: Int,
    val descriptionResId: Int,
    val category: SettingCategory,
) {
    val key: String
        get() = this.field.key

    /** Every property the row edits, the main one first. */
    open val allFields: List<SettingField>
        get() = listOf(this.field)

    /** The kinds of entry a string list holds; each is added and shown in its own way. */
    enum class EntryKind { DOMAIN, CERTIFICATE }

    class BooleanSetting(field: SettingField, displayNameResId: Int, descriptionResId: Int, category: SettingCategory) :
        SettingDefinition(field, displayNameResId, descriptionResId, category)

    /** One of [values], shown by [labels] in the menu and [shortLabels] on the row. */
    class ChoiceSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val values: IntArray,
        val labels: IntArray,
        val shortLabels: IntArray,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category)

    /** A switch with a number that applies while it is on. */
    class BooleanWithIntSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val intField: SettingField,
        val intLabelResId: Int,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category) {
        override val allFields get() = listOf(this.field, intField)
    }

    /** A switch with a text that applies while it is on. */
    class BooleanWithStringSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val stringField: SettingField,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category) {
        override val allFields get() = listOf(this.field, stringField)
    }

    /** A switch with a user name and password that apply while it is on. */
    class BooleanWithCredentialsSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val usernameField: SettingField,
        val passwordField: SettingField,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category) {
        override val allFields get() = listOf(this.field, usernameField, passwordField)
    }

    /** Key-value pairs, entered with the two hints. */
    class StringMapSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val keyHintResId: Int,
        val valueHintResId: Int,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category)

    /** A list of entries of one kind. */
    class StringListSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val entryKind: EntryKind,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category)

    /** A switch with pairs of languages (from -> to) that translate on their own while it is on. */
    class LanguagePairMapSetting(
        field: SettingField,
        displayNameResId: Int,
        descriptionResId: Int,
        category: SettingCategory,
        val mapField: SettingField,
    ) : SettingDefinition(field, displayNameResId, descriptionResId, category) {
        override val allFields get() = listOf(this.field, mapField)
    }
}
