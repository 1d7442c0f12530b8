/*
 * Every kind, known or not, returns cf.E_2.a from b with no side effect.
 */
package app.ui.base;

public final class NoOpAction implements rf.a_2 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return cf.E_2.a;
            default:
                return cf.E_2.a;
        }
    }
}
