/*
 * Recomposition callback holding three untyped captures whose meaning depends on kind: for 0 they
 * are a modifier, a shop and a click callback for ShopCard; any other kind treats them as a
 * string, a card type and a navigation object for UrlLinkScreen.
 */
package app.restaurant.ui;

import B7.b_2;

import androidx.compose.runtime.Composer;

import app.restaurant.state.RecentlyQueueingShop;

import app.soldato.CardType2;

import app.payment.ui2.UrlLinkScreenKt;

import cf.Unit;

import rf.Function1;

import rf.Function2;

public final class ComposableParamsLambda implements Function2 {
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * changed comes before kind in this signature, so the two ints must be passed in that order.
     */
    public ComposableParamsLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        Integer integer = (Integer) flags;
        switch (kind) {
            case 0:
                integer.intValue();
                // A capture of the wrong type for the kind fails with ClassCastException at these
                // casts, before the composable runs.
                RestaurantComponentKt.ShopCard((androidx.compose.ui.e_2) first, (RecentlyQueueingShop) second, (Function1) this.third, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
            default:
                integer.intValue();
                UrlLinkScreenKt.UrlLinkScreen((String) first, (CardType2) second, (androidx.navigation.e_2) this.third, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
