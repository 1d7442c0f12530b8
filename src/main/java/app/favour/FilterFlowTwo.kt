package app.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 特定のイベントだけを後続へ通すフィルタリング用フロー。
 */
class FilterFlowTwo(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * 条件を満たすイベントだけを後続に通す。
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
// フィルタ済みのデータだけを下流へ流すためのコレクターを構築する。
        source.collect(FilterFlowTwoCollector(collector))
    }
}
