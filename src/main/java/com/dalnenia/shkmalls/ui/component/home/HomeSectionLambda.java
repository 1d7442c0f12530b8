/*
 * Replays a single base card composable with all of its captured arguments: two callbacks, two
 * ints, three Strings, a flag and a composable content slot. Invoke has no variant to choose from.
 * It casts the Composer, checks that the integer argument is a Number, sets the low bit of the
 * stored changed mask and normalises it with updateChangedFlags. It then passes every field to the
 * card in the order the constructor received them.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSectionLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final Function1 callback;
    public final Function1 otherCallback;
    public final int number;
    public final int otherNumber;
    public final String text;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    /**
     * Composable content slot handed on to the card as is; it is not invoked here.
     */
    public final ComposableLambda content;
    public final int changed;

    public HomeSectionLambda(Modifier modifier, Function1 function1, Function1 function12, int i2, int i3, String str, String str2, String str3, boolean z2, ComposableLambda composableLambda, int i4) {
        this.modifier = modifier;
        this.callback = function1;
        this.otherCallback = function12;
        this.number = i2;
        this.otherNumber = i3;
        this.text = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.flag = z2;
        this.content = composableLambda;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        Function1 function1 = this.callback;
        Function1 function12 = this.otherCallback;
        int i2 = this.number;
        int i3 = this.otherNumber;
        String str = this.text;
        String str2 = this.secondText;
        String str3 = this.thirdText;
        boolean z2 = this.flag;
        int i4 = this.changed;
        ComposableLambda composableLambda = this.content;
        // Only the stored mask is used; the integer passed to invoke is read as a Number and then
        // dropped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
        PartnerCardKt.BaseCard(modifier, function1, function12, i2, i3, str, str2, str3, z2, composableLambda, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
