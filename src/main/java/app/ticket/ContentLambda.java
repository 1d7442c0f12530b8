/*
 * Replays one TicketComposables.ShopHeader call from captured arguments: invoke takes the Composer
 * from its first argument, sets the lowest bit of the captured changed flags, runs them through
 * ChangedBitsHelper.updateChangedFlags and passes the modifier, hub image, logo, name and address
 * on unchanged.
 */
package app.ticket;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ChangedBitsHelper;

import core.Unit;

import functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final String hubImage;
    public final String merchantLogo;
    public final String merchantName;
    public final String merchantAddress;
    public final int changed;

    public ContentLambda(Modifier modifier, String hubImage, String merchantLogo, String merchantName,
            String merchantAddress, int changed) {
        this.modifier = modifier;
        this.hubImage = hubImage;
        this.merchantLogo = merchantLogo;
        this.merchantName = merchantName;
        this.merchantAddress = merchantAddress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other type throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) o;
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
        TicketComposables.ShopHeader(modifier, hubImage, merchantLogo, merchantName, merchantAddress, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
