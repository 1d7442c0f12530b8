/*
 * Builds a single static d_2 at class initialization from LoadingLambda.INSTANCE, a fixed integer
 * key and false.
 */
package app.onboarding3;

import A0.d_2;

public final class ComposableSingletons {


    public static final d_2 loadingComposable;

    static {
        LoadingLambda loading = LoadingLambda.INSTANCE;
        int key = -311094796;
        loadingComposable = new d_2(key, loading, false);
    }
}
