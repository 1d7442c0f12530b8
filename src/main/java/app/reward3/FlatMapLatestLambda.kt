/*
 * For each upstream User, puts a new PointDisplayCollector for that user into h0_2, then passes
 * the result and this collector to X1_2.k.
 */
package app.reward3

import Gf.FlowCollector
import Gf.h0_2
import app.advertise.User
import com.google.android.gms.internal.measurement.X1_2

/**
 * flatMapLatest 的变换：为每个上游值构建新的 Flow，并将其全部发射给下游收集器。
 */
suspend fun FlowCollector<Any>.flatMapLatestLambda(upstream: User) {
    val pointFlow = h0_2(PointDisplayCollector(upstream))

    // 将新建的 Flow 全部发射给下游收集器
    X1_2.k(this, pointFlow)
}
