package campaign

/**
 * Why a campaign tier's redeem button is disabled; each has its own label.
 */
enum class CampaignTierRedeemDisableReason {
    NotSelectDate,
    NotEligible,
    OutOfTotalStock,
    OutOfDailyStock,
    MemberOutOfTotalStock,
    MemberOutOfDailyStock,
    CounterOnly,
    Ended,
    NotYetStart,
    NotMeetSpecifiedDate,
}
