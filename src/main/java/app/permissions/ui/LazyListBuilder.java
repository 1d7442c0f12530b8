/*
 * A one-argument lambda whose kind selects its effect. Kind 0 falls through to fill a LazyColumn
 * with a header and list items from ComposableCache. Kind 1 sets 1000 on a keyframes
 * configuration. Kind 2 and any other kind only check the argument for null.
 */
package app.permissions.ui;

import L0.g1_2;

import U.Q_2;
import U.S_2;

import cf.Unit;

import d0.B_2;

import rf.Function1;

import sf.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final int kind;

    public LazyListBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object2) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((Xf.a_2)object2, "<this>");
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((String)object2, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                S_2 config = (Q_2.b_2)object2;
                Intrinsics.checkNotNullParameter(config, "$this$keyframes");
                config.a = 1000;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 is the content that FullPageLoadingContent caches for its list.
        B_2 scope = (B_2)object2;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        g1_2.b(scope, null, ComposableCache.headerItem, 3);
        g1_2.c(scope, 4, null, ComposableCache.listItem, 6);
        return Unit.INSTANCE;
    }
}
