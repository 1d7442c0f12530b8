/*
 * Helpers that resolve packed long text sizes to floats and attach color, size, locale or
 * arbitrary spans to a range of a Spannable. A size's unit type, read with EventParams.typeOf,
 * chooses a pixel conversion through the Alignment density or a relative factor from
 * EventParams.value; any other type yields NaN or no span. Every span is set with the same flag
 * value 33.
 */
package text.spans;

import units.Alignment;
import units.EventParams;
import units.UnitType;

import app.flow.DeviceTokenLogic;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.material.datepicker.H_2;

import collections.CollectionSizes;

import compat.PointDollarPaymentResultScreenRoute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import math.MathUtils;

import intl.PlatformLocales;
import intl.TextLocale;
import intl.TextLocaleList;

public final class TextSpans {
  /**
   * When 0L counts as UNSPECIFIED, sp is returned unchanged; otherwise the unit type of 0L chooses
   * a pixel conversion, a scaling of sp, or NaN.
   */
  public static final float resolveSizeOrDefault(float sp, Alignment targetDensity) {
    if (!EventParams.same(0L, EventParams.UNSPECIFIED)) {
      long unit = EventParams.typeOf(0L);
      // Absolute units are converted to pixels, relative units scale the given size
      if (UnitType.same(unit, 4294967296L)) {
        sp = targetDensity.toPx(0L);
      } else if (UnitType.same(unit, 8589934592L)) {
        sp = sp * EventParams.value(0L);
      } else {
        sp = Float.NaN;
      } 
    } 
    return sp;
  }
  
  /**
   * The 1.05 test reads the density's own font scale, not the fontScale argument. For the second
   * unit type, a value of 1.5 with fontScale 14 gives 21.
   */
  public static final float resolveTextSize(long sp, float fontScale, Alignment targetDensity) {
    long al = EventParams.typeOf(sp);
    float factor;
    if (UnitType.same(al, 4294967296L)) {
      // Above a font scale of 1.05 the size is converted through the density
      if (!(targetDensity.getFontScale() > 1.05D)) {
        return targetDensity.toPx(sp);
      } else {
        // For example, values 16 and 8 give a factor of 2, so a fontScale of 10 returns 20.
        factor = EventParams.value(sp) / EventParams.value(targetDensity.toSp(fontScale));
      } 
    } else if (UnitType.same(al, 8589934592L)) {
      factor = EventParams.value(sp);
    } else {
      return Float.NaN;
    } 
    return factor * fontScale;
  }
  
  public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
    // A color equal to 16 adds no span.
    if (color != 16L)
      spannable.setSpan(new ForegroundColorSpan(DeviceTokenLogic.toArgb(color)), start, end, 33); 
  }
  
  public static final void applySizeSpan(Spannable spannable, long textSize, Alignment density, int start, int end) {
    long l = EventParams.typeOf(textSize);
    if (UnitType.same(l, 4294967296L)) {
      // The pixel size is rounded to an int, and false marks it as pixels rather than dips; unit
      // types other than these two add no span.
      Object object = new AbsoluteSizeSpan(MathUtils.roundToInt(density.toPx(textSize)), false);
      spannable.setSpan(object, start, end, 33);
    } else if (UnitType.same(l, 8589934592L)) {
      Object object = new RelativeSizeSpan(EventParams.value(textSize));
      spannable.setSpan(object, start, end, 33);
    } 
  }
  
  public static final void applyLocaleSpan(Spannable spannable, TextLocaleList localeList, int start, int end) {
    Object span;
    // A null list adds no span at all.
    if (localeList == null)
      return; 
    List<TextLocale> list = localeList.locales;
    if (Build.VERSION.SDK_INT >= 24) {
      // From API 24 every locale is kept, mapped to its platform Locale and combined into one
      // span.
      ArrayList<Locale> platformLocales = new ArrayList(CollectionSizes.collectionSizeOrDefault(localeList, 10));
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
        platformLocales.add(((TextLocale)iterator.next()).platformLocale); 
      Object[] locales = platformLocales.toArray(new Locale[0]);
      span = PointDollarPaymentResultScreenRoute.createLocaleSpan(H_2.b(Arrays.copyOf((Locale[])locales, locales.length)));
    } else {
      TextLocale locale;
      // Older platforms take a single locale: the list's first, or the current platform default's
      // first when the list is empty.
      if (!list.isEmpty()) {
        locale = localeList.first();
      } else {
        locale = PlatformLocales.INSTANCE.current().first();
      } 
      span = new LocaleSpan(locale.platformLocale);
    } 
    spannable.setSpan(span, start, end, 33);
  }
  
  /**
   * Any span object is attached with the same flags as the typed helpers.
   */
  public static final void applySpan(Spannable spannable, Object span, int start, int end) {
    spannable.setSpan(span, start, end, 33);
  }
}
