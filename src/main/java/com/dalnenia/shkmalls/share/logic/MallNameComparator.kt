/*
 * Orders CyviTia entries by the uppercased first character of each mall name only.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia

class MallNameComparator : Comparator<CyviTia> {
    override fun compare(left: CyviTia, right: CyviTia) = compareValues(left.mall.mallName.first().uppercaseChar(), right.mall.mallName.first().uppercaseChar())
}
