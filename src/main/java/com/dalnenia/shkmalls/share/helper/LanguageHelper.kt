/*
 * Resolves language-dependent values: the current app language, read from an injected
 * LanguageDataStore, and the localized display name for a member tier, looked up through
 * AppConfigHelper.
 */
package com.dalnenia.shkmalls.share.helper

import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LanguageHelper : KoinComponent {
    private val configLazy: Lazy<LanguageDataStore> = inject()
    val config: LanguageDataStore
        get() = configLazy.value


    fun getLanguageKeyFor(type: MemberTier): String? {
        val memberTierNameKey = Constant.ApiCode.AppConfig.Feature.LanguageKey.memberTierNameKey
        // Regular has no key and yields null; VIP builds "<memberTierNameKey>_<tierMaxPoints>" and
        // SelectedMember uses tierMinPoints instead.
        return  when(type) {
            MemberTier.Regular -> null
            MemberTier.VIP -> "${memberTierNameKey}_${Constant.MemberTier.tierMaxPoints}"
            MemberTier.SelectedMember -> "${memberTierNameKey}_${Constant.MemberTier.tierMinPoints}"
        }?.let {
            AppConfigHelper.getLocalizedConfigValue(it)
        }
    }

    /**
     * English is the fallback while the flow holds no value.
     */
    fun getLanguage(): Language {
        return config.languageFlow.value ?: Language.EN
    }
}
