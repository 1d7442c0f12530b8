package app.parking3;

import Zf.m0_2;
import androidx.compose.runtime.l1_2;

import java.lang.annotation.Annotation;

public final class PaymentSerializerProvider implements rf.a_2 {
    public final int kind;

    public PaymentSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Case 0 builds the Payment object serializer; any other case yields a state holding false.
        switch (this.kind) {
            case 0:
                return new m0_2("com.dalnenia.shkmalls.share.data.parking.ActionType.Payment", ActionType.Payment.INSTANCE, new Annotation[0]);
            default:
                return l1_2.g(Boolean.FALSE);
        }
    }
}
