/*
 * Runs one of four actions on its argument, chosen by kind, with captured cast to the type that
 * case needs. The actions are: mapping a TreeRoot's children, applying a scroll delta to a
 * NestedScrollViewState, or writing the low 32 bits of a value into a Compose float or int state.
 */
package app.login;

import A1.r_2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.scroll.nested.NestedScrollViewState;

import b1.s_2;

import cf.E_2;

import df.u_2;
import df.w_2;

import java.util.List;

import rf.l_2;

import tree.TreeNode;
import tree.TreeRoot;

import zf.o_2;

/**
 * Function lambda whose behaviour is selected by {@code kind}.
 */
public final class DispatchLambda implements l_2 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                List list;
                TreeRoot it = (TreeRoot) obj;
                sf.l_2.f(it, "it");
                List<TreeNode> children = it.children;
                // A null children list falls back to w_2.g, so u_2.x is never handed null in this
                // case.
                if (children == null) {
                    list = w_2.g;
                } else {
                    list = children;
                }
                LoginViewModel loginViewModel = (LoginViewModel) this.captured;
                // Each child is mapped by MultiActionLambda kind 0 with the same view model, and
                // that lambda recurses into the child's own children.
                return new zf.f_2<>(u_2.x((Iterable) list), new MultiActionLambda(0, loginViewModel), o_2.B);
            case 1:
                // Applies the scroll delta and reports how much of it was taken
                float delta = (Float) obj;
                NestedScrollViewState state = (NestedScrollViewState) this.captured;
                float before = state.getOffset();
                state.setOffset(state.getOffset() + delta);
                // Example: an offset of 10 and a delta of 5 return 5 if setOffset stores the sum
                // as given.
                return state.getOffset() - before;
            case 2:
                s_2 coordinates = (s_2) obj;
                sf.l_2.f(coordinates, "coordinates");
                ((MutableFloatState) this.captured).setFloatValue((float) ((int) (coordinates.a() & 4294967295L)));
                return E_2.a;
            default:
                ((MutableIntState) this.captured).setIntValue((int) (((r_2) obj).a & 4294967295L));
                return E_2.a;
        }
    }
}
