/*
 * One wrapper type replays six different composables, chosen by kind. The constructors store a
 * target, value, callback, flag and two ints; invoke switches on kind, casts each generic field to
 * the type the chosen composable needs, and calls it with the composer. Which constructor was used
 * fixes or supplies kind, and the casts only succeed when the stored objects match the types that
 * kind expects. The meaning of index and changed shifts with kind, so the two int fields are not
 * interchangeable between branches.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.function.ComposableFunction2;
import app.function.NoArgAction;
import app.points.FailReason;

import com.dalnenia.shkmalls.ui.component.affluent.VIPTutorialComponentKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingCarPlateHorizontalPageViewKt;
import com.dalnenia.shkmalls.ui.screen.welmeVo.payment.WelmeVoPaymentResultScreenKt;
import com.dalnenia.shkmalls.utils.UIHelper;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda implements ComposableFunction2 {
    /**
     * Kinds 0 to 4 pick a fixed composable; any other value, including negatives, falls to the
     * UIHelper branch.
     */
    public final int kind;
    public final Object target;
    /**
     * In kinds 3 and 4 this is a plain argument; in kinds 0, 1, 2 and the default it holds the
     * first changed mask.
     */
    public final int index;
    public final Object value;
    public final Object callback;
    public final boolean flag;
    /**
     * In kinds 3 and 4 this is the only mask; in the other kinds it is the second mask and is
     * passed without updateChangedFlags.
     */
    public final int changed;

    /**
     * Always sets kind 3, so the parking plate pager branch reads these exact types back from the
     * generic fields.
     */
    public ComposeContentLambda(Modifier target, int index, List value, PagerState callback, boolean flag, int changed) {
        this.kind = 3;
        this.target = target;
        this.index = index;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The caller supplies kind, so it must pair these fields with a kind whose casts match, for
     * example kind 0 with a Modifier target, a List value and a Function1 callback.
     */
    public ComposeContentLambda(Object target, Object value, boolean flag, Function callback, int index, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
        this.changed = changed;
    }

    /**
     * Also takes kind from the caller; its NoArgAction callback suits branches that cast callback
     * to NoArgAction, such as kinds 1 and 2.
     */
    public ComposeContentLambda(Object target, boolean flag, Object value, NoArgAction callback, int index, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.index = index;
        this.changed = changed;
    }

    /**
     * Always sets kind 4, for the payment result screen branch.
     */
    public ComposeContentLambda(NavController target, boolean flag, int index, String value, FailReason callback, int changed) {
        this.kind = 4;
        this.target = target;
        this.flag = flag;
        this.index = index;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the composer the same way; the branch chosen decides only the target
        // composable and how the stored fields are cast.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // index carries the first mask here: index 2 gives updateChangedFlags(3), and
                // changed follows as the raw second mask.
                IconTextInfoGridComponentKt.IconTextInfoGridLayout((Modifier) this.target, (List) this.value, this.flag, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // target is cast to String and both value and callback to NoArgAction, so this
                // kind needs two action objects.
                MemberIDKt.memberIDFullPage((String) this.target, this.flag, (NoArgAction) this.value, (NoArgAction) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VIPTutorialComponentKt.VIPTutorialCard((Modifier) this.target, this.flag, (List) this.value, (NoArgAction) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here changed is the sole mask and gets bit 0 set, while index is an ordinary
                // argument passed as the second parameter.
                ParkingCarPlateHorizontalPageViewKt.parkingCarPlateHorizontalPage((Modifier) this.target, this.index, (List) this.value, (PagerState) this.callback, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same mask handling as kind 3: changed 0 becomes updateChangedFlags(1).
                WelmeVoPaymentResultScreenKt.WelmeVoPaymentResultScreen((NavController) this.target, this.flag, this.index, (String) this.value, (FailReason) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 4; target must be a UIHelper and callback a
            // ComposableLambda or the casts throw.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((UIHelper) this.target).themeHtmlTitleView((String) this.value, this.flag, (ComposableLambda) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
