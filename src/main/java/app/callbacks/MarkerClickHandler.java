/*
 * Forwards a marker click to onMarkerClick as the boxed markerIndex given at construction, then
 * returns Boolean.FALSE instead of any result from the callback.
 */
package app.callbacks;

public final class MarkerClickHandler implements rf.Function1 {
    public final rf.Function1 onMarkerClick;
    public final int markerIndex;

    public MarkerClickHandler(int markerIndex, rf.Function1 onMarkerClick) {
        this.onMarkerClick = onMarkerClick;
        this.markerIndex = markerIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        sf.Intrinsics.f((com.google.android.gms.maps.model.e_2) obj, "it");
        Integer val = markerIndex;
        onMarkerClick.invoke(val);
        return Boolean.FALSE;
    }
}
