/*
 * Zero-argument callback that returns cf.E_2.a for every kind. kind is stored but never changes
 * the result.
 */
package app.home4;

public final class NoOpCallback implements rf.a_2 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                return cf.E_2.a;
            }
            case 1: {
                return cf.E_2.a;
            }
            default: {
                return cf.E_2.a;
            }
        }
    }
}
