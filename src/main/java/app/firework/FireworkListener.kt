/*
 * Handles shopping clicks in the video player by closing the shopping view and the full-screen
 * player, then passing a product link to BarCodeImageUpdater.urlHandler. When no link is found,
 * nothing is closed.
 */
package app.firework

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product
import com.zendevia.sdk.FireworkSdk
import com.zendevia.shopping.Shopping

internal class FireworkListener : Shopping.OnCtaButtonClickListener, Shopping.OnProductLinkClickListener
{
    override fun onCtaButtonClick(
        livestreamId: String,
        variantId: String,
        ctaButtonScheduleId: String,
        videoInfo: VideoInfo,
        product: Product?
    ) {
        val link = product?.customCTAUrl ?: return
        FireworkSdk.shopping.dismiss()
        FireworkSdk.closeFullScreenPlayer()
        BarCodeImageUpdater.urlHandler?.invoke(link)
    }

    override fun onProductLinkClick(
        livestreamId: String,
        unitId: String,
        ctaButtonScheduleId: String?,
        videoInfo: VideoInfo,
        product: Product?
    ): Boolean {
        // If several units share unitId, the last matching one in the list is used.
        val link = product?.units?.findLast { unit ->
            unit.id == unitId
        }

        val urlLink = link?.url ?: return true
        FireworkSdk.shopping.dismiss()
        FireworkSdk.closeFullScreenPlayer()
        BarCodeImageUpdater.urlHandler?.invoke(urlLink)
        // True is returned on every path, including when no unit URL is found.
        return true
    }
}
