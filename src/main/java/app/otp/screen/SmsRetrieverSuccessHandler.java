/*
 * Function object whose kind picks its behaviour: kind 0 writes a fixed debug log line and returns
 * Unit, and any other kind returns true exactly when its argument is null.
 */
package app.otp.screen;

import cf.Unit;

import com.dalnenia.shkmalls.utils.DebugLogger;

import rf.Function1;

public final class SmsRetrieverSuccessHandler implements Function1 {
    // Selects which of the two callbacks this instance stands for.
    public final int kind;

    public SmsRetrieverSuccessHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DebugLogger.LoggerFactory.create("Sample OTP Receiver").log("startSMSRetrieverClient addOnSuccessListener");
                return Unit.INSTANCE;
            default:
                return obj == null;
        }
    }
}
