/*
 * Fills a FullPageBlockLoadingBox with the floor plan view. A box padded by the given M0_2 holds
 * the selected floor's image, a picker and a column of floor buttons. The image is the floorImg of
 * the FloorPlan whose floorId equals the selected page id, and it gets a graphics layer fed by the
 * three float holders plus a DragGestureHandler over the same holders. The picker and the floor
 * buttons report through callbacks bound to FloorPlanState; each callback is kept until its
 * captured objects change.
 */
package app.mall3;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.page.WebActions;
import app.floorplan2.FloorPlanState;
import app.ads.ui.EngineHandler;
import app.imaging.ImageSupport;
import app.mall2.FloorPlan;
import app.navigation.ComponentKind;
import app.theme.AppDimens;

import app.layout.box.M0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import floorplan.scroll.FloorPlanScrollFloorButtonColumnKt;
import floorplan.scroll.MallPickerKt;

import java.util.Iterator;
import java.util.List;

public final class FullPageBlockLoadingContent implements rf.q_2 {
    /**
     * Padding applied around the box, taken as contentPadding in the constructor.
     */
    public final M0_2 $modifier;
    /**
     * FloorPlanState that receives the picker and floor-button callbacks.
     */
    public final FloorPlanState $onPageSelected;
    public final p0_2 $currentPage$delegate;
    public final p0_2 $pageList$delegate;
    public final p0_2 $selectedPageId$delegate;
    /**
     * Float holders read into the graphics layer and also captured by the drag handler.
     */
    public final m0_2 $paddingStart;
    public final m0_2 $paddingTop;
    public final m0_2 $paddingEnd;
    public final p0_2 $title$delegate;
    public final p0_2 $subtitle$delegate;
    public final p0_2 $items$delegate;

