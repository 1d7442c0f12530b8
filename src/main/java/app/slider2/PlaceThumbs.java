/*
 * Places three measured children in a layout's placement scope at coordinates fixed when
 * RangeSliderMeasurePolicy built this object.
 */
package app.slider2;

import layout.Placeable;

import core.Unit;
import functions.Function1;
import jvm.Intrinsics;

public final class PlaceThumbs implements Function1 {
    public final Placeable $startThumb;
    public final int $startThumbX;
    public final int $startThumbY;
    public final Placeable $endThumb;
    public final int $endThumbX;
    public final int $endThumbY;
    public final Placeable $track;
    public final int $trackX;
    public final int $trackY;

    public PlaceThumbs(Placeable startThumb, int startThumbX, int startThumbY, Placeable endThumb, int endThumbX, int endThumbY, Placeable track, int trackX, int trackY) {
        this.$startThumb = startThumb;
        this.$startThumbX = startThumbX;
        this.$startThumbY = startThumbY;
        this.$endThumb = endThumb;
        this.$endThumbX = endThumbX;
        this.$endThumbY = endThumbY;
        this.$track = track;
        this.$trackX = trackX;
        this.$trackY = trackY;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The placement scope is the layout receiver and must be non-null; a null one throws
        // before anything is placed.
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        // Placeables are placed in constructor order. RangeSliderMeasurePolicy passes the track in
        // the first slot and the start and end thumbs after it, so by default the thumbs are drawn
        // over the track. Returns Unit.
        Placeable.PlacementScope.place(placementScope, this.$startThumb, this.$startThumbX, this.$startThumbY);
        Placeable.PlacementScope.place(placementScope, this.$endThumb, this.$endThumbX, this.$endThumbY);
        Placeable.PlacementScope.place(placementScope, this.$track, this.$trackX, this.$trackY);
        return Unit.INSTANCE;
    }
}
