/*
 * Builds a composable that renders FeatureShopItem at full width with a fixed sample Shop and an
 * empty click action.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop

/**
 * The action is remembered so the same empty lambda is passed to FeatureShopItem on every
 * recomposition.
 */
val featureShopItem: @Composable () -> Unit = {
    val modifier = Modifier.fillMaxWidth()
    // Sample shop used only for the preview
    val shop = Shop(
        1,
        "Sample Store",
        1,
        "",
        null,
        "",
        "Shop LG2",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        true,
        true,
        null,
        null,
        null
    )
    val action = remember { {} }
    FeatureShopItem(modifier, shop, action)
}
