package com.dalnenia.shkmalls.share.data.loginmobilenumber

/**
 * Mobile number regions that sign-in accepts, each with its dialling code. Codes that match none
 * fall back to HongKong, as the form's default.
 */
enum class CountryCode(val code: String, val residentialId: String) {
    HongKong("852", "HK"),
    Macau("853", "MO"),
    China("86", "CN"),
    Taiwan("886", "TW");

    companion object {
        fun fromCode(code: String?): CountryCode = entries.firstOrNull { it.code == code } ?: HongKong

        fun fromResidentialId(residentialId: String): CountryCode =
            entries.firstOrNull { it.residentialId == residentialId } ?: HongKong
    }
}
