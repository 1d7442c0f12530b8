/*
 * Mutable holder for terms, privacy policy and FAQ text, defaulting empty.
 */
package app.datastore2

data class SettingStaticContentDataStore(
    var tnc: String = "",
    var privacyPolicy: String = "",
    var faq: String = "",
)
