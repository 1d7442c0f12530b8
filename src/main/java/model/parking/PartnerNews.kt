package model.parking

/**
 * Holds a news item tied to a partner, with its id, title and banner image.
 */
data class PartnerNews(
    val partner: Partner,
    val id: Int,
    val title: String,
    val bannerImageUrl: String,
)
