/*
 * Shows a translucent dialog over the player that lists either share options (MENUS) or subtitle
 * choices (SUBTITLE_DETAILS) for one feed element, with screen type, element, player mode and
 * flags passed in the arguments bundle built by newInstance. In onViewCreated the fragment reads
 * those arguments, builds its ViewModel from the DI scope, and starts two collectors on the view
 * lifecycle. Each UI state re-applies visibility and rebuilds the item list, which goes back to
 * the ViewModel as an event. A MenuSelection action then fills the adapter, and adapter clicks are
 * forwarded as further events. A global layout listener checks the root's aspect ratio and
 * switches the percent widths between landscape and portrait.
 */
package com.zendevia.player.pager.optionmenu

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.PlayerMode
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.openUrl
import com.zendevia.common.widget.Shape
import com.zendevia.di.android.ScopeAwareDialogFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.player.common.PlayerResourceIds
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.PlayerPagerResources
import com.zendevia.player.pager.databinding.FwPlayerPagerFragmentOptionMenuSheetBinding
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSelectionItem
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSheetViewModel
import com.zendevia.uikit.UiKitResourceIds
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.PlayerOption
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OptionMenuSheetDialogFragment : ScopeAwareDialogFragment(), OptionMenuAdapter.OnMoreOptionItemClickListener {

    override val scope: DiScope = getShareDialogFragmentScope()

    // Dependencies are resolved lazily from this fragment's DI scope
    private val localeProvider: LocaleProvider by SynchronizedLazyImpl<LocaleProvider>({
        // Runs on first access, not at construction; if the scope has no LocaleProvider binding,
        // checkNotNull throws IllegalStateException with this message. The four other
        // SynchronizedLazyImpl fields below follow the same pattern.
        checkNotNull(scope.provideOrNull(createKey("", LocaleProvider::class.java), ParametersHolder())) {
            "No value found for type " + LocaleProvider::class.java
        }
    }, null)
    private val playerOption: PlayerOption by SynchronizedLazyImpl<PlayerOption>({
        checkNotNull(scope.provideOrNull(createKey("", PlayerOption::class.java), ParametersHolder())) {
            "No value found for type " + PlayerOption::class.java
        }
    }, null)
    private val subtitleHelper: SubtitleHelper by SynchronizedLazyImpl<SubtitleHelper>({
        checkNotNull(scope.provideOrNull(createKey("", SubtitleHelper::class.java), ParametersHolder())) {
            "No value found for type " + SubtitleHelper::class.java
        }
    }, null)
    /**
     * Standard synchronized lazy, so the first access fixes the locale and action button styling
     * for the fragment's lifetime; the fragment itself is passed as the click listener.
     */
    internal val adapter: OptionMenuAdapter by lazy {
        OptionMenuAdapter(localeProvider.locale, this, playerOption.actionButtonOption)
    }
    private val moreOptionsViewHelper: MoreOptionsViewHelper by SynchronizedLazyImpl<MoreOptionsViewHelper>({
        checkNotNull(scope.provideOrNull(createKey("", MoreOptionsViewHelper::class.java), ParametersHolder())) {
            "No value found for type " + MoreOptionsViewHelper::class.java
        }
    }, null)
    private val imageLoader: ImageLoader by SynchronizedLazyImpl<ImageLoader>({
        checkNotNull(scope.provideOrNull(createKey("", ImageLoader::class.java), ParametersHolder())) {
            "No value found for type " + ImageLoader::class.java
        }
    }, null)
    /**
     * Throws IllegalArgumentException when the argument is missing, and valueOf throws it for any
     * unknown name; newInstance always writes the enum name, so the round trip holds for bundles
     * built there.
     */
    internal val screenType: OptionMenuScreenType by lazy {
        val menuScreenType = arguments?.getString(MENU_SCREEN_TYPE)
            ?: throw IllegalArgumentException("Cannot proceed without screen type!")
        OptionMenuScreenType.valueOf(menuScreenType)
    }

    /**
     * Assigned in onViewCreated; the collectors and the listener callbacks all use it, so none of
     * them may run before that point.
     */
    private lateinit var viewModel: OptionMenuSheetViewModel

    /**
     * Null means no orientation has been applied yet, so the first measured ratio always differs
     * from it and always sets the widths.
     */
    private var isLandscape: Boolean? = null
    private var requestAccessibilityFocus = false

    private var _binding: FwPlayerPagerFragmentOptionMenuSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    // Re-evaluates the orientation once the root view has been measured
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkAndUpdateOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, for the translucent no-title
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwPlayerPagerFragmentOptionMenuSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the root is excluded from accessibility; its children stay reachable by screen
        // readers.
        binding.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Paired with the false call in onDestroyView so the helper sees the sheet as visible
        // exactly while the view exists.
        moreOptionsViewHelper.onMoreOptionsVisibilityChanged(true)

        // API 33+ uses the typed getSerializable overload and older versions use the deprecated
        // one; a missing value throws IllegalArgumentException, and a value that is not a
        // FeedElement fails the cast with ClassCastException.
        val feedElement = (
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FEED_ELEMENT_ARG, Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(FEED_ELEMENT_ARG) as? Serializable
                }
            } ?: throw IllegalArgumentException("Cannot proceed without feed element!")
            ) as FeedElement

        // newInstance stores this flag with putSerializable, and getBoolean still reads the
        // Boolean back; a missing key or missing arguments both give false.
        requestAccessibilityFocus = arguments?.getBoolean(REQUEST_ACCESSIBILITY_FOCUS_ARG) ?: false

        val playerMode = (
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(PLAYER_MODE_ARG, Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(PLAYER_MODE_ARG) as? Serializable
                }
            } ?: throw IllegalArgumentException("Cannot proceed without player mode!")
            ) as PlayerMode

        // FIT_MODE uses its own background clipped to the outline; every other mode uses the
        // full-bleed background and the container is made full screen.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.container.setBackgroundResource(UiKitResourceIds.drawable.fw__bg_player_share_sheet_fit_mode)
            binding.container.clipToOutline = true
        } else {
            binding.container.setBackgroundResource(UiKitResourceIds.drawable.fw__bg_player_share_sheet_fullbleed)
            binding.container.makeFullScreen()
        }

        val brandingLogoUrl = getString(PlayerResourceIds.string.fw_player_common__firework_branding_logo_url)
        // The element and the branding logo URL are handed to the ViewModel factory as positional
        // DI parameters.
        val parametersHolder = ParametersHolder(listOf(DiParameter(feedElement), DiParameter(brandingLogoUrl)))
        val viewModelKey = createKey("", OptionMenuSheetViewModel::class.java)
        val factory = summonFactory(this, viewModelKey, parametersHolder) as ViewModelProvider.Factory
        // The key includes the scope id, so each DI scope gets its own ViewModel instance from
        // this fragment's ViewModelStore.
        viewModel = ViewModelProvider(this, factory)
            .get(getViewModelKey(viewModelKey, scope.scopeId), OptionMenuSheetViewModel::class.java)

        // Attached before the collectors start, so the first MenuSelection action lands on an
        // adapter that is already showing.
        binding.menuRecyclerView.adapter = adapter

        observeUiActionFlow()
        observeUiStateFlow(feedElement)

        binding.ivPoweredBy.setOnSingleClick {
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnBrandingLogoClicked)
        }

        binding.btnBack.setOnSingleClick {
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnBackButtonClicked)
        }

        // Fires only for taps that reach the root itself, such as the area outside the card; the
        // child views set their own handlers above.
        binding.root.setOnSingleClick {
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnEmptyAreaClicked)
        }

        // The immediate check does nothing while the root still has zero size; the listener
        // registered just before it handles the first real layout.
        reAddGlobalLayout()
        checkAndUpdateOrientation()
    }

    private fun adjustLayoutWidths(isLandscape: Boolean) {
        val moreOptionsLayoutParams =
            binding.moreOptionsContainer.layoutParams as ConstraintLayout.LayoutParams
        val backButtonLayoutParams = binding.btnBack.layoutParams as ConstraintLayout.LayoutParams
        val poweredByLayoutParams = binding.ivPoweredBy.layoutParams as ConstraintLayout.LayoutParams

        if (isLandscape) {
            // Landscape uses half of the portrait fractions. For example, on a 2000 px wide parent
            // the options container gets 800 px instead of 1600 px.
            moreOptionsLayoutParams.matchConstraintPercentWidth = 0.4f
            backButtonLayoutParams.matchConstraintPercentWidth = 0.4f
            poweredByLayoutParams.matchConstraintPercentWidth = 0.2f
        } else {
            moreOptionsLayoutParams.matchConstraintPercentWidth = 0.8f
            backButtonLayoutParams.matchConstraintPercentWidth = 0.8f
            poweredByLayoutParams.matchConstraintPercentWidth = 0.4f
        }

        // A percent width only applies when the width is 0 (match constraint) and the default
        // width is MATCH_CONSTRAINT_PERCENT; the dimension ratio is cleared so it cannot override
        // the percent.
        moreOptionsLayoutParams.width = 0
        moreOptionsLayoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        moreOptionsLayoutParams.dimensionRatio = null

        // Reassigning the params makes the views lay out again with the new fractions.
        binding.moreOptionsContainer.layoutParams = moreOptionsLayoutParams
        binding.btnBack.layoutParams = backButtonLayoutParams
        binding.ivPoweredBy.layoutParams = poweredByLayoutParams
    }

    internal fun buildOptionMenu(
        uiState: OptionMenuSheetViewModel.UiState,
        feedElement: FeedElement
    ) {
        val openSubtitleList = arrayListOf<OptionMenuSelectionItem>()
        val menuList = arrayListOf<OptionMenuSelectionItem>()

        // MENUS gets at most one item, SHARE, and only when the state allows sharing;
        // SUBTITLE_DETAILS never gets it.
        if (uiState.isShareButtonVisible && screenType == OptionMenuScreenType.MENUS) {
            menuList.add(
                OptionMenuSelectionItem(MoreOptionsType.SHARE)
            )
        }
        if (screenType == OptionMenuScreenType.SUBTITLE_DETAILS) {
            // A live caption state shows the single live caption option instead of a language
            // list.
            if (uiState.isLiveCaption) {
                openSubtitleList.add(
                    OptionMenuSelectionItem(MoreOptionsType.LIVE_CAPTION_OPTION)
                )
            } else {
                // This when has no else branch, so FeedElement is a sealed type whose only
                // subtypes are Video and Livestream.
                val subtitles = when (feedElement) {
                    is Video -> feedElement.videoSubtitles
                    is Livestream -> feedElement.videoSubtitles
                }
                var noSelectedValue = false
                subtitles.forEach {
                    val isCurrentSelectedLanguage =
                        it.locale == subtitleHelper.currentSubtitleLanguage
                    // Once any language has matched, noSelectedValue stays true; despite its name,
                    // it ends up true only if some language matched.
                    noSelectedValue = if (noSelectedValue) noSelectedValue else isCurrentSelectedLanguage
                    openSubtitleList.add(
                        OptionMenuSelectionItem(MoreOptionsType.LANGUAGE, it.locale, isCurrentSelectedLanguage)
                    )
                }
                // Subtitles are on but no language matched: mark the last language as selected
                if (!subtitleHelper.isCurrentSubtitleOff && openSubtitleList.isNotEmpty() && !noSelectedValue) {
                    // Example: languages en and fr, current language de, subtitles on: nothing
                    // matches, so fr, the last language, is marked. OFF has not been added yet, so
                    // last() is always a language here.
                    openSubtitleList.last().isSelected = true
                }
                // OFF always closes the list and is selected exactly when subtitles are off. With
                // no subtitles at all, OFF is the only row.
                openSubtitleList.add(
                    OptionMenuSelectionItem(MoreOptionsType.OFF, isSelected = subtitleHelper.isCurrentSubtitleOff)
                )
            }
        }

        // The list is not given to the adapter here; the adapter is filled only when a
        // MenuSelection action arrives.
        when (screenType) {
            OptionMenuScreenType.MENUS -> { viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnOptionMenuClicked(menuList)) }
            OptionMenuScreenType.SUBTITLE_DETAILS -> { viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleMenuClicked(openSubtitleList)) }
        }
    }

    private fun checkAndUpdateOrientation() {
        val root = _binding?.root
        // After onDestroyView, _binding is null, the width and height fall back to 0 and the check
        // does nothing.
        val width = root?.width ?: 0
        val height = root?.height ?: 0

        if (width > 0 && height > 0) {
            // Example: 1920 × 1080 gives 1.78, so landscape; a square root view gives exactly 1,
            // which counts as portrait.
            val aspectRatio = width.toFloat() / height
            onFragmentAspectRatioChanged(aspectRatio)
        }
    }

    fun onFragmentAspectRatioChanged(aspectRatio: Float) {
        val newIsLandscape = aspectRatio > 1
        if (newIsLandscape != isLandscape) {
            isLandscape = newIsLandscape
            // The listener is removed after the first change, so later layouts stop rechecking
            // until reAddGlobalLayout runs again on a configuration change. This uses binding, so
            // it needs a live view.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            adjustLayoutWidths(newIsLandscape)
        }
    }

    private fun observeUiActionFlow() {
        // Collection stops when the view lifecycle ends, so no action touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect {
                when (it) {
                    is OptionMenuSheetViewModel.UiAction.Close -> {
                        dismiss()
                    }
                    is OptionMenuSheetViewModel.UiAction.OpenUrl -> {
                        requireActivity().openUrl(it.shareUrl)
                    }

                    is OptionMenuSheetViewModel.UiAction.MenuSelection -> {
                        // Steps run in order: new data first, then the dividers and the card
                        // shape, which both depend on the item count, then the cancel button
                        // style.
                        adapter.setData(it.items, screenType)
                        recyclerViewDecorator(it.items.size)
                        menuCardBackground(it.items.size)
                        cancelButtonStyle()
                    }

                    is OptionMenuSheetViewModel.UiAction.UpdateSubtitleAndClose -> {
                        adapter.notifyDataSetChanged()
                        // The delay runs in a separate coroutine, so the outer collector keeps
                        // receiving actions during the 300 ms before dismiss; the refreshed
                        // selection is visible for that time.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(DURATION_UPDATE_AND_CLOSE_SUBTITLE)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun observeUiStateFlow(feedElement: FeedElement) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state re-applies all visibilities and rebuilds the menu, so the sheet always
            // reflects the latest state, not a diff.
            viewModel.uiStatesFlow.collect {
                binding.tvCaption.text = it.caption
                binding.tvCaption.visibility =
                    if (it.isCaptionVisible && screenType == OptionMenuScreenType.MENUS) View.VISIBLE else View.GONE

                // The options container is shown when its screen type's button is enabled: share
                // for MENUS, subtitles for SUBTITLE_DETAILS.
                binding.moreOptionsContainer.isVisible =
                    (it.isShareButtonVisible && screenType == OptionMenuScreenType.MENUS ||
                        it.isSubtitleButtonVisible && screenType == OptionMenuScreenType.SUBTITLE_DETAILS)
                binding.ivPoweredBy.isVisible = (it.isPoweredByVisible && screenType == OptionMenuScreenType.MENUS)

                buildOptionMenu(it, feedElement)

                if (it.isLogoVisible) {
                    // showLogo sets imgLogo's visibility again right after this, based on the live
                    // badge flag.
                    binding.imgLogo.isVisible = screenType == OptionMenuScreenType.MENUS
                    showLogo(it.logoUrl)
                } else {
                    binding.imgLogo.isVisible = false
                }
            }
        }
    }

    private fun reAddGlobalLayout() {
        // Removing before adding means repeated calls, one per configuration change, never
        // register the listener twice.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    internal fun recyclerViewDecorator(itemSize: Int) {
        // Walks backwards so removals do not shift the indexes still to be visited; only this
        // class's dividers are removed, so repeated MenuSelection actions never stack them.
        for (i in binding.menuRecyclerView.itemDecorationCount - 1 downTo 0) {
            if (binding.menuRecyclerView.getItemDecorationAt(i) is OptionMenuDividerItemDecoration) {
                binding.menuRecyclerView.removeItemDecorationAt(i)
            }
        }
        // A single row gets no divider. For example, a MENUS list with only SHARE has none.
        if (itemSize > 1) {
            val context = requireContext()
            val decoration = OptionMenuDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val dividerColor = playerOption.actionButtonOption?.actionButton?.dividingLineColor

            val drawable = if (dividerColor != null) {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(dividerColor)
                    // Width MATCH_PARENT is -1 here; the divider's height is 1 dp, and onDraw sets
                    // the real bounds anyway.
                    setSize(ViewGroup.LayoutParams.MATCH_PARENT, 1f.dpToPx(context))
                }
            } else {
                ContextCompat.getDrawable(requireContext(), PlayerPagerResources.drawable.fw_player_pager_recycler_view_divider)
            }

            // If the resource cannot be loaded, the decoration keeps DividerItemDecoration's
            // default drawable.
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }

            binding.menuRecyclerView.addItemDecoration(decoration)
        }
    }

    // Draws the divider under every item except the last one
    class OptionMenuDividerItemDecoration(context: Context, orientation: Int) :
        DividerItemDecoration(context, orientation) {

        /**
         * The drawn height comes from this 1 dp value, not from the drawable's intrinsic height.
         */
        private val dividerHeight = 1f.dpToPx(context)

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            val itemCount = parent.adapter?.itemCount ?: 0

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)

                // Example: with 3 items, positions 0 and 1 get a divider below them and position 2
                // does not.
                if (position < itemCount - 1) {
                    val params = child.layoutParams as RecyclerView.LayoutParams

                    val dividerLeft = parent.paddingLeft
                    val dividerRight = parent.width - parent.paddingRight
                    // The divider starts just below the child's bottom margin and spans the
                    // parent's width inside its left and right padding.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + dividerHeight

                    drawable?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    drawable?.draw(c)
                }
            }
        }
    }

    internal fun cancelButtonStyle() {
        val styleButton = playerOption.actionButtonOption
        val buttonBackground = styleButton?.cancelButton?.backgroundColor
        val buttonBackgroundShape = styleButton?.cancelButton?.shape
        val textColor = styleButton?.cancelButton?.textColor

        // Every style value is optional: the background falls back to gray, and the shape falls
        // back to the dimension radius unless it is explicitly oval.
        val defaultColor = ContextCompat.getColor(requireContext(), UiKitResourceIds.color.fw__gray)
        val shapeDrawable = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(buttonBackground ?: defaultColor)
            if (buttonBackgroundShape == Shape.SHAPE_OVAL) {
                setCornerSize(ShapeAppearanceModel.PILL)
            } else {
                shapeAppearanceModel = shapeAppearanceModel.withCornerSize(
                    resources.getDimension(
                        PlayerPagerResources.dimen.fw_player_pager__option_menu_button_radius,
                    ),
                )
            }
        }
        binding.btnBack.background = shapeDrawable

        // Without a configured text color, the button keeps the color it already has.
        textColor?.let {
            binding.btnBack.setTextColor(textColor)
        }
    }

    internal fun menuCardBackground(itemSize: Int) {
        val styleButton = playerOption.actionButtonOption
        val menuCardBackground = styleButton?.actionButton?.backgroundColor
        val defaultColor = ContextCompat.getColor(requireContext(), UiKitResourceIds.color.fw__gray)
        val colorToUse = menuCardBackground ?: defaultColor
        val shapeDrawable = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(colorToUse)
            val buttonBackgroundShape = styleButton?.actionButton?.shape
            // Pill corners apply only to an oval shape with at most one row. For example, three
            // rows with an oval shape still get the dimension radius.
            if (itemSize <= 1 && buttonBackgroundShape == Shape.SHAPE_OVAL) {
                setCornerSize(ShapeAppearanceModel.PILL)
            } else {
                shapeAppearanceModel = shapeAppearanceModel.withCornerSize(
                    resources.getDimension(
                        PlayerPagerResources.dimen.fw_player_pager__option_menu_button_radius,
                    ),
                )
            }
        }
        binding.menuCard.background = shapeDrawable
    }

    internal fun showLogo(feedElementLogoUrl: String?) {
        // Read from the arguments on every call; a missing key or missing arguments give false,
        // which selects the plain logo.
        val shouldShowLiveBadge = arguments?.getBoolean(SHOW_LIVE_BADGE) ?: false

        // On the MENUS screen exactly one of the two logo views is shown, depending on the badge flag.
        val isMenusScreen = screenType == OptionMenuScreenType.MENUS
        binding.imgLogo.isVisible = isMenusScreen && !shouldShowLiveBadge
        binding.imgLogoWithBadge.isVisible = isMenusScreen && shouldShowLiveBadge

        if (shouldShowLiveBadge) {
            // The badge view loads the image itself through the shared image loader.
            binding.imgLogoWithBadge.bind(imageLoader, feedElementLogoUrl)
        } else {
            showLogoImage(feedElementLogoUrl)
        }
    }

    private fun showLogoImage(feedElementLogoUrl: String?) {
        val config = ImageLoaderConfig.Builder()
            .imageViewShape(ImageViewShape.Circular(true))
            .build()
        // A null URL is passed to the loader as an empty string, and the image is cropped to a
        // circle.
        imageLoader.load(feedElementLogoUrl.orEmpty(), binding.imgLogo, config)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The listener removes itself after the first change, so it is registered again here to
        // catch the new size after rotation.
        reAddGlobalLayout()
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because the removal goes through binding.root.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        _binding = null
        moreOptionsViewHelper.onMoreOptionsVisibilityChanged(false)
        super.onDestroyView()
    }

    /**
     * Each adapter callback from here down is forwarded to the ViewModel as an event; the
     * resulting state or action updates the UI.
     */
    override fun onShareItemClick() {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnShareButtonClicked)
    }

    override fun onLiveCaptionOptionChanged(isVisible: Boolean) {
        viewModel.onUiEvent(
            OptionMenuSheetViewModel.UiEvent.OnLiveCaptionOptionChanged(isVisible),
        )
    }

    override fun onSubtitleChangeLanguage(language: String) {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleLanguageChanged(language))
    }

    override fun onSubtitleOff() {
        viewModel.onUiEvent(
            OptionMenuSheetViewModel.UiEvent.OnSubtitleVisibilityChanged(isVisible = false),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while the flag is set, moving screen reader focus to the caption
        // each time.
        if (requestAccessibilityFocus) {
            binding.tvCaption.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    companion object {

        private const val FEED_ELEMENT_ARG = "feed_element_arg"
        private const val PLAYER_MODE_ARG = "player_mode_arg"
        private const val REQUEST_ACCESSIBILITY_FOCUS_ARG = "request_accessibility_focus_arg"
        private const val SHOW_LIVE_BADGE = "show_live_badge"
        private const val MENU_SCREEN_TYPE = "menu_screen_type"
        /**
         * Delay in milliseconds between refreshing the subtitle list and closing the sheet.
         */
        private const val DURATION_UPDATE_AND_CLOSE_SUBTITLE = 300L

        fun newInstance(
            parentScopeId: String,
            feedElement: FeedElement,
            playerMode: PlayerMode,
            requestAccessibilityFocus: Boolean = false,
            showLiveBadge: Boolean,
            screenType: OptionMenuScreenType = OptionMenuScreenType.MENUS
        ) = OptionMenuSheetDialogFragment().apply {
            arguments = Bundle().apply {
                // This key is written as a literal and is not among the constants below.
                putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                putSerializable(FEED_ELEMENT_ARG, feedElement)
                putSerializable(PLAYER_MODE_ARG, playerMode)
                putSerializable(REQUEST_ACCESSIBILITY_FOCUS_ARG, requestAccessibilityFocus)
                putBoolean(SHOW_LIVE_BADGE, showLiveBadge)
                // Stored by enum name and parsed back with valueOf in screenType; MENUS is the
                // default.
                putString(MENU_SCREEN_TYPE, screenType.name)
            }
        }
    }
}
