package com.dalnenia.shkmalls.share.data.ga

/**
 * Holds the same TokenStore field as GaEntranceDataStore, but never restores or stores it.
 */
data class UnScopeGaEntranceDataStore(
    override var entrance: String  = "",
) : TokenStore
