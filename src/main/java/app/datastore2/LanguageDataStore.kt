/*
 * Holds the selected language as observable state, null until set.
 */
package app.datastore2

import com.dalnenia.shkmalls.share.data.Language
import kotlinx.coroutines.flow.MutableStateFlow

data class LanguageDataStore(
    val languageFlow: MutableStateFlow<Language?> = MutableStateFlow(null),
)
