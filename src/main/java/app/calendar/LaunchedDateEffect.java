/*
 * No-argument callback that, on each call, builds a fresh CampaignDateStepBackwardJob from the
 * stored enabled flag, pager state and index and hands it to Df.g_2.c together with the stored
 * coroutine scope.
 */
package app.calendar;

import Df.I_2;

import cf.Unit;

import rf.Function0;

public final class LaunchedDateEffect implements Function0 {
    public final int $index;
    public final boolean $isEnabled;
    public final f0.b_2 $state;
    public final I_2 $this_AnyCampaignCalendar;

    public LaunchedDateEffect(I_2 coroutineScope, boolean z, f0.b_2 pagerState, int i) {
        this.$this_AnyCampaignCalendar = coroutineScope;
        this.$isEnabled = z;
        this.$state = pagerState;
        this.$index = i;
    }

    @Override
    public Object invoke() {
        Df.g_2.c(this.$this_AnyCampaignCalendar, null, null, new CampaignDateStepBackwardJob(this.$isEnabled, this.$state, this.$index, null), 3);
        return Unit.INSTANCE;
    }
}
