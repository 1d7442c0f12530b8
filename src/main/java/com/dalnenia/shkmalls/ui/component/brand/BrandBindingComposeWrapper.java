/*
 * Captures the arguments of one PartnerListItem call and replays that call when invoke runs with a
 * Composer. The constructor only stores values. invoke casts its first argument to Composer and
 * requires the second to be a non-null Integer. It then derives the flags and forwards the stored
 * fields in the target's parameter order.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BrandBindingComposeWrapper implements ComposableFunction2 {

    public final int changedFlags;
    public final BindingStatus bindingStatus;
    public final String brandName;
    public final String logoUrl;
    public final Modifier modifer;
    public final Function1 onClick;
    public final int position;
    public final String subtitle;

    public BrandBindingComposeWrapper(Modifier modifier, int position, String brandName, String logoUrl, String subtitle, BindingStatus bindingStatus, Function1 onClick, int changedFlags) {
        this.modifer = modifier;
        this.position = position;
        this.brandName = brandName;
        this.logoUrl = logoUrl;
        this.subtitle = subtitle;
        this.bindingStatus = bindingStatus;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 0 is set before updateChangedFlags runs, so stored flags 6 are sent on as 7, while 7
        // stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PartnerListItemKt.PartnerListItem(modifer, position, brandName, logoUrl, subtitle, bindingStatus, onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
