/*
 * A restart callback for NoResultContent. It keeps the four arguments and the caller's flags, and
 * each call reruns NoResultContent with the composer it receives.
 */
package app.ui.noresult;

import Q0.c_2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import rf.p_2;

public final class NoResultContentLambda
    implements p_2 {

    public NoResultContentLambda(e_2 modifierArg, String s, String s1, c_2 imagepainter, int i) {
        modifier = modifierArg;
        title = s;
        instruction = s1;
        img = imagepainter;
        changedFlags = i;
    }

    @Override
    public final Object k(Object obj, Object obj1) {
        j_2 composer = (j_2)obj;
        ((Integer)obj1).intValue();
        // The lowest bit is forced on before B7.b_2.C derives the flags; for example, flags 6
        // become 7 first.
        int i = B7.b_2.C(changedFlags | 1);
        NoResultContent.NoResultContent(modifier, title, instruction, img, composer, i);
        return E_2.a;
    }

    public final e_2 modifier;
    public final String title;
    public final String instruction;
    public final c_2 img;
    public final int changedFlags;
}
