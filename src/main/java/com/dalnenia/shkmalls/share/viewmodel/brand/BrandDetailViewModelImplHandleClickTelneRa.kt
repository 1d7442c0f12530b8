/*
 * Builds the deep link string for a TelneRa click by combining the earn section's TelneRa detail
 * path with a redirect-login deeplink made for the clicked item.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailInput

private class BrandDetailViewModelImplHandleClickTelneRa() {

    suspend operator fun invoke(input: BrandDetailInput.ClickTelneRa): String {
        // The item's id yields the deeplink whose url is passed on under the "url" key.
        val deeplink = GenerateRedirectLoginDeeplink.TelneRaDetailDeepLink(
            input.item.id
        )
        val u = DeepLink.newUriBuilder()
        u.c(DeepLink.Authority.Earn.telneRaDetailPath)
        u.b("url", deeplink.url)
        return u.toString()
    }
    
}
