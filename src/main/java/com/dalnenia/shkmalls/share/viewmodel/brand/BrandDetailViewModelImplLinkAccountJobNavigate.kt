/*
 * Decides where a link-account URL opens. If the linked account's royal brand id is non-null and
 * equals the configured royal brand id, the configured royal URL, with a lang parameter added,
 * opens in the in-app browser. Otherwise the given url opens in the external browser.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailNavigation
import app.config.BuildConfig

private class BrandDetailViewModelImplLinkAccountJobNavigate(private val viewModel: BrandDetailViewModelImpl) {

    suspend operator fun invoke(url: String) {
        val logic = viewModel.logic
        val buildConfig = logic.scope.get<BuildConfig>()
        var final_url: String? = null
   
        // Accounts linked to the configured royal brand open its URL in the in-app browser
        if (logic.getLinkAccount()?.royalBrandId == buildConfig.royalConfig.brandId
            && logic.getLinkAccount()?.royalBrandId != null
        ) {

            // The lang value comes from the app dispatcher's current language and falls back to
            // TC's API string when that language is null.
            final_url = buildConfig.royalConfig.url
                .toUriBuilder()
                .appendQueryParameter(
                    "lang",
                    logic.appDispatcher.value.languageFlow.value?.getApiParamString() ?: Language.TC.getApiParamString()
                )
                .toString()
        }
        if (final_url != null) {
            viewModel.emitNavigation(BrandDetailNavigation.InAppBrowserWitheRedirect(final_url))
        } else {
            viewModel.emitNavigation(BrandDetailNavigation.ExternalBrowser(url))
        }
    }

}
