/*
 * Describes one reward list search, with a required page request and bookmark flag plus optional
 * brand, category, keyword, mall, filter, reward ids, type, sort and theme criteria.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType

/**
 * Each optional field defaults to Optional.absent(), which Apollo leaves out of the request;
 * Optional.present(null) sends an explicit null instead.
 */
data class GqlRewardListSearchInput(
    val brandId: Optional<Int?> = Optional.absent(),
    val categoryId: Optional<String?> = Optional.absent(),
    val keyword: Optional<String?> = Optional.absent(),
    val mallId: Optional<Int?> = Optional.absent(),
    val pageRequest: GqlOffsetPageRequestInput,
    val rewardFilter: Optional<GqlRewardFilterInput?> = Optional.absent(),
    val rewardIds: Optional<List<String>?> = Optional.absent(),
    val rewardType: Optional<GqlRewardType?> = Optional.absent(),
    val showBookmarkOnly: Boolean,
    val sort: Optional<GqlRewardSort?> = Optional.absent(),
    val themeId: Optional<Int?> = Optional.absent()
)
