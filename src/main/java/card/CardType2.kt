package card

/** The card schemes a member can add to the wallet, as the add-card screens report them. */
enum class CardType2 {
    UnionPay,
    VisaMaster,
}
