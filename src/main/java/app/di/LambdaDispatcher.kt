/*
 * Turns one integer into one of many small function bodies, so that a single class can stand in
 * wherever a one-argument lambda is needed. Each instance is built with a fixed caseIndex, and
 * every call to invoke runs the branch for that index against its argument. The branches cover
 * unrelated jobs: serializer wrapping, interceptor type checks, logging, dependency registration
 * in Koin modules, string and date transforms, animation setup, drawing and lazy-list content. No
 * state is shared between branches or between calls, and calls may come in any order.
 */
package app.di

import androidx.activity.result.ActivityResult
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor
import com.apollographql.apollo.interceptor.a_2
import com.apollographql.apollo.network.http.BatchingHttpInterceptor
import com.apollographql.apollo.network.http.d_2
import com.google.firebase.c_2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.dalnenia.shkmalls.share.helper.DataRestoreHelper
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.StoreBinder
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModelImpl
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignSelectedDate
import com.dalnenia.shkmalls.ui.component.global.skeleton.`ComposableSingletons$HomeScreen2SkeletonLoadingBoxKt`
import com.dalnenia.shkmalls.ui.component.global.skeleton.`ComposableSingletons$RewardScreenSkeletonLoadingBoxKt`
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import com.dalnenia.shkmalls.viewmodel.MainViewModel
import com.dalnenia.shkmalls.viewmodel.BridaZoModel
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.config.BuildConfig
import app.theme.AppColors
import encoding.encodeURLParameter
import setup.SetupScope
import support.DefinitionFactory
import support.Strings
import kotlin.collections.w_2
import kotlin.reflect.KClass
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.KSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Callable as a plain (Any?) -> Any? function. The type checks happen inside each branch at
 * runtime rather than in the signature, so a caller that passes the wrong type for its index fails
 * only when invoked.
 */
