/*
 * Declares an action-kind interface with two singleton implementations, CheckOut and Payment. Each
 * one builds its object serializer once through a provider with kind 0 and keeps it in a cached
 * holder. Companion.serializer() assembles a serializer over both kinds from their classes and
 * their matching object serializers.
 */
package app.parking3;

import Zf.m0_2;

import java.lang.annotation.Annotation;

import graphics.BitmapSizes;

@Vf.i_2
public interface ActionType {

    public static final Companion Companion = ActionType.Companion.$$INSTANCE;

    @Vf.i_2
    final class CheckOut implements ActionType {
        public static final CheckOut INSTANCE = new CheckOut();
        public static final Object $cachedSerializer$delegate = C3.g_2.k(cf.k_2.PUBLICATION, new CheckOutSerializerProvider(0));

        public final Vf.c_2<CheckOut> serializer() {
            return (Vf.c_2) ((cf.j_2) $cachedSerializer$delegate).getValue();
        }
    }

    @Vf.i_2
    final class Payment implements ActionType {
        public static final Payment INSTANCE = new Payment();
        public static final Object $cachedSerializer$delegate = C3.g_2.k(cf.k_2.PUBLICATION, new PaymentSerializerProvider(0));

        public final Vf.c_2<Payment> serializer() {
            return (Vf.c_2) ((cf.j_2) $cachedSerializer$delegate).getValue();
        }
    }

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        public final Vf.c_2<ActionType> serializer() {
            // Builds a new instance on every call. The class array and the serializer array are
            // paired by position, and the serial names here must stay identical to those used in
            // the two provider classes.
            Vf.g_2 sealedSerializer = new Vf.g_2("com.dalnenia.shkmalls.share.data.parking.ActionType", sf.A_2.a(ActionType.class), new yf.b_2[]{sf.A_2.a(CheckOut.class), sf.A_2.a(Payment.class)}, new Vf.c_2[]{new m0_2("com.dalnenia.shkmalls.share.data.parking.ActionType.CheckOut", ActionType.CheckOut.INSTANCE, new Annotation[0]), new m0_2("com.dalnenia.shkmalls.share.data.parking.ActionType.Payment", ActionType.Payment.INSTANCE, new Annotation[0])});
            sealedSerializer.b = BitmapSizes.a(new Annotation[0]);
            return sealedSerializer;
        }
    }
}
