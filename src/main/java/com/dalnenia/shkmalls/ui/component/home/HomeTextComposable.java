/*
 * Lets a text row be built once and drawn later when a Composer is supplied, calling one of four
 * composables with the title, subtitle and action. Each callee takes the change mask first, then
 * the action, the composer, the modifier, the title and the subtitle. The mask is flags with its
 * low bit set, passed through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.WelmeVoHotKeyComponentKt;

import kotlin.Unit;

/**
 * Stores a title, subtitle and action once and replays them into one of four composables. Mode 0
 * gives SectionTitle, 1 NavMenuItem, 2 WelmeVoHotKey, and any other value SettingRow.
 */
public final class HomeTextComposable implements ComposableFunction2 {
    // Selects which composable the shared invoke renders
    public final int mode;
    public final Modifier modifier;
    public final String titleText;
    public final String subtitle;
    public final NoArgAction action;
    /**
     * Change mask of the original call, kept until invoke runs.
     */
    public final int flags;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeComponentKt.SectionTitle(changed4, this.action, composer, this.modifier, this.titleText, this.subtitle);
                return Unit.INSTANCE;
            case 1:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavMenuKt.NavMenuItem(changed, this.action, composer, this.modifier, this.titleText, this.subtitle);
                return Unit.INSTANCE;
            case 2:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WelmeVoHotKeyComponentKt.WelmeVoHotKey(changed2, this.action, composer, this.modifier, this.titleText, this.subtitle);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                com.dalnenia.shkmalls.ui.component.setting.SettingComponent.SettingRow(changed3, this.action, composer, this.modifier, this.titleText, this.subtitle);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode to 3, so this always renders SettingRow. Here action comes before subtitle, the
     * reverse of the other constructor, and the two Strings can be swapped unnoticed.
     */
    public HomeTextComposable(Modifier modifier, String titleText, NoArgAction action, String subtitle, int flags) {
        this.mode = 3;
        this.modifier = modifier;
        this.titleText = titleText;
        this.action = action;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    /**
     * Takes mode last. Values 0, 1 and 2 select the first three branches and any other value falls
     * to SettingRow; for example, 7 behaves like 3.
     */
    public HomeTextComposable(Modifier modifier, String titleText, String subtitle, NoArgAction action, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.action = action;
        this.flags = flags;
    }
}
