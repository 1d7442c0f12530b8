/*
 * A coroutine block that opens the phase selector sheet. It reads the selected index and the phase
 * list from two states, converts the list with MallPhasesMapper.toMallPhases, and navigates to a
 * route made of the index, the Gson-serialized and URL-encoded phases, and a trailing true.
 * OpenPhaseSelectorCallback launches it.
 */
package app.mall.directory3;

import android.net.Uri;

import androidx.compose.runtime.p0_2;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.mall.MallPhases;

import mall.MallPhasesMapper;

import java.util.List;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreenKt$MallDirectoryScreen$4$3$1$1$1$1", f = "MallDirectoryScreen.kt", l = {}, m = "invokeSuspend")
public final class NavigatePhaseSelectorSheet extends if_.i_2 implements rf.p_2 {
    public final androidx.navigation.e_2 navController;
    public final p0_2 $selectedIndex;
    public final p0_2 $phases;

    public NavigatePhaseSelectorSheet(p0_2 selectedIndex, p0_2 phases, androidx.navigation.e_2 navController, gf.e_2 continuation) {
        super(2, continuation);
        this.navController = navController;
        this.$selectedIndex = selectedIndex;
        this.$phases = phases;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        Df.I_2 coroutineScope = (Df.I_2) scope;
        // Each k call runs a fresh copy made by y, once and without suspending.
        return ((NavigatePhaseSelectorSheet) y((gf.e_2) continuation, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        androidx.navigation.e_2 navController = this.navController;
        return new NavigatePhaseSelectorSheet(this.$selectedIndex, this.$phases, navController, continuation);
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        Integer num = (Integer) this.$selectedIndex.getValue();
        // A null selection becomes -1.
        int index = num != null ? num.intValue() : -1;
        List list = (List) this.$phases.getValue();
        // A null list is replaced by df.w_2.g before mapping.
        MallPhases phases = MallPhasesMapper.toMallPhases(list == null ? df.w_2.g : list);
        // For example, index 2 gives PhaseSelectorBottomSheetNav/2/<encoded JSON>/true. Uri.encode
        // keeps slashes in the JSON from splitting the path.
        String route = "PhaseSelectorBottomSheetNav/" + index + "/" + Uri.encode(GsonHolder.gson.toJson(phases)) + "/true";
        androidx.navigation.e_2.q(this.navController, route, null, 6);
        return cf.E_2.a;
    }
}
