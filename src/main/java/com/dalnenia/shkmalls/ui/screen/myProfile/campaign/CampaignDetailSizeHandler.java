/*
 * Size-change callback that keeps only the height of a measured IntSize and stores it in a
 * MutableIntState through MyCampaignDetailScreenKt.setListHeight.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CampaignDetailSizeHandler implements Function1 {
    public final int variant;
    public final MutableIntState $listHeight;

    public CampaignDetailSizeHandler(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.$listHeight = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sizeValue) {
        // The cast runs before the switch, so an argument that is not an IntSize fails for every
        // variant.
        IntSize size = (IntSize) sizeValue;
        // Both branches do the same thing, so the variant never changes the stored value.
        switch (this.variant) {
            case 0:
                // the lower 32 bits of a packed IntSize hold the height
                MyCampaignDetailScreenKt.setListHeight(this.$listHeight, (int) (size.unbox_impl() & 4294967295L));
                return Unit.INSTANCE;
            default:
                MyCampaignDetailScreenKt.setListHeight(this.$listHeight, (int) (size.unbox_impl() & 4294967295L));
                return Unit.INSTANCE;
        }
    }
}
