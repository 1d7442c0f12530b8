package com.zendevia.shopping.view.productcards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zendevia.analyticsevents.VideoInfo

/**
 * Base for custom product cards; subclasses render one product together with its video context in
 * bind.
 */
public abstract class FwProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Binds the product card with the provided product details.
     *
     * @param product The product data contained in the [ProductCardDetails].
     * @param videoInfo The associated video information.
     */
    public abstract fun bind(
        product: ProductCardDetails,
        videoInfo: VideoInfo,
    )
}
