/*
 * Phone number split into country code and number, both plain Strings with no format check here.
 */
package app.gql.input

data class GqlPhoneInput(
    val countryCode: String,
    val phoneNumber: String
)
