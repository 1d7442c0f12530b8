/*
 * Acts as a one-argument callback whose work depends on variant. Variant 0 reads the argument as
 * an index, reads that element of the captured list and returns null. Any other variant returns a
 * new DisposeResult with code 0 that wraps the captured resource.
 */
package app.mall.directory3;

import app.effects.DisposeResult;
import app.resources.ManagedResource;

import androidx.compose.runtime.N_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectoryCallbackLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object captured;

    /**
     * super(1) sets the arity to the one argument that invoke accepts.
     */
    public DirectoryCallbackLambda(int variant, Object captured) {
        super(1);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int index = ((Number) obj).intValue();
                ((List) this.captured).get(index);
                return null;
            default:
                N_2 scope = (N_2) obj;
                return new DisposeResult(0, (ManagedResource) this.captured);
        }
    }
}
