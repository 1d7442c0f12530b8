/*
 * Captures the arguments of a mallContentBase call so that k can replay it. The replay uses the
 * stored modifier, style, content and flags, the composer from k's first argument, and changedBits
 * with its lowest bit set; k's second argument is unused.
 */
package app.mall.ui;

import androidx.compose.runtime.j_2;

import app.config3.Mall;

import cf.E_2;

import rf.p_2;
import rf.q_2;

public final class MallContentParams implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final Mall style;
    public final q_2 content;
    public final int changedBits;
    public final int flags;

    public MallContentParams(androidx.compose.ui.e_2 modifier, Mall mall, q_2 content, int changedBits, int flags) {
        this.modifier = modifier;
        this.style = mall;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;

        FetchRewardDetailContinuation.mallContentBase(this.modifier, this.style, this.content, composer, B7.b_2.C(this.changedBits | 1), this.flags);
        return E_2.a;
    }

}
