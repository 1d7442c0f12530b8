/*
 * Returns a value chosen by the kind fixed at construction. Kind 2 yields
 * androidx.compose.runtime.d1_2.a(0), and kind 4 yields a Vf.g_2 over the ActionType hierarchy.
 * Every other kind, including values outside 0–5, yields cf.E_2.a.
 */
package app.ui.base;

import app.parking3.ActionType;

import java.lang.annotation.Annotation;

public final class ActionTypeDescriptorProvider implements rf.a_2 {
    public final int $kind;

    public ActionTypeDescriptorProvider(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return cf.E_2.a;
            case 2:
                return androidx.compose.runtime.d1_2.a(0);
            case 3:
                return cf.E_2.a;
            case 4:
                // Kind 4 builds new objects on each call: one Zf.m0_2 per subclass over its single
                // INSTANCE and a qualified name. The subclasses and the per-subclass objects are
                // listed in the same order, CheckOut before Payment.
                sf.e_2 actionTypeClass = sf.A_2.a(ActionType.class);
                yf.b_2[] subclasses = {sf.A_2.a(ActionType.CheckOut.class), sf.A_2.a(ActionType.Payment.class)};
                ActionType.CheckOut checkOut = ActionType.CheckOut.INSTANCE;
                Annotation[] checkOutAnnotations = new Annotation[0];
                Zf.m0_2 checkOutSerializer = new Zf.m0_2<>("com.dalnenia.shkmalls.share.data.parking.ActionType.CheckOut", checkOut, checkOutAnnotations);
                ActionType.Payment payment = ActionType.Payment.INSTANCE;
                Annotation[] paymentAnnotations = new Annotation[0];
                Vf.g_2 serializer = new Vf.g_2<>("com.dalnenia.shkmalls.share.data.parking.ActionType", actionTypeClass, subclasses, new Vf.c_2[]{checkOutSerializer, new Zf.m0_2<>("com.dalnenia.shkmalls.share.data.parking.ActionType.Payment", payment, paymentAnnotations)});
                Annotation[] classAnnotations = new Annotation[0];
                // Field b is set from B.t_2.a over an empty annotation array before the object is
                // returned.
                serializer.b = B.t_2.a(classAnnotations);
                return serializer;
            case 5:
                return cf.E_2.a;
            default:
                return cf.E_2.a;
        }
    }
}
