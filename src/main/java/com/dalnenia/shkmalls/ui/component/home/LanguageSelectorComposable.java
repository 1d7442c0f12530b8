/*
 * Stores every argument of DefaultMainNavMenu and replays that call when given a Composer. The
 * arguments are five LabelText values, the current Language, a selection callback, a click action
 * and a second callback. Whatever the class name suggests, the only thing it renders is that main
 * navigation menu.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.parking.LabelText;

public final class LanguageSelectorComposable implements ComposableFunction2 {
    public final Modifier modifier;
    public final LabelText labelOne;
    public final LabelText labelTwo;
    public final LabelText labelThree;
    public final LabelText labelFour;
    public final Language language;
    public final LabelText labelFive;
    public final Function1 onSelect;
    public final NoArgAction onClick;
    public final Function1 onDismiss;
    /**
     * First change mask; invoke sets its low bit before updateChangedFlags.
     */
    public final int flags;
    /**
     * Second change mask, passed through updateChangedFlags without adding any bit, as in the
     * other two-mask holders here.
     */
    public final int flags2;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        NoArgAction clickAction = this.onClick;
        Function1 dismissCallback = this.onDismiss;
        // Argument order matters here: language sits between the fourth and fifth label, and both
        // masks follow the composer.
        MainNavMenuKt.DefaultMainNavMenu(this.modifier, this.labelOne, this.labelTwo, this.labelThree, this.labelFour, this.language, this.labelFive, this.onSelect, clickAction, dismissCallback, composer, changed, changed2);
        return Unit.INSTANCE;
    }

    /**
     * Fields are assigned in the order DefaultMainNavMenu expects, so that order must be kept if
     * its signature changes.
     */
    public LanguageSelectorComposable(Modifier modifier, LabelText labelOne, LabelText labelTwo, LabelText labelThree, LabelText labelFour, Language language, LabelText labelFive, Function1 onSelect, NoArgAction onClick, Function1 onDismiss, int flags, int flags2) {
        this.modifier = modifier;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.language = language;
        this.labelFive = labelFive;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
    }
}
