/*
 * Throttles a click: invoke runs $onClick only when at least 1000 ms have passed since the time
 * stored in $carouselDisplayTime, and then it stores the current time.
 */
package app.ui.base;

import androidx.compose.runtime.MutableLongState;
import cf.Unit;
import rf.Function0;

public final class ThrottledAction2 implements Function0 {
    public final MutableLongState $carouselDisplayTime;
    public final Function0 $onClick;

    public ThrottledAction2(MutableLongState mutableLongState, Function0 function0) {
        super();
        this.$carouselDisplayTime = mutableLongState;
        this.$onClick = function0;
    }

    @Override // rf.Function0
    public final Object invoke() {
        long l = System.currentTimeMillis();
        // Ignore calls made within one second of the last handled one
        if (l - 1000 >= this.$carouselDisplayTime.getLongValue()) {
            this.$onClick.invoke();
            this.$carouselDisplayTime.setLongValue(l);
        }
        return Unit.a;
    }
}
