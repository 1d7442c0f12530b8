/*
 * Zero-argument callback; ActionLabelLambda creates it with kind 0 and passes it as the click
 * callback.
 */
package app.ui.base;

// Shared callback whose kind decides how the captured target and argument are invoked.
public final class CompositeActionCallback implements rf.a_2 {
    public final int kind;
    public final cf.f_2 target;
    public final Object argument;

    public CompositeActionCallback(cf.f_2 target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Kind 0 calls b() on target and then on argument, and kind 1 calls target.b() and then
        // m(null) on argument. Any other kind calls m on target with argument cast to z8.a_2. The
        // runtime types of target and argument must match the kind, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    ((rf.a_2) target).b();
                    ((rf.a_2) argument).b();
                    return cf.E_2.a;
                }
            case 1:
                {
                    ((rf.a_2) target).b();
                    ((rf.l_2) argument).m(null);
                    return cf.E_2.a;
                }
            default:
                {
                    ((rf.l_2) target).m((z8.a_2) argument);
                    return cf.E_2.a;
                }
        }
    }
}
