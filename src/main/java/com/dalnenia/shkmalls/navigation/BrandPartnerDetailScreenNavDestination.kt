/*
 * Builds routes of the form BrandPartnerDetailScreenNav/{brandId}; brandId 42 gives
 * "BrandPartnerDetailScreenNav/42".
 */
package com.dalnenia.shkmalls.navigation

class BrandPartnerDetailScreenNavDestination {
  data class BrandPartnerDetailScreenNavArgs(
      val brandId: Int,
  )

  companion object {
    fun createRoute(brandId: Int): String {
      return "BrandPartnerDetailScreenNav/$brandId"
    }
  }
}