    public FullPageBlockLoadingContent(M0_2 contentPadding, FloorPlanState floorPlanState, p0_2 currentPage, p0_2 pageList,
            p0_2 selectedPageId, m0_2 paddingStart, m0_2 paddingTop, m0_2 paddingEnd, p0_2 title, p0_2 subtitle,
            p0_2 items) {
        this.$modifier = contentPadding;
        this.$onPageSelected = floorPlanState;
        this.$currentPage$delegate = currentPage;
        this.$pageList$delegate = pageList;
        this.$selectedPageId$delegate = selectedPageId;
        this.$paddingStart = paddingStart;
        this.$paddingTop = paddingTop;
        this.$paddingEnd = paddingEnd;
        this.$title$delegate = title;
        this.$subtitle$delegate = subtitle;
        this.$items$delegate = items;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        b0.j_2 FullPageBlockLoadingBox = (b0.j_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // The body runs unless the mask test holds and composer.C() returns true; in that case
        // only composer.f() runs.
        if ((changed & 0x11) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c,
                    $modifier);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 modifierMaterialized = androidx.compose.ui.c_2.c(composer, modifierPadding);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // If composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called and the
            // throw null ends the method.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // When composer.q() is true the box node is created from constructor; otherwise
            // composer.s() runs instead.
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when composer.q() is true or the stored value differs
            // from compositeKeyHash.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, modifierMaterialized, d1.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            u1_2 pageList = this.$pageList$delegate;
            // Look up the floor plan whose id matches the selected page id
            Iterator iterator = ((Iterable) (List) pageList.getValue()).iterator();
            u1_2 selectedPageId;
            Object next;
            int floorId;
            Integer selectedId;
            // The loop stops at the first FloorPlan whose floorId equals the selected id. A null
            // selected id never matches, so next ends as null once the list runs out. For example,
            // ids 1, 2, 3 with selection 2 yield the second plan, while selection 5 or null yields
            // null.
            do {
                boolean hasNext = iterator.hasNext();
                selectedPageId = this.$selectedPageId$delegate;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
                floorId = ((FloorPlan) next).floorId;
                selectedId = (Integer) selectedPageId.getValue();
            } while (selectedId == null || floorId != selectedId.intValue());
            FloorPlan floorPlan = (FloorPlan) next;
            // With no match, floorImg is null and CloudinaryImage receives null.
            String floorImg = floorPlan != null ? floorPlan.floorImg : null;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 modifierAlign = boxScope.a(fillElement, E0.e_2.a_2.e);
            m0_2 paddingStart = this.$paddingStart;
            // paddingStart is read twice and fills two consecutive graphics-layer arguments;
            // paddingTop and paddingEnd fill one each.
            float floatValue = paddingStart.getFloatValue();
            float floatValue2 = paddingStart.getFloatValue();
            m0_2 paddingTop = this.$paddingTop;
            float floatValue3 = paddingTop.getFloatValue();
            m0_2 paddingEnd = this.$paddingEnd;
            androidx.compose.ui.e_2 modifierGraphicsLayer = androidx.compose.ui.graphics.a_2.b(modifierAlign, floatValue,
                    floatValue2, 0.0F, floatValue3, paddingEnd.getFloatValue(), 0.0F, 0.0F, null, false, 131044);
            cf.E_2 unit = cf.E_2.a;
            composer.L(-1746271574);
            Object rememberedValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // Unlike the other callbacks, the DragGestureHandler is built only when the marker is
            // stored and is never rebuilt, so it keeps the first three holders it received.
            if (rememberedValue == empty) {
                rememberedValue = new DragGestureHandler(paddingStart, paddingTop, paddingEnd);
                composer.A(rememberedValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
            composer.z();
            // The image modifier combines the graphics layer with the pointer handler;
            // ComponentKind.NONE and 3456 are passed alongside.
            ImageSupport.CloudinaryImage(X0.I_2.a(modifierGraphicsLayer, unit, handler), floorImg, b1.h.a_2.c,
                    ComponentKind.NONE, composer, 3456);
            float horizontalPadding = AppDimens.horizontalPadding;
            float verticalPadding = AppDimens.verticalPadding;
            androidx.compose.ui.e_2 modifierPicker = androidx.compose.foundation.layout.g_2.g(fillElement, horizontalPadding,
                    verticalPadding);
            String title = (String) $title$delegate.getValue();
            String subtitle = (String) $subtitle$delegate.getValue();
            u1_2 currentPage = this.$currentPage$delegate;
            Integer currentPageValue = (Integer) currentPage.getValue();
            List items = (List) $items$delegate.getValue();
            composer.L(-1633490746);
            FloorPlanState floorPlanState = this.$onPageSelected;
            // The picker callback is rebuilt when floorPlanState or the currentPage holder
            // changes; it captures the holder, not the unboxed currentPageValue.
            boolean changedPicker = composer.n(floorPlanState) | composer.K(currentPage);
            Object rememberedValue2 = composer.i();
            if (changedPicker || rememberedValue2 == empty) {
                rememberedValue2 = new WebActions(floorPlanState, 3, currentPage);
                composer.A(rememberedValue2);
            }
            rf.a_2 onPickerClick = (rf.a_2) rememberedValue2;
            composer.z();
            // currentPageValue may be null and is passed as is.
            MallPickerKt.MallPicker(modifierPicker, title, subtitle, currentPageValue, items, onPickerClick, composer, 6);
            // The button column is aligned with E0.e_2.a_2.i inside the box, and horizontalPadding
            // and verticalPadding are passed as its two non-zero padding values.
            androidx.compose.ui.e_2 modifierButtons = androidx.compose.foundation.layout.g_2.j(boxScope.a(companion,
                    E0.e_2.a_2.i), 0.0F, 0.0F, horizontalPadding, verticalPadding, 3);
            List pages = (List) pageList.getValue();
            Integer selectedPage = (Integer) selectedPageId.getValue();
            composer.L(5004770);
            // EngineHandler depends only on floorPlanState, so changes to the pages or the
            // selected id do not rebuild it.
            boolean changedState = composer.n(floorPlanState);
            Object rememberedValue3 = composer.i();
            if (changedState || rememberedValue3 == empty) {
                rememberedValue3 = new EngineHandler(1, floorPlanState);
                composer.A(rememberedValue3);
            }
            rf.l_2 onFloorSelected = (rf.l_2) rememberedValue3;
            composer.z();
            FloorPlanScrollFloorButtonColumnKt.FloorPlanScrollFloorButtonColumn(modifierButtons, pages, selectedPage,
                    onFloorSelected, composer, 0);
            // composer.H() ends the branch that began with composer.B() for the box; keep both in
            // the same branch.
            composer.H();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
