/*
 * A restart callback that stores a navigation controller and the caller's flags. When it is
 * invoked with a composer, it reruns the screen chosen by kind, passing those flags after
 * recomputing them.
 */
package app.permissions.ui;

import androidx.compose.runtime.j_2;
import androidx.navigation.e_2;

import app.payment.ui3.PaymentAuthPreferenceScreenKt;

import cf.E_2;

import rf.p_2;

/**
 * Restart lambda for two screens: kind 0 reruns SelreRoScannerScreen and any other kind reruns
 * PaymentAuthPreferenceScreen.
 */
public final class ComposableInvoker implements p_2 {

    /**
     * Mind the argument order: i is stored as flags and j as kind.
     */
    public ComposableInvoker(int i, int j, e_2 controller) {

        kind = j;
        navController = controller;
        flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj1) {
    j_2 composer;

        switch(kind){
            case 0: {
                composer = (j_2)obj;
                ((Integer)obj1).intValue();

                int changed = flags;
                int i;
                // The lowest bit is forced on before B7.b_2.C derives the flags the screen
                // receives; for example, stored flags 0 become 1 first.
                changed = (changed | 1);
                i = B7.b_2.C(changed);

                SelreRoScannerScreenKt.SelreRoScannerScreen(navController, composer, i);
                return E_2.a;
            }

            default: {
                composer = (j_2)obj;
                ((Integer)obj1).intValue();

                int j = flags;
                int i;
                // This is the same flag derivation as kind 0; only the screen that is called
                // differs.
                j = (j | 1);
                i = B7.b_2.C(j);

                PaymentAuthPreferenceScreenKt.PaymentAuthPreferenceScreen(navController, composer, i);
                return E_2.a;
            }
        }
    }

    public final int kind;
    public final e_2 navController;
    public final int flags;
}
