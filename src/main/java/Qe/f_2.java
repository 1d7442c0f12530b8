/*
 * Continuation frame for j_2's suspending deserialize: w keeps the value it resumes with and y
 * keeps its label, and A() re-enters j_2.a passing only this frame.
 */
package Qe;

@if_.e_2(c = "io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions", f = "KotlinxSerializationJsonExtensions.kt", l = 66, m = "deserialize")
public final class f_2 extends if_.c_2 {
    public Object w;
    public int y;
    public final j_2 x;

    public f_2(j_2 extensions, if_.c_2 continuation) {
        x = extensions;
        super(continuation);
    }

    @Override
    public final Object A(Object result) {
        this.w = result;
        y |= 0x80000000;
        return x.a(null, null, null, this);
    }
}
