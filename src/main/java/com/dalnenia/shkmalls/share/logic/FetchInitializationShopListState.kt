package com.dalnenia.shkmalls.share.logic

/** Marks the start and the end of loading a mall directory tab's first page. */
sealed interface FetchInitializationShopListState {
    data object FetchStart : FetchInitializationShopListState
    data object FetchEnd : FetchInitializationShopListState
}
