package app.points

/** Warning shown for a point-dollar amount: more than the balance, or less than ten. */
enum class WelmeVoRedeemWarning {
    OverBalance, LessThanten
}
