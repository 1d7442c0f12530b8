/*
 * A no-argument function object that runs one of several bundled actions chosen by actionId,
 * casting target to the type that action expects and using flag as its parameter.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl
import org.koin.androidx.scope.a

class SwitchAction : () -> Any? {
    @JvmField
    val target: Any?

    @JvmField
    val flag: Boolean

    // Selects which of the bundled actions invoke() runs.
    @JvmField
    val actionId: Int

    constructor(target: Any?, flag: Boolean, actionId: Int) {
        this.actionId = actionId
        this.target = target
        this.flag = flag
    }

    /**
     * Takes the same fields with flag first; both constructors build identical objects.
     */
    constructor(flag: Boolean, target: Any?, actionId: Int) {
        this.actionId = actionId
        this.flag = flag
        this.target = target
    }

    /**
     * Actions 3 and the else branch return a value, while 0 to 2 return Unit; a target whose type
     * does not match its actionId fails at the cast.
     */
    override fun invoke(): Any? {
        when (this.actionId) {
            // Passes the inverted flag, so a flag of false calls target with true.
            0 -> (this.target as (Boolean) -> Any?).invoke(!this.flag)
            1 -> if (!this.flag) {
                (this.target as CyviTiaEditViewModelImpl).navigate(CyviTiaEditViewModel.CyviTiaEditNavigation.Back)
            }

            2 -> {
                val obj = this.target as NavController
                if (this.flag) {
                    // flag picks which named destination to pop back to; passing false for
                    // inclusive keeps that destination on the stack.
                    obj.popBackStack("PrivoRoByPointScreenNav", false)
                } else {
                    obj.popBackStack("PrivoRoBySpendingScreenNav", false)
                }
            }

            3 -> return (this.target as State<Boolean>).value || this.flag
            else -> return (this.target as Fragment).a(this.flag)
        }
        return Unit
    }
}
