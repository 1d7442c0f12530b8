/*
 * Picks one of three one-argument behaviors by the kind fixed at construction and reads payload as
 * the type that kind needs. Kind 0 looks up an element of the payload list. Kind 1 wraps the
 * payload and the box scope argument in a new A0.d_2. Every other kind passes the payload string
 * and 5 to the semantics calls. A payload of the wrong type throws ClassCastException when m runs.
 */
package app.list;

import app.layout.box.f0_2;

import java.util.List;

public final class ConfigureBlock extends sf.m_2 implements rf.l_2 {
    public final int kind;
    public final Object payload;

    public ConfigureBlock(int i, Object obj) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object m(final Object obj) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and intValue truncates it, so 2.9 becomes index 2.
                final int intValue = ((Number) obj).intValue();
                final List list = (List) this.payload;
                list.get(intValue);
                return null;
            case 1:
                f0_2 $this$Box = (f0_2) obj;
                final A0.d_2 composableLambda = (A0.d_2) this.payload;
                b0.v_2 boxContent = new b0.v_2(0, composableLambda, $this$Box);
                return new A0.d_2(-2119675914, boxContent, true);
            default:
                l1.z_2 $this$semantics = (l1.z_2) obj;
                l1.w_2.e($this$semantics, (String) this.payload);
                l1.w_2.f($this$semantics, 5);
                return cf.E_2.a;
        }
    }
}
