/*
 * Accepts an activity result, passes it to sf.l_2.f with "it", and otherwise discards it.
 */
package app.main.compose;

import androidx.activity.result.ActivityResult;

public final class ActivityResultHandler implements rf.l_2 {
    @Override
    public final Object m(Object obj) {
        sf.l_2.f((ActivityResult) obj, "it");
        return cf.E_2.a;
    }
}
