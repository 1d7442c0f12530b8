package app.myreward

/**
 * The sort orders of the coupon list; the first entry is the default sort.
 */
enum class DistrictItem {
    ExpirationEarliestToLatest,
    ExpirationLatestToEarliest,
    RedemptionEarliestToLatest,
    RedemptionLatestToEarliest,
}
