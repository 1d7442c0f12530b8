package wallet

/** Name under which these callers use [card.CardInfo]. */
typealias CardInfo = card.CardInfo
