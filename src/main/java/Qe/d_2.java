package Qe;

import ag.p_2;
import ag.q_2;

import sf.l_2;

public final class d_2 {
    static {
        // Runs once, when the class is first loaded.
        q_2.a(new c_2(0));
    }

    // Registers the JSON converter for the default JSON content type.
    public static void a(Oe.a_2 configuration, p_2 json) {
        // Registration always uses this one content type.
        Ie.f_2 contentType = Ie.f_2.a_2.a;
        l_2.f(configuration, "<this>");
        l_2.f(contentType, "contentType");
        configuration.a(contentType, new Pe.h(json), new Je.d_2(1));
    }
}
