/*
 * Immutable news item: image, title, optional deeplink, redirection type, news type and owning
 * mall ID.
 */
package mall.model

import app.config.RedirectionType

data class MallNews(
  val id: Int,
  val imageURL: String,
  val title: String,
  val deeplink: String?,
  val redirectionType: RedirectionType,
  val mallNewType: MallNewType,
  val mallId: Int,
)
