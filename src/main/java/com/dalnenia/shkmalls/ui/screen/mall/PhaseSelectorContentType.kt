package com.dalnenia.shkmalls.ui.screen.mall

import mall.directory.MallPhaseData

// All phase rows share the default (null) content type.
class PhaseSelectorContentType(private val items: List<MallPhaseData>) : (Int) -> Any? {
    /**
     * Null for every index puts all rows in one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
