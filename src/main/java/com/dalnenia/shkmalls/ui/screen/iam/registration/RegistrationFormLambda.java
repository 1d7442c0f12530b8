/*
 * Gathers small callbacks from several screens, each bound to one MutableState, into one class.
 * invoke switches on index. Some cases return the state's current value through a screen accessor,
 * and others write a fixed value such as null, true, false or a RewardSheetState and return Unit.
 * The text readers in cases 2, 3 and 4 turn null into "", so those callers always get a String.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear;
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaScreenKt;
import com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.MyProfileWebViewScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.editProfile.EditProfileScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardFilterBottomSheetKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail.MyRewardHistoryDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingRegisterFormScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.parking.ParkingPaymentScreenKt;

import kotlin.Unit;

// Several single-state lambdas from different screens share this class; the index selects one.
public final class RegistrationFormLambda implements NoArgAction {
   /**
    * Cases 0 to 28 are explicit. Any other value, including a negative one, reaches default, which
    * writes false.
    */
   public final int index;
   /**
    * The value this state holds must suit the case chosen by index. Cases 13, 22 and default write
    * false directly, cases 17 to 19 write RewardSheetState values, and case 3 reads a
    * RegistrationYear.
    */
   public final MutableState state;

   public RegistrationFormLambda(MutableState state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$26(this.state);
         case 1:
            return RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$29(this.state);
         case 2:
            // An untouched field reading null comes back as "", so callers need no null check.
            String value = RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$32(this.state);
            if (value == null) {
               value = "";
            }

            return value;
         case 3:
            // Returns the year's range string, or "" when either the year or its range is null.
            RegistrationYear year = RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$38(this.state);
            if (year != null) {
               String range = year.range;
               if (range != null) {
                  return range;
               }
            }

            return "";
         case 4:
            String text = RegistrationFormScreenKt._access$RegistrationFormScreen$lambda$56(this.state);
            if (text == null) {
               text = "";
            }

            return text;
         case 5:
            return SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$10(this.state);
         case 6:
            return SetupPasswordScreenKt._access$SetupPasswordScreen$lambda$14(this.state);
         case 7:
            // Cases 7, 9 to 12 and 23 clear their state by writing null. Cases 9, 10 and 11 run
            // the same accessor with the same value.
            PribeZaScreenKt._access$PribeZaScreen$lambda$18(this.state, null);
            return Unit.INSTANCE;
         case 8:
            // Cases 8, 15 and 16 write true, while 20, 24 and 28 write false through their
            // screen's accessors.
            PribeZaScreenKt._access$PribeZaScreen$lambda$15(this.state, true);
            return Unit.INSTANCE;
         case 9:
            MallDirectoryScreenKt._access$MallDirectoryScreen$lambda$33(this.state, null);
            return Unit.INSTANCE;
         case 10:
            MallDirectoryScreenKt._access$MallDirectoryScreen$lambda$33(this.state, null);
            return Unit.INSTANCE;
         case 11:
            MallDirectoryScreenKt._access$MallDirectoryScreen$lambda$33(this.state, null);
            return Unit.INSTANCE;
         case 12:
            MyProfileWebViewScreenKt._access$MyProfileWebViewScreen$lambda$16(this.state, null);
            return Unit.INSTANCE;
         case 13:
            // Cases 13, 22 and default skip any accessor and call setValue(false) on the state
            // itself.
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 14:
            return EditProfileScreenKt._access$EditProfile$lambda$14(this.state);
         case 15:
            MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$32(this.state, true);
            return Unit.INSTANCE;
         case 16:
            MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$32(this.state, true);
            return Unit.INSTANCE;
         case 17:
            // Cases 17, 18 and 19 set the reward sheet to Close, Sorting and Filter through the
            // same accessor.
            MyRewardScreenKt._access$MyRewardScreen$lambda$19(this.state, RewardSheetState.Close);
            return Unit.INSTANCE;
         case 18:
            MyRewardScreenKt._access$MyRewardScreen$lambda$19(this.state, RewardSheetState.Sorting);
            return Unit.INSTANCE;
         case 19:
            MyRewardScreenKt._access$MyRewardScreen$lambda$19(this.state, RewardSheetState.Filter);
            return Unit.INSTANCE;
         case 20:
            MyRewardHistoryDetailScreenKt._access$MyRewardHistoryDetailScreen$lambda$5(this.state, false);
            return Unit.INSTANCE;
         case 21:
            // Flips a boolean by reading it through lambda$10 and writing its negation through
            // lambda$11, so true becomes false.
            MyRewardHistoryDetailScreenKt._access$MyRewardHistoryDetailScreen$lambda$11(this.state,
                  !MyRewardHistoryDetailScreenKt._access$MyRewardHistoryDetailScreen$lambda$10(this.state));
            return Unit.INSTANCE;
         case 22:
            this.state.setValue(false);
            return Unit.INSTANCE;
         case 23:
            MyRewardDetailScreenKt._access$MyRewardDetailScreen$lambda$9(this.state, null);
            return Unit.INSTANCE;
         case 24:
            ContactlessParkingRegisterFormScreenKt._access$ContactlessParkingRegisterFormScreen$lambda$34(this.state, false);
            return Unit.INSTANCE;
         case 25:
            // Cases 25 to 27 return the accessor's value as is, without the null-to-"" mapping
            // used in cases 2 and 4.
            return ContactlessParkingRegisterFormScreenKt._access$ContactlessParkingRegisterFormScreen$lambda$5(this.state);
         case 26:
            return ContactlessParkingRegisterFormScreenKt._access$ContactlessParkingRegisterFormScreen$lambda$8(this.state);
         case 27:
            return ContactlessParkingRegisterFormScreenKt._access$ContactlessParkingRegisterFormScreen$lambda$11(this.state);
         case 28:
            ParkingPaymentScreenKt._access$ParkingPaymentScreen$lambda$6(this.state, false);
            return Unit.INSTANCE;
         // Reached for any index outside 0 to 28.
         default:
            this.state.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
