package app.logic;

import app.account.ProfileInput;
import kotlin.jvm.functions.Function0;

// Creates an input array sized to the number of combined sources.
public final class RegistrationFormInputArrayFactory implements Function0<ProfileInput[]> {
    /**
     * Only the length is read. A zero-length source gives an empty array, and every slot starts
     * null until filled.
     */
    public final Gf.d_2[] $items;

    public RegistrationFormInputArrayFactory(Gf.d_2[] items) {
        this.$items = items;
    }

    @Override
    public final ProfileInput[] invoke() {
        return new ProfileInput[this.$items.length];
    }
}
