package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia

class MallNameComparator : Comparator<CyviTia> {
    /**
     * Only the uppercased first letters are compared, so same-initial names compare equal. An
     * empty name throws.
     */
    override fun compare(p0: CyviTia, p1: CyviTia) = compareValues(p0.mall.mallName.first().uppercaseChar(), p1.mall.mallName.first().uppercaseChar())
}
