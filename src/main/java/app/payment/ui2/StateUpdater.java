/*
 * Applies one argument to a single MutableState, with kind choosing how. Most kinds write a
 * Boolean, a focus value, an email string or half a measured value into the state, while kind 2
 * only reads the stored string into a WebView. Every kind returns Unit.
 */
package app.payment.ui2;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                b1.s_2 coordinates = (b1.s_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "layoutCoordinates");
                // half of the height packed in the low 32 bits of the size
                this.state.setValue(new A1.i_2((float) (int) (coordinates.a() & 4294967295L) / 2));
                return Unit.INSTANCE;
            case 2:
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "it");
                String str = (String) this.state.getValue();
                // A null stored string leaves the WebView untouched.
                if (str != null) {
                    if (Af.r_2.B(str, "https://", false)) {
                        webView.loadUrl(str);
                    } else {
                        webView.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "utf8", null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                J0.G_2 focusState = (J0.G_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                this.state.setValue(focusState.e());
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                String emailAddress = (String) obj;
                // The default covers kind 5 and above, and a null email fails
                // checkNotNullParameter before the state changes.
                Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
                this.state.setValue(emailAddress);
                return Unit.INSTANCE;
        }
    }
}
