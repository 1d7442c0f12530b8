/*
 * Filters for an available-rewards search. Paging, sort and reward type are required. The mall and
 * tag lists default to absent, so Apollo omits them when unset.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlMyRewardAvailableListSort
import com.dalnenia.shkmalls.share.type.MyRewardType

data class GqlMyRewardAvailableSearchV2Input(
    val mallIds: Optional<List<Int>?> = Optional.absent(),
    val pageRequest: GqlOffsetPageRequestInput,
    val sort: GqlMyRewardAvailableListSort,
    val tagIds: Optional<List<Int>?> = Optional.absent(),
    val type: MyRewardType
)
