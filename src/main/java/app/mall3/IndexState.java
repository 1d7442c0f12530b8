/*
 * Holds one int in an n0_2 made by d1_2.a from the constructor value, and shares one static Saver
 * built by autoSaver from two lambdas.
 */
package app.mall3;

import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n0_2;

import app.compose.saveable.StateSaver;
import app.compose.saver.SaverKt;
import app.lambdas.SaveLambda;
import app.parking.contactless.DispatchFunction1;

public final class IndexState {
    public static final StateSaver Saver = SaverKt.autoSaver(new SaveLambda(2), new DispatchFunction1(5));
    public final n0_2 value;

    public IndexState(int value) {
        this.value = d1_2.a(value);
    }
}
