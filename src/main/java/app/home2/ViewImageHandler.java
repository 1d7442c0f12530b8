/*
 * Opens the image view for a reward picture. It first sends ShowEmpty to the reward detail view
 * model, then builds a ViewImageScreen route from the image URL and the reward name. The route is
 * passed to androidx.navigation.e_2.q with the stored nav controller.
 */
package app.home2;

import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import json.GsonHolder;

import app.result.RewardDetailBaseDisplayModel;

public final class ViewImageHandler implements Function1 {
    public final androidx.navigation.e_2 navController;
    public final MutableState imageState$delegate;
    public final RewardDetailState viewModel;

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "imgUrl");
        RewardDetailState.RewardDetailAction.ShowEmpty showEmpty = RewardDetailState.RewardDetailAction.ShowEmpty.INSTANCE;
        ((RewardDetailViewModelImpl) this.viewModel).sendInput(showEmpty);
        EncodedString encodedString = new EncodedString(str2);
        RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel = (RewardDetailBaseDisplayModel) this.imageState$delegate.getValue();
        // When no display model is loaded, the title falls back to the empty string.
        str = rewardDetailBaseDisplayModel != null ? rewardDetailBaseDisplayModel.rewardName : "";
        EncodedString encodedString2 = new EncodedString(str);
        Gson gson = GsonHolder.gson;
        // Each value is wrapped in EncodedString, turned into JSON by the shared Gson, then
        // percent-escaped by Uri.encode so slashes and quotes in the URL cannot split the route.
        // The path carries a literal true segment, and the title travels in the query.
        androidx.navigation.e_2.q(this.navController, "ViewImageScreen/" + Uri.encode(gson.toJson(encodedString)) + "/true?title=" + Uri.encode(gson.toJson(encodedString2)) + ",", null, 6);
        return Unit.INSTANCE;
    }

    public ViewImageHandler(RewardDetailState rewardDetailState, androidx.navigation.e_2 navController, MutableState mutableState) {
        this.viewModel = rewardDetailState;
        this.navController = navController;
        this.imageState$delegate = mutableState;
    }
}
