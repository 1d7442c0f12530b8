/*
 * No-argument callback that calls navHost.s() and returns cf.E_2.a.
 */
package app.navigation2;

public final class ScreenCloseAction implements rf.a_2 {
    public final int kind;
    public final N2.y_2 navHost;

    public ScreenCloseAction(N2.y_2 navHost, int kind) {
        this.kind = kind;
        this.navHost = navHost;
    }

    @Override
    public final Object b() {
        // kind 0 and every other kind take the same path, so kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    navHost.s();
                    return cf.E_2.a;
                }
            default:
                {
                    navHost.s();
                    return cf.E_2.a;
                }
        }
    }
}
