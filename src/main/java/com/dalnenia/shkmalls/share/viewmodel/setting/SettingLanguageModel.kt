/*
 * Pairs a language with whether it is the selected one.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.Language

data class SettingLanguageModel(
    val language: Language,
    val isSelected: Boolean
)
