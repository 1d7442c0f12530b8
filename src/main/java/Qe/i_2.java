/*
 * Continuation frame for j_2's suspending serialize: A, w, x, y and z hold values kept across
 * suspensions, D holds the label and B holds the value it resumes with.
 */
package Qe;

import io.ktor.utils.io.w_2;

import java.nio.charset.Charset;

@if_.e_2(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = {80,
        120, 89}, m = "serialize")
public final class i_2<T> extends if_.c_2 {
    public a_2 A;
    public Object B;
    public int D;
    public Object w;
    public Object x;
    public Charset y;
    public w_2 z;
    public final j_2 C;

    public i_2(j_2 extensions, if_.c_2 continuation) {
        C = extensions;
        super(continuation);
    }

    @Override
    public final Object A(Object result) {
        B = result;
        // Setting the top bit of the label marks the call to j_2.c as a resumption.
        D |= 0x80000000;
        return j_2.c(C, null, null, null, null, this);
    }
}
