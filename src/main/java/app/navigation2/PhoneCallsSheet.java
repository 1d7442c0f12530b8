/*
 * Renders two destinations chosen by the construction-time variant. Variant 0 is a bottom sheet:
 * it reads the required mallPhoneCalls Parcelable, maps each MallPhoneCall to a PhoneCall of name
 * and phone number, and shows them with MallListScreen. Any other variant is a pushed mall
 * directory screen that takes no route arguments.
 */
package app.navigation2;

import android.os.Bundle;

import app.mall.directory3.MallDirectoryScreenKt;
import app.mall.model.PhoneCall;
import app.mall3.MallListScreenKt;
import com.dalnenia.shkmalls.model.mall.MallPhoneCall;
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls;

import animation.transition.AnimatedContentScope;
import app.layout.box.BottomSheetScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import collections.CollectionSizes;
import core.Unit;
import functions.Function4;
import intrinsics.Intrinsics;
import navigation.NavController;
import validation.ArgumentChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhoneCallsSheet implements Function4 {
    public final NavController navController;
    public final int variant;

    public PhoneCallsSheet(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        switch (this.variant) {
            case 0:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                // A missing Bundle and a missing mallPhoneCalls value both end at the
                // NullPointerException below, so the sheet cannot open without the list.
                if ((arguments = navBackStackEntry.getArguments()) != null) {
                    MallPhoneCalls mallPhoneCalls = (MallPhoneCalls) arguments.getParcelable("mallPhoneCalls");
                    if (mallPhoneCalls != null) {
                        List<MallPhoneCall> child = mallPhoneCalls.getChild();
                        Intrinsics.checkNotNullParameter(child, "<this>");
                        Iterable iterable = (Iterable) child;
                        // The size hint of 10 applies only when the child collection's size is not
                        // known. Order is kept, so two calls in yield two PhoneCall entries in the
                        // same order, and an empty list reaches MallListScreen as an empty list.
                        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            MallPhoneCall mallPhoneCall = (MallPhoneCall) it.next();
                            arrayList.add(new PhoneCall(mallPhoneCall.getName(), mallPhoneCall.getPhoneNumber()));
                        }
                        MallListScreenKt.MallListScreen(arrayList, this.navController, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("parcel value not found");
            default:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // Only the NavController reaches MallDirectoryScreen; the entry is passed to
                // checkArguments and not read.
                ArgumentChecks.checkArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry2, "it");
                MallDirectoryScreenKt.MallDirectoryScreen(this.navController, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
