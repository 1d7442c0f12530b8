/*
 * A single function object whose behaviour is chosen by kind. Kind 0 returns its Integer argument
 * unchanged, and kind 1 returns Boolean.FALSE for a WebResourceRequest. Kind 2 passes a Pf.l_2
 * item with a new Pf.b_2(0, 0, 7) to m_2.b. Any other kind adds two hooks to a client plugin
 * builder, under o_2.a and r_2.a, and both hooks share the config's list and set.
 */
package app.ui.location;

import Pf.m_2;

import android.webkit.WebResourceRequest;

import cf.E_2;

import java.util.ArrayList;
import java.util.Set;

import rf.l_2;

import we.o_2;
import we.r_2;

import ye.c_2$b;
import ye.c_2$c;

public final class MultiLambda implements l_2 {
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object argument) {
        switch (kind) {
            case 0: {
                Integer value = (Integer) argument;
                // Unboxing makes a null argument throw NullPointerException before anything is
                // returned.
                value.intValue();
                return value;
            }
            case 1:
                sf.l_2.f((WebResourceRequest) argument, "it");
                return Boolean.FALSE;
            case 2: {
                Pf.l_2 item = (Pf.l_2) argument;
                sf.l_2.f(item, "it");
                return m_2.b(item, new Pf.b_2(0, 0, 7));
            }
            default: {
                we.b_2 builder = (we.b_2) argument;
                sf.l_2.f(builder, "$this$createClientPlugin");
                ye.b_2 config = (ye.b_2) builder.b;
                ArrayList list = config.b;
                Set set = config.a;
                c_2$b requestHook = new c_2$b(null, list, set, builder);
                builder.a(o_2.a, requestHook);
                c_2$c responseHook = new c_2$c(null, list, set, builder);
                builder.a(r_2.a, responseHook);
                return E_2.a;
            }
        }
    }
}
