/*
 * Builds the route for the general list bottom sheet. The list passes through a.toJson and then,
 * like the title, through Uri.encode, so slashes inside them cannot split the path.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.global.GeneralEntityList

class GeneralListBottomSheetDestination {
    data class GeneralListBottomSheetArgs(
        val list: GeneralEntityList,
        val title: String,
        val selectedIndex: Int,
        val stackEntryTag: String
    )

    companion object {
        fun createRoute(list: GeneralEntityList, title: String, selectedIndex: Int, stackEntryTag: String?): String {
            val listUri = a.toJson(list)
            // selectedIndex and stackEntryTag are inserted unencoded, and a null stackEntryTag
            // becomes the literal segment null.
            return "GeneralListBottomSheet/${Uri.encode(listUri)}/${Uri.encode(title)}/$selectedIndex/$stackEntryTag"
        }
    }
}
