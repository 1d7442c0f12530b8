/*
 * Holds the suspended state of RegistrationFormLogic.getBirthYearList. Besides the logic instance,
 * it keeps an int year and a year list, so both survive a suspension. On resume, invokeSuspend
 * records the outcome and calls getBirthYearList with this object.
 */
package app.logic;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.RegistrationFormLogic", f = "RegistrationFormLogic.kt", l = {226, 238}, m = "getBirthYearList")
/* compiled from: RegistrationFormLogic.kt */
public final class GetBirthYearListContinuation extends ContinuationImpl {
    // The year value and year list in use when the method suspended, restored when it continues.
    public int year;
    public ArrayList yearList;
    public int label;
    public final RegistrationFormLogic logic;
    public Object result;

    public GetBirthYearListContinuation(RegistrationFormLogic registrationFormLogic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = registrationFormLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.logic.getBirthYearList(this);
    }
}
