/*
 * Action whose b() returns cf.E_2.a for every kind and has no side effect, so kind only tells
 * instances apart.
 */
package app.parking.autopay;

public final class EmptyAction implements rf.a_2 {
    public final int kind;

    public EmptyAction(int i) {
        kind = i;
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
            default:
                return cf.E_2.a;
        }
    }
}
