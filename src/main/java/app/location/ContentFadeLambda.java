/*
 * Restart block for SystemBarsHelper.applyFadeAlpha: it captures that call's flags, color and
 * animated value, and when Compose invokes it with a composer it calls applyFadeAlpha again with
 * them.
 */
package app.location;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final class ContentFadeLambda implements Function2
{
    public final long color;

    public final int changedBits;

    public ContentFadeLambda(int changedBits, long color, boolean animated)
    {
        this.animated = animated;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // The flags for the replay come from the captured changedBits with the lowest bit set, not
        // from the int Compose passes in.
        int flags = ChangedBitsHelper.updateChangedFlags(changedBits | 1);
        boolean animated = this.animated;
        SystemBarsHelper.applyFadeAlpha(flags, color, composer, animated);
        return Unit.INSTANCE;
    }

    public final boolean animated;
}
