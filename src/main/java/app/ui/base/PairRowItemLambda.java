/*
 * Lays out one row of exactly two cells from tags, with a gap from spacing between them. Each
 * non-null item goes to the stored content lambda through t, together with its position in the
 * whole list. A cell whose item df.u_2.F returns as null gets a filler with the same weight
 * arguments. Between B() and H() the node is set up in the same fixed sequence: creation or reuse,
 * measure policy, locals, compound key hash, modifier.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import d1.B_2$a;
import d1.g_2$a_2$a;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PairRowItemLambda implements Function3 {
    public final List<Object> tags;
    public final Modifier modifier;
    public final float spacing;
    public final A0.d_2 content;
    /**
     * Row index, not a cell count; the loop always runs twice and uses this only to compute each
     * item's overall position.
     */
    public final int count;

    public PairRowItemLambda(float spacing, int count, A0.d_2 content, Modifier modifier, List tags) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.tags = tags;
        this.count = count;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        d0.c_2 itemScope = (d0.c_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips the body through f() only when changed has 16 set, bit 1 clear and C() returns
        // true.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.a(this.modifier.g(androidx.compose.foundation.layout.i_2.a),
                    app.layout.box.D0_2.Max);
            app.layout.box.S0_2 measurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int compoundKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // A non-d_2 I() leads to Df.d_2.i() and then a throw.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // q() true creates a node from the factory, otherwise s() is called; this must follow
            // B() and precede the property writes.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompoundKeyHash = d1.g_2.a_2.j;
            // Writes the hash through C.f0_2.e only on q() true or when the stored value differs.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            composer.L(-574935244);
            // Fixed at two cells, so tags entries beyond index 1 are never read.
            for (int index = 0; index < 2; index++) {
                composer.L(-574934025);
                Modifier.a_2 companion = Modifier.a_2.g;
                if (index != 0) {
                    // Only the second cell gets a leading gap.
                    J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, this.spacing));
                }
                composer.z();
                Object item = df.u_2.F(index, this.tags);
                if (item != null) {
                    composer.L(406958723);
                    // Position of the item in the whole list, two items per row.
                    Integer itemIndex = this.count * 2 + index;
                    Modifier itemModifier = rowScope.b(companion, 1.0F, true).g(androidx.compose.foundation.layout.i_2.b);
                    Integer itemChanged = 6;
                    // t receives the row scope, item, position, a modifier from rowScope.b
                    // extended with i_2.b, the composer and the fixed flag 6.
                    this.content.t(rowScope, item, itemIndex, itemModifier, composer, itemChanged);
                    composer.z();
                } else {
                    composer.L(407321950);
                    // Same weight arguments as an item cell, keeping both columns aligned when the
                    // last row has one item.
                    J0.L_2.a(composer, rowScope.b(companion, 1.0F, true));
                    composer.z();
                }
            }
            composer.z();
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
