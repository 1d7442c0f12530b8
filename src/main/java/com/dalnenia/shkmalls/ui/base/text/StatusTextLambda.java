/*
 * Serves as the restart lambda for two unrelated composables, H5RobotoText and ParkingStatusText.
 * Each constructor fixes kind: the first sets 0 and the second sets 1. Both kinds share the
 * modifier, text, int value, color and two int masks, while extra holds the object type the chosen
 * composable needs, and invoke casts it back to that type.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusCardComponentKt;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class StatusTextLambda implements ComposableFunction2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int value;
    // A FontFamily for kind 0, a String otherwise.
    public final Object extra;
    public final long color;
    /**
     * For kind 0 this goes to H5RobotoText right after value. For kind 1 it becomes the changed
     * mask of the restarted call.
     */
    public final int number;
    /**
     * For kind 0 this is the changed mask. For kind 1 it is forwarded unchanged as the last
     * argument of ParkingStatusText.
     */
    public final int flags;

    public StatusTextLambda(Modifier modifier, String text, int value, int number, long color, FontFamily fontFamily, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.number = number;
        this.color = color;
        this.extra = fontFamily;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        int kind = this.kind;
        int flags = this.flags;
        int number = this.number;
        switch (kind) {
            case 0:
                // Here flags, not number, carries the changed mask, and it gets bit 0 set to force
                // the call.
                BaseTextKt.H5RobotoText(this.modifier, this.text, this.value, number, this.color, (FontFamily) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                String text = this.text;
                long color = this.color;
                String detail = (String) this.extra;
                Modifier modifier = this.modifier;
                int value = this.value;
                // ParkingStatusText receives value before text, matching the second constructor's
                // order, and number | 1 becomes its changed mask.
                ParkingStatusCardComponentKt.ParkingStatusText(modifier, value, text, detail, color, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                return Unit.INSTANCE;
        }
    }

    public StatusTextLambda(Modifier modifier, int value, String text, String detail, long color, int number, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
        this.extra = detail;
        this.color = color;
        this.number = number;
        this.flags = flags;
    }
}
