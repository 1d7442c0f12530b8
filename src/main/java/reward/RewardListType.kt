package reward

/**
 * The kinds of reward list that RewardListScreen shows; the route carries one as JSON and the graph
 * reads it back as a Serializable argument.
 */
enum class RewardListType {
    AllList,
    BrandRewardList,
    CategoryList,
    EventList,
    ForVIPWithBrand,
    ForVIPWithCategory,
    MallRewardList,
    RecommendedList,
    ShopRewardList,
    ThemeList,
}
