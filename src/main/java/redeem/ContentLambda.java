/*
 * Holds the arguments of one TitledSection call and replays it on a given composer; getClass on
 * the second argument throws if it is null.
 */
package redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.E_2;

import rf.p_2;
import rf.q_2;

public final class ContentLambda implements p_2 {
    public final Modifier modifier;
    public final String title;
    public final q_2 content;
    public final int flags;

    public ContentLambda(Modifier modifier, String str, q_2 content, int i) {
        this.modifier = modifier;
        this.title = str;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before B7.b_2.C, as in this package's other replay
        // lambdas.
        int updatedFlags = B7.b_2.C(this.flags | 1);
        String str = this.title;
        q_2 function3 = this.content;
        TitledSectionKt.TitledSection(this.modifier, str, function3, composer, updatedFlags);
        return E_2.a;
    }
}
