/*
 * Filters a mixed stream of reward-event values down to single types, and builds redemption data
 * from the chosen title, subtitle, time slot and option. Nine nested Flow classes each wrap an
 * upstream j0_2 and, on each collect, pass every upstream value through a new collector that
 * forwards only one intent or state type and silently drops the rest. Forwarded values keep
 * upstream order, and no filter holds state between collections. The redeem-data lambda stands
 * apart from the filters: it returns null while any required input is missing, otherwise it
 * formats the slot's bounds into one range text.
 */
package app.reward.detail

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.RedemptionOption
import reward.event.EventRewardRedeemData
import reward.event.RewardEventTimeSlotItem

internal class RewardEventDetailViewModelImpl {
    // Builds the redeem data; yields null until every required value is present.
    private val buildRedeemData: suspend (String?, String?, RewardEventTimeSlotItem?, RedemptionOption?, Int, String?) -> EventRewardRedeemData? =
        { titleText, subtitleText, rewardInfo, config, count, sourceTag ->
            when {
                // Only these four are checked; count is passed through even if zero or negative,
                // and a null sourceTag still yields data with a null source.
                titleText == null || subtitleText == null || rewardInfo == null || config == null -> null

                else -> {
                    // One formatter serves both bounds, so start and end text always share the
                    // same pattern.
                    val formatter = dateFormatter()
                    val startTime = formatter.format(rewardInfo.startTimeSlot)
                    val endTime = formatter.format(rewardInfo.endTimeSlot)

                    // If start formats as "10:00" and end as "11:00", timeSlotText becomes "10:00
                    // - 11:00"; the slot's id, not its text, identifies the slot.
                    EventRewardRedeemData(
                        titleText = titleText,
                        subtitleText = subtitleText,
                        timeSlotId = rewardInfo.id,
                        redeemOption = config,
                        count = count,
                        source = sourceTag,
                        timeSlotText = "$startTime - $endTime",
                    )
                }
            }
        }

    /**
     * Collecting this flow makes the upstream deliver into a wrapping collector, so the upstream
     * runs once per collect call and only FetchRewardEventInfo intents reach the caller.
     */
    class FirstEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FirstEventFilterCollector(collector))
        }

        class FirstEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The type check also rejects null, so null upstream values never reach
                // downstream.
                if (value is RewardEventDetailContract.RewardEventIntent.FetchRewardEventInfo) {
                    downstream.emit(value)
                }
            }
        }
    }

    class SecondEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(SecondEventFilterCollector(collector))
        }

        class SecondEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Passes LoadTimeSlots intents only; other intents and states from the same
                // upstream are dropped here.
                if (value is RewardEventDetailContract.RewardEventIntent.LoadTimeSlots) {
                    downstream.emit(value)
                }
            }
        }
    }

    class ThirdEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(ThirdEventFilterCollector(collector))
        }

        class ThirdEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Passes CloseRewardEventDetail intents through unchanged, with no copying or
                // mapping.
                if (value is RewardEventDetailContract.RewardEventIntent.CloseRewardEventDetail) {
                    downstream.emit(value)
                }
            }
        }
    }

    class FourthEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FourthEventFilterCollector(collector))
        }

        class FourthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Unlike the other filters, this one matches a state type rather than an intent,
                // so the shared upstream can carry both kinds.
                if (value is RewardEventDetailContract.RewardEventState.RewardEventIdle) {
                    downstream.emit(value)
                }
            }
        }
    }

    class FifthEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FifthEventFilterCollector(collector))
        }

        class FifthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Only SubmitRewardEvent intents go on; downstream emit runs inside the upstream's
                // delivery, so errors it throws propagate back up.
                if (value is RewardEventDetailContract.RewardEventIntent.SubmitRewardEvent) {
                    downstream.emit(value)
                }
            }
        }
    }

    class SixthEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(SixthEventFilterCollector(collector))
        }

        class SixthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Forwards ConfirmRewardEventSelection intents only.
                if (value is RewardEventDetailContract.RewardEventIntent.ConfirmRewardEventSelection) {
                    downstream.emit(value)
                }
            }
        }
    }

    class SeventhEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(SeventhEventFilterCollector(collector))
        }

        class SeventhEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Forwards ClearRewardEventSelection intents only.
                if (value is RewardEventDetailContract.RewardEventIntent.ClearRewardEventSelection) {
                    downstream.emit(value)
                }
            }
        }
    }

    class EighthEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(EighthEventFilterCollector(collector))
        }

        class EighthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Forwards SelectRewardEventDate intents only; repeated identical values are all
                // forwarded, since no deduplication is done.
                if (value is RewardEventDetailContract.RewardEventIntent.SelectRewardEventDate) {
                    downstream.emit(value)
                }
            }
        }
    }

    class NinthEventFilterFlow(private val upstream: j0_2<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(NinthEventFilterCollector(collector))
        }

        class NinthEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Forwards SelectRewardEventTimeSlot intents only, in the order the upstream emits
                // them.
                if (value is RewardEventDetailContract.RewardEventIntent.SelectRewardEventTimeSlot) {
                    downstream.emit(value)
                }
            }
        }
    }
}
