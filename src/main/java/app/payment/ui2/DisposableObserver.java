/*
 * Holds a lifecycle owner and an N2.d_2 observer; calling e() passes that observer to the owner's
 * c method and does nothing else.
 */
package app.payment.ui2;

public final class DisposableObserver implements androidx.compose.runtime.M_2 {
    public final androidx.lifecycle.l_2 lifecycleOwner;
    public final N2.d_2 observer;

    public DisposableObserver(androidx.lifecycle.l_2 lifecycleOwner, N2.d_2 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void e() {
        N2.d_2 observer = this.observer;
        lifecycleOwner.c(observer);
    }
}
