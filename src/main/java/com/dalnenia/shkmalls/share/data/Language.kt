package com.dalnenia.shkmalls.share.data

/**
 * The app's languages: traditional Chinese, simplified Chinese and English.
 */
enum class Language {
    TC, SC, EN;

    /**
     * The value sent in the Accept-Language header.
     */
    fun headerValue(): String = when (this) {
        TC -> "zh-HK"
        SC -> "zh-CN"
        EN -> "en"
    }

    /** The lang parameter of the partner pages (points conversion, web views); the header's value. */
    fun citiLanguageCode(): String = headerValue()
    fun ifcLanguageCode(): String = headerValue()
    fun defaultLanguageCode(): String = headerValue()
}
