/*
 * Effect coroutine that TutorialPage launches to style the system bars of the home activity
 * through WindowUtilsKt.applySystemBarStyle(activity, true). When no HomeActivity was found the
 * activity is null, and the effect does nothing. The body completes in one step without
 * suspending. k builds a new instance for the given continuation through y and runs it at once.
 */
package app.skeleton;

import Df.I_2;

import L0.O0_2;

import app.navigation.WindowUtilsKt;
import app.theme.ThemeColors;

import cf.q_2;

import com.dalnenia.shkmalls.HomeActivity;

import rf.p_2;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.component.global.skeleton.HomeScreen2SkeletonLoadingBoxKt$HomeScreen2SkeletonLoadingBox$1$1", f = "HomeScreen2SkeletonLoadingBox.kt", l = {}, m = "invokeSuspend")
public final class SkeletonLoadingEffect extends if_.i_2 implements p_2 {
    public final HomeActivity $activity;

    public SkeletonLoadingEffect(HomeActivity mainActivity, gf.e_2<? super SkeletonLoadingEffect> continuation) {
        super(2, (gf.e_2) continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        q_2.b($result);
        HomeActivity activity = this.$activity;
        // findHomeActivity can yield null, so the check is needed before styling.
        if (activity != null) {
            O0_2 shade = ThemeColors.Shade;
            WindowUtilsKt.applySystemBarStyle(activity, true);
        }
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object p1, Object continuation) {
        I_2 scope = (I_2) p1;
        return ((SkeletonLoadingEffect) y((gf.e_2) continuation, scope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object value) {
        // Only the captured activity is copied, so each run styles the activity that was current
        // when TutorialPage remembered this effect.
        return new SkeletonLoadingEffect(this.$activity, completion);
    }
}
