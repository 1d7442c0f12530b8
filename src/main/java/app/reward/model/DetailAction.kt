package app.reward.model

/** Which rewards an explore entry opens: a mall's, a brand's, or the VIP ones. */
enum class DetailAction {
    MALL,
    BRAND,
    VIP,
}
