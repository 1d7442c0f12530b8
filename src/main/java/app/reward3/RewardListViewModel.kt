/*
 * Builds pieces of a reward list event pipeline around one shared state, searchQuery, which
 * MappedFlow writes. Four filter flows wrap a MutableSharedFlow of untyped events and each
 * forwards a single event type, which splits one stream by kind. NotNullStringFlow turns state
 * values into display titles. The action classes are suspend operators that extract a selection,
 * compare it against defaults, or accept a throwable and do nothing.
 */
package app.reward3

import app.filter.RewardFilterDefaults
import app.result.RewardFilterSelection
import app.result.RewardListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class RewardListViewModel {

        // Stores the first value of each pair in searchQuery and passes the second one on
        class MappedFlow(val upstream: Flow<Pair<Any?, RewardListType>>, val viewModel: RewardListViewModel) : Flow<RewardListType>
        {
            override suspend fun collect(collector: FlowCollector<RewardListType>)
            {
                upstream.collect( MappedCollector(collector, viewModel) )
            }
            class MappedCollector(val downstream: FlowCollector<RewardListType>, val viewModel: RewardListViewModel) : FlowCollector<Pair<Any?, RewardListType>>
            {
                override suspend fun emit(value: Pair<Any?, RewardListType>)
                {
                    // This write happens before the downstream emit, so code handling the second
                    // value already sees the matching query. For Pair("abc", x), searchQuery
                    // becomes "abc" and then x is emitted.
                    viewModel.searchQuery.value = value.first
                    downstream.emit(value.second)
                }
            }
        }

    class HFilterFlow(val upstream: MutableSharedFlow<Any?>) : Flow<Any?>
    {
        override suspend fun collect(collector: FlowCollector<Any?>)
        {
            // A shared flow never completes, so this collect ends only by cancellation or an
            // exception. The same holds for the other filter flows.
            upstream.collect( HFilterCollector(collector) )
        }
        class HFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                // Other event types are dropped, and nothing is emitted in their place.
                if(value is RewardListEvent.Action.ClickRetry)
                {
                    downstream.emit(value)
                }
            }
        }
    }

    class FetchMemberTierTagIdAction
    {
        // Errors are ignored
        suspend operator fun invoke(throwable: Throwable)
        {
        }
    }

    class IsDefaultFilteringAction
    {
        suspend operator fun invoke(value: RewardFilterSelection): Boolean
        {
            // Equality here depends on RewardFilterSelection's equals, not on identity.
            return value == RewardFilterDefaults.DEFAULT
        }
    }

    class UpdateFilterSelectionAction
    {
        suspend operator fun invoke(value: RewardListEvent.Action.FilteringResult): RewardFilterSelection
        {
            return value.selection
        }
    }

    class NotNullStringFlow(val upstream: MutableStateFlow<Any?>) : Flow<String>
    {
        override suspend fun collect(collector: FlowCollector<String>)
        {
            // Collecting a state flow delivers its current value first and skips values equal to
            // the previous one.
            upstream.collect( NotNullStringCollector(collector) )
        }
        class NotNullStringCollector(val downstream: FlowCollector<String>) : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                // A null value gives a null title and is skipped. A non-null value that is not a
                // DisplayTitle makes the cast throw ClassCastException, which ends collection.
                val title: String? = ((value as DisplayTitle?)?.displayTitle)
                if( title != null )
                    downstream.emit(title)
            }
        }
    }

    class DFilterFlow(val upstream: MutableSharedFlow<Any?>) : Flow<Any?>
    {
        override suspend fun collect(collector: FlowCollector<Any?>)
        {
            upstream.collect( DFilterCollector(collector) )
        }
        class DFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                if(value is RewardListEvent.Action.ClickCategory)
                {
                    downstream.emit(value)
                }
            }
        }
    }

    class UpdateSortingSelectionAction
    {
        // Returns Any?, so unlike UpdateFilterSelectionAction the caller gets the selection
        // untyped.
        suspend operator fun invoke(value: RewardListEvent.Action.SortingResult): Any?
        {
            return value.selection
        }
    }

    class EFilterFlow(val upstream: MutableSharedFlow<Any?>) : Flow<Any?>
    {
        override suspend fun collect(collector: FlowCollector<Any?>)
        {
            upstream.collect( EFilterCollector(collector) )
        }
        class EFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                if(value is RewardListEvent.Action.ClickMore)
                {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Starts as null and afterwards holds the first element of the latest pair that passed through
     * any MappedFlow built on this instance.
     */
    val searchQuery: MutableStateFlow<Any?> = MutableStateFlow(null)

    class BFilterFlow(val upstream: MutableSharedFlow<Any?>) : Flow<Any?>
    {
        override suspend fun collect(collector: FlowCollector<Any?>)
        {
            upstream.collect( BFilterCollector(collector) )
        }
        class BFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?>
        {
            override suspend fun emit(value: Any?)
            {
                // The is check also passes subtypes of Initialize.
                if( value is RewardListEvent.Action.Initialize )
                    downstream.emit(value)
            }
        }
    }

    /**
     * The throwable is accepted and Unit is returned, so a failure routed here changes no state.
     */
    class UpdateSortingTypeAction
    {
        // Errors are ignored
        suspend operator fun invoke(throwable: Throwable)
        {
        }
    }

}
