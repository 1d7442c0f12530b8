/*
 * Composes a map with one marker per car park and keeps the selected marker in step with a
 * ParkingLotState. For each location, a hidden ComposeView is created and collected in order into
 * views. Inside the map content, each view is drawn into a bitmap that becomes its marker's icon,
 * and each marker's state is appended to markerStateList. After the map call, a block guarded by
 * showInfoState acts on the marker at selectedIndexState. ResetSelectedIndexEffect copies the
 * outer selection into selectedIndexState and clears showInfoState, which lets that block run
 * again. A marker click reports its index through onUpdateSelectedIndex.
 */
package app.callbacks;

import L0.S0_2;

import Q6.Q_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.RemoteException;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import w7.M0_2;
import w7.O0_2;
import w7.O_2;

public final class ParkingMapKt {
    public static final void ParkingMapView(androidx.compose.ui.e_2 modifier, List<app.parking3.MallCarparkLocation> carParkLocationList,
            ParkingLotState parkingLotState, rf.Function1<? super Integer, cf.Unit> onUpdateSelectedIndex,
            rf.Function0<cf.Unit> onClickInfo, androidx.compose.runtime.j_2 composer, int changed) {
        sf.Intrinsics.f(modifier, "modifier");
        sf.Intrinsics.f(carParkLocationList, "carParkLocationList");
        sf.Intrinsics.f(parkingLotState, "parkingLotState");
        sf.Intrinsics.f(onUpdateSelectedIndex, "onUpdateSelectedIndex");
        sf.Intrinsics.f(onClickInfo, "onClickInfo");
        androidx.compose.runtime.k_2 composerImpl = composer.x(235723308);
        int dirty;
        // Each parameter owns a slot in changed. When its slot is zero, the slot is filled from a
        // composer comparison: for example, modifier gets 4 when composerImpl.K(modifier) is true
        // and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(carParkLocationList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(parkingLotState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(onUpdateSelectedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(onClickInfo) ? 16384 : 8192;
        }
        // Example: with changed 0 and every comparison false, dirty is 2|16|128|1024|8192 = 9362,
        // which passes the mask test, and composerImpl.C() then decides whether only
        // composerImpl.f() runs. A true comparison sets a slot's higher bit instead of its lower
        // one, so the test fails and the body is composed.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.g(-1911106014);
            B0.n_2 cameraStateSaver = w7.b_2.h;
            // CameraStateFactory is the init lambda passed alongside the saver w7.b_2.h; each call
            // yields a new w7.b_2 built with 0.
            final class CameraStateFactory extends sf.Lambda implements rf.Function0 {
                @Override
                public final Object invoke() {
                    return new w7.b_2(0);
                }

