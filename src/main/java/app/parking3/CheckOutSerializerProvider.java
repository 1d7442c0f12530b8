/*
 * An rf.a_2 whose b() result depends on kind. ActionType.CheckOut constructs it with kind 0 and
 * hands it to C3.g_2.k, then reads the outcome through getValue() in serializer().
 */
package app.parking3;

import Zf.m0_2;

import java.lang.annotation.Annotation;

public final class CheckOutSerializerProvider implements rf.a_2 {
    public final int kind;

    public CheckOutSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Case 0 builds the CheckOut object serializer; any other case yields Unit.
        switch (this.kind) {
            case 0:
                return new m0_2("com.dalnenia.shkmalls.share.data.parking.ActionType.CheckOut", ActionType.CheckOut.INSTANCE, new Annotation[0]);
            default:
                return cf.E_2.a;
        }
    }
}
