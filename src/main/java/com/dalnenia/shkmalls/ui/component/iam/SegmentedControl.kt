/*
 * Draws a row of equal-width outlined buttons, one per item, that act as a segmented selector. The
 * caller owns the selection: a tap only reports the item through onItemSelection, and the
 * highlight follows whatever selectedItem is passed back in. The selected button is drawn above
 * its neighbours and gets the primary border, text colour and ripple background.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import model.parking.SegmentedItem
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun <T> SegmentedControl(
    titleList:List<SegmentedItem<T>>,
    onItemSelection:(SegmentedItem<T>)->Unit,
    modifier:Modifier = Modifier,
    selectedItem:SegmentedItem<T>?) =
    Row (modifier,
        verticalAlignment=Alignment.Top,
        horizontalArrangement=Arrangement.Start,
    ) {
        // Each button after the first is shifted left by 0.9 dp per index so that neighbouring 1
        // dp borders overlap; for example, the third button (index 2) moves 1.8 dp. A zIndex of 1
        // keeps the selected button's border on top where it overlaps.
        titleList.forEachIndexed{index:Int,item->
            val modifier1=when(index){
                0->Modifier
                    .weight(1f)
                    .offset(0.dp,0.dp)
                    .zIndex(if(selectedItem==item) 1f else 0f)
                else->Modifier.weight(1f)
                    .offset((-0.9*index).dp,0.dp)
                    .zIndex(if(selectedItem==item) 1f else 0f)
            }
            // Only the two end buttons round their outer corners. With a single item, index 0
            // matches first, so that button gets just the left-rounded shape.
            val btnShape=when(index) {
                0->RoundedCornerShape(
                    topStart = Dimens.large,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = Dimens.large
                )
                titleList.size - 1->RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = Dimens.large,
                    bottomEnd = Dimens.large,
                    bottomStart = 0.dp
                )
                else-> AppShapes.large
            }
            // Selection is decided by == on SegmentedItem, so equal items all highlight together,
            // and a null selectedItem highlights none.
            OutlinedButton(
                onClick={onItemSelection(item)},
                modifier1,
                shape=btnShape,
                border=BorderStroke(1.dp,
                    if(selectedItem==item) AppColors.Primary else AppColors.Success),
                colors=ButtonDefaults.outlinedButtonColors(
                    backgroundColor=if(selectedItem==item) AppColors.Ripple else AppColors.White
                )) {
                CaptionText(
                    text=item.itemName,
                    textAlign=TextAlign.Center,
                    color=if(selectedItem==item) AppColors.Primary else AppColors.Success,
                    modifier=Modifier.fillMaxWidth())
            }
        }
    }
