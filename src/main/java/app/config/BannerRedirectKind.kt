package app.config

/**
 * Where tapping a personalised banner leads (toType2): its detail page, a page in the in-app
 * browser, or a video-shopping livestream.
 */
enum class BannerRedirectKind {
    DETAIL_PAGE,
    REDIRECT_PAGE,
    FIREWORK,
}
