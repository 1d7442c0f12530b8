/*
 * Acts as a single callable whose behaviour is chosen by kind, with untyped fields cast per
 * branch. 0 places two placeables, 1 passes one list element to a callback, 2 stores a size, 3
 * accepts a password input up to a length limit, and any other kind passes a substring to a
 * callback.
 */
package com.dalnenia.shkmalls.ui.base.nestedscroll

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl

class NestedScrollCallback(
    private val offset: Int,
    private val source: Any?,
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * The list form always uses kind 1, with offset as the list index.
     */
    constructor(offset: Int, target: List<*>, source: (Any?) -> Unit) : this(offset, source, target, 1)

    /**
     * Same as the primary constructor, with the arguments in a different order.
     */
    constructor(source: Any?, offset: Int, target: Any?, kind: Int) : this(offset, source, target, kind)

    /**
     * Returns Unit for kinds 0 to 3, and the target callback's result for any other kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The source's bottom edge sits at y = offset, directly above the target. For example,
            // offset 100 and source height 300 place the source at y -200.
            0 -> {
                (p1 as Placeable.PlacementScope).apply {
                    (source as Placeable).placeRelative(0, offset - source.height)
                    (target as Placeable).placeRelative(0, offset)
                }
            }

            // A list index outside the list throws before the callback runs.
            1 -> {
                ((target as List<*>)[offset]).let {
                    (source as (Any?) -> Unit).invoke(it)
                }
            }

            2 -> {
                with(p1 as IntSize) {
                    // The size is stored only when the list contains offset as an element;
                    // otherwise the state keeps its old value.
                    if ((source as List<*>).isNotEmpty() && source.contains(offset)) {
                        (target as MutableState<IntSize?>).value = this
                    }
                }
            }

            3 -> {
                with(p1 as String) {
                    // With offset 20, a 21-character input is dropped, and neither the state nor
                    // the view model sees it.
                    if (length <= offset) {
                        (target as MutableState<String>).value = this
                        (source as LoginViewModelImpl).createInput(
                            LoginViewModel.LoginEvent.InputPassword(this)
                        )
                    }
                }
            }

            else -> {
                // p1 is the start index. With text "abcdef", start 2 and offset 3 give "cde";
                // offset 10 gives end 12, clamped to 6, which gives "cdef".
                return (p1 as Int)
                    .let { start ->
                        (source as CharSequence).let {
                            // End is clamped to the text length, also when the sum overflows
                            val end = start + offset
                            it.subSequence(start, if (end < 0 || end > it.length) it.length else end)
                        }
                    }.let {
                        (target as (CharSequence) -> Any?).invoke(it)
                    }
            }
        }
        return Unit
    }
}
