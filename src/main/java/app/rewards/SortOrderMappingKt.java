package app.rewards;

import app.gql.input.RewardSortOrder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a SortOption to a RewardSortOrder by its ordinal position. It depends on the declaration
 * order of SortOption's constants.
 */
public final class SortOrderMappingKt {
    public static final RewardSortOrder toSortOrder(SortOption $this$toSortOrder) {
        // A null receiver makes Kotlin's checkNotNullParameter throw before the switch runs.
        Intrinsics.checkNotNullParameter($this$toSortOrder, "<this>");
        // Ordinals 0 to 3 map to expiry near to far, expiry far to near, redeem or purchase time
        // near to far, and then far to near. Reordering SortOption's constants changes this
        // mapping.
        switch ($this$toSortOrder.ordinal()) {
            case 0:
                return RewardSortOrder.EXPIRY_DATE_NEAR_TO_FAR;
            case 1:
                return RewardSortOrder.EXPIRY_DATE_FAR_TO_NEAR;
            case 2:
                return RewardSortOrder.REDEEM_PURCHASE_DATETIME_NEAR_TO_FAR;
            case 3:
                return RewardSortOrder.REDEEM_PURCHASE_DATETIME_FAR_TO_NEAR;
            default:
                // Any ordinal past 3 falls through to this throw.
                throw new cf.l_2(0);
        }
    }
}
