/*
 * Click handler that opens $shareUrl through UrlRouter.open, passing the current page title,
 * false, the navigation controller, the activity and null.
 */
package app.ui.nav;

import androidx.compose.runtime.MutableState;
import androidx.navigation.e_2;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;
import cf.Unit;
import rf.Function0;

public final class OpenShareAction implements Function0 {
    public final HomeActivity $activity;
    public final e_2 $navController;
    public final MutableState<String> $pageTitle;
    public final String $shareUrl;

    public OpenShareAction(String shareUrl, e_2 navController, HomeActivity activity, MutableState pageTitle) {
        this.$shareUrl = shareUrl;
        this.$navController = navController;
        this.$activity = activity;
        this.$pageTitle = pageTitle;
    }

    @Override
    public final Object invoke() {
        DebugLogger debugLogger = UrlRouter.logger;
        String title = this.$pageTitle.getValue();
        // A null title is replaced by "" so UrlRouter.open never receives null for it. The title
        // is read when the click happens, not when the action is built.
        if (title == null) {
            title = "";
        }
        UrlRouter.open(this.$shareUrl, title, false, this.$navController, this.$activity, null);
        return Unit.INSTANCE;
    }
}
