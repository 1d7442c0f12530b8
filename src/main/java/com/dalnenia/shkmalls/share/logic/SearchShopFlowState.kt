/*
 * Models shop search progress: a fetch start, a result holding shops and a no-result flag, and a
 * fetch end.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.Shop

sealed interface SearchShopFlowState {
    object FetchStart : SearchShopFlowState
    data class FetchResult(val isNoResult: Boolean, val shopList: List<Shop>) : SearchShopFlowState
    object FetchEnd : SearchShopFlowState
}
