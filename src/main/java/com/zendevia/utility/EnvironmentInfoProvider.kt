package com.zendevia.utility

/** What the device and host app report about themselves. */
interface EnvironmentInfoProvider {
    val OS: String
    val osVersion: String
    val platform: String
    val hostAppVersionName: String?
    val language: String
    val systemCommaSeparatedLocales: String
    val countryCode: String
    val displayHeight: Int
    val displayWidth: Int
}
