/*
 * Result callback whose onResult always throws a NullPointerException and ignores the result.
 */
package app.util4;

import app.results.Result;
import app.results.ResultCallback;

public final class FailingCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        throw null;
    }
}
