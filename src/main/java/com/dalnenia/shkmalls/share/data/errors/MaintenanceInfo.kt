/*
 * Serializable payload holding a default-content flag plus one LanguageContent each for en, tc and
 * sc.
 */
package com.dalnenia.shkmalls.share.data.errors

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceInfo(
    val default_content: Boolean,
    val en: LanguageContent,
    val tc: LanguageContent,
    val sc: LanguageContent
)
