/*
 * Restarts one of four small button composables, all of which take flags, onClick, Composer,
 * modifier, text and enabled in that order. $variant decides which one runs. The first constructor
 * sets it to 0 and the second to 2. The third takes the variant from its last argument and is the
 * only way to reach variant 1 or the default case. invoke switches on $variant and forwards the
 * stored values with freshly updated changed flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.parking.parkingLot.MallSelector;
import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.WelmeVoHotKeyComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HotKeyComponentLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final int $variant;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * This constructor always builds variant 0, so invoke calls TertiarySmallButton.
     */
    public HotKeyComponentLambda(Modifier modifier, Function0 function0, String str, boolean z, int i) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$text = str;
        this.$enabled = z;
        this.$$changed = i;
    }

    /**
     * This constructor always builds variant 2 (MallSelectorButton). Its parameter order differs
     * from the first constructor, so overload resolution, not a flag, picks the variant.
     */
    public HotKeyComponentLambda(Modifier modifier, String str, boolean z, Function0 function0, int i) {
        this.$variant = 2;
        this.$modifier = modifier;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    /**
     * The variant comes from i2. For example, i2 = 1 restarts SecondarySmallButton, while 3 or any
     * value outside 0 to 2 reaches the default case and restarts hotKeyMemberId.
     */
    public HotKeyComponentLambda(Modifier modifier, boolean z, String str, Function0 function0, int i, int i2) {
        this.$variant = i2;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$text = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // These callees take the updated flags first and the Composer third, not last, and
                // every case uses this same argument layout.
                BaseButtonKt.TertiarySmallButton(iUpdateChangedFlags, this.$onClick, composer, this.$modifier, this.$text, this.$enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BaseButtonKt.SecondarySmallButton(iUpdateChangedFlags2, this.$onClick, composer2, this.$modifier, this.$text, this.$enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MallSelector.MallSelectorButton(iUpdateChangedFlags3, this.$onClick, composer3, this.$modifier, this.$text, this.$enabled);
                return Unit.INSTANCE;
            }
            // The default case covers every $variant not listed above, so an unexpected value
            // still restarts hotKeyMemberId instead of throwing.
            default: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WelmeVoHotKeyComponentKt.hotKeyMemberId(iUpdateChangedFlags4, this.$onClick, composer4, this.$modifier, this.$text, this.$enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
