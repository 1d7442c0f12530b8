/*
 * An activity whose composable Content opens a restartable group and renders IAMScreen with the
 * navigators and a result launcher whose callback ignores results. It then registers a Recompose
 * callback that calls Content again with the same arguments.
 */
package com.dalnenia.shkmalls;

import a2.o0_2;

import base.BaseActivity;

import c5.m0_2;

import fu.p_2;

import gu.j_2;
import gu.l_2;

import k1.i_2;
import k1.w1_2;

import tt.x_2;

import ui.IAMScreen;

public final class IAMActivity extends BaseActivity {
    @Override
    public final void Content(final d8.b_2 bottomSheetNavigator, final m0_2 navController, i_2 composer, final int changed) {
        j_2.f(bottomSheetNavigator, "bottomSheetNavigator");
        j_2.f(navController, "navController");
        k1.j_2 group = composer.p(-173439497);
        // (changed & 14) keeps bits 1 to 3 of the caller's flags and ORs in 584. For example,
        // changed = 6 gives 590.
        IAMScreen.Content(bottomSheetNavigator, navController, ((c.d_2) null).a(new e.d_2(), IAMResultIgnorer.INSTANCE, group, 56), group, (changed & 14) | 584);
        w1_2 restartScope = group.Z();
        if (restartScope != null) {
            final class Recompose extends l_2 implements p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object s0(Object o, Object o1) {
                    i_2 nextComposer = (i_2) o;
                    ((Number) o1).intValue();
                    int flags = o0_2.e0(changed | 1);
                    IAMActivity.this.Content(bottomSheetNavigator, navController, nextComposer, flags);
                    return x_2.a;
                }
            }
            // On restart, Content is re-run with changed | 1 passed through o0_2.e0, and the same
            // navigators are captured from this call.
            restartScope.d = new Recompose();
        }
    }
}
