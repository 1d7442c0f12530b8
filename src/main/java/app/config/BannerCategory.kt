package app.config

/**
 * The kind of a personalised banner, from the GraphQL GqlPersonalisedBannerType (toType);
 * UNKNOWN stands for a type this app does not know.
 */
enum class BannerCategory {
    LANDING_BANNER,
    EARN_CAMPAIGN_BANNER,
    MALL_EVENT,
    MALL_NEWS,
    UNKNOWN,
}
