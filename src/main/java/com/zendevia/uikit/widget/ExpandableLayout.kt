/*
 * Builds a vertical panel. Its first child is a header inflated from a styleable layout, and its
 * second is a single content view that is shown or hidden. The starting state comes from an
 * attribute and is applied without animation once inflation finishes. Later changes go through
 * setExpanded, which rotates the header icon, switches the content's visibility and then tells the
 * listeners. Tapping the header toggles the panel unless an interceptor is set, in which case the
 * interceptor handles the tap instead.
 */
package com.zendevia.uikit.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendevia.uikit.R

/**
 * An expandable panel which can be used to hide and show content.
 */
internal class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Expandable {

    /**
     * Starts as expanded, and init overwrites it with the fw__default_expanded attribute.
     */
    private var isExpanded = true
    /**
     * Set only in onFinishInflate. expand and collapse must not change state before then, because
     * perform reads this field.
     */
    private lateinit var contentView: View
    private var iconView: ImageView
    private var interceptor: Interceptor? = null

    private val listeners = mutableListOf<ExpandableLayoutChangeListener>()
    /**
     * Built on the first animated change. It animates size changes of this layout but not of its
     * ancestors.
     */
    private val transition: LayoutTransition by lazy(LazyThreadSafetyMode.NONE) {
        LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setAnimateParentHierarchy(false)
        }
    }

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableLayout,
            defStyleAttr,
            defStyleRes
        ).also {
            isExpanded = it.getBoolean(R.styleable.ExpandableLayout_fw__default_expanded, true)
            val headerLayout = it.getResourceId(
                R.styleable.ExpandableLayout_fw__header_layout,
                R.layout.fw__expandable_layout_default_header_layout
            )

            val headerView = LayoutInflater.from(context).inflate(headerLayout, this, false)
            // Index 0 puts the header ahead of the children declared in XML, so the content lands
            // at index 1, where onFinishInflate looks for it.
            addView(headerView, 0)

            val text = it.getString(R.styleable.ExpandableLayout_fw__header_text).orEmpty()
            // The header layout needs a TextView with android.R.id.title and an ImageView with
            // android.R.id.icon. If either is missing, init throws.
            headerView.findViewById<TextView>(android.R.id.title)!!.text = text

            iconView = headerView.findViewById(android.R.id.icon)!!
            // With no icon attribute, the default down arrow is used.
            it.getDrawable(R.styleable.ExpandableLayout_fw__header_icon)?.also { drawable ->
                iconView.setImageDrawable(drawable)
            } ?: run {
                iconView.setImageResource(R.drawable.fw__ic_down)
            }

            headerView.setOnClickListener {
                // onUserToggle returns Unit, which is never null. So toggle runs only when no
                // interceptor is set.
                interceptor?.onUserToggle(this) ?: toggle()
            }

            it.recycle()
        }
    }

    override fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    override fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    override fun isExpanded(): Boolean {
        return isExpanded
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // The count includes the header. No content child, or more than one, throws an
        // IllegalStateException.
        check(childCount == 2) { "ExpandableLayout must have only one child." }

        // A repeated call keeps the first content view and does not re-apply the state.
        if (!::contentView.isInitialized) {
            contentView = getChildAt(1)
            // Applies the initial state without animation and without notifying listeners.
            perform(isExpanded, false)
        }
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        // Asking for the current state does nothing, so listeners hear only real changes.
        if (isExpanded != expanded) {
            isExpanded = expanded
            perform(isExpanded, animate)
            notifyExpansionStateChanged()
        }
    }

    fun addExpandableLayoutChangeListener(listener: ExpandableLayoutChangeListener) {
        listeners.add(listener)
    }

    fun removeExpandableLayoutChangeListener(listener: ExpandableLayoutChangeListener) {
        listeners.remove(listener)
    }

    fun setToggleInterceptor(interceptor: Interceptor?) {
        this.interceptor = interceptor
    }

    private fun perform(expanded: Boolean, animate: Boolean) {
        // Removing the transition makes a non-animated visibility switch instant.
        layoutTransition = if (animate) transition else null
        // Reads the stored state, which setExpanded has already updated. The icon is at 0 degrees
        // when expanded and 180 when collapsed.
        iconView.rotation = if (isExpanded()) EXPAND_MIN_ROTATION else EXPAND_MAX_ROTATION
        contentView.visibility = if (expanded) VISIBLE else GONE
    }

    private fun notifyExpansionStateChanged() {
        // Each listener gets the new state, in the order it was registered.
        listeners.forEach { it.onExpansionStateChanged(isExpanded()) }
    }

    companion object {
        private const val EXPAND_MIN_ROTATION = 0F
        private const val EXPAND_MAX_ROTATION = 180F
    }

    /**
     * Interceptor interface to alter behavior when toggling expansion layout.
     */
    internal interface Interceptor {
        /**
         * Callback invoked when expandable layout is toggled by the user. User can toggle expandable layout
         * by tapping header view.
         *
         * @param expandable Expandable reference.
         */
        fun onUserToggle(expandable: Expandable)
    }

    /**
     * Called after each real change made through expand, collapse or a header tap. The state
     * applied at inflation is not reported.
     */
    internal interface ExpandableLayoutChangeListener {
        fun onExpansionStateChanged(isExpanded: Boolean)
    }
}
