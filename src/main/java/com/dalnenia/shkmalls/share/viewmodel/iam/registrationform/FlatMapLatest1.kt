/*
 * Turns a Fetch event into a stream of results by loading three lists, the title, residential and
 * birth-year lists, each through `this$0`.onLoadingPage, and merging them with
 * combineFetchResults. Each source has its own catch with its own error helper, and a failure in
 * the merge step goes to fetchError. The two-argument invoke only routes to the extension invoke,
 * with p1 as the receiver.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class FlatMapLatest1(
    @JvmField
    val `this$0`: RegistrationFormViewModelImpl,
) : suspend (FlowCollector<Any?>, RegistrationFormViewModel.RegistrationFormEvent.Fetch) -> Unit {
    internal suspend operator fun FlowCollector<Any?>.invoke(
        it: RegistrationFormViewModel.RegistrationFormEvent.Fetch,
    ) {
        // emitAll suspends until the combined flow completes, forwarding every merged value, and
        // anything fetchError emits, to the receiver collector.
        emitAll(
            flow = combine(
                flow = `this$0`.onLoadingPage(flow {
                    return@flow fetchTitleList(`this$0`)
                }, funcName = "getRegistrationFormTitleList").catch { it ->
                    return@catch titleListError(`this$0`, it)
                },
                flow2 = `this$0`.onLoadingPage(flow {
                    return@flow fetchResidentialList(`this$0`)
                }, funcName = "getResidentialList").catch { it ->
                    return@catch residentialListError(`this$0`, it)
                },
                flow3 = `this$0`.onLoadingPage(flow {
                    return@flow fetchBirthYearList(`this$0`)
                }, funcName = "getBirthYearList").catch { it ->
                    return@catch birthYearListError(`this$0`, it)
                },
            ) { titleList, residentialList, birthYearList ->
                return@combine combineFetchResults(
                    `this$0`,
                    titleList,
                    residentialList,
                    birthYearList,
                )
            }.catch { it ->
                return@catch fetchError(it)
            },
        )
    }

    /**
     * Satisfies the function-type contract by making p1 the receiver of the extension invoke
     * above.
     */
    override suspend fun invoke(
        p1: FlowCollector<Any?>,
        p2: RegistrationFormViewModel.RegistrationFormEvent.Fetch,
    ) = p1.invoke(p2)
}
