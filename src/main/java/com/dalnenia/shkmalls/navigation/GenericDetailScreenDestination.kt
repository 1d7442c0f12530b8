/*
 * Turns the generic detail screen's arguments into a route string. detailType sits in the path
 * after a.toJson and Uri.encode, and id appears as plain digits. The three optional values follow
 * the question mark, and each one is turned to text by a.toJson and then Uri-encoded.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.GenericDetailType
import mall.model.MallNewType

class GenericDetailScreenDestination {
    data class GenericDetailScreenArgs(
        val detailType: GenericDetailType,
        val id: Int,
        val mallId: EncodedInteger?,
        val mallName: EncodedString?,
        val mallNewType: MallNewType?
    )

    companion object {
        fun getDestination(
            detailType: GenericDetailType,
            id: Int,
            mallId: EncodedInteger? = null,
            mallName: EncodedString? = null,
            mallNewType: MallNewType? = null
        ): String {
            val detailTypeUri = a.toJson(detailType)
            // Each optional value goes to a.toJson even when it is null, so all three query keys
            // always appear in the route.
            val mallIdUri = a.toJson(mallId)
            val mallNameUri = a.toJson(mallName)
            val mallNewTypeUri = a.toJson(mallNewType)
            return "GenericDetailScreen/${Uri.encode(detailTypeUri)}/$id?mallId=${Uri.encode(mallIdUri)},mallName=${Uri.encode(mallNameUri)},mallNewType=${Uri.encode(mallNewTypeUri)},"
        }
    }
}
