/*
 * Replays a composable call later, using the arguments captured at construction and the composer
 * passed to k as p1. kind picks the target. 0 calls CollapsingHeader, which stores such an object
 * with kind 0 for itself, and any other value calls SplashFragment.renderNavHost on owner. Both
 * branches return E_2.a.
 */
package app.collapsing;

import N2.y_2;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;

import c.h;

import cf.E_2;

import com.dalnenia.shkmalls.fragment.SplashFragment;

import o0.n2_2;

import rf.p_2;

public final class CollapsingHeaderContent implements p_2 {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public CollapsingHeaderContent(Object owner, Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    // Re-runs the captured composable call; kind selects which one.
    @Override
    public final Object k(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // flags | 1 sets bit 0 before B7.b_2.C. CollapsingHeader tests that bit together
                // with restarted.c0() when it runs again.
                CollapsingHeaderKt.CollapsingHeader((androidx.compose.ui.e_2) owner, (A0.d_2) first, (A0.d_2) second, (u1_2) third, (CollapsingHeaderState) fourth, (j_2) p1, B7.b_2.C(flags | 1));
                return E_2.a;
            default:
                ((Number) p2).intValue();
                ((SplashFragment) owner).renderNavHost((K4.a_2) first, (n2_2) second, (y_2) third, (h) fourth, (j_2) p1, B7.b_2.C(flags | 1));
                return E_2.a;
        }
    }
}
