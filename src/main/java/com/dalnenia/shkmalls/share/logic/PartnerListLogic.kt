/*
 * Loads every partner brand in one query and turns each item into a MyPartnerAccount.
 * fetchPartnerList sends the query through the repository and reads the partner items from the
 * result of throwApiResponseException. For each item it picks a binding link, which is either the
 * API's own link or a brand default filled with the stored language. It then derives a binding
 * status from that link and the linked flag. Logging records the chosen link, the SMT brand match
 * and each built account.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import app.datastore2.LanguageDataStore
import app.gql.input.OffsetPageRequestInput
import brandlist.PartnerBrand
import com.dalnenia.shkmalls.share.PartnerListQuery
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.toLangCode
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PartnerListLogic : KoinComponent {
    private val logger: CompositeLogger by inject()
    /**
     * Used as the prefix of each log tag in fetchPartnerList.
     */
    private val className = this::class.simpleName
    private val languageStore: LanguageDataStore by inject()
    private val repository: SharedRequestRepositoryImpl by inject()

    suspend fun fetchPartnerList(): List<MyPartnerAccount> {
        // Asks for all items in a single page, with offset 0 and limit Int.MAX_VALUE, so this
        // method makes no further page requests.
        val response = repository.sendOptionalAuthQuery(
            PartnerListQuery(
                input = OffsetPageRequestInput(
                    limit = Int.MAX_VALUE,
                    offset = 0
                )
            )
        )

        return response.throwApiResponseException("fetchPartnerListFromApi").eDirectory.exploreBrand.partnerList.items
            .map {
                val accountBindingLink = if (it.accountBindingLink?.isNotEmpty() == true) {
                    it.accountBindingLink
                } else {
                    // Fall back to the brand's default binding link when the API gives none
                    val language = languageStore.languageFlow.value ?: Language.TC
                    when (it.ksAppId) {
                        PartnerBrand.SMT.brandId -> {
                            // Only SMT's default is localized, with {{lang}} replaced by the
                            // toLangCode result. A null default stays null through ?.replace, and
                            // apply still logs it.
                            PartnerBrand.SMT.defaultBindingLink?.replace("{{lang}}", language.toLangCode())
                                .apply {
                                    logger.info(
                                        "$className - fetchPartnerList",
                                        "SMT.defaultBindingLink: $this"
                                    )
                                }
                        }
                        // YATA's default is used as is, and any other brand gets no fallback.
                        PartnerBrand.YATA.brandId -> PartnerBrand.YATA.defaultBindingLink
                        else -> null
                    }
                }.run { if (this.isNullOrEmpty()) null else this }

                logger.info("$className - fetchPartnerList", "accountBindingLink: $accountBindingLink")

                // Order matters: a linked account is LINKED even without a link. Otherwise a
                // missing link gives NO_STATUS and a present one NOT_LINKED, and a null
                // isLinkAccount counts as not linked.
                val status = when {
                    it.isLinkAccount == true -> BindingStatus.LINKED
                    accountBindingLink.isNullOrEmpty() -> BindingStatus.NO_STATUS
                    else -> BindingStatus.NOT_LINKED
                }

                logger.info(
                    "$className - fetchPartnerList",
                    "ksAppId:${it.ksAppId}\n" +
                            "BrandIdMap.SMT: ${PartnerBrand.SMT.brandId}\n" +
                            "is SMT: ${PartnerBrand.SMT.brandId == it.ksAppId}"
                )

                // linked keeps the raw, possibly null, isLinkAccount beside the derived status.
                MyPartnerAccount(
                    id = it.id,
                    iconURL = it.logoImgUrl,
                    name = it.name,
                    bindingStatus = status,
                    accountBindingLink = accountBindingLink,
                    linked = it.isLinkAccount
                ).apply {
                    logger.info(
                        "$className - fetchPartnerList",
                        "MyPartnerAccount: $this"
                    )
                }
            }
    }
}
