package app.parking

/** How a parking action button shows: tappable, greyed out, or not at all. */
enum class ActionButtonState {
    Enable,
    Disable,
    Hidden,
}
