/*
 * Single-method function object whose behaviour depends on mode. Mode 0 builds and returns the
 * camera preview view. Mode 1 calls the callback with a banner when the input is true. Any other
 * mode fills a lazy list scope with items from an ArrayList.
 */
package app.camera;

import C.h0_2;
import C.w0_2;
import C.y0_2;

import L0.g1_2;

import O.j_2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.n0_2;

import app.config3.PersonalisedBanner2;
import app.carousel.ItemIndexGetter;
import app.carousel.RewardSpacer;
import app.carousel.SortingItemContent;

import cf.E_2;

import d0.B_2;

import java.util.ArrayList;

import rf.l_2;

import z.U_2;

public final class PreviewViewFactory implements l_2 {
    public final int mode;
    public final Object callback;
    public final Object payload;

    public PreviewViewFactory(Object callback, int mode, Object payload) {
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object m(Object object) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) object;
                sf.l_2.f(context, "context");
                // The view fills its parent through the -1, -1 layout size and takes its scale
                // type from payload.
                j_2 previewView = new j_2(context);
                previewView.setScaleType((j_2.e_2) this.payload);
                previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                U_2.a_2 builder = new U_2.a_2();
                y0_2 config = new y0_2(w0_2.J(builder.a));
                h0_2.e(config);
                U_2 preview = new U_2(config);
                preview.o = U_2.u;
                // The new preview gets the view's surface provider before it reaches the callback,
                // so its receiver gets a preview that is already attached.
                preview.E(previewView.getSurfaceProvider());
                l_2 function1 = (l_2) this.callback;
                function1.m(preview);
                return previewView;
            }
            case 1: {
                // A false input, or a null callback, does nothing and still returns the unit
                // value.
                if ((Boolean) object) {
                    l_2 function1 = (l_2) this.callback;
                    if (function1 != null) {
                        function1.m((PersonalisedBanner2) this.payload);
                    }
                }
                return E_2.a;
            }
        }
        // The list comes from callback and the payload state is passed to each item's content.
        B_2 listScope = (B_2) object;
        sf.l_2.f(listScope, "$this$LazyColumn");
        ArrayList list = (ArrayList) this.callback;
        int size = list.size();
        ItemIndexGetter itemIndexGetter = new ItemIndexGetter(list);
        SortingItemContent sortingItemContent = new SortingItemContent(list, (n0_2) this.payload);
        // The call adds one item per list entry, with keys from ItemIndexGetter, and the spacer is
        // added after all of them.
        listScope.b(size, null, itemIndexGetter, new A0.d_2(-1091073711, sortingItemContent, true));
        g1_2.b(listScope, null, RewardSpacer.spacerContent, 3);
        return E_2.a;
    }
}