class LambdaDispatcher(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Casts p1 to the type its branch expects before using it. A null or wrongly typed argument
     * throws, even in branches whose result ignores the argument.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 takes a list and builds a SparseArraySerializer from the result of w_2.P
                // on that list. The element serializer is cast unchecked, so a mismatch shows up
                // only when it is used.
                val argSerializers = p1 as List<*>
                SparseArraySerializer<Any?>(w_2.P(argSerializers) as KSerializer<Any?>)
            }
            1 -> {
                // Returns true for every CompiledArgument. The cast is the only check made on the
                // argument.
                p1 as CompiledArgument
                true
            }
            2 -> {
                p1 as SetupScope
                Unit
            }
            // Java's Void has no instances, so null is the only argument this cast lets through.
            3 -> ProcessCameraProvider.Companion.b(p1 as Void?)
            4 -> {
                val interceptor = p1 as d_2
                // Acts as a predicate that is true only for BatchingHttpInterceptor instances
                // among d_2 values. Other d_2 implementations give false.
                interceptor is BatchingHttpInterceptor
            }
            5 -> {
                val interceptor = p1 as a_2
                // The same kind of predicate as case 4, matching only
                // AutoPersistedQueryInterceptor among a_2 values.
                interceptor is AutoPersistedQueryInterceptor
            }
            6 -> {
                val message = p1 as String
                // Cases 6 and 7 behave the same way. Each prints the string to standard output and
                // returns Unit.
                println(message)
                Unit
            }
            7 -> {
                val message = p1 as String
                println(message)
                Unit
            }
            8 -> {
                // Registers the app-wide singletons and view model factories
                val module = p1 as Module
                // Each registration below uses the root scope qualifier, no extra qualifier and no
                // secondary types. Only the definition type, the DefinitionFactory index and the
                // kind differ between them. The first eight are singletons.
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                val factory = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BuildConfig::class,
                        null,
                        DefinitionFactory(11),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                // Only singletons get this step. When the module is flagged to create at start,
                // each singleton is queued for eager creation instead of waiting for its first
                // lookup.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)

                val factory1 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AnalyticsTracker::class,
                        null,
                        DefinitionFactory(2),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                KoinDefinition(module, factory1)

                val factory2 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AppLifecycleHelper::class,
                        null,
                        DefinitionFactory(3),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                KoinDefinition(module, factory2)

                val factory3 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        CrashlyticsUtil::class,
                        null,
                        DefinitionFactory(4),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                KoinDefinition(module, factory3)

                val factory4 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ConfigRepository::class,
                        null,
                        DefinitionFactory(5),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                KoinDefinition(module, factory4)

                val factory5 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        StoreBinder::class,
                        null,
                        DefinitionFactory(6),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                KoinDefinition(module, factory5)

                val factory6 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        DataRestoreHelper::class,
                        null,
                        DefinitionFactory(7),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                KoinDefinition(module, factory6)

                val factory7 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MemberIdViewModel::class,
                        null,
                        DefinitionFactory(8),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                KoinDefinition(module, factory7)

                // The last two definitions use Kind.Factory, so a new instance is built on every
                // request. Factories are never queued for eager creation, which is why no
                // _createdAtStart check follows them.
                val factoryKind = Kind.Factory
                val factory8 = c_2.l(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MainViewModel::class,
                        null,
                        DefinitionFactory(9),
                        factoryKind,
                        secondaryTypes
                    ),
                    module
                )
                KoinDefinition(module, factory8)

                val factory9 = c_2.l(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BridaZoModel::class,
                        null,
                        DefinitionFactory(10),
                        factoryKind,
                        secondaryTypes
                    ),
                    module
                )
                KoinDefinition(module, factory9)
                Unit
            }
            9 -> {
                val link = p1 as String
                // Passes the raw link string to DeeplinkHelper and returns Unit. Any result from
                // the handler is discarded.
                DeeplinkHelper.handleDeeplink(link)
                Unit
            }
            10 -> {
                // Registers the barcode scanning dependencies
                val module = p1 as Module
                // The two scanner types are singletons, and QrCodeAnalyzer is a factory. This
                // follows the same per-kind rules as case 8.
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                val factory = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BarcodeScannerOptions::class,
                        null,
                        DefinitionFactory(12),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)

                val factory1 = c_2.m(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        BarcodeScanner::class,
                        null,
                        DefinitionFactory(13),
                        kind,
                        secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                KoinDefinition(module, factory1)

                val factoryKind = Kind.Factory
                val factory2 = c_2.l(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        QrCodeAnalyzer::class,
                        null,
                        DefinitionFactory(14),
                        factoryKind,
                        secondaryTypes
                    ),
                    module
                )
                KoinDefinition(module, factory2)
                Unit
            }
            11 -> {
                val htmlText = p1 as String
                // Swaps both the opening and closing paragraph tags for line breaks. For example,
                // "<p>a</p>" becomes "<br>a<br>". Tags with attributes, such as "<p class=x>", do
                // not match and are left unchanged.
                htmlText.replace("<p>", "<br>").replace("</p>", "<br>")
            }
            12 -> {
                // Accepts an ActivityResult and ignores it. Cases 12 and 15 are identical.
                p1 as ActivityResult
                Unit
            }
            13 -> {
                // Returns false for every sheet value. Cases 13, 14, 16 and 21 all behave this
                // way.
                p1 as ModalBottomSheetValue
                false
            }
            14 -> {
                p1 as ModalBottomSheetValue
                false
            }
            15 -> {
                p1 as ActivityResult
                Unit
            }
            16 -> {
                p1 as ModalBottomSheetValue
                false
            }
            17 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Cases 17 to 20 each call b or c on the scope with one slide direction and a 230
                // ms tween. Cases 17 and 19 call b with Left and Up, and cases 18 and 20 call c
                // with Right and Down.
                scope.b(AnimatedContentTransitionScope.SlideDirection.Left, tween(230))
            }
            18 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                scope.c(AnimatedContentTransitionScope.SlideDirection.Right, tween(230))
            }
            19 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                scope.b(AnimatedContentTransitionScope.SlideDirection.Up, tween(230))
            }
            20 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                scope.c(AnimatedContentTransitionScope.SlideDirection.Down, tween(230))
            }
            21 -> {
                p1 as ModalBottomSheetValue
                false
            }
            22 -> {
                // Builds an encoded "key=value" query parameter
                val parameter = p1 as Pair<*, *>
                // Encodes the key and the value separately, so the joining "=" stays literal while
                // any "=" or "&" inside either part is escaped. Both parts must be non-null
                // Strings, or the cast throws.
                Strings.concat(
                    (parameter.first as String).encodeURLParameter(),
                    "=",
                    (parameter.second as String).encodeURLParameter()
                )
            }
            23 -> {
                val date = p1 as LocalDate
                // Returns the next calendar day. kotlinx.datetime handles month and year rollover,
                // so the last day of a month moves to the first day of the next.
                date.plus(DatePeriod(days = 1))
            }
            // True only when the pair's first element is REAL_TIME_EVENT. The second element is
            // never looked at.
            24 -> (p1 as Pair<*, *>).first == HomeV2ViewModelImpl.AutoRefreshJobType.REAL_TIME_EVENT
            25 -> {
                val scope = p1 as DrawScope
                // Fills a circle centered on the canvas with a radius of half the smaller side.
                // For example, a 100×60 area gives center (50, 30) and radius 30, so the circle
                // touches the top and bottom edges but not the sides.
                val width = scope.size.width
                val height = scope.size.height
                val color = AppColors.Info
                val f = 2f
                val center = Offset(width / f, height / f)
                scope.drawCircle(
                    color = color,
                    radius = scope.size.minDimension / f,
                    center = center,
                    style = Fill
                )
                Unit
            }
            26 -> {
                p1 as CampaignSelectedDate
                Unit
            }
            27 -> {
                val scope = p1 as LazyListScope
                // Makes three calls to n in a fixed order, each with its own skeleton content. The
                // on-screen order of these placeholders follows the order of these lines.
                scope.n(null, null, `ComposableSingletons$HomeScreen2SkeletonLoadingBoxKt`.b)
                scope.n(null, null, `ComposableSingletons$HomeScreen2SkeletonLoadingBoxKt`.c)
                scope.n(null, null, `ComposableSingletons$HomeScreen2SkeletonLoadingBoxKt`.f)
                Unit
            }
            28 -> {
                val scope = p1 as LazyGridScope
                // Adds exactly eight grid cells, and every cell renders the same skeleton content.
                scope.items(
                    count = 8,
                    itemContent = `ComposableSingletons$RewardScreenSkeletonLoadingBoxKt`.b
                )
                Unit
            }
            else -> {
                // Catches every caseIndex not listed above, including negative values and anything
                // above 28. It sets the receiver's contentDescription and returns Unit.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = ""
                Unit
            }
        }
    }
}
