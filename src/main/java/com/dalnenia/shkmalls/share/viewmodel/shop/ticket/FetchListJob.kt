package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory

// Takes the current selection and does no work.
suspend fun fetchListJob(mall: Mall?, category: ShopCategory, phase: MallPhase) {
}
