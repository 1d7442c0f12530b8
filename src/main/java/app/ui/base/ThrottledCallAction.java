/*
 * Runs $onClick at most once per second and keeps the last run time in $carouselDisplayTime. A
 * dropped call leaves that time unchanged, so the window counts from the last handled call.
 */
package app.ui.base;

import androidx.compose.runtime.MutableLongState;
import cf.Unit;
import rf.Function0;

public final class ThrottledCallAction implements Function0 {
    public final MutableLongState $carouselDisplayTime;
    public final Function0 $onClick;

    public ThrottledCallAction(MutableLongState mutableLongState, Function0 function0) {
        super();
        this.$carouselDisplayTime = mutableLongState;
        this.$onClick = function0;
    }

    @Override // rf.Function0
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore calls made within one second of the last handled one
        if (currentTimeMillis - 1000 >= this.$carouselDisplayTime.getLongValue()) {
            this.$onClick.invoke();
            // The time is stored only after $onClick returns, so if $onClick throws, the next call
            // is not throttled by this one.
            this.$carouselDisplayTime.setLongValue(currentTimeMillis);
        }
        return Unit.a;
    }
}
