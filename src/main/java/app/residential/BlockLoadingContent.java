/*
 * Builds the content drawn inside a full-page block-loading box: a full-size background image, an
 * optional loading indicator, and a lazy list. The constructor only stores the captured states,
 * callbacks, navigation controllers and list state. g runs on each pass. It skips when the changed
 * flags and the composer allow it. Otherwise it draws the image, draws the indicator only while
 * the top-up sheet flag is false, and then draws the list. The list's item builder is a
 * DistrictSelectorScreenContent kept in the composer slot and rebuilt only when one of the values
 * it tracks changes.
 */
package app.residential;

import C.f0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.iam.passwordsetup.SignUpState;
import app.ui.base.LoadingIndicatorKt;

public final /* synthetic */ class BlockLoadingContent implements rf.q_2 {
    /**
     * The list state that is handed to the lazy list at the end of g.
     */
    public final /* synthetic */ d0.E_2 $lazyListState;
    public final /* synthetic */ MutableState<Boolean> $showDialog;
    public final /* synthetic */ MutableState<String> $dateInput;
    public final /* synthetic */ SignUpState $signUpState;
    public final /* synthetic */ MutableState $dateSelection;
    public final /* synthetic */ MutableState $selectedPartnerType;
    public final /* synthetic */ MutableState<Boolean> $isChecked$delegate;
    public final /* synthetic */ MutableState $code$delegate;
    public final /* synthetic */ MutableState<String> $consentCode$delegate;
    public final /* synthetic */ MutableState $formState;
    public final /* synthetic */ MutableState<Boolean> $isPrivacyPolicyChecked$delegate;
    public final /* synthetic */ o1.b_2 $onScanClick;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ MutableState<Boolean> $isLoading$delegate;
    public final /* synthetic */ o1.b_2 $onSuccess;
    /**
     * Read on every pass to decide whether the loading indicator is drawn.
     */
    public final /* synthetic */ State<Boolean> $showTopUpSheet$delegate;
    public final /* synthetic */ Z.i_2 $pagerState;
    public final /* synthetic */ J0.B_2 $mainTabNavController;
    public final /* synthetic */ Z.i_2 $signUpScreenNavController;
    public final /* synthetic */ J0.B_2 $announcementsNavController;
    public final /* synthetic */ MutableState<String> $myPlateTopUpState$delegate;

    /**
     * Each argument is stored in the field of the same role. The second argument becomes
     * showDialog and the sixteenth becomes the top-up sheet flag.
     */
    public /* synthetic */ BlockLoadingContent(d0.E_2 lazyListStateParam, MutableState mutableStateOfParam, MutableState dateInputParam, SignUpState signUpScreenStateParam, MutableState dateSelectionParam, MutableState selectedPartnerTypeParam, MutableState isCheckedDelegateParam, MutableState codeDelegateParam, MutableState consentCodeDelegateParam, MutableState formStateParam, MutableState privacyPolicyCheckedDelegateParam, o1.b_2 onScanClickParam, Context contextParam, MutableState isLoadingDelegateParam, o1.b_2 onSuccessParam, State topUpSheetDelegate, Z.i_2 pagerStateParam, J0.B_2 mainTabNavControllerParam, Z.i_2 signUpScreenNavControllerParam, J0.B_2 announcementsNavControllerParam, MutableState myPlateDelegateParam) {
        this.$lazyListState = lazyListStateParam;
        this.$showDialog = mutableStateOfParam;
        this.$dateInput = dateInputParam;
        this.$signUpState = signUpScreenStateParam;
        this.$dateSelection = dateSelectionParam;
        this.$selectedPartnerType = selectedPartnerTypeParam;
        this.$isChecked$delegate = isCheckedDelegateParam;
        this.$code$delegate = codeDelegateParam;
        this.$consentCode$delegate = consentCodeDelegateParam;
        this.$formState = formStateParam;
        this.$isPrivacyPolicyChecked$delegate = privacyPolicyCheckedDelegateParam;
        this.$onScanClick = onScanClickParam;
        this.$context = contextParam;
        this.$isLoading$delegate = isLoadingDelegateParam;
        this.$onSuccess = onSuccessParam;
        this.$showTopUpSheet$delegate = topUpSheetDelegate;
        this.$pagerState = pagerStateParam;
        this.$mainTabNavController = mainTabNavControllerParam;
        this.$signUpScreenNavController = signUpScreenNavControllerParam;
        this.$announcementsNavController = announcementsNavControllerParam;
        this.$myPlateTopUpState$delegate = myPlateDelegateParam;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 fullPageBlockLoading = (b0.j_2) obj;
        Composer blockLoading = (Composer) obj2;
        int it = ((Number) obj3).intValue();
        sf.l_2.f(fullPageBlockLoading, "$this$FullPageBlockLoadingBox");
        // The body is bypassed only when the flags masked with 17 equal 16 and C() returns true,
        // in which case only f() runs. For example, flags 18 mask to 16 and may skip, while flags
        // 17 mask to 17 and always draw.
        if ((it & 17) == 16 && blockLoading.C()) {
            blockLoading.f();
        } else {
            // The numeric resource id is passed exactly as written.
            Q0.c_2 backgroundImage = j1.b_2.a(2131231262, blockLoading, 6);
            FillElement backgroundLayout = SizeKt.c;
            Modifier backgroundModifier = V0.c_2.d(backgroundLayout);
            b1.h.a_2.a contentScale2 = b1.h.a_2.a;
            // The background uses backgroundLayout, and the list at the end reuses the same
            // element, so the image and the list share one size.
            V.U_2.a(backgroundImage, "background", backgroundModifier, E0.e_2.a_2.b, contentScale2, 0.0F, null, blockLoading, 28080, 96);
            // This call and the z() after the if block bracket the conditional indicator. Keep the
            // two calls paired when editing the branch.
            blockLoading.L(1546647834);
            // The indicator node is emitted only while showTopUpSheet is false.
            if (!this.$showTopUpSheet$delegate.getValue().booleanValue()) {
                FillElement topUpLayout = SizeKt.a;
                app.layout.box.S0_2 paddingModifier = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.j, blockLoading, 0);
                int d = blockLoading.D();
                CompositionLocalMap localMap = blockLoading.r();
                Modifier composable = ComposedModifierKt.c(blockLoading, topUpLayout);
                d1.g_2.s.getClass();
                d1.B_2.a c = d1.g_2.a_2.b_5;
                // If I() is not an Applier, Df.d_2.i() runs and the method throws, so node setup
                // never continues past this point.
                if (!(blockLoading.I() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                blockLoading.B();
                // Exactly one of N(c) and s() runs, and q() decides which.
                if (blockLoading.q()) {
                    blockLoading.N(c);
                } else {
                    blockLoading.s();
                }
                K5.B_2.c(blockLoading, paddingModifier, d1.g_2.a_2.g_4);
                K5.B_2.c(blockLoading, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a textFieldShape = d1.g_2.a_2.j;
                // The hash d is written through f0_2.e only when q() is true or the slot value
                // from i() differs from d.
                if (blockLoading.q() || !sf.l_2.a(blockLoading.i(), d)) {
                    f0_2.e(d, blockLoading, d, textFieldShape);
                }
                K5.B_2.c(blockLoading, composable, d1.g_2.a_2.d_4);
                LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, blockLoading, topUpLayout);
                blockLoading.H();
            }
            blockLoading.z();
            // Only the fourth value, 100, is non-zero. These padding values are passed to the list
            // below.
            app.layout.box.N0_2 paddingValues = PaddingKt.b(0.0F, 0.0F, 0.0F, 100, 7);
            blockLoading.L(-1224400529);
            // Each value the item builder reads is checked with K, except signUpState and context,
            // which are checked with n. A single true result rebuilds the builder.
            boolean changedA = blockLoading.K(this.$showDialog) | blockLoading.K(this.$dateInput);
            SignUpState signUpState = this.$signUpState;
            boolean enabledA = changedA | blockLoading.n(signUpState);
            MutableState dateSelection = this.$dateSelection;
            boolean changedB = ((((enabledA | blockLoading.K(dateSelection)) | blockLoading.K(this.$selectedPartnerType)) | blockLoading.K(this.$isChecked$delegate)) | blockLoading.K(this.$code$delegate)) | blockLoading.K(this.$consentCode$delegate);
            MutableState formState = this.$formState;
            // pagerState, the three navigation controllers and myPlateTopUpState are given to the
            // builder but are not part of this check. A change to only those values keeps the
            // builder already stored.
            boolean changedC = (((((changedB | blockLoading.K(formState)) | blockLoading.K(this.$isPrivacyPolicyChecked$delegate)) | blockLoading.K(this.$onScanClick)) | blockLoading.n(this.$context)) | blockLoading.K(this.$isLoading$delegate)) | blockLoading.K(this.$onSuccess);
            Object it2 = blockLoading.i();
            // The builder is rebuilt when any tracked value changed or when the slot holds
            // Composer.Companion.a.
            if (changedC || it2 == Composer.Companion.a) {
                Context context = this.$context;
                MutableState<String> myPlateTopUpState = this.$myPlateTopUpState$delegate;
                MutableState<String> dateInput = this.$dateInput;
                MutableState<Boolean> showDialog = this.$showDialog;
                Z.i_2 pagerState = this.$pagerState;
                J0.B_2 mainTabNavController = this.$mainTabNavController;
                MutableState code = this.$code$delegate;
                MutableState<String> consentCode = this.$consentCode$delegate;
                MutableState<Boolean> isChecked = this.$isChecked$delegate;
                Z.i_2 signUpScreenNavController = this.$signUpScreenNavController;
                J0.B_2 announcementsNavController = this.$announcementsNavController;
                MutableState selectedPartnerType = this.$selectedPartnerType;
                MutableState<Boolean> isPrivacyPolicyChecked = this.$isPrivacyPolicyChecked$delegate;
                o1.b_2 onScanClick = this.$onScanClick;
                MutableState<Boolean> isLoading = this.$isLoading$delegate;
                o1.b_2 onSuccess = this.$onSuccess;
                it2 = new DistrictSelectorScreenContent(dateInput, signUpState, dateSelection, showDialog, pagerState, mainTabNavController, code, consentCode, formState, isChecked, signUpScreenNavController, announcementsNavController, selectedPartnerType, isPrivacyPolicyChecked, onScanClick, context, myPlateTopUpState, isLoading, onSuccess);
                // The new builder is stored with A, so later passes read it back through i()
                // above.
                blockLoading.A(it2);
            }
            // The stored builder is cast to the one-argument function type that d0.b_2.a takes as
            // the list content.
            rf.l_2 lazyContent = (rf.l_2) it2;
            blockLoading.z();
            // The list gets the shared full-size layout, the captured list state, the padding
            // values and the remembered builder. The numbers 390 and 504 are passed exactly as
            // written.
            d0.b_2.a(backgroundLayout, this.$lazyListState, paddingValues, false, null, null, null, false, null, lazyContent, blockLoading, 390, 504);
        }
        return cf.E_2.a;
    }
}
