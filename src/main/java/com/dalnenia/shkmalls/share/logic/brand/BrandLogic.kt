/*
 * Serves brand-partner data for one brand, whose id and base URL come from the injected
 * BuildConfig's royalConfig. The link status and the account-binding link are read from the cached
 * user profile's partner list, matched on that brand id. fetchRoyalLink instead asks the server
 * for the binding link with a post-logon query. buildBrandUrl adds the current language to the
 * configured brand URL. The class keeps no mutable state of its own, so its methods can be called
 * in any order.
 */
package com.dalnenia.shkmalls.share.logic.brand

import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.BrandDetailPartnerStateQuery
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.toLangCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class BrandLogic : KoinComponent {

    private val brandRepository: SharedRequestRepositoryImpl by inject()

    private val languageState: LanguageDataStore by inject()

    private val brandArgs: BuildConfig = get()

    private val userLogic : UserLogic by inject()


    /**
     * Returns true only when a profile exists, its partner list has an entry with this brand id,
     * and that entry's linked flag is true. A null profile, a null list, no match, or a false or
     * null flag all give false.
     */
    fun isBrandLinked() : Boolean {
        return userLogic.profile()?.linkedPartnerList?.find {
            it.id == brandArgs.royalConfig.brandId
        }?.linked == true
    }

    // Any failure of the query yields null.
    suspend fun fetchRoyalLink(): String? {
        return try {
            // The response is checked by throwApiResponseException before the nested detail fields
            // are read.
            brandRepository.sendPostLogonQuery(
                BrandDetailPartnerStateQuery(
                    brandId = brandArgs.royalConfig.brandId
                )
            ).throwApiResponseException<BrandDetailPartnerStateQuery.Data>("fetchBrandLinked").eDirectory.exploreBrand.detail.accountBindingLink
        } catch (e: Exception) {
            null
        }
    }

    fun buildBrandUrl(): String {
        // Uses the TC language code whenever the language flow currently holds null.
        val lang = languageState.languageFlow.value?.toLangCode() ?: Language.TC.toLangCode()

        return brandArgs.royalConfig.url
            .toUriBuilder()
            .appendQueryParameter("lang", lang)
            .build().toString()
    }

    /**
     * Reads from the local profile without a network call, unlike fetchRoyalLink. Returns null
     * when there is no profile, no partner list or no matching partner.
     */
    fun getAccountBindingLink() : String? {
        return userLogic.profile()?.linkedPartnerList?.find {
            it.id == brandArgs.royalConfig.brandId
        }?.accountBindingLink
    }

}
