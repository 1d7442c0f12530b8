/*
 * A disposable effect result that, when its composition leaves, removes the screen brightness
 * override from the hosting activity's window.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;

import sf.Intrinsics;

public final class BrightnessRestoreEffect implements DisposableEffectResult {
    public final Context context;

    public BrightnessRestoreEffect(Context context) {
        this.context = context;
    }

    @Override
    public final void dispose() {
        Context context = this.context;
        Activity activity;
        // Only an Activity context gives access to a window. Any other context, such as an
        // application context, makes dispose do nothing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
            // -1 hands the screen brightness back to the system setting
            attributes.screenBrightness = -1.0F;
            // Changing the attributes object alone has no effect; it must be set back on the
            // window for the brightness change to apply.
            activity.getWindow().setAttributes(attributes);
        }
    }
}
