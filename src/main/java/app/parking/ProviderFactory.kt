// The serializers below are built through kotlinx.serialization's published internal API,
// in the same way the serialization plugin builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parking

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dalnenia.shkmalls.fragment.common.DialogFragmentManager
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.queueing.Preference
import com.dalnenia.shkmalls.share.data.queueing.Ticket
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.utils.AppLifecycleObserver
import app.function.NoArgAction
import app.reward.model.Currency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import okhttp3.OkHttpClient

/**
 * Maps an integer selector to a value built on demand; the selector is fixed at construction, and
 * each invoke call evaluates its branch again, so constructing branches return a new object every
 * time.
 */
class ProviderFactory(val selector: Int) : NoArgAction<Any?> {

    override fun invoke(): Any? {
        // Results share only the Any? type, so callers must cast to what their selector yields;
        // any selector outside 0 to 22 falls through to Unit.
        return when (selector) {
            // Polymorphic serializer for ActionType: the subclass array and the serializer array
            // are matched by index, so their order must stay aligned, and each object's serial
            // name must differ.
            0 -> SealedClassSerializer(
                "com.dalnenia.shkmalls.share.data.parking.ActionType",
                ActionType::class,
                arrayOf(ActionType.CheckOut::class, ActionType.Payment::class),
                arrayOf<KSerializer<out ActionType>>(
                    ObjectSerializer(
                        "com.dalnenia.shkmalls.share.data.parking.ActionType.CheckOut",
                        ActionType.CheckOut,
                        emptyArray<Annotation>(),
                    ),
                    ObjectSerializer(
                        "com.dalnenia.shkmalls.share.data.parking.ActionType.Payment",
                        ActionType.Payment,
                        emptyArray<Annotation>(),
                    ),
                ),
                emptyArray<Annotation>(),
            )
            // Element names come from the enum constants, taken in values() order.
            1 -> createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.parking.ActionStatus", ActionStatus.values())
            // Uses the same serial names as the entries inside selector 0, so standalone and
            // polymorphic encodings of these objects agree.
            2 -> ObjectSerializer(
                "com.dalnenia.shkmalls.share.data.parking.ActionType.CheckOut",
                ActionType.CheckOut,
                emptyArray<Annotation>(),
            )
            3 -> ObjectSerializer(
                "com.dalnenia.shkmalls.share.data.parking.ActionType.Payment",
                ActionType.Payment,
                emptyArray<Annotation>(),
            )
            4 -> createSimpleEnumSerializer(
                "com.dalnenia.shkmalls.share.data.parking.CarPlateParkingVersion",
                CarPlateParkingVersion.values(),
            )
            // Serializes a whole list of statuses, delegating each element to the class's
            // generated serializer.
            5 -> ListSerializer(CarPlateParkingStatus.serializer())
            // The serial name keeps the encoded type as the share Currency name, not the Kotlin
            // enum's own package.
            6 -> createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.reward.Currency", Currency.values())
            // Builds a serializer equivalent to selector 4; selectors 6, 10 and 11 likewise
            // produce the same Currency form.
            7 -> createSimpleEnumSerializer(
                "com.dalnenia.shkmalls.share.data.parking.CarPlateParkingVersion",
                CarPlateParkingVersion.values(),
            )
            8 -> ListSerializer(Preference.serializer())
            9 -> ListSerializer(Ticket.serializer())
            10 -> createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.reward.Currency", Currency.values())
            11 -> createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.reward.Currency", Currency.values())
            12 -> createSimpleEnumSerializer(
                "com.dalnenia.shkmalls.share.data.reward.RewardRedeemType",
                RewardRedeemType.values(),
            )
            13 -> ViewModelLazy.a()
            14 -> androidx.lifecycle.compose.a()
            15 -> LocalViewModelStoreOwner.a()
            // Selectors 16, 19 and 21 yield Unit, the same as the default branch.
            16 -> Unit
            // Returns an unconfigured builder, not a client; the caller must finish setup and call
            // build.
            17 -> OkHttpClient.Builder()
            18 -> AppLifecycleObserver()
            19 -> Unit
            20 -> true
            21 -> Unit
            // Like 18, constructs a fresh instance per invoke, so callers that need a shared one
            // must keep the result.
            22 -> DialogFragmentManager()
            else -> Unit
        }
    }
}
