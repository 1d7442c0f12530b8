/*
 * Mall phase filter: either every phase, or one phase wrapping a MallPhaseData.
 */
package com.dalnenia.shkmalls.share.data.malldirectory

import mall.directory.MallPhaseData

sealed class MallPhase {
    data object All : MallPhase()
    data class Item(val phase: MallPhaseData) : MallPhase()
}
