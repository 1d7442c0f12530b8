package app.otp.screen;

import androidx.compose.runtime.MutableState;

import rf.Function0;

/**
 * Kind 0 returns the state as a String. Other kinds unbox it as a Boolean, so a null or
 * non-Boolean value throws.
 */
public final class OtpValueSupplier implements Function0 {
    // Selects whether the state is read as a String or as a Boolean.
    public final int kind;
    public final MutableState state;

    public OtpValueSupplier(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (String) this.state.getValue();
            default:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
        }
    }
}
