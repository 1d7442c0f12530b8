/*
 * Reports whether a list has been scrolled by passing the stored list state to
 * ScrollChecks.hasScrolled on each call. Kind 0 and every other kind give the same result.
 */
package app.parking.contactless;

import functions.Function0;
import lazylist.ListState;
import uiutil.ScrollChecks;

public final class ResultSupplier implements Function0<Object> {
    public final int kind;
    public final ListState source;

    /**
     * The state comes before the kind in the arguments.
     */
    public ResultSupplier(ListState state, int i) {
        this.kind = i;
        this.source = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScrollChecks.hasScrolled(this.source);
            default:
                return ScrollChecks.hasScrolled(this.source);
        }
    }
}
