package model.parking

/** Where a logged error came from; CrashlyticsUtil reports each under its own throwable. */
enum class CrashlyticsLogSource {
    KMM,
    SYSTEM,
    NETWORK,
    UPLOAD_RECEIPT_FAIL,
    PARKING_REDEEM_FAIL,
    REWARD_REDEEM_FAIL,
    MY_PROFILE_FAIL,
}
