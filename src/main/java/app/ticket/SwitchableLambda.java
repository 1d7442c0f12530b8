/*
 * Replays a header-style composable call from a stored modifier, title and subtitle, with variant
 * choosing between TicketHeader and BannerComponents.BannerContent. Both branches set the lowest
 * bit of the captured changed flags and adjust them with ChangedBitsHelper before the call, then
 * return Unit.
 */
package app.ticket;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cards.banner.BannerComponents;

import compose.ChangedBitsHelper;

import core.Unit;

import functions.Function2;

// Shared composable lambda; variant selects which composable is invoked.
public final class SwitchableLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changed;

    /**
     * variant comes last here although it is the first field; since changed and variant are both
     * int, swapping them still compiles but picks the wrong branch.
     */
    public SwitchableLambda(Modifier modifier, String title, String subtitle, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Only 0 selects TicketHeader; any other value, negative ones included, draws
        // BannerContent.
        switch (variant) {
            case 0:
                {
                    int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
                    TicketComposables.TicketHeader(modifier, this.title, this.subtitle, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
                    String title = this.title;
                    String subtitle = this.subtitle;
                    BannerComponents.BannerContent(modifier, title, subtitle, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
