package app.config

/** A banner that shows an image from bannerURL: a generic banner or a reward banner. */
interface BannerItem {
    val bannerURL: String
}
