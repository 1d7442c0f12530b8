/*
 * Immutable value pairing a display name with a phone number string.
 */
package app.mall

data class PhoneCall(val name: String, val phoneNumber: String)
