package model.parking

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/**
 * The section titles that TitleSection shows (Title.SectionTitle); id is the title's string resource.
 */
enum class SectionLabel(@StringRes val id: Int) {
    BrandRewardTitle(R.string.explore_brand_reward),
    MallRewardTitle(R.string.explore_mall_reward),
    FeaturedShopTitle(R.string.section_featured_shop),
    MallNewsTitle(R.string.section_mall_news),
    Recommended(R.string.recommend_rewards),
    RewardCategory(R.string.section_reward_category),
    ExploreRewards(R.string.reward_explore),
    EventPass(R.string.section_event_pass),
}
