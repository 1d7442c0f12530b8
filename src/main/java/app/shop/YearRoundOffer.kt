/*
 * Immutable offer record with display fields, brand, deep link and redirection type.
 */
package app.shop

import app.config.RedirectionType

data class YearRoundOffer(
  val id: Int,
  val thumbnailUrl: String,
  val title: String,
  val deepLink: String,
  val brandId: Int,
  val redirectionType: RedirectionType
)
