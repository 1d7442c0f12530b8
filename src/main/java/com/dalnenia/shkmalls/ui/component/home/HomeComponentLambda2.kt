/*
 * Acts as one function object whose behaviour is picked by caseIndex, with first and second
 * holding that case's captured values, cast on every call. Case 0 fills a LazyListScope with the
 * keyed sections of the home screen. Case 1 turns a measured IntSize height into Dp and passes it
 * on. Any other case stores an Int in an IntRef and then forwards it.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class HomeComponentLambda2
(val caseIndex: Int, val first: Any?, val second: Any?) : (@JvmSuppressWildcards Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 -> {
                p1 as LazyListScope
                // Keys must be unique within the list; first must be a List<DraggableItem> and
                // second a MutableIntState, or the casts inside the item bodies throw.
                p1.item("HomeTopBar", content = `ComposableSingletons$HomeComponentKt`.INSTANCE.`m7280getLambda2$presentation`())
                p1.item("EditMalls") {
                    HomeComponentPreviewLambda1(
                        first as List<DraggableItem>
                    ) 
                }
                p1.item("CommonlyFunc", content = `ComposableSingletons$HomeComponentKt`.INSTANCE.`m7281getLambda3$presentation`())
                p1.item("HorizontalTabTitle", content = `ComposableSingletons$HomeComponentKt`.INSTANCE.`m7282getLambda4$presentation`())
                p1.item("HorizontalTab") {
                    HomeComponentPreviewLambda2(
                        second as MutableIntState
                    ) 
                }
                p1.item("List", content = `ComposableSingletons$HomeComponentKt`.INSTANCE.`m7283getLambda5$presentation`())
            }
            1->  {
                val height = (p1 as IntSize).height
                // Density converts pixels to Dp; for example, a height of 300 px at density 2.0
                // gives 150 dp.
                val itemHeightDp = with(first as Density) { height.toDp() }
                (second as (Dp)->Unit).invoke(itemHeightDp)
            }
            else -> {
                // The IntRef is written before the callback runs, so anything reading it from
                // inside the callback sees the new value.
                p1 as Int
                (first as Ref.IntRef).element = p1
                (second as (Int)->Unit).invoke(p1)
            }
        }

    }

}
