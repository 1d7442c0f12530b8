/*
 * Restart lambda for three composables, chosen by classId: 0 replays into hotKeyFuncCard, 1 into
 * hotKeyIconTitle, and any other value into BaseAlertDialogKt.TwoActionAlertDialog. Both
 * constructors fill the same fields, but the Object field $modifier is typed by use: the
 * seven-argument constructor fixes classId at 2 and stores a second NoArgAction there, while the
 * eight-argument one stores a Modifier and takes classId from its last argument.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.base.BaseAlertDialogKt;

import kotlin.Unit;

public final class WelmeVoHotKeyWrapper implements ComposableFunction2 {
    public final int classId;
    public final int $$changed;
    public final int $index;
    // Holds a Modifier for classes 0 and 1, and the second callback for class 2.
    public final Object $modifier;
    public final NoArgAction $onClick;
    public final String $title;
    public final int $total;
    public final String $subtitle;

    /**
     * Always builds the dialog variant; the second callback goes into $modifier because the dialog
     * path casts that field back to NoArgAction.
     */
    public WelmeVoHotKeyWrapper(String str, String str2, int i, int i2, NoArgAction noArgAction, NoArgAction noArgAction2, int i3) {
        this.classId = 2;
        this.$title = str;
        this.$subtitle = str2;
        this.$index = i;
        this.$total = i2;
        this.$onClick = noArgAction;
        this.$modifier = noArgAction2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        NoArgAction noArgAction = this.$onClick;
        String str = this.$title;
        int i2 = this.$index;
        int i3 = this.$$changed;
        int i4 = this.$total;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // Both card branches set the lowest bit on the mask and pass $index and $total as
                // the second and third ints, ahead of the title and subtitle.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                String str2 = this.$subtitle;
                NoArgAction noArgAction2 = noArgAction;
                WelmeVoHotKeyComponentKt.hotKeyFuncCard((Modifier) this.$modifier, i2, i4, str, str2, noArgAction2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                String str3 = this.$subtitle;
                NoArgAction noArgAction3 = noArgAction;
                WelmeVoHotKeyComponentKt.hotKeyIconTitle((Modifier) this.$modifier, i2, i4, str, str3, noArgAction3, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NoArgAction noArgAction4 = this.$onClick;
                NoArgAction noArgAction5 = (NoArgAction) this.$modifier;
                // The dialog receives $index and $total third and fourth, after the two strings,
                // unlike the card calls where they come first.
                BaseAlertDialogKt.TwoActionAlertDialog(this.$title, this.$subtitle, this.$index, this.$total, noArgAction4, noArgAction5, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * classId must be 0 or 1 here: any other value reaches the dialog branch, which casts the
     * stored Modifier to NoArgAction and would throw ClassCastException.
     */
    public WelmeVoHotKeyWrapper(Modifier modifier, int i, int i2, String str, String str2, NoArgAction noArgAction, int i3, int i4) {
        this.classId = i4;
        this.$modifier = modifier;
        this.$index = i;
        this.$total = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = noArgAction;
        this.$$changed = i3;
    }
}
