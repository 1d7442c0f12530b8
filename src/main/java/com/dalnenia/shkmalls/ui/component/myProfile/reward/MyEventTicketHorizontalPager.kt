/*
 * Shows a swipeable row of QR codes, one per page, each with a one-based page label, and dot
 * indicators underneath when there is more than one code. The pager takes its page count from the
 * list, and the dots read the same pager state's current page through a remembered lambda, so both
 * follow the same pager.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.CarouselDot
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun MyEventTicketHorizontalPager(
    modifier: Modifier,
    qrCodeList: List<String>,
) {
    // The page count comes from the list size, so an empty list gives zero pages and draws no QR
    // code.
    val pagerState = rememberPagerState(
        pageCount = {
            qrCodeList.size
        }
    )
    val qrCodeListSize = qrCodeList.size
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
        ) { currentPage ->
            val currentQrCode = qrCodeList[currentPage]

            // An empty string leaves its page blank, with no image and no label, but the page
            // still counts in the pager and the dots.
            if (currentQrCode.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The painter renders the page's string as a 200.dp QR code, stretched to the
                    // image bounds.
                    Image(
                        painter = rememberQrBitmapPainter(
                            content = currentQrCode,
                            size = 200.dp
                        ),
                        contentDescription = "QR Code",
                        modifier = Modifier,
                        contentScale = ContentScale.FillBounds
                    )

                    // The label passes currentPage + 1, so index 0 reads as page 1 and index 2 as
                    // page 3.
                    Body2Text(
                        text = stringResource(R.string.my_event_ticket_page_index, currentPage + 1),
                        color = AppColors.Background
                    )
                }
            }
        }

        // Dots appear only with two or more codes; a single code or an empty list shows just the
        // pager.
        if (qrCodeListSize > 1) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            // Remembered per pager state, this lambda lets CarouselDot read the current page when
            // it calls it, instead of receiving a fixed Int.
            val pagerCurrentPageProvider = remember(pagerState) {
                { pagerState.currentPage }
            }

            CarouselDot(
                count = qrCodeListSize,
                currentPage = pagerCurrentPageProvider,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