                public CameraStateFactory(int arity) {
                    super(arity);
                }
            }
            w7.b_2 cameraPositionState = (w7.b_2) B0.b_2.b(new Object[0], cameraStateSaver, null, new CameraStateFactory(0),
                    composerImpl, 72, 0);
            Object rememberedStates = Q_2.d(composerImpl, false, 1849434622);
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (rememberedStates == empty) {
                rememberedStates = new C0.v_2<>();
                composerImpl.A(rememberedStates);
            }
            // markerStateList is shared by two parts of the code: the map content lambda refills
            // it, and the block after the map call indexes it by selectedIndexState. Its order
            // follows carParkLocationList.
            C0.v_2 markerStateList = (C0.v_2) rememberedStates;
            composerImpl.V(false);
            Context context = (Context) composerImpl.h(AndroidCompositionLocals_androidKt.b_5);
            O_2 mapSettings = new O_2(754);
            composerImpl.L(1849434622);
            Object rememberedIndex = composerImpl.i();
            if (rememberedIndex == empty) {
                rememberedIndex = d1_2.a(0);
                composerImpl.A(rememberedIndex);
            }
            // selectedIndexState is a local copy of the selection. It starts at 0 until the effect
            // copies parkingLotState.selectedIndex into it.
            n0_2 selectedIndexState = (n0_2) rememberedIndex;
            Object rememberedFlag = Q_2.d(composerImpl, false, 1849434622);
            if (rememberedFlag == empty) {
                rememberedFlag = l1_2.g(Boolean.FALSE);
                composerImpl.A(rememberedFlag);
            }
            // showInfoState starts false and works as a latch: the block after the map call sets
            // it true, and ResetSelectedIndexEffect is the one place that sets it back to false.
            p0_2 showInfoState = (p0_2) rememberedFlag;
            composerImpl.V(false);
            // A new LinkedHashSet is built on each composition. Each loop pass adds its own
            // ComposeView, and insertion order lets the map content find a location's view by its
            // index.
            LinkedHashSet views = new LinkedHashSet<>();
            Integer selectedIndex = parkingLotState.selectedIndex.getIntValue();
            composerImpl.L(-1746271574);
            int stateDirty = dirty & 0x380;
            // stateChanged is 1 only when the parkingLotState slot of dirty holds 256, which is
            // set when composerImpl.K(parkingLotState) was true. In that case the effect object is
            // rebuilt even if one is already stored.
            int stateChanged = stateDirty == 256 ? 1 : 0;
            Object rememberedEffect = composerImpl.i();
            if (stateChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new ResetSelectedIndexEffect(parkingLotState, selectedIndexState, showInfoState, null);
                composerImpl.A(rememberedEffect);
            }
            rf.Function2 effectBlock = (rf.Function2) rememberedEffect;
            composerImpl.V(false);
            // The current outer selection is passed in together with effectBlock. When effectBlock
            // runs, it copies the selection into selectedIndexState and sets showInfoState to
            // false.
            androidx.compose.runtime.Q_2.e(composerImpl, selectedIndex, effectBlock);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            // This is the same node emission as in MarkerInfoWindow: composerImpl.O picks
            // N(nodeConstructor) or s(), then the measure policy, local map, hash and modifier are
            // applied.
            if (composerImpl.O) {
                composerImpl.N(nodeConstructor);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.Intrinsics.a(composerImpl.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composerImpl, materializedModifier, d1.g_2.a_2.d_4);
            composerImpl.L(-2085109920);
            // One hidden ComposeView per car park; each is later drawn into its marker icon.
            int size = carParkLocationList.size();
            for (int index = 0; index < size; index++) {
                composerImpl.L(1849434622);
                Object rememberedView = composerImpl.i();
                j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
                if (rememberedView == emptyValue) {
                    rememberedView = new ComposeView(context, null, 6);
                    composerImpl.A(rememberedView);
                }
                ComposeView view = (ComposeView) rememberedView;
                composerImpl.V(false);
                composerImpl.L(-1224400529);
                // The bitwise OR makes every composer comparison run. The factory is rebuilt when
                // any comparison is true or the parkingLotState slot holds 256.
                boolean invalid = composerImpl.n(view) | composerImpl.n(carParkLocationList) | composerImpl.k(index)
                        | stateDirty == 256;
                Object rememberedFactory = composerImpl.i();
                if (invalid || rememberedFactory == emptyValue) {
                    rememberedFactory = new ComposeViewFactory(view, carParkLocationList, index, parkingLotState);
                    composerImpl.A(rememberedFactory);
                }
                rf.Function1 viewFactory = (rf.Function1) rememberedFactory;
                composerImpl.V(false);
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, null, composerImpl, 0, 6);
                // views receives one view per location, in loop order.
                views.add(view);
            }
            composerImpl.V(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
            A0.d_2 mapContent = A0.e_2.c(1466553998, new rf.Function2() {
                @Override
                public final Object invoke(Object first, Object second) {
                    androidx.compose.runtime.j_2 mapComposer = (androidx.compose.runtime.j_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && mapComposer.C()) {
                        mapComposer.f();
                    } else {
                        C0.v_2<O0_2> states = markerStateList;
                        // Clearing first keeps the list from growing across runs; after a full
                        // pass it holds one state per location, in list order.
                        states.clear();
                        List<app.parking3.MallCarparkLocation> list = carParkLocationList;
                        int count = list.size();
                        for (int index = 0; index < count; index++) {
                            double latitude = list.get(index).latitude;
                            double longitude = list.get(index).longitude;
                            LatLng position = new LatLng(latitude, longitude);
                            mapComposer.g(-665345564);
                            if ((1 & 2) != 0) {
                                position = new LatLng(0.0, 0.0);
                            }
                            B0.n_2 markerSaver = O0_2.d;
                            O0_2 markerState = (O0_2) B0.b_2.b(new Object[0], markerSaver, null, new j4.j_2(1, position),
                                    mapComposer, 72, 0);
                            mapComposer.G();
                            Iterable iterable = views;
                            boolean isList = iterable instanceof List;
                            Object element;
                            found: {
                                // views is a LinkedHashSet, not a List, so the lookup takes the
                                // iterator path below.
                                if (isList) {
                                    element = ((List) iterable).get(index);
                                } else {
                                    df.s_2 outOfBounds = new df.s_2(index);
                                    if (!isList) {
                                        if (index < 0) {
                                            outOfBounds.m(index);
                                            throw null;
                                        }
                                        // The loop walks the set counting from 0 and stops on the
                                        // element whose count equals index; for example, index 2
                                        // returns the third view. If the set runs out first,
                                        // outOfBounds.m(index) is called and the code throws.
                                        Iterator iterator = iterable.iterator();
                                        int current = 0;
                                        while (iterator.hasNext()) {
                                            element = iterator.next();
                                            int next = current + 1;
                                            if (index == current) {
                                                break found;
                                            }
                                            current = next;
                                        }
                                        outOfBounds.m(index);
                                        throw null;
                                    }
                                    List viewList = (List) iterable;
                                    if (index < 0 || index >= viewList.size()) {
                                        outOfBounds.m(index);
                                        throw null;
                                    }
                                    element = viewList.get(index);
                                }
                            }
                            // Draws the marker's ComposeView into a bitmap used as the marker icon.
                            View markerView = (View) element;
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // The hidden ComposeView must already be laid out before it is drawn;
                            // otherwise this composition fails with IllegalStateException.
                            if (!markerView.isLaidOut()) {
                                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                            }
                            // The bitmap takes the view's current width and height, and
                            // Bitmap.createBitmap throws IllegalArgumentException when either of
                            // them is zero.
                            Bitmap bitmap = Bitmap.createBitmap(markerView.getWidth(), markerView.getHeight(), config);
                            Canvas canvas = new Canvas(bitmap);
                            // Shifting by the negative scroll offsets places the view's scrolled
                            // content at the bitmap's origin.
                            canvas.translate(-(float) markerView.getScrollX(), -(float) markerView.getScrollY());
                            markerView.draw(canvas);
                            com.google.android.gms.common.internal.l_2.k(bitmap, "image must not be null");
                            com.google.android.gms.maps.model.a_2 icon;
                            try {
                                B5.m_2 descriptorFactory = e1.L_2.u;
                                com.google.android.gms.common.internal.l_2.k(descriptorFactory,
                                        "IBitmapDescriptorFactory is not initialized");
                                r5.b_2 wrappedBitmap = descriptorFactory.p0(bitmap);
                                // The icon wraps what descriptorFactory.p0 returns for the bitmap.
                                // A RemoteException from that call is rethrown wrapped in
                                // com.google.android.gms.maps.model.h.
                                icon = new com.google.android.gms.maps.model.a_2(wrappedBitmap);
                            } catch (RemoteException exception) {
                                throw new com.google.android.gms.maps.model.h(exception);
                            }
                            mapComposer.L(-1633490746);
                            rf.Function1<? super Integer, cf.Unit> onSelect = onUpdateSelectedIndex;
                            boolean clickChanged = mapComposer.K(onSelect) | mapComposer.k(index);
                            Object rememberedClick = mapComposer.i();
                            j_2$a_2$a emptyMarker = androidx.compose.runtime.j_2.a_2.a;
                            // The click handler is rebuilt when the callback or index comparison
                            // is true, or when nothing is stored yet. MarkerClickHandler returns
                            // false after reporting the index.
                            if (clickChanged || rememberedClick == emptyMarker) {
                                rememberedClick = new MarkerClickHandler(index, onSelect);
                                mapComposer.A(rememberedClick);
                            }
                            rf.Function1 onMarkerClick = (rf.Function1) rememberedClick;
                            mapComposer.z();
                            mapComposer.L(5004770);
                            rf.Function0<cf.Unit> onInfo = onClickInfo;
                            boolean infoChanged = mapComposer.K(onInfo);
                            Object rememberedInfo = mapComposer.i();
                            // Only onInfo's comparison decides whether this handler is rebuilt;
                            // the index plays no part.
                            if (infoChanged || rememberedInfo == emptyMarker) {
                                rememberedInfo = new handlers.ClickHandlers(2, onInfo);
                                mapComposer.A(rememberedInfo);
                            }
                            rf.Function1 onInfoWindowClick = (rf.Function1) rememberedInfo;
                            mapComposer.z();
                            ParkingLotState state = parkingLotState;
                            // Each marker gets a MarkerInfoWindow for its own index, and that
                            // content shows details only while the marker is the selected one.
                            A0.d_2 infoWindowContent = A0.e_2.c(291787777, new MarkerInfoWindow(index, state, list), mapComposer);
                            B0.n_2 markerStateSaver = O0_2.d;
                            M0_2.b(markerState, 0.0F, 0L, false, false, icon, 0L, 0.0F, null, null, null, false, 0.0F,
                                    onMarkerClick, onInfoWindowClick, null, null, infoWindowContent, mapComposer, 0);
                            // The state is appended right after its marker is emitted, so position
                            // index in states always belongs to this location's marker.
                            states.add(markerState);
                        }
                    }
                    return cf.Unit.a;
                }
            }, composerImpl);
            B0.n_2 positionSaver = w7.b_2.h;
            w7.w_2.a(fillMaxSize, cameraPositionState, null, null, null, null, mapSettings, null, null, null, null, null, null,
                    null, null, mapContent, composerImpl, 6);
            // Shows the selected marker's info window and centers the camera on it once per selection.
            if (!(Boolean) showInfoState.getValue() && !markerStateList.isEmpty()
                    && markerStateList.size() > selectedIndexState.getIntValue()) {
                int intValue = selectedIndexState.getIntValue();
                C0.v_2 states = markerStateList;
                // The marker comes from the state's c value and may be null. In that case
                // marker.a.K() is skipped, but the camera still moves.
                com.google.android.gms.maps.model.e_2 marker = ((O0_2) states.get(intValue)).c.getValue();
                if (marker != null) {
                    try {
                        marker.a.K();
                    } catch (RemoteException exception) {
                        throw new com.google.android.gms.maps.model.h(exception);
                    }
                }
                // The camera target is the marker state's a_5 position at zoom 17.
                CameraPosition cameraPosition = CameraPosition.fromLatLngZoom((LatLng) ((O0_2) states.get(
                        selectedIndexState.getIntValue())).a_5.getValue(), 17.0F);
                sf.Intrinsics.e(cameraPosition, "fromLatLngZoom(...)");
                cameraPositionState.getClass();
                // Under the lock on cameraPositionState.d: when e holds no map, the position is
                // stored in c; otherwise it is passed to map.b through D.o_2.l.
                synchronized (cameraPositionState.d) {
                    H5.a_2 map = (H5.a_2) cameraPositionState.e.getValue();
                    if (map == null) {
                        cameraPositionState.c.setValue(cameraPosition);
                    } else {
                        map.b(D.o_2.l(cameraPosition));
                    }
                    cf.Unit unit = cf.Unit.a;
                }
                // Setting the latch stops this block from running again until a new selection
                // makes the effect clear it.
                showInfoState.setValue(Boolean.TRUE);
            }
            composerImpl.V(true);
        }
        // The restart lambda receives the original changed value, not dirty, along with the same
        // five arguments.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ParkingMapViewRestart(modifier, carParkLocationList, parkingLotState, onUpdateSelectedIndex,
                    onClickInfo, changed);
        }
    }
}
