/*
 * Restarts either a check box with text or a setting switch item. Both take flags, the composer, a
 * modifier, text, a Function1 and an enabled flag. The two constructors take the same four values
 * in different orders, and the one used sets kind. invoke then calls the matching composable with
 * the stored flags refreshed.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.setting.SettingComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingItemRestartCall implements ComposableFunction2 {
   // 0 restarts the check box with text, anything else the setting item
   public final int kind;
   public final Modifier modifier;
   public final String text;
   public final Function1 onClick;
   public final boolean enabled;
   public final int changedBits;

    /**
     * The modifier-first order is what marks kind 1.
     */
    public SettingItemRestartCall(Modifier modifier, String text, Function1 onClick, boolean enabled, int changedBits) {
        this.kind = 1;

        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedBits = changedBits;

    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch(kind){
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // changedBits gets its lowest bit set and goes through updateChangedFlags; the
                // incoming changed value is only cast to Integer.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                boolean enabled = this.enabled;
                Function1 onClick = this.onClick;
                String text = this.text;
                // Both targets take the flags and composer before the modifier, text, callback and
                // enabled flag.
                CheckBoxComposable.BaseCheckBoxWithAllText(updateChangedFlags, composer, modifier, text, onClick, enabled);
                return Unit.INSTANCE;


            default:
                Composer composer1 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                String text1 = this.text;
                Function1 onClick1 = this.onClick;
                boolean enabled1 = this.enabled;
                SettingComponentKt.SettingSwitchItem(updateChangedFlags1, composer1, modifier, text1, onClick1, enabled1);
                return Unit.INSTANCE;
        }
    }

    /**
     * The text-first order is what marks kind 0, so picking the other constructor changes which
     * composable is replayed.
     */
    public SettingItemRestartCall(String text, Modifier modifier, boolean enabled, Function1 onClick, int changedBits) {
        this.kind = 0;

        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }
}
