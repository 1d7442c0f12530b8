package model.parking

/** Which redirect an in-app browser page runs: each maps to one redirect input of the web view. */
enum class InAppBrowserRedirectType {
    EStampCard,
    EStampMission,
    Campaign,
    GoRoyal,
    Other,
}
