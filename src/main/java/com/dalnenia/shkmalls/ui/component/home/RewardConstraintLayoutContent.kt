/*
 * Places the reward image and a rotating ring canvas in a ConstraintLayout scope that the caller
 * supplies. Both children are linked to all four parent edges, so each is centred in the layout.
 * The canvas is emitted second, so it draws over the image.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens

/** Content of the ConstraintLayout: the reward image with the rotating ring drawn over it. */
internal class RewardConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val rotationState: State<Float>
) {
    @Composable
    fun invoke() {
        with(scope) {
            // The first ref goes to the ring canvas and the second to the image, so swapping the
            // destructuring order swaps their constraints.
            val (icon, fill) = createRefs()
            // Padding comes before background in the chain, so the white rounded fill covers only
            // the area inside the padding. ContentScale.Inside shrinks the drawable to fit but
            // never enlarges it.
            Image(
                painter = painterResource(R.drawable.ic_reward_box),
                contentDescription = "",
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max)
                    .padding(Dimens.ContentPadding)
                    .constrainAs(fill, RewardBoxFillConstraints)
                    .background(AppColors.White, RoundedCornerShape(46.dp)),
                contentScale = ContentScale.Inside
            )
            // Reading rotationState.value during composition ties this canvas to each new angle,
            // and rotate turns the 57dp ring about its centre.
            Canvas(
                modifier = Modifier
                    .size(57.dp)
                    .constrainAs(icon, RewardIconFillConstraints)
                    .rotate(rotationState.value),
                onDraw = RewardRingCanvasDraw
            )
        }
    }
}
