package certificate

import card.CardType2

/**
 * Holds the card type of the add-card attempt in progress, so the result screen's clicks can be
 * logged with it after the hosted checkout page returns.
 */
class CertificateService {
    var cardType: CardType2? = null
}
