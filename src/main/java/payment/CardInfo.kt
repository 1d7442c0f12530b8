package payment

/** Name under which these callers use [card.CardInfo]. */
typealias CardInfo = card.CardInfo
