/*
 * Holds a kind code and a callback; b() runs that callback once and returns cf.E_2.a. Every case
 * of the switch does the same thing, so the value of kind never changes the outcome.
 */
package app.ui.base;

public final class ActionRunner implements rf.a_2 {
    public final int $kind;
    public final rf.a_2 $url;

    public ActionRunner(int kind, rf.a_2 url) {
        this.$kind = kind;
        this.$url = url;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                {
                    this.$url.b();
                    return cf.E_2.a;
                }
            case 1:
                {
                    this.$url.b();
                    return cf.E_2.a;
                }
            default:
                {
                    this.$url.b();
                    return cf.E_2.a;
                }
        }
    }
}
