/*
 * A splash activity that reports notification delivery info on resume, renders SplashScreen with a
 * resolved SplashViewModel, and recreates itself when configuration changes.
 */
package com.dalnenia.shkmalls;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

import c5.m0_2;

import com.adobe.marketing.mobile.MobileCore;
import com.dalnenia.shkmalls.utils.ViewModelUtils;

import fu.p_2;

import gu.j_2;
import gu.l_2;
import gu.z_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import k1.i_2;
import k1.w1_2;

import tt.x_2;

import ui.SplashScreen;

import viewmodel.SplashViewModel;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    @Override
    public final void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        Object obj = null;
        // Missing extras or a non-Map value under "NOTIFICATION_USER_INFO" leave map null, so
        // nothing is reported.
        Serializable serializable = extras != null ? extras.getSerializable("NOTIFICATION_USER_INFO") : null;
        if (serializable instanceof Map) {
            obj = (Map<String, String>) serializable;
        }
        Map map = (Map) obj;
        if (map != null) {
            String str = (String) map.get("deliveryId");
            String str2 = (String) map.get("broadlogId");
            HashMap hashMap = new HashMap();
            // Tracking is sent only when both deliveryId and broadlogId are present.
            if (str != null && str2 != null) {
                hashMap.put("deliveryId", str);
                hashMap.put("broadlogId", str2);
                hashMap.put("action", "2");
                MobileCore.b(hashMap);
                // The same map is reused, so action is overwritten from "2" to "1" before the
                // second MobileCore.b call.
                hashMap.put("action", "1");
                MobileCore.b(hashMap);
            }
        }
    }

    @Override
    public final void Content(final d8.b_2 bottomSheetNavigator, final m0_2 navController, i_2 composer, final int changed) {
        int dirty = changed;
        j_2.f(bottomSheetNavigator, "bottomSheetNavigator");
        j_2.f(navController, "navController");
        k1.j_2 group = composer.p(472353095);
        // When the caller gave no info for bits 896, group.H(this) decides: 256 if it reports
        // true, 128 if false.
        if ((dirty & 896) == 0) {
            if (group.H(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // The body is skipped only when the masked value is exactly 128 and group.s() is true. For
        // example, dirty = 128 masks to 128 and may skip, while 256 masks to 0 and 129 masks to
        // 129, so both run.
        if ((dirty & 641) == 128 && group.s()) {
            group.x();
        } else {
            o0_2 viewModelStore = J();
            y4.c_2 creationExtras = b();
            pw.b_2 scope = ViewModelUtils.getScope(this);
            gu.d_2 viewModelClass = z_2.a(SplashViewModel.class);
            j_2.e(viewModelStore, "viewModelStore");
            // The view model is resolved from this activity's store J(), extras b() and its
            // ViewModelUtils scope, then handed to SplashScreen.
            SplashScreen.Content((SplashViewModel) ViewModelUtils.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, null, scope, null),
                    ((c.d_2) null).a(new e.d_2(), SplashResultIgnorer.INSTANCE, group, 56), group, 72);
        }
        w1_2 restartScope = group.Z();
        if (restartScope != null) {
            final class Recompose extends l_2 implements p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object s0(Object o, Object o1) {
                    i_2 nextComposer = (i_2) o;
                    ((Number) o1).intValue();
                    int flags = a2.o0_2.e0(changed | 1);
                    SplashActivity.this.Content(bottomSheetNavigator, navController, nextComposer, flags);
                    return x_2.a;
                }
            }
            // On restart, Content runs again with changed | 1 passed through a2.o0_2.e0, keeping
            // the captured navigators.
            restartScope.d = new Recompose();
        }
    }

    @Override
    public final void onConfigChanged() {
        super.onConfigChanged();
        // recreate() runs after the base handler, so the activity is rebuilt on every
        // configuration change.
        recreate();
    }
}
