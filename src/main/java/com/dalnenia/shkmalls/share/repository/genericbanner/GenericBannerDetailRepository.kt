/*
 * Declares one suspending operation that turns a DetailType into a GenericDetailDisplayModel, with
 * each subclass choosing the query behind it.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.GenericDetailDisplayModel

abstract class GenericBannerDetailRepository {
    abstract suspend fun fetchGenericBannerDetail(type: DetailType): GenericDetailDisplayModel
}
