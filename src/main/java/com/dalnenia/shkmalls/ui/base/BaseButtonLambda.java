/*
 * Captures every argument of one FilterButtonBottomBar2 call so that the Compose runtime can run
 * that call again later. When the runtime calls invoke with a Composer and an int, invoke ignores
 * the int. It then recomputes the changed flags from the stored $$changed and passes the stored
 * values back in the callee's parameter order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseButtonLambda implements Function2 {
    public final int $$changed;
    public final Function0 $leading;
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final float $paddingBottom;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final float $paddingTop;
    public final String $primaryText;
    public final String $secondaryText;
    public final Function0 $trailing;

    public BaseButtonLambda(Modifier modifier, Function0 leading, Function0 trailing, String str, String str2, float f, float f2, float f3, float f4, PaddingValues paddingValues, int i) {
        this.$modifier = modifier;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$paddingStart = f;
        this.$paddingTop = f2;
        this.$paddingEnd = f3;
        this.$paddingBottom = f4;
        this.$padding = paddingValues;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit asks the restarted call to recompose rather than skip. For
        // example, a stored $$changed of 0b110 becomes 0b111 before updateChangedFlags adjusts it.
        // The field itself is final, so repeated restarts start from the same value.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BaseButtonKt.FilterButtonBottomBar2(this.$modifier, this.$leading, this.$trailing, this.$primaryText, this.$secondaryText, this.$paddingStart, this.$paddingTop, this.$paddingEnd, this.$paddingBottom, this.$padding, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
