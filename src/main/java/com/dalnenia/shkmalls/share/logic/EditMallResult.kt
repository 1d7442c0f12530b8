/*
 * Holds two CyviTia lists, cyviTiaList and filterByRegionList, as one value.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia

data class EditMallResult(
    val cyviTiaList: List<CyviTia>,
    val filterByRegionList: List<CyviTia>,
)
