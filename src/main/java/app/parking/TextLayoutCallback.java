/*
 * Receives a text layout result for one tab title and stores its width, passed through f1 of the
 * stored A1.e_2 value, at position i of the shared width list that the tab indicator also
 * receives.
 */
package app.parking;

import cf.E_2;

import o1.I_2;

public final class TextLayoutCallback implements rf.l_2 {
    /**
     * Holds the tab width list created in ParkingScreen, which has one entry per CurrencyConstants
     * value.
     */
    public final C0.v_2<A1.i_2> parkingStatusState;
    public final int i;
    public final A1.e_2 parkingScaffoldState;

    public TextLayoutCallback(C0.v_2<A1.i_2> parkingStatusState, int i, A1.e_2 parkingScaffoldState) {
        this.parkingStatusState = parkingStatusState;
        this.i = i;
        this.parkingScaffoldState = parkingScaffoldState;
    }

    @Override
    public final Object m(Object parkingViewModel) {
        final I_2 p = (I_2)parkingViewModel;
        sf.l_2.f(p, "textLayoutResult");
        // The measured width is packed into the upper 32 bits of the size.
        final int n = (int) (p.c >> 32);

        // set replaces entry i, so i has to lie within the list's size; each call overwrites the
        // width stored for that tab before.
        this.parkingStatusState.set(this.i, new A1.i_2(this.parkingScaffoldState.f1(n)));
        return E_2.a;
    }
}
