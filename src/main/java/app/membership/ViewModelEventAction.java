/*
 * Invoking `b()` sends the single `BrowseMerchantsEvent` instance to the held `IpeState` and
 * returns `E_2.a`; no other state is touched.
 */
package app.membership;

import app.ipe.BrowseMerchantsEvent;
import app.ipe.IpeState;

import cf.E_2;

public final class ViewModelEventAction implements rf.a_2 {
    public final IpeState ipeState;

    public ViewModelEventAction(IpeState ipeState) {
        this.ipeState = ipeState;
    }

    @Override
    public final Object b() {
        this.ipeState.send(BrowseMerchantsEvent.INSTANCE);
        return E_2.a;
    }
}
