/*
 * Draws a bar code for a content string. The fixed 200 by 70 size and a zero margin pass through
 * x0 to give integer sizes, and one MutableState<Bitmap> is kept per content value. A
 * BarCodeBitmapCoroutine built from these values goes to Q_2.e together with the current bitmap.
 * The painter is rebuilt from the state's bitmap, or from a transparent one of the same size,
 * whenever K reports the bitmap changed. The restart scope from X(), when present, gets a
 * BarCodeScreenLambda of kind 0 that calls BarCodeContent again.
 */
package app.ui.base;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BarCodeComposables {
    public static final void BarCodeContent(int changed, Composer composer, Modifier modifier, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 restartComposer = composer.x(1683273011);
        int dirty;
        // With no content bits in mask 6 from the caller, they are computed: 4 if K(content)
        // reports true, else 2, so changed 0 with K true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for modifier under mask 48, adding 32 or 16; both reported unchanged gives 2 |
        // 16 = 18.
        int dirty2 = (changed & 48) == 0 ? dirty | (restartComposer.K(modifier) ? 32 : 16) : dirty;

        // Mask 19 keeps bits 1, 2 and 16; only 18 (content 2, modifier 16, bit 1 clear) with C()
        // true skips the body through f().
        if ((dirty2 & 19) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            float width = 200;
            float height = 70;
            // Keeps the content bits (mask 14) and ORs in 432 for the remaining slots.
            int painterChanged = dirty2 & 14 | 432;
            restartComposer.L(338566549);
            A1.e_2 density = (A1.e_2) restartComposer.h(e1.E0_2.h_3);
            int widthPx = density.x0(width);
            int heightPx = density.x0(height);
            int marginPx = density.x0(0);
            restartComposer.L(5004770);
            // XOR with 6 maps content bits 4 to 2 and 2 to 4; contentChanged is 1 when the bits
            // were 4, or when the XOR exceeds 4 (bits 0 give 6, bits 8 give 14) and K(content)
            // reports true.
            int contentBits = painterChanged & 14 ^ 6;
            int contentChanged = contentBits > 4 && restartComposer.K(content) || (painterChanged & 6) == 4 ? 1 : 0;
            // Compared against Composer.a_2.a, the empty marker, so the first pass always creates
            // the state.
            Object stateValue = restartComposer.i();
            j_2$a_2$a empty = Composer.a_2.a;
            // A new content string resets the generated bitmap.
            if (contentChanged != 0 || stateValue == empty) {
                stateValue = androidx.compose.runtime.l1_2.g(null);
                restartComposer.A(stateValue);
            }
            MutableState bitmapState = (MutableState) stateValue;
            restartComposer.V(false);
            Bitmap value = (Bitmap) bitmapState.getValue();
            restartComposer.L(-1224400529);
            // A change in the state object, margin, content, width or height yields a new
            // coroutine; the non-short-circuit | evaluates every check on each pass.
            boolean effectChanged = restartComposer.K(bitmapState) | restartComposer.k(marginPx) | (contentBits > 4 && restartComposer.K(content) || (painterChanged & 6) == 4) | restartComposer.k(widthPx) | restartComposer.k(heightPx);
            Object effectValue = restartComposer.i();
            State bitmapStateRead;
            if (!effectChanged && effectValue != empty) {
                bitmapStateRead = bitmapState;
            } else {
                bitmapStateRead = bitmapState;
                BarCodeBitmapCoroutine coroutine = new BarCodeBitmapCoroutine(widthPx, heightPx, marginPx, bitmapState, null, content);
                restartComposer.A(coroutine);
                effectValue = coroutine;
            }
            Function2 effect = (Function2) effectValue;
            restartComposer.V(false);
            // Passes the bitmap read before the effect, possibly null, and the effect to Q_2.e.
            androidx.compose.runtime.Q_2.e(restartComposer, value, effect);
            // Read again through bitmapStateRead so the painter below uses the state's current
            // value, not the earlier copy in value.
            Bitmap currentBitmap = (Bitmap) bitmapStateRead.getValue();
            restartComposer.L(5004770);
            boolean bitmapChanged = restartComposer.K(currentBitmap);
            Object painterValue = restartComposer.i();
            // A painter is made only on the first pass or when K reports the bitmap changed;
            // otherwise the stored one is reused.
            if (bitmapChanged || painterValue == empty) {
                Bitmap bitmap = (Bitmap) bitmapStateRead.getValue();
                // Transparent placeholder until the bar code has been generated.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(0);
                }
                // Wraps the bitmap in L0.I_2 and that in Q0.a_2, the painter handed to V.U_2.a
                // below.
                painterValue = new Q0.a_2(new L0.I_2(bitmap));
                restartComposer.A(painterValue);
            }
            Q0.a_2 painter = (Q0.a_2) painterValue;
            restartComposer.V(false);
            restartComposer.V(false);
            // dirty2 << 3 & 896 moves the modifier bits 16 or 32 to 128 or 256, which mask 896
            // keeps, then ORs in 24624.
            V.U_2.a(painter, "Bar code", modifier, null, b1.h.a_2.f, 0.0F, null, restartComposer, dirty2 << 3 & 896 | 24624, 104);
        }

        androidx.compose.runtime.F0_2 scope = restartComposer.X();
        if (scope != null) {
            // The stored lambda passes changed with bit 1 set through B7.b_2.C, plus the same
            // content and modifier; without a scope nothing is stored.
            scope.d = new BarCodeScreenLambda(changed, 0, content, modifier);
        }
    }
}
