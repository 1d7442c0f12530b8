package app.config

/** Where tapping a banner leads: the detail page of its content, or the page at its link. */
enum class RedirectionType {
    DETAIL_PAGE,
    REDIRECT_PAGE,
}
