/*
 * Keeps ready-made composable lambdas that draw sample mall cards, rows and a list header with
 * fixed data, grouped into nested objects named after the component files. Each lambda is a
 * property of an object, so one instance is built once and then shared by every caller. The
 * content inside is rebuilt each time the lambda is composed. No state is shared between the
 * lambdas, and they can be invoked in any order.
 */
package com.dalnenia.shkmalls.ui.component.editMall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.ui.base.text.H3Text

internal object ComposableSingletons {

    internal object EditMallUIComponentKt {

        /**
         * A no-op RowScope content lambda, for any slot that needs row content but should draw
         * nothing.
         */
        val emptyRowContent: @Composable (RowScope.() -> Unit) = {}

        /**
         * Renders EditMallCard with a CyviTia marked as favourite whose mall name repeats one
         * phrase many times. The trailing empty lambda is the card's last parameter and does
         * nothing when invoked.
         */
        val cyviTiaCard: @Composable (() -> Unit) = {
            EditMallCard(
                modifier = Modifier.fillMaxWidth(),
                cyviTia = CyviTia(
                    isFavour = true,
                    mall = Mall(
                        mallId = 1,
                        imgUrl = "https://play-lh.googleusercontent.com/Smm7HUG0wUsIDyZTNTJagvFgYczqVVV65-rVXFpmZUJP4x0IsNe-LAhBfgxBp3hkrOc",
                        mallName = "V city V city V city V city V city V city V city",
                        address = "Sha Tin",
                        mallDistrict = MallDistrict.NEW_TERRITORIES
                    )
                )
            ) {}
        }

        /**
         * Only the modifier is passed, so the placeholder card's content comes entirely from
         * PlaceholderEditMallCard itself.
         */
        val fillWidthEditMall: @Composable (() -> Unit) = {
            PlaceholderEditMallCard(modifier = Modifier.fillMaxWidth())
        }

        /**
         * Passes the same sample values as cyviTiaCard, with the long mall name, to
         * SelectFavouritePribeZaBox. The CyviTia and Mall objects are built again on each
         * composition rather than shared with cyviTiaCard.
         */
        val cyviTiaWithLongName: @Composable (() -> Unit) = {
            SelectFavouritePribeZaBox(
                modifier = Modifier.fillMaxWidth(),
                cyviTia = CyviTia(
                    isFavour = true,
                    mall = Mall(
                        mallId = 1,
                        imgUrl = "https://play-lh.googleusercontent.com/Smm7HUG0wUsIDyZTNTJagvFgYczqVVV65-rVXFpmZUJP4x0IsNe-LAhBfgxBp3hkrOc",
                        mallName = "V city V city V city V city V city V city V city",
                        address = "Sha Tin",
                        mallDistrict = MallDistrict.NEW_TERRITORIES
                    )
                )
            ) {}
        }

        /**
         * Lays out a favourite row directly from primitives rather than through a card component:
         * a circle, a title and a heart icon, with the whole row padded by Dimens.spacing.
         */
        val favouriteButtonRow: @Composable (() -> Unit) = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Clip comes before background so the white fill stays inside the circle. The
                // border uses the same CircleShape so its outline matches the clip.
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(shape = CircleShape)
                        .background(color = AppColors.White)
                        .border(1.dp, AppColors.Gray, CircleShape)
                )
                // A square spacer inside a Row acts as a horizontal gap of Dimens.spacing.
                Spacer(modifier = Modifier.size(Dimens.spacing))
                // weight(1f) gives the title all width left after the 60dp circle, both spacers
                // and the 24dp icon, which keeps the icon at the row's right end.
                H3Text(
                    text = stringResource(id = R.string.txt_sample_mall_12),
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.size(Dimens.spacing))
                // The content description is a fixed literal, not a string resource like the
                // title.
                Image(
                    contentDescription = "favourite_mall_button",
                    painter = painterResource(id = R.drawable.ic_heart_red),
                    modifier = Modifier.size(24.dp)
                )
            }
        }

        /**
         * ExplorePribeZaBox takes a plain Mall with no favourite flag. The sample uses a short
         * name instead of the repeated one.
         */
        val mallPreview: @Composable (() -> Unit) = {
            ExplorePribeZaBox(
                modifier = Modifier.fillMaxWidth(),
                mall = Mall(
                    mallId = 1,
                    imgUrl = "https://play-lh.googleusercontent.com/Smm7HUG0wUsIDyZTNTJagvFgYczqVVV65-rVXFpmZUJP4x0IsNe-LAhBfgxBp3hkrOc",
                    mallName = "New Plaza",
                    address = "Sha Tin",
                    mallDistrict = MallDistrict.NEW_TERRITORIES
                ),
            )
        }
    }

    internal object ExploreMallListHeaderKt {

        /**
         * Renders the header at full width with a fixed title string.
         */
        val headerPreview: @Composable (() -> Unit) = {
            ExploreMallListHeader(
                modifier = Modifier.fillMaxWidth(),
                title = "Haloooooo"
            )
        }
    }

}
