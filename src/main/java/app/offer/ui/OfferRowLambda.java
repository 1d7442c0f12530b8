/*
 * Stores every argument of one OfferRow.OfferRowContent call, plus its two change-flag words, and
 * replays that call when invoked as a Function2. OfferRowContent creates one at the end of each
 * run and sets it as the block of the scope returned by endRestartGroup. invoke casts the first
 * argument to Composer and unboxes the second as an Integer without using it, so a null second
 * argument throws NullPointerException. The callbacks are held as raw Function2 and Function1 and
 * are handed back as stored.
 */
package app.offer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferRowLambda implements Function2 {
    public final Modifier modifier;
    public final int offerId;
    public final String label;
    public final double latitude;
    public final double longitude;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final Integer tertiaryValue;
    public final String description;
    public final String promoCode;
    public final boolean showIcon;
    public final Function2 onClickLocation;
    public final Function1 onClickOffer;
    public final Function1 onClickSelreRo;
    /**
     * changedBits and changedBits1 are the words OfferRowContent received as changed and changed1,
     * not its dirty words.
     */
    public final int changedBits;
    public final int changedBits1;

    public OfferRowLambda(Modifier modifier, int offerId, String label, double latitude, double longitude,
                          Integer primaryValue, Integer secondaryValue, Integer tertiaryValue,
                          String description, String promoCode, boolean showIcon,
                          Function2 onClickLocation,
                          Function1 onClickOffer,
                          Function1 onClickSelreRo,
                          int changedBits, int changedBits1) {
        this.modifier = modifier;
        this.offerId = offerId;
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.description = description;
        this.promoCode = promoCode;
        this.showIcon = showIcon;
        this.onClickLocation = onClickLocation;
        this.onClickOffer = onClickOffer;
        this.onClickSelreRo = onClickSelreRo;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override // Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is set on the first word alone before updateChangedFlags. OfferRowContent's dirty3
        // starts from that word, and its skip test needs bit 0 of dirty3 to be clear.
        OfferRow.OfferRowContent(
                this.modifier, this.offerId, this.label, this.latitude, this.longitude,
                this.primaryValue, this.secondaryValue, this.tertiaryValue, this.description, this.promoCode, this.showIcon,
                this.onClickLocation, this.onClickOffer, this.onClickSelreRo, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits1));
        return Unit.INSTANCE;
    }
}
