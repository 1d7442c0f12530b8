/*
 * Repeats one of three composable calls with the Composer given to invoke, using arguments stored
 * at construction. The first constructor always targets the text field and packs its arguments
 * into slots named for the hot-key component, so branch 0 of invoke must read each slot back as
 * that field's type. The second constructor takes a selector and fills the slots as named. Branch
 * 1 and the default pass an identical argument list and differ only in the function they call.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.myprofile.MemberTier;
import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.WelmeVoHotKeyComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Restart lambda for IAMTextField (selector 0), WelmeVoHotKeyComponent (selector 1) and
 * WelmeVoHotKeyContent (any other value), with fields reused across them.
 */
public final class WelmeVoHotKeyLambda implements ComposableFunction2
{
    /**
     * Fixed per instance and picks the branch in invoke; any value other than 0 and 1 reaches
     * WelmeVoHotKeyContent.
     */
    public final int selector;
    public final Modifier modifier;
    public final NoArgAction onPrimary;
    public final Function1 onSecondary;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean selectable;
    public final boolean loading;
    /**
     * For selector 0 this holds maxLength, not a mask; for the other selectors it is the first
     * change mask.
     */
    public final int changed;
    /**
     * For selector 0 these four Object slots hold the VisualTransformation, KeyboardOptions,
     * KeyboardActions and MutableInteractionSource in that order; otherwise they hold the List,
     * two NoArgActions and the MemberTier.
     */
    public final Object items;
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object profile;
    /**
     * For selector 0 these two are the first and second masks, shifted one place along because
     * changed holds maxLength.
     */
    public final int changed2;
    public final int changed3;

    // Always restarts the text field (selector 0).
    public WelmeVoHotKeyLambda(final Modifier modifier, final NoArgAction onPrimary, final Function1 onSecondary, final boolean enabled, final String title, final String subtitle, final boolean selectable, final boolean loading, final int maxLength, final VisualTransformation visualTransformation, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final MutableInteractionSource interactionSource, final int changed, final int changed2) {
        this.selector = 0;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.selectable = selectable;
        this.loading = loading;
        // Example: an IAMTextField given maxLength 6 stores 6 here, and branch 0 passes
        // this.changed as its ninth argument, so the 6 returns to the same position.
        this.changed = maxLength;
        this.items = visualTransformation;
        this.onFirstAction = keyboardOptions;
        this.onSecondAction = keyboardActions;
        this.profile = interactionSource;
        this.changed2 = changed;
        this.changed3 = changed2;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.selector) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final KeyboardActions keyboardActions = (KeyboardActions) this.onSecondAction;
                final MutableInteractionSource interactionSource = (MutableInteractionSource) this.profile;
                // The first mask (changed2 here) gets bit 0, the force flag, while the second is
                // only normalised by updateChangedFlags. The Integer argument is unboxed and
                // ignored.
                IAMTextFieldKt.IAMTextField(this.modifier, this.onPrimary, this.onSecondary, this.enabled, this.title, this.subtitle, this.selectable, this.loading, this.changed, (VisualTransformation) this.items, (KeyboardOptions) this.onFirstAction, keyboardActions, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed3));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final Object items = this.items;
                final Modifier modifier = this.modifier;
                final int changed3 = this.changed3;
                // The masks shift back here: changed is forced and normalised, changed2 is
                // normalised, and changed3 is forwarded raw.
                WelmeVoHotKeyComponentKt.WelmeVoHotKeyComponent(this.title, this.subtitle, this.onPrimary, (List) items, this.enabled, this.selectable, this.loading, this.onSecondary, (NoArgAction) this.onFirstAction, (NoArgAction) this.onSecondAction, (MemberTier) this.profile, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), changed3);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final Modifier modifier = this.modifier;
                final int changed3 = this.changed3;
                WelmeVoHotKeyComponentKt.WelmeVoHotKeyContent(this.title, this.subtitle, this.onPrimary, (List) this.items, this.enabled, this.selectable, this.loading, this.onSecondary, (NoArgAction) this.onFirstAction, (NoArgAction) this.onSecondAction, (MemberTier) this.profile, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), changed3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Expects selector 1 or any value other than 0; with 0, invoke would cast the List to
     * VisualTransformation and fail.
     */
    public WelmeVoHotKeyLambda(final String title, final String subtitle, final NoArgAction onPrimary, final List items, final boolean enabled, final boolean selectable, final boolean loading, final Function1 onSecondary, final NoArgAction onFirstAction, final NoArgAction onSecondAction, final MemberTier profile, final Modifier modifier, final int changed, final int changed2, final int changed3, final int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimary = onPrimary;
        this.items = items;
        this.enabled = enabled;
        this.selectable = selectable;
        this.loading = loading;
        this.onSecondary = onSecondary;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.profile = profile;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }
}
