/*
 * CursorWrapper whose cross-process calls (filling a window, getting the window and handling
 * moves) go to a separately assigned AbstractWindowedCursor instead of the cursor given to the
 * constructor.
 */
package database.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * A {@link CursorWrapper} whose cross-process operations are delegated to a windowed cursor.
 */
public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

  /**
   * The constructor does not set this field; it must be assigned before any of the methods below
   * run, or they throw NullPointerException.
   */
  public AbstractWindowedCursor windowedCursor;

  @Override
  public final void fillWindow(int position, CursorWindow window) {
    windowedCursor.fillWindow(position, window);
  }

  @ResultIgnorabilityUnspecified
  @Override
  public final CursorWindow getWindow() {
    return windowedCursor.getWindow();
  }

  @Override
  public final Cursor getWrappedCursor() {
    // Returns windowedCursor, not the cursor passed to super.
    return windowedCursor;
  }

  @ResultIgnorabilityUnspecified
  @Override
  public final boolean onMove(int oldPosition, int newPosition) {
    return windowedCursor.onMove(oldPosition, newPosition);
  }

  public WindowedCursorWrapper(Cursor cursor) {
    super(cursor);
  }
}
