/*
 * Loads the partner list in one request and turns each entry into a BrandItem for display. The
 * query asks for every item in a single page, then each item gets a usable binding link. If the
 * server sends no link, a default is chosen from the item's ksAppId and, for one id, from the
 * stored language. The binding type is then derived from the account-link flag and that link. Each
 * decision is written to the CompositeLogger.
 */
package app.logic

import app.config3.Language
import app.flow2.ResponseUtils
import app.gql.input.GqlOffsetPageRequestInput
import app.graphql.PartnerListQuery
import app.profile.BindingType
import app.profile.BrandItem
import app.repository.BrandApi
import app.settings.LanguageDataStore
import app.ui.layout.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PartnerListLogic : KoinComponent {
    private val logger : CompositeLogger by inject()
    private val logTag = "PartnerListLogic"
    private val languageRepository: LanguageDataStore by inject()
    private val partnerListApi : BrandApi by inject()

    /**
     * Sends length Int.MAX_VALUE from offset 0 so the whole list arrives in one page. requireData
     * labels any missing-data failure "fetchPartnerListFromApi" before the items are mapped.
     */
    suspend fun fetchPartnerList() =
        partnerListApi.runPostLogonFlow(
            PartnerListQuery(
                GqlOffsetPageRequestInput(length = Int.MAX_VALUE, offset = 0)
            )
        ).let { ResponseUtils.requireData(it, "fetchPartnerListFromApi") }.let { queryResp ->
            queryResp.eDirectory.data.list.items.map {
                // A blank server link is treated as absent, so the ksAppId fallback below also
                // covers empty strings.
                var defaultBindingLink: String? = it.accountBindingLink?.takeIf { it.isNotEmpty() }
                if (defaultBindingLink == null) {
                    // Fall back to a default link for known partner apps
                    val language = languageRepository.languageFlow.value ?: app.config3.Language.TC
                    defaultBindingLink = when (it.ksAppId) {
                        "5004" -> {
                            // This when has no else branch, so adding a Language value stops
                            // compilation until it gets a mapping here. The chosen segment
                            // replaces the {{lang}} placeholder in the template link.
                            val redirectUrl = when(language) {
                                app.config3.Language.TC -> {
                                    "tchinese"
                                }
                                app.config3.Language.SC -> {
                                    "tchinese"
                                }
                                app.config3.Language.EN -> {
                                    "english"
                                }
                            }
                            "https://www.care-partner.example/care/intro/{{lang}}/index.html?redirect=home"
                                .replace("{{lang}}", redirectUrl)
                                .also {
                                    logger.logInfo(
                                        "${logTag} - fetchPartnerList",
                                        "SMT.defaultBindingLink: $it"
                                    )
                                }
                        }
                        "5001" -> {
                            "https://grocery-partner.example/home"
                        }
                        else -> {
                            // Any ksAppId not listed keeps a null link, which later yields
                            // BindingType.None unless the account is already linked.
                            null
                        }
                    }
                }
                // Re-applies the emptiness filter so that no branch can hand an empty string to
                // BrandItem.
                defaultBindingLink = defaultBindingLink?.takeIf { it.isNotEmpty() }

                logger.logInfo(
                    "${logTag} - fetchPartnerList",
                    "accountBindingLink: $defaultBindingLink"
                )

                // isLinkAccount true gives Linked whatever the link is; null or false falls
                // through to the link check. For example, isLinkAccount false with ksAppId "5001"
                // and an empty server link gives ExternalLink with the fixed default link.
                BrandItem(
                    id = it.id,
                    logoUrl = it.logoImgUrl,
                    name = it.name,
                    bindingType = if (it.isLinkAccount == true) BindingType.Linked
                                    else if (defaultBindingLink.isNullOrEmpty().not()) BindingType.ExternalLink
                                    else BindingType.None,
                    accountBindingLink = defaultBindingLink,
                    isLinkAccount = it.isLinkAccount,
                ).also { brandItem ->
                    logger.logInfo(
                        "${logTag} - fetchPartnerList",
                        "ksAppId:${it.ksAppId}\nBrandIdMap.SMT: 5004\nis SMT: ${"5004".equals(it.ksAppId)}"
                    )
                    // Logs the finished BrandItem after it is built, so the log shows exactly what
                    // callers receive.
                    logger.logInfo(
                        "${logTag} - fetchPartnerList",
                        "MyPartnerAccount: $brandItem"
                    )
                }
            }
        }
}
