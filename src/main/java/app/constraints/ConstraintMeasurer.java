/*
 * Drives measurement and layout of a WidgetContainer's children. measureWidget fills one reused
 * MeasureData with a widget's size behaviors and current size, hands it to a MeasureCallback, then
 * copies the measured width, height, wrap flag and baseline back onto the widget. layoutWithSize
 * applies a new container size and runs the solver. collectMatchConstraintWidgets rebuilds the
 * widgets list with children that are MATCH_CONSTRAINT on either axis.
 */
package app.constraints;

import java.util.ArrayList;
import widgets.Widget;
import widgets.WidgetContainer;

public final class ConstraintMeasurer {
	public final ArrayList<Widget> widgets = new ArrayList<>();
	/**
	 * A single MeasureData is shared by every measureWidget call, so a nested call from inside a
	 * callback would overwrite the fields of the outer call.
	 */
	public final MeasureData measure = new MeasureData();
	public final WidgetContainer layout;

	public interface MeasureCallback {
		void beginMeasure();

		void measure(Widget widget, MeasureData data);
	}

	public ConstraintMeasurer(WidgetContainer layout) {
		this.layout = layout;
	}

	public static final class MeasureData {
		public Widget.SizeBehavior horizontalBehavior;
		public Widget.SizeBehavior verticalBehavior;
		public int horizontalDimension;
		public int verticalDimension;
		public int measuredWidth;
		public int measuredHeight;
		public boolean wrapContent;
		public boolean measureRequested;
		public int baseline;
		public int layoutPass;
	}

	/**
	 * Returns whatever measureRequested the callback leaves set, since it is cleared to false
	 * before the callback runs. Only the copy in data is changed to FIXED; the widget's own
	 * sizeBehaviors stay as they were.
	 */
	public final boolean measureWidget(int pass, Widget widget, MeasureCallback cb) {
		MeasureData data = this.measure;
		data.horizontalBehavior = widget.sizeBehaviors[0];
		data.verticalBehavior = widget.sizeBehaviors[1];
		data.horizontalDimension = widget.getWidth();
		data.verticalDimension = widget.getHeight();
		data.measureRequested = false;
		data.layoutPass = pass;
		boolean horizontalMatch = data.horizontalBehavior == Widget.SizeBehavior.MATCH_CONSTRAINT;
		boolean verticalMatch = data.verticalBehavior == Widget.SizeBehavior.MATCH_CONSTRAINT;
		// For example, a MATCH_CONSTRAINT width with dimensionRatio 1.5 and
		// matchConstraintModes[0] == 4 reaches the callback as FIXED.
		boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
		boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0F;
		int[] matchModes = widget.matchConstraintModes;
		// a ratio-constrained side in match mode 4 is measured as fixed
		if (horizontalRatio && matchModes[0] == 4) {
			data.horizontalBehavior = Widget.SizeBehavior.FIXED;
		}
		if (verticalRatio && matchModes[1] == 4) {
			data.verticalBehavior = Widget.SizeBehavior.FIXED;
		}

		cb.measure(widget, data);
		widget.setWidth(data.measuredWidth);
		widget.setHeight(data.measuredHeight);
		widget.wrapContent = data.wrapContent;
		widget.setBaselineDistance(data.baseline);
		// layoutPass is only meaningful while the callback runs and is reset to 0 afterwards.
		data.layoutPass = 0;
		return data.measureRequested;
	}

	public final void layoutWithSize(WidgetContainer layout, int pass, int w, int h) {
		// minimum sizes are cleared while the new size is applied, then restored
		int minWidth = layout.minWidth;
		int minHeight = layout.minHeight;
		layout.minWidth = 0;
		layout.minHeight = 0;
		layout.setWidth(w);
		layout.setHeight(h);
		// Saved minimums are restored, with a negative one restored as 0: -5 comes back as 0,
		// while 120 comes back as 120.
		if (minWidth < 0) {
			layout.minWidth = 0;
		} else {
			layout.minWidth = minWidth;
		}

		if (minHeight < 0) {
			layout.minHeight = 0;
		} else {
			layout.minHeight = minHeight;
		}

		// The pass and the solve go to the constructor's container, which may differ from the
		// layout parameter.
		this.layout.measurePass = pass;
		this.layout.solve();
	}

	public final void collectMatchConstraintWidgets(WidgetContainer container) {
		this.widgets.clear();
		int size = container.children.size();
		for (int i = 0; i < size; i++) {
			Widget widget = container.children.get(i);
			if (widget.sizeBehaviors[0] == Widget.SizeBehavior.MATCH_CONSTRAINT
					|| widget.sizeBehaviors[1] == Widget.SizeBehavior.MATCH_CONSTRAINT) {
				this.widgets.add(widget);
			}
		}

		// The solver state is marked dirty after every collection, even when no child matched.
		container.solverState.dirty = true;
	}
}
