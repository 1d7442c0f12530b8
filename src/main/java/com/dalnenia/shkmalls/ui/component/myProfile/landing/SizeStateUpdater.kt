/*
 * One function object that many layout callbacks can share; it holds a density, a state of
 * unchecked type and an integer id. On each call, invoke picks a branch by id and casts the input
 * to LayoutCoordinates or IntSize. Some branches write a Dp or Size into the state directly, while
 * others pass the computed value and the state to an access function. The caller must pair each id
 * with the matching input and state types. A null or mismatched input makes the cast throw, and
 * the generic state cast is not checked.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import app.theme.Dimens

import com.dalnenia.shkmalls.ui.component.restaurant.accessDropDownNavBarLambda2
import com.dalnenia.shkmalls.ui.screen.home.accessHomeScreen2Lambda51
import com.dalnenia.shkmalls.ui.screen.home.accessHomeScreen3Lambda53
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner.accessRewardQRCodeScannerScreenLambda4
import com.dalnenia.shkmalls.ui.screen.parking.selreRo.accessSelreRoScannerScreenLambda7
import com.dalnenia.shkmalls.ui.screen.restaurant.accessMallRestaurantListScreenLambda28
import com.dalnenia.shkmalls.ui.screen.restaurant.accessRestaurantLandingScreenLambda53

// Shared layout callback: [id] selects which measured size is written into [state].
@Suppress("UNCHECKED_CAST")
class SizeStateUpdater(
    val density: Density,
    val state: MutableState<*>,
    val id: Int) : (Any?) -> Unit {
    /**
     * An id outside 0 to 11 is not rejected; it falls to the else branch, which expects an
     * IntSize.
     */
    override fun invoke(input: Any?) {
        when (id) {
            // Width plus spacing: a 300 px width at density 2 gives 150.dp + Dimens.AppSpacing.
            0, 1 -> {
                val coordinates = input as LayoutCoordinates
                (this.state as MutableState<Dp>).value = with(density) { coordinates.size.width.toDp() + Dimens.AppSpacing }
            }
            // No density is applied, so the Size stays in pixels: IntSize(640, 480) becomes
            // Size(640f, 480f).
            2 -> {
                (this.state as MutableState<Size>).value = (input as IntSize).toSize()
            }
            3 -> {
                val coordinates = input as LayoutCoordinates
                // Right edge within the parent: x = 40 px and width = 200 px at density 2 give
                // 20.dp + 100.dp = 120.dp.
                val width = with(density) {
                    val sizeDp = coordinates.size.width.toDp()
                    coordinates.positionInParent().x.toDp() + sizeDp
                }
                accessDropDownNavBarLambda2(this.state as MutableState<Dp>, width)
            }
            // Plain width, without the spacing that ids 0 and 1 add.
            4, 5 -> {
                (this.state as MutableState<Dp>).value = with(density) { (input as IntSize).width.toDp() }
            }
            6 -> {
                (this.state as MutableState<Dp>).value = with(density) { (input as IntSize).height.toDp() }
            }
            7 -> {
                val coordinates = input as LayoutCoordinates
                // Bottom edge within the parent plus 8.dp: y = 100 px and height = 60 px at
                // density 2 give 50.dp + 30.dp + 8.dp = 88.dp; id 8 computes the same but calls
                // another function.
                val bottom = with(density) {
                    val sizeDp = coordinates.size.height.toDp()
                    coordinates.positionInParent().y.toDp() + sizeDp
                }
                accessHomeScreen2Lambda51(this.state as MutableState<Dp>, 8.dp + bottom)
            }
            8 -> {
                val coordinates = input as LayoutCoordinates
                val bottom = with(density) {
                    val sizeDp = coordinates.size.height.toDp()
                    coordinates.positionInParent().y.toDp() + sizeDp
                }
                accessHomeScreen3Lambda53(this.state as MutableState<Dp>, 8.dp + bottom)
            }
            // Ids 9 and 10 pass a pixel Size, as id 2 does, but through access functions instead
            // of writing the state directly.
            9 -> {
                accessRewardQRCodeScannerScreenLambda4(this.state as MutableState<Size>, (input as IntSize).toSize())
            }
            10 -> {
                accessSelreRoScannerScreenLambda7(this.state as MutableState<Size>, (input as IntSize).toSize())
            }
            11 -> {
                val coordinates = input as LayoutCoordinates
                // Uses positionInRoot, so the bottom is measured from the root layout rather than
                // the parent, and no 8.dp is added.
                val bottom = with(density) {
                    val sizeDp = coordinates.size.height.toDp()
                    coordinates.positionInRoot().y.toDp() + sizeDp
                }
                accessMallRestaurantListScreenLambda28(this.state as MutableState<Dp>, bottom)
            }
            else -> {
                // Plain height in Dp, with no position or offset added.
                val height = with(density) { (input as IntSize).height.toDp() }
                accessRestaurantLandingScreenLambda53(this.state as MutableState<Dp>, height)
            }
        }
    }
}
