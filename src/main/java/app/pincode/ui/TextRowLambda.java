/*
 * Replays PinFields.PinDigitRow with a stored title, subtitle, two boolean flags and the change
 * mask.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;

import cf.Unit;

import rf.Function2;

public final class TextRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;

    /**
     * The mask comes first in the constructor but last in the PinDigitRow call, so argument order
     * differs between the two.
     */
    public TextRowLambda(int changedFlags, String title, String subtitle, boolean enabled, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Bit 0 is set on the stored mask; the second invoke argument does not enter the result.
        int cs = B7.b_2.C(changedFlags | 0x1);
        PinFields.PinDigitRow(title, subtitle, enabled, selected, composerImpl, cs);
        return Unit.a;
    }
}
