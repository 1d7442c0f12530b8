/*
 * Describes a shop search where every filter is optional and only pageRequest is required.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.ShopCategory

/**
 * Filters kept at Optional.absent() are left out of the request, while Optional.present(null)
 * sends an explicit null. In ids the list itself may be null but its elements may not, and sort
 * takes GqlShopSortInput entries.
 */
data class GqlShopSearchV2Input(
    val brandId: Optional<Int?> = Optional.absent(),
    val floorId: Optional<Int?> = Optional.absent(),
    val ids: Optional<List<Int>?> = Optional.absent(),
    val isAppAllowUploadReceipt: Optional<Boolean?> = Optional.absent(),
    val isFeatured: Optional<Boolean?> = Optional.absent(),
    val mallId: Optional<Int?> = Optional.absent(),
    val name: Optional<String?> = Optional.absent(),
    val pageRequest: GqlOffsetPageRequestInput,
    val phaseId: Optional<Int?> = Optional.absent(),
    val shopMainCategoryId: Optional<Int?> = Optional.absent(),
    val shopType: Optional<ShopCategory?> = Optional.absent(),
    val sort: Optional<List<GqlShopSortInput>?> = Optional.absent(),
    val supportEarnBonusPoint: Optional<Boolean?> = Optional.absent()
)
