package com.dalnenia.shkmalls.share.type

/**
 * Holds no members; its empty companion object can receive extension functions.
 */
class GqlManualCheckoutRsp {
    companion object
}
