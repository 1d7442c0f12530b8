/*
 * Stores the visible flag and changed bits so that k can call favouriteIcon later, with the
 * composer from its first argument; k ignores its second argument.
 */
package app.mall.ui;

import androidx.compose.runtime.j_2;

import cf.E_2;

import rf.p_2;

public final class MallBooleanParams implements p_2 {

    public final boolean visible;
    public final int changedBits;

    public MallBooleanParams(boolean visible, int changedBits) {
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;

        // The stored bits are passed with the lowest bit set, so a value of 0 arrives as 1.
        FetchRewardDetailContinuation.favouriteIcon(this.visible, composer, B7.b_2.C(this.changedBits | 1));
        return E_2.a;
    }

}
