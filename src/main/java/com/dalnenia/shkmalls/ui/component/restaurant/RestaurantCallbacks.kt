package com.dalnenia.shkmalls.ui.component.restaurant

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop

/** No-op callbacks used as defaults by the mall and restaurant list components. */
internal val mallRestaurantListOnMallSelected: (Mall) -> Unit = {}

/**
 * Top-level vals give one shared instance per callback, so defaults compare equal across
 * recompositions.
 */
internal val restaurantOnMallSelected: (Mall) -> Unit = {}

internal val restaurantOnIndexChanged: (Int) -> Unit = {}

internal val restaurantOnShopClick: (Shop) -> Unit = {}

internal val restaurantOnShopLongClick: (Shop) -> Unit = {}

internal val onIndexChanged: (Int) -> Unit = {}
