/*
 * Lays out one row of count cells and fills each from tags by index, passing non-null items to the
 * stored content lambda. Between neighbouring cells J0.L_2.a gets a modifier built from spacing.
 * An index for which df.u_2.F returns null gets a filler with the same weight arguments, so the
 * row keeps count cells. Between B() and H() the node is created or reused, then the measure
 * policy, locals, compound key hash and modifier are written in that order. Each L(...) group is
 * closed by a matching z().
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import d1.B_2$a;
import d1.g_2$a_2$a;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowLambda implements Function3 {
    public final Modifier modifier;
    /**
     * Number of cells drawn; tags entries past index count - 1 are never read, and count 0 gives
     * an empty row.
     */
    public final int count;
    /**
     * Gap value given to i_2.i before every cell but the first, so count cells get count - 1 gaps;
     * 3 cells get 2.
     */
    public final float spacing;
    public final List<Object> tags;
    public final A0.d_2 content;

    public ItemRowLambda(float spacing, int count, A0.d_2 content, Modifier modifier, List tags) {
        this.modifier = modifier;
        this.count = count;
        this.spacing = spacing;
        this.tags = tags;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        d0.c_2 itemScope = (d0.c_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 17 keeps bits 1 and 16; only 16 with bit 1 clear, and C() true, skips the body
        // through f(); changed 16 skips, 17 does not.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            // The row's modifier is the caller's modifier plus i_2.a, passed with D0_2.Max to
            // e_2.a.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.a(this.modifier.g(fillMaxWidth), app.layout.box.D0_2.Max);
            app.layout.box.S0_2 measurePolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composer, 0);
            int compoundKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // When I() is not a d_2, Df.d_2.i() runs and throw null raises a NullPointerException
            // if it returns.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // q() true creates a node from the factory, otherwise s() is called; this must follow
            // B() and come before the property writes.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompoundKeyHash = d1.g_2.a_2.j;
            // The hash is written through C.f0_2.e only when q() is true or the stored value
            // differs from it.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compoundKeyHash)) {
                C.f0_2.e(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            app.layout.box.U0_2 rowScope = app.layout.box.U0_2.a;
            // Outer group for the loop, closed by the z() after it; each iteration opens and
            // closes its own groups so the counts stay balanced.
            composer.L(-1660048958);
            for (int index = 0; index < this.count; index++) {
                composer.L(-1660047796);
                Modifier.a_2 companion = Modifier.a_2.g;
                if (index != 0) {
                    J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, this.spacing));
                }
                // Closes the per-iteration group before the item or filler group opens.
                composer.z();
                Object item = df.u_2.F(index, this.tags);
                if (item != null) {
                    composer.L(-2064038013);
                    Modifier itemModifier = rowScope.b(companion, 1.0F, true).g(androidx.compose.foundation.layout.i_2.b);
                    // The fixed 6 is passed as the changed flags to content.c for every item.
                    Integer itemChanged = 6;
                    this.content.c(rowScope, item, itemModifier, composer, itemChanged);
                    composer.z();
                } else {
                    // Fills the empty cell so the row keeps its column widths.
                    composer.L(-2063792989);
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
