/*
 * Predicate that returns Boolean.TRUE for every non-null c_2 argument; a null argument fails the
 * not-null check and throws.
 */
package auth.bearer;

import De.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptAllPredicate implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((c_2) obj, "it");
        return Boolean.TRUE;
    }
}
