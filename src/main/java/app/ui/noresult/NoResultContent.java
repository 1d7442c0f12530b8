/*
 * A composable that shows a no-result column: an icon from img, then the title in an upper-case
 * text style, then the instruction, with an L_2.a call between each part. It folds into its flags
 * which of its four arguments changed, and skips all drawing when C() is true and nothing changed.
 * At the end it registers a NoResultContentLambda so the same call can be rerun later with the
 * caller's original flags.
 */
package app.ui.noresult;

import E0.g_2;

import J0.L_2;

import K5.B_2;

import L0.S0_2;

import Q0.c_2;

import V.U_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import app.layout.box.d_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import sf.l_2;

public final class NoResultContent {
    public static final void NoResultContent(final e_2 modifier,
                                             final String title,
                                             final String instruction,
                                             final c_2 img,
                                             j_2 composer, int flags) {
        int i= flags;
        l_2.f(title, "title");
        l_2.f(instruction, "instruction");
        l_2.f(img, "img");
        k_2 kt=composer.x(-1047184346);
        int changed=i;
        // Each argument owns a pair of bits: modifier 2/4, title 16/32, instruction 128/256 and
        // img 1024/2048. A pair is filled in only when the caller left it clear. For example,
        // flags 0 with only the title changed give 2+32+128+1024 = 1186.
        if ((i&6)==0) changed|=(kt.K(modifier)?4:2); 
        if ((i&0x30)==0) changed|=(kt.K(title)?32:16);
        if ((i&384)==0) changed|= (kt.K(instruction)?256:128);
        if ((i&3072)==0) changed|=(kt.n(img)?2048:1024); 
        int mask=changed;
        // The column is drawn unless the flags masked by 1171 equal exactly 1170 and C() is true;
        // for example, 1186 masks to 1154, so it draws.
        if((changed&1171)!=1170||!kt.C()){
            e_2 companion=e_2.a_2.g;
            g_2.a_2 alignment=E0.e_2.a_2.n;
            r_2 measurePolicy=q_2.a(d_2.c,alignment,kt,48);
            int keyHash=kt.P;
            x0_2 localMap=kt.R();
            e_2 materialized=androidx.compose.ui.c_2.c(kt,modifier);
            d1.g_2.s.getClass();
            B_2$a factory= d1.g_2.a_2.b_5;
            // Column node holding the icon, the title and the instruction
            kt.B();
            // N(factory) runs only while O is set; otherwise s() is called and the factory is not
            // used.
            if (kt.O) 
                kt.N(factory);
            else
                kt.s(); 
            B_2.c(kt,measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(kt,localMap,  d1.g_2.a_2.f_4);
            g_2$a_2$a setter= d1.g_2.a_2.j;
            // The key hash is written through setter only when O is set or the stored value
            // differs from keyHash, so an unchanged key is not written again.
            if(kt.O||!l_2.a(kt.i(),Integer.valueOf(keyHash))){
                S0_2.q(keyHash,kt,keyHash,setter);
            }
            B_2.c(kt,materialized,d1.g_2.a_2.d_4); 
            // mask>>9&14 moves img's bits 1024/2048 down to 2/4 for U_2.a, combined with 3120.
            U_2.a(img,"no search result icon",(e_2)null, E0.e_2.a_2.e, null, 0.0f, null, kt, mask >>9&14|3120,116);
            L_2.a(kt, i_2.i(companion,12));
            TextComposables.showTextStyleUpper(null,title,3,1,0L,null,false,kt,mask&0x70|3072,113);
            L_2.a(kt,i_2.i(companion, AppDimens.spacing));
            // The title's bits stay in 0x70 as they are, while the instruction's bits 128/256 are
            // shifted right by 3 to 16/32 before 1572864 is added.
            TextComposables.showTextFull(null,instruction,3,null,null,null,1,0L,kt,mask>>3&0x70|1572864,185);
            // V(true) closes what B() opened above and must stay paired with it.
            kt.V(true);
        }else{
            kt.f();
        }
        // When X() returns a scope, its field d gets a lambda carrying the original flags i, not
        // the computed mask; with a null scope nothing is registered.
        F0_2 scope=kt.X();
        if(scope!=null) 
            scope.d=new NoResultContentLambda(modifier,title,instruction,img,i);
    }
}
