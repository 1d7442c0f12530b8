/*
 * No-argument action whose behaviour is chosen by kind, with first and second cast to fit each
 * kind. Kind 0 applies the system bar appearance to a HomeActivity while a boolean state is true.
 * Kind 1 sets the status bar style to White or DARK from a boolean State. Every other kind passes
 * a bookmarked reward's id and section to a two-argument callback.
 */
package app.reward.redeem;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.advertise.SectionKind;
import app.bookmark3.BookmarkReward;
import app.compose.node.ColorValue;
import app.di2.BaseActivity;
import app.location.SystemBarsHelper;
import app.navigation.WindowUtilsKt;
import app.theme.ThemeColors;

import com.dalnenia.shkmalls.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TutorialActionRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TutorialActionRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // When the state holds false, or the activity is null, nothing is changed.
                if (((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                    HomeActivity homeActivity = (HomeActivity) first;
                    if (homeActivity != null) {
                        int i = ColorValue.DEFAULT;
                        int style = WindowUtilsKt.defaultStatusBarStyle;
                        SystemBarsHelper.applySystemBarsAppearance(homeActivity, true);
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                // A true value gives the White style and a false value gives DARK; a null activity
                // skips both.
                boolean booleanValue = ((Boolean) ((State) second).getValue()).booleanValue();
                BaseActivity baseActivity = (BaseActivity) first;
                if (booleanValue) {
                    if (baseActivity != null) {
                        WindowUtilsKt.applyStatusBarStyle(baseActivity, ThemeColors.White);
                    }
                } else if (baseActivity != null) {
                    WindowUtilsKt.applyStatusBarStyle(baseActivity, ColorValue.DARK);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The callback receives the reward's id first and its section second. Either value
                // may be forwarded as null if the reward holds null there.
                BookmarkReward bookmarkReward = (BookmarkReward) second;
                Integer id = bookmarkReward.reward.id;
                SectionKind section = bookmarkReward.reward.section;
                ((Function2) first).invoke(id, section);
                return Unit.INSTANCE;
            }
        }
    }
}
