package app.config

/** The page that asked an alert, and so hears its answer. */
enum class AlertAnswerListener {
    Home,
    Onboarding,
    Setting,
}
