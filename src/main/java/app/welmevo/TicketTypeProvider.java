/*
 * Returns a value chosen by kind.
 */
package app.welmevo;

import ag.v_2;

import app.restaurant.state.RestaurantTicketType;

import cf.E_2;

public final class TicketTypeProvider implements rf.a_2 {
    public final int kind;

    public TicketTypeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Kinds 0, 1, 2, 4 and 5 all return E_2.a, and kind 3 returns v_2.b. Any other kind calls
        // H4.c_2.c with a class name and every RestaurantTicketType value, on each call.
        switch (this.kind) {
            case 0:
                return E_2.a;
            case 1:
                return E_2.a;
            case 2:
                return E_2.a;
            case 3:
                return v_2.b;
            case 4:
                return E_2.a;
            case 5:
                return E_2.a;
            default:
                return H4.c_2.c("com.dalnenia.shkmalls.share.data.restaurant.RestaurantTicketType", RestaurantTicketType.values());
        }
    }
}
