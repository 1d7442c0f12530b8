/*
 * A restart callback holding a first argument, a route string, a second argument and flags, shared
 * by two screens. Kind 0 reruns SelreRoTutorialScreen with the first argument as an Integer and
 * the second as a navigation controller. Any other kind reruns PermissionDialogs.ActionItem with a
 * modifier and an rf.a_2 action.
 */
package app.permissions.ui;

import app.feedback.ui.PermissionDialogs;

import cf.E_2;

import rf.p_2;

public final class ScreenContent implements p_2 {

    public ScreenContent(Object obj, String s, Object obj1, int i, int j) {

        kind = j;
        modifier = obj;
        route = s;
        onAction = obj1;
        flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj1) {
    androidx.compose.runtime.j_2 composer;
        int i;

        switch(kind){
            case 0: {
                composer = (androidx.compose.runtime.j_2)obj;
               ((Integer) obj1).intValue();
                // The lowest bit is forced on before B7.b_2.C derives the flags passed on; for
                // example, flags 4 become 5.
                i = flags | 1;

                i = B7.b_2.C(i);
                SelreRoTutorialScreenKt.SelreRoTutorialScreen((Integer)modifier, route, (androidx.navigation.e_2)onAction, composer, i);
                return E_2.a;
            }
            default:{
                composer = (androidx.compose.runtime.j_2)obj;
               ((Integer) obj1).intValue();

                int j = flags;
                i = j | 1;
                i = B7.b_2.C(i);
                
                // The argument order differs from kind 0: the derived flags and the composer come
                // first.
                PermissionDialogs.ActionItem(i, composer, (androidx.compose.ui.e_2)modifier, route, (rf.a_2)onAction);
                return E_2.a;
            }
        }
    }

    public final int kind;
    public final Object modifier;
    public final String route;
    public final Object onAction;
    public final int flags;
}
