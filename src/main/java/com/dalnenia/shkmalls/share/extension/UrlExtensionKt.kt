/*
 * Returns the url of the first config whose language equals the current value of the language
 * flow. If no entry matches, it throws MissingDataException with the URL-language-not-found code.
 */
package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.url.UrlConfig
import app.datastore2.LanguageDataStore
import errors.MissingDataException

fun <T : UrlConfig> Array<T>.findUrlByLanguage(currentLanguage: LanguageDataStore): String {
    return (this.find { x -> x.language == currentLanguage.languageFlow.value })?.url
        ?: throw MissingDataException(
            "can not found url with current language",
            DataConvertSectionErrorCode.URLLanguageNotFoundErrorCode.code
        )
}
