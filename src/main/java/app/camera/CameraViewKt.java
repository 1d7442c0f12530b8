/*
 * Compose functions for a camera screen. CameraUseCaseActionView lays out a box and keeps a
 * preview in remembered state. It draws CameraPreview, which builds the view, creates its own
 * preview and passes it to a callback that gets previewState. The function then passes the current
 * preview value and a cached BindCameraCoroutine to Q_2.e, and the coroutine binds the use cases.
 * Each function saves a restart lambda, so recomposition calls it again with the same arguments.
 */
package app.camera;

import C.h0_2;
import C.l0_2;
import C.w0_2;
import C.y0_2;

import L0.S0_2;

import O.j_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.s_2;

import app.browser.WebViewUpdater;

import app.layout.box.h;

import b1.K_2;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;

import java.util.LinkedHashSet;

import rf.l_2;

import z.B_2;
import z.U_2;
import z.i0_2;
import z.n_2;
import z.p_2;

public final class CameraViewKt {
    /**
     * Each argument has a bit group in $dirty: 0x6 for modifier, 0x30 for scaleType and 0x180 for
     * onPreviewCreated.
     */
    public static final void CameraPreview(androidx.compose.ui.e_2 modifier, j_2.e_2 scaleType, l_2 onPreviewCreated, androidx.compose.runtime.j_2 $composer, int $changed) {
        k_2 composer = $composer.x(-1327958801);
        // scaleType's group is always set to 0x30 without any check, because the value is replaced
        // below.
        int $dirty = (($changed & 6) == 0 ? (composer.K(modifier) ? 4 : 2) | $changed : $changed) | 0x30;
        if (($changed & 0x180) == 0) {
            $dirty |= composer.n(onPreviewCreated) ? 0x100 : 0x80;
        }
        // The body is skipped only when the masked bits equal 0x92. For example, modifier reported
        // as 2, the forced 0x30 giving 0x10 under the mask, and a callback reported as 0x80
        // together make 0x92 with bit 0 clear.
        if (($dirty & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            // The scale type argument is not used; the preview always fills and centers.
            scaleType = j_2.e_2.FILL_CENTER;
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            composer.L(-1633490746);
            // Because 0x30 masked with 0x70 is never 32, in practice only a callback group of
            // 0x100 marks the inputs as changed here.
            int inputsChanged = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) != 256 ? 0 : 1);
            Object factorySlot = composer.i();
            // The view factory is rebuilt when the callback changed or the slot is still empty,
            // and it is otherwise reused from the slot.
            if (inputsChanged != 0 || factorySlot == empty) {
                factorySlot = new PreviewViewFactory(onPreviewCreated, 0, scaleType);
                composer.A(factorySlot);
            }
            l_2 viewFactory = (l_2) factorySlot;
            composer.V(false);
            // Shifting $dirty left by 3 and masking with 0x70 moves the modifier's flags into the
            // second parameter group of the interop call.
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, null, composer, $dirty << 3 & 0x70, 4);
        }
        // When a restart scope exists, it gets a lambda so that recomposition can call this
        // function again.
        F0_2 f0_2 = composer.X();
        if (f0_2 != null) {
            f0_2.d = new CameraUseCaseLambda(modifier, scaleType, onPreviewCreated, $changed);
        }
    }

    /**
     * Groups in $dirty are 0x6, 0x30, 0x180, 0xC00 and 0xE000 for the five parameters. For each
     * one, the higher value of the pair means composer.n or composer.K reported a change.
     */
    public static final void CameraUseCaseActionView(androidx.compose.ui.e_2 modifier, n6.b_2 dataSource, s_2 lifecycleOwner, B_2 captureUseCase, l_2 onError, androidx.compose.runtime.j_2 $composer, int $changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(lifecycleOwner, "lifecycleOwner");
        sf.l_2.f(onError, "onError");
        k_2 composer = $composer.x(1223467869);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.n(dataSource) ? 0x20 : 0x10;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.n(lifecycleOwner) ? 0x100 : 0x80;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= composer.n(captureUseCase) ? 0x800 : 0x400;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.n(onError) ? 0x4000 : 0x2000;
        }
        // 9362 is 0x2492, which is every group reading "same" with bit 0 clear, and only then can
        // the composer skip the body.
        if (($dirty & 0x2493) == 9362 && composer.C()) {
            composer.f();
        } else {
            // This section opens a box layout node, creating it when the composer is inserting and
            // reusing the existing one otherwise. It then writes the measure policy, the local
            // map, the key hash and the materialized modifier into the node.
            K_2 measurePolicy = h.d(E0.e_2.a_2.a, false);
            int compositeKeyHash = composer.P;
            x0_2 localMap = composer.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, modifier);
            g_2.s.getClass();
            B_2$a nodeFactory = g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = g_2.a_2.j;
            // The key hash is written only when inserting or when the stored value differs from
            // it.
            if (composer.O || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, g_2.a_2.d_4);
            composer.L(1849434622);
            Object previewSlot = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The preview and its state holder are built only on the first composition, and later
            // passes read the same object back from the slot.
            if (previewSlot == empty) {
                U_2.a_2 builder = new U_2.a_2();
                y0_2 config = new y0_2(w0_2.J(builder.a));
                h0_2.e(config);
                U_2 preview = new U_2(config);
                preview.o = U_2.u;
                previewSlot = l1_2.g(preview);
                composer.A(previewSlot);
            }
            p0_2 previewState = (p0_2) previewSlot;
            composer.V(false);
            // The selector and its single-filter set are built again on every composition.
            LinkedHashSet<n_2> cameraFilters = new LinkedHashSet<>();
            cameraFilters.add(new l0_2(1));
            p_2 cameraSelector = new p_2(0);
            cameraSelector.a = cameraFilters;
            FillElement fillModifier = i_2.c;
            composer.L(5004770);
            Object callbackSlot = composer.i();
            // The callback is created once, with previewState, and is handed to CameraPreview as
            // onPreviewCreated.
            if (callbackSlot == empty) {
                callbackSlot = new WebViewUpdater(1, previewState);
                composer.A(callbackSlot);
            }
            l_2 onPreviewCreated = (l_2) callbackSlot;
            composer.V(false);
            // 390 is 0x186, which sets the modifier group (6) and the callback group (0x180), so
            // CameraPreview does not re-check either argument.
            CameraPreview(fillModifier, null, onPreviewCreated, composer, 390);
            i0_2 currentPreview = (i0_2) previewState.getValue();
            composer.L(-1224400529);
            // The coroutine is rebuilt if the onError group reads 0x4000, or if composer.n reports
            // a change for the future, the owner, the selector or the use case.
            boolean invalid = ($dirty & 0xE000) == 0x4000 | (composer.n(dataSource) | composer.n(lifecycleOwner) | composer.n(cameraSelector) | composer.n(captureUseCase));
            Object effectSlot = composer.i();
            if (invalid || effectSlot == empty) {
                BindCameraCoroutine bindCameraCoroutine = new BindCameraCoroutine(dataSource, lifecycleOwner, cameraSelector, captureUseCase, onError, previewState, null);
                composer.A(bindCameraCoroutine);
                effectSlot = bindCameraCoroutine;
            }
            rf.p_2 effect = (rf.p_2) effectSlot;
            composer.V(false);
            // The current preview value goes in as the first argument, with the cached coroutine
            // as the block.
            Q_2.e(composer, currentPreview, effect);
            composer.V(true);
        }
        // The restart lambda keeps the original $changed so the flags can be recomputed on
        // restart.
        F0_2 f0_2 = composer.X();
        if (f0_2 != null) {
            f0_2.d = new CameraActionContent(modifier, dataSource, lifecycleOwner, captureUseCase, onError, $changed);
        }
    }
}
