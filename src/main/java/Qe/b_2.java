/*
 * Suspending body that turns a byte channel into a lazily decoded sequence of values of the
 * element type taken from typeInfo. y() builds a fresh instance bound to a continuation, and k()
 * starts it by calling A() with E_2.a. A() wraps the channel in a reader and char source, picks a
 * lexer by a json setting, and peeks at the first token to choose array-wrapped or
 * whitespace-separated mode. It then returns a sequence over the matching iterator.
 */
package Qe;

import A1.y_2;

import C0.k_2;

import Df.I_2;

import bg.J_2;
import bg.K_2;
import bg.u_2;
import bg.v_2;
import bg.z_2;

import cf.E_2;
import cf.q_2;

import java.util.Iterator;

import rf.p_2;

import sf.l_2;

@if_.e_2(c = "io.ktor.serialization.kotlinx.json.JsonExtensionsJvmKt$deserializeSequence$2", f = "JsonExtensionsJvm.kt", l = {}, m = "invokeSuspend")
public final class b_2 extends if_.i_2 implements p_2 {
    public final io.ktor.utils.io.j_2 x;
    public final We.a_2 y;
    public final ag.c_2 z;

    public b_2(io.ktor.utils.io.j_2 channel, We.a_2 typeInfo, ag.c_2 json, gf.e_2<? super b_2> continuation) {
        x = channel;
        y = typeInfo;
        z = json;
        super(2, (gf.e_2) continuation);
    }

    // Decodes the channel lazily as a sequence of JSON elements.
    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        q_2.b(result);
        io.ktor.utils.io.j_2 channel = this.x;
        l_2.f(channel, "<this>");
        Ze.b_2 reader = new Ze.b_2(channel);
        // The serializer is looked up for the element type derived from y, not for y itself.
        We.a_2 elementType = Bf.d_2.b(y);
        ag.c_2 json = this.z;
        Vf.b_2 deserializer = (Vf.b_2) y_2.p(json.b, elementType);
        ag.b_2 defaultMode = ag.b_2.WHITESPACE_SEPARATED;
        k_2 source = new k_2(reader);
        char[] buffer = new char[16384];
        J_2 lexer;
        // When json.a.o is set the K_2 lexer is used, otherwise J_2; both read through the same
        // 16384-char buffer.
        if (!json.a.o) {
            lexer = new J_2(source, buffer);
        } else {
            lexer = new K_2(source, buffer);
        }
        ag.b_2 mode;
        // Only a first token of code 8 is consumed here, so the iterator starts after it; any
        // other first token is left for the iterator.
        if (lexer.w() == 8) {
            lexer.g((byte) 8);
            mode = ag.b_2.ARRAY_WRAPPED;
        } else {
            mode = ag.b_2.WHITESPACE_SEPARATED;
        }
        int ordinal = mode.ordinal();
        Iterator iterator;
        // Ordinal 0 gives a v_2 iterator and ordinal 1 a u_2; any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
            }
            iterator = new u_2<>(json, lexer, deserializer);
        } else {
            iterator = new v_2<>(json, lexer, deserializer);
        }
        return zf.l_2.u(new z_2(iterator));
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        I_2 coroutineScope = (I_2) scope;
        return ((b_2) y((gf.e_2) continuation, coroutineScope)).A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        We.a_2 typeInfo = this.y;
        ag.c_2 json = this.z;
        return new b_2(x, typeInfo, json, continuation);
    }
}
