/*
 * Builds two top-level composable lambdas for the partner section: one renders a single account
 * element and the other a list card of six accounts. Both wrap their content in a column padded
 * horizontally by Dimens.AppSpacing. Both pass no-op click handlers, so they take no input and
 * hold no state. Every account uses the same photo link and name, so only id and bindingStatus
 * differ between entries, and the card's look for each status can be compared side by side.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount

// Sample single partner account element in the linked state
val `partnerLambda` = composableLambdaInstance(
    key = 1468409325,
    tracked = false,
    block = @Composable {
        // Padding is horizontal only, with top arrangement and start alignment. The element
        // therefore sits at the top-left, inset from both sides by Dimens.AppSpacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.AppSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The account is LINKED with isBinding true and a null lastExpressInterest, so the
            // element receives no interest value for this entry. The onClick lambda discards the
            // tap.
            MyPartnerAccountElement(
                modifier = Modifier
                    .fillMaxWidth(),
                myPartnerAccount = MyPartnerAccount(
                    id = 1,
                    photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                    name = "BSS",
                    bindingStatus = BindingStatus.LINKED,
                    lastExpressInterest = null,
                    isBinding = true
                ),
                onClick = { },
            )
        }
    }
)

// Sample partner account list covering every binding status
val `partnerListLambda` = composableLambdaInstance(
    key = -646429319,
    tracked = false,
    block = @Composable {
        // The column applies the same insets as the single-element sample, so both partner samples
        // line up at the same horizontal offset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.AppSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list holds ids 1 to 6: one LINKED, one NOT_LINKED and four NO_STATUS entries.
            // All six have isBinding true and a null lastExpressInterest. The repeated NO_STATUS
            // rows give the card several rows in one state, with ids kept unique so entries stay
            // distinguishable. The partner button callback is empty, so pressing it does nothing.
            MyPartnerAccountListCard(
                modifier = Modifier
                    .fillMaxWidth(),
                myPartnerAccounts = listOf(
                    MyPartnerAccount(
                        id = 1,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.LINKED,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                    MyPartnerAccount(
                        id = 2,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.NOT_LINKED,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                    MyPartnerAccount(
                        id = 3,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.NO_STATUS,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                    MyPartnerAccount(
                        id = 4,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.NO_STATUS,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                    MyPartnerAccount(
                        id = 5,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.NO_STATUS,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                    MyPartnerAccount(
                        id = 6,
                        photoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
                        name = "BSS",
                        bindingStatus = BindingStatus.NO_STATUS,
                        lastExpressInterest = null,
                        isBinding = true
                    ),
                ),
                onMyPartnerButtonClick = {},
            )
        }
    }
)
