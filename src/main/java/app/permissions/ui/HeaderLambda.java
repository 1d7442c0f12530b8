/*
 * Content for one lazy-list header item. It reads a string resource and shows it with the default
 * text style, padded through g_2.h by AppDimens.spacing. The class keeps no per-call state, so
 * ComposableCache reuses its one shared instance.
 */
package app.permissions.ui;

import C0.m_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import cf.E_2;

import d0.c_2;

import rf.q_2;

import sf.l_2;

public final class HeaderLambda implements q_2 {
    public HeaderLambda(){

    }
    @Override
    public final Object g(Object obj, Object obj1, Object obj2) {
        c_2 $this$item= (c_2 )obj;
        j_2 composable=(j_2)obj1;
        Number changedFlags=(Number)obj2;
        int changed=changedFlags.intValue();
        l_2.f($this$item,"$this$item");
        // The text is skipped through f() only when the flags masked by 0x11 equal 0x10 and C() is
        // true; any other combination draws it.
        if((changed&0x11)==0x10&&composable.C()) {

            composable.f();
        } else{
            String text= m_2.q(0x7f130496,composable);
            e_2        e= g_2.h(i_2.a,
                    AppDimens.spacing, 0.0f, 2);
            TextComposables.showTextWithDefaultStyle(e,text,0,0,0L,composable,6,28);
        }
        return E_2.a;
    }
    public final static HeaderLambda instance=new HeaderLambda();
}
