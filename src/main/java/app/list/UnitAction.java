/*
 * Returns the shared unit value whatever kind was given.
 */
package app.list;

public final class UnitAction implements rf.a_2 {
    public final int kind;

    public UnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        return cf.E_2.a;
    }
}
