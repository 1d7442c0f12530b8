/*
 * Runnable that sets a SolsaVikHandle to INVISIBLE. The handle posts it with a delay and removes
 * it whenever it must stay visible.
 */
package app.solsavik;

import android.view.View;

public final class HideRunnable implements Runnable {
    public final SolsaVikHandle scrollHandle;

    public HideRunnable(SolsaVikHandle handle) {
        this.scrollHandle = handle;
    }


    @Override
    public final void run() {
        scrollHandle.setVisibility(View.INVISIBLE);
    }
}
