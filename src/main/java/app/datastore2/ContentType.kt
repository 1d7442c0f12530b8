package app.datastore2

/**
 * The static contents of the settings screen, each kept in SettingStaticContentDataStore.
 */
enum class ContentType {
    FAQ,
    TNC,
    Privacy_Policy,
}
