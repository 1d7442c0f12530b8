/*
 * A restart callback that calls InAppBrowserScreen again with the arguments captured when the
 * screen was last composed.
 */
package app.browser;

import androidx.compose.runtime.j_2;

import core.Unit;

import functions.Function0;
import functions.Function2;

import launcher.ActivityResultLauncher;

import recompose.ChangedBitsHelper;

public final class InAppBrowserScreenLambda implements Function2 {
    public final String title;
    public final String urlLink;
    public final Function0 onClose;
    public final Function0 onBack;
    public final boolean allowExternal;
    public final ActivityResultLauncher pdfLauncher;
    public final int changedFlags;
    /**
     * Holds the defaults mask, which is passed through unchanged; its value-8 bit marks onBack as
     * defaulted.
     */
    public final int changedFlagsNext;

    public InAppBrowserScreenLambda(String title, String urlLink, Function0 onClose, Function0 onBack, boolean allowExternal, ActivityResultLauncher pdfLauncher, int changedFlags, int changedFlagsNext) {
        this.title = title;
        this.urlLink = urlLink;
        this.onClose = onClose;
        this.onBack = onBack;
        this.allowExternal = allowExternal;
        this.pdfLauncher = pdfLauncher;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored changed flags before ChangedBitsHelper.updateChangedFlags
        // rewrites them. The changed argument of invoke is not read, so every restart starts from
        // the stored value.
        int updatedFlags = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        ActivityResultLauncher launcher = this.pdfLauncher;
        int defaults = changedFlagsNext;
        // The composer argument is the only value taken from the caller.
        InAppBrowserScreenKt.InAppBrowserScreen(title, urlLink, onClose, onBack, allowExternal, launcher, (j_2) composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
