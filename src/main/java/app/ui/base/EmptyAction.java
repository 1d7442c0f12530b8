/*
 * Implements rf.a_2 with a b that, for every kind including unknown ones, returns cf.E_2.a and
 * does nothing else. No kind changes the behaviour.
 */
package app.ui.base;

public final class EmptyAction implements rf.a_2 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return cf.E_2.a;
            case 2:
                return cf.E_2.a;
            case 3:
                return cf.E_2.a;
            case 4:
                return cf.E_2.a;
            case 5:
                return cf.E_2.a;
            case 6:
                return cf.E_2.a;
            default:
                return cf.E_2.a;
        }
    }
}
