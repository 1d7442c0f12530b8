/*
 * Returns a default value picked by kind and captures nothing else. Most kinds are no-ops
 * returning Unit; the others build a serializer, a view id or a new state holder on every call.
 */
package app.parking.contactless;

import android.view.View;

import androidx.compose.runtime.SnapshotStateKt;

import com.dalnenia.shkmalls.share.data.parking.ActionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                // Serializer for ActionStatus, built from the enum's values under that serial
                // name. A new instance is made each time invoke runs.
                return EnumsKt.createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.parking.ActionStatus", ActionStatus.values());
            }
            case 5: {
                // Each call asks View.generateViewId for an id, so two calls return different ids.
                // The int is boxed to Integer.
                return View.generateViewId();
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            default: {
                // A new MutableState starting at false with the default structural-equality
                // policy. Every call makes a separate holder, so callers must keep the one they
                // get.
                return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            }
        }
    }
}
