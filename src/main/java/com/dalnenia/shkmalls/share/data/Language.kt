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
}
