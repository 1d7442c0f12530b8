package wallet

import card.CardInfo

/**
 * The wallet card the user chose to delete, kept between the delete click and the confirm dialog
 * of the card list.
 */
class WalletCache {
    var selectedCard: CardInfo? = null
}
