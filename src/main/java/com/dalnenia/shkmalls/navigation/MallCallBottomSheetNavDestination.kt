/*
 * Holds the single mallPhoneCalls argument the mall call bottom sheet receives.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.mall.MallPhoneCalls

class MallCallBottomSheetNavDestination {
    data class MallCallBottomSheetNavArgs(
        val mallPhoneCalls: MallPhoneCalls,
    )
    companion object {}
}
