/*
 * Holds a replaceable list of Int ids, serializable and empty by default.
 */
package com.dalnenia.shkmalls.share.data.cyvitia

import kotlinx.serialization.Serializable

@Serializable
data class CyviTiaEditDataStore(
    var cyviTiaIdList: List<Int> = emptyList()
)
