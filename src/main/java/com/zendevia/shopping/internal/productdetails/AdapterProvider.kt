/*
 * Builds the ProductDetailsAdapter for a ProductDetailsFragment and supplies the fragment's
 * lifecycle scope, HTML parser, image loader and two click callbacks. A color click is passed to
 * the shared view model only when the color item has an image. A product-page link click first
 * sends a ClickPdpLink tracking event built from the current shopping state. It then checks the
 * product id, the unit id and the URL in that order, and reports the first one that is missing as
 * a ShoppingError. When all three are present, the host app's listener gets the click first, and
 * the browser opens the URL only if the host did not handle it.
 */
package com.zendevia.shopping.internal.productdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.error.shopping.ShoppingError
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.toProductPayload

internal class AdapterProvider(
    private val fragment: ProductDetailsFragment,
) : () -> ProductDetailsAdapter {

    override fun invoke(): ProductDetailsAdapter =
        ProductDetailsAdapter(
            fragment,
            fragment.lifecycleScope,
            htmlParser = fragment.utils,
            imageLoader = fragment.imageLoader,
            onColorClickListener = { colorItem ->
                if (colorItem.image != null) {
                    // Items without an image are ignored, so they never change the selected
                    // option.
                    fragment.viewModel.sharedViewModel.onOptionSelected(
                        colorItem.colorOption.name,
                        colorItem.colorOption.value
                    )
                }
            },
            onPdpLinkClick = {
                with(fragment.viewModel) {
                    // This is a one-time snapshot of the state. If it is null, no tracking event
                    // is sent, and the block below also does nothing.
                    val shoppingState = sharedViewModel.state.value
                    if (shoppingState != null) {
                        val event = ShoppingTrackingEvent.ClickPdpLink(
                            shoppingState.toProductPayload(),
                            // Drawer state 3 means the drawer is fully expanded
                            if (sharedViewModel.sheetState.value == 3) {
                                ShoppingEvent.EventTrackingDrawerState.FULL
                            } else {
                                // Every sheet state other than 3, including null, is tracked as
                                // PARTIAL.
                                ShoppingEvent.EventTrackingDrawerState.PARTIAL
                            },
                            shoppingState.findMatchingUnit()?.url
                        )
                        sharedViewModel.trackEvent(event)
                    }

                    // The state is read again here, so the navigation below can run against a
                    // newer value than the one used for tracking.
                    sharedViewModel.state.value?.let {
                        val product = it.currentProduct
                        val productId = product.id
                        val unitId = it.findMatchingUnit()?.id
                        val productUrl = it.findMatchingUnit()?.url

                        // The branch order sets which error wins. For example, if both productId
                        // and unitId are null, only NullProductId is reported.
                        when {
                            productId == null -> {
                                shoppingImpl.notifyShoppingError(
                                    ShoppingError.ShowProductInfoError.NullProductId,
                                )
                            }

                            unitId == null -> {
                                shoppingImpl.notifyShoppingError(
                                    ShoppingError.ShowProductInfoError.NullUnitId,
                                )
                            }
                            // Reaching this branch means productId and unitId are both non-null,
                            // so they are passed without null checks.
                            productUrl != null -> {
                                // Tracking events were sent above, now the host app gets a chance to handle the click.
                                val isHandledByHost = shoppingImpl.onProductLinkClickListener?.onProductLinkClick(
                                    productId = productId,
                                    unitId = unitId,
                                    productWebUrl = productUrl,
                                    videoInfo = sharedViewModel.getVideoInfo(),
                                    product = product,
                                ) ?: false

                                // Only open url if the host app did not already handle it.
                                if (!isHandledByHost) {
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
                                    // browserLauncher.context is not an Activity.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(productUrl))
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    // Only ActivityNotFoundException is caught, which is thrown
                                    // when no installed app handles the VIEW intent. It is logged
                                    // and reported as FailedToLaunchUrl. Any other exception
                                    // passes through.
                                    val isUrlLaunched = try {
                                        browserLauncher.context.startActivity(intent)
                                        true
                                    } catch (e: ActivityNotFoundException) {
                                        browserLauncher.logger.e("Browser not found", throwable = e)
                                        false
                                    }
                                    if (!isUrlLaunched) {
                                        shoppingImpl.notifyShoppingError(
                                            ShoppingError
                                                .ShowProductInfoError
                                                .FailedToLaunchUrl,
                                        )
                                    }
                                }
                            }
                            else -> {
                                // Both ids are present but the matching unit has no URL.
                                shoppingImpl.notifyShoppingError(
                                    ShoppingError
                                        .ShowProductInfoError
                                        .NullProductWebUrl,
                                )
                            }
                        }
                    }
                }
            },
        )
}
