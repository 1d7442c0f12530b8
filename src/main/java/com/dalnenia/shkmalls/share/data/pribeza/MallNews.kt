/*
 * Converts MallNewsType to MallNewType, and MallNewType to its API name string.
 */
package com.dalnenia.shkmalls.share.data.pribeza

import com.dalnenia.shkmalls.share.type.MallNewsType
import mall.model.MallNewType

fun MallNewType.toApiName(): String = when (this) {
    MallNewType.News -> "MALL_NEWS"
    MallNewType.MallEvent -> "MALL_EVENT"
}

fun MallNewsType.toMallNewsKind(): MallNewType = when (this) {
    MallNewsType.NEWS -> MallNewType.News
    MallNewsType.EVENT -> MallNewType.MallEvent
    // UNKNOWN__ falls back to News, so toApiName later gives MALL_NEWS.
    MallNewsType.UNKNOWN__ -> MallNewType.News
}
