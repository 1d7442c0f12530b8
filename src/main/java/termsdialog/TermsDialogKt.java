/*
 * Composable entry point for the terms dialog. It works out which arguments changed and skips when
 * none did. Otherwise it calls D0_2.a with white color, content padding and a composable built
 * from TermsDialogBody.
 */
package termsdialog;

import V7.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import o0.D0_2;

public final class TermsDialogKt {

    public static final void TermsDialog(Modifier modifier, String message, Function0 onClickConfirm, Function0 onClickTNC, boolean checked, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onClickConfirm, "onClickConfirm");
        Intrinsics.checkNotNullParameter(onClickTNC, "onClickTNC");
        ComposerImpl startRestartGroup = composer.startRestartGroup(784713724);
        // Each argument gets two bits. If the caller left them zero, they become the changed bit
        // (4, 32, 256, 2048, 16384) or the same bit (2, 16, 128, 1024, 8192).
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(message) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(onClickConfirm) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(onClickTNC) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(checked) ? 16384 : 8192;
        }
        // With all five same bits set, i2 masked by 9363 gives 2+16+128+1024+8192 = 9362. If the
        // composer is also skipping, nothing is redrawn.
        if ((i2 & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // message is passed as TermsDialogBody's appName, so it fills both format slots of the
            // body text.
            D0_2.a(s_2.a(modifier), DefaultPadding.Insets.contentPadding, ThemeColors.White, 0L, null, 0, A0.e_2.c(690036793, new TermsDialogBody(message, onClickConfirm, checked, onClickTNC), startRestartGroup), startRestartGroup, 1769856, 24);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a TermsDialogLambda holding every argument, which calls TermsDialog again
            // with them.
            endRestartGroup.d = new TermsDialogLambda(modifier, message, onClickConfirm, onClickTNC, checked, i);


        }
    }
}
