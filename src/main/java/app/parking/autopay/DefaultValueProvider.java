/*
 * Returns a value from b() chosen by kind. Kinds 0 and unknown return cf.E_2.a. Kind 1 returns a
 * wrapper around the RegistrationFormTitle serializer, kind 2 a GetTitleListContinuation(0), and
 * kind 3 the result of l1_2.g(false). Kinds 1 to 3 create a new object on each call, so no call
 * shares its result with another.
 */
package app.parking.autopay;

import androidx.compose.runtime.l1_2;
import registrationform.RegistrationFormTitle;
import slider.GetTitleListContinuation;

public final class DefaultValueProvider implements rf.a_2 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return new Zf.e_2<>(RegistrationFormTitle.RegistrationFormTitleSerializer.INSTANCE);
            case 2:
                return new GetTitleListContinuation(0);
            case 3:
                return l1_2.g(Boolean.FALSE);
            default:
                return cf.E_2.a;
        }
    }
}
