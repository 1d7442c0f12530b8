/*
 * Builds the route string for the brand-list filtering bottom sheet, whose only argument is an
 * optional category id.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedInteger

@StabilityInferred(parameters = 1)
class BrandListFilteringBottomSheetDestination {
  companion object {
    /**
     * The selectedCategoryId parameter always appears in the route, even with the default null,
     * which is converted by toJson and escaped like any other value.
     */
    fun getDestination(selectedCategoryId: EncodedInteger? = null): String =
        "BrandListFilteringBottomSheet?selectedCategoryId=${Uri.encode(HelperNavTypesKt.a.toJson(selectedCategoryId))},"
  }

  @StabilityInferred(parameters = 1)
  data class BrandListFilteringBottomSheetArgs(
    val selectedCategoryId: EncodedInteger?)
}
