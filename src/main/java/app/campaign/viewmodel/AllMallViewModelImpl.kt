/*
 * Wires mall events from mallEventPublicState to mallListLogic when the instance is constructed.
 * MallDataState events pass through throttleFirst(1000L) and withLoadStatus, which updates
 * loadStatus, sends errors to handleError and runs fetchMallList. SwitchingTab events call
 * selectDistrict with the event's index.
 */
package app.campaign.viewmodel

import app.imaging.scopeOf
import app.imaging.throttleFirst
import app.mall.logic.MallListLogic
import app.viewmodel3.handleError
import com.google.android.gms.internal.measurement.X1_2
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/**
 * MallList 的 View 行為監聽實作。
 */
abstract class AllMallViewModelImpl<L : MallListLogic> : FilterActionBase() {

    /**
     * Supplied by the subclass; its type L fixes which MallListLogic both handlers below call.
     */
    abstract val mallListLogic: L

    /**
     * The subclass may not have set mallListLogic while this block runs, so it is read only inside
     * lambdas.
     */
    init {
        // 收到 MallDataState 後載入商場資料
        X1_2.t(
            X1_2.q(
                withLoadStatus(
                    mallEventPublicState.filterIsInstance<MallDataState>().throttleFirst(1000L),
                    loadStatus,
                    { throwable -> handleError(throwable) },
                    { mallListLogic.fetchMallList() }
                ),
                flowContext()
            ),
            scopeOf(scopeHolder)
        )

        //商場 tab slide 切換
        X1_2.t(
            mallEventPublicState.filterIsInstance<SwitchingTab>()
                .onEach { action ->
                    mallListLogic.selectDistrict(action.index)
                },
            scopeOf(scopeHolder)
        )
    }
}
