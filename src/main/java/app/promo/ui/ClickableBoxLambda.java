/*
 * Restart callback that runs PromoUiComponents.ClickableButton again with the arguments captured
 * when its previous run ended. ClickableButton creates one at the end of each run and stores it on
 * its restart scope. invoke later receives the composer, passes every captured value back in the
 * same positions, and returns Unit.
 */
package app.promo.ui;

import A0.ComposableLambda;

import B7.ChangedBitsHelper;

import app.layout.box.ContentPadding;

import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function0;
import rf.Function2;

import androidx.compose.runtime.Composer;

public final class ClickableBoxLambda implements Function2 {
    public final ContentPadding $contentPadding;
    public final int $$changedFlags;
    public final ComposableLambda $content;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final long background;
    public final float borderWidth;
    public final float dashOff;
    public final float dashOn;
    public final float radius;

    /**
     * Positions mirror ClickableButton's restart call, so radius receives its strokeWidth and
     * borderWidth receives its cornerRadius. Keep this constructor and that call in step when
     * reordering either one.
     */
    public ClickableBoxLambda(Function0 onClick, Modifier modifier, long background, float radius, float dashOn, float dashOff, float borderWidth, ContentPadding contentPadding, ComposableLambda content, int changedFlags) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.background = background;
        this.radius = radius;
        this.dashOn = dashOn;
        this.dashOff = dashOff;
        this.borderWidth = borderWidth;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Bit 0 is ORed in before ChangedBitsHelper.updateChangedFlags. In ClickableButton, a set
        // bit 0 with valid defaults selects the branch that keeps the passed styling values
        // instead of applying defaults again.
        int changed = ChangedBitsHelper.updateChangedFlags(this.$$changedFlags | 1);
        ComposableLambda content = this.$content;
        PromoUiComponents.ClickableButton(this.$onClick, this.$modifier, this.background, this.radius, this.dashOn, this.dashOff, this.borderWidth, this.$contentPadding, content, $composer, changed);
        return Unit.INSTANCE;
    }
}
