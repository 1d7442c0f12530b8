/*
 * Static helpers for image display and UI plumbing. asyncImageWithPainters turns optional painters
 * and callbacks into a transform and a state callback, then calls asyncImage. asyncImage builds
 * and checks a request, creates its request state only once per call site, and emits the node
 * through imageContent. shkImage separately rewrites http URLs onto a sized CDN fetch prefix
 * before passing them to E.a_2.a. Each composable stores a restart entry that holds its own
 * original arguments. The remaining helpers stand alone, except that findViewTreeOwner and
 * setViewTreeOwner share one view tag id.
 */
package app.imaging;

import Af.r_2;
import Af.u_2;

import D5.M5_2;

import Df.I_2;

import K5.B_2;
import K5.D_2;
import K5.G_2;

import L0.L0_2;
import L0.i0_2;

import android.content.Context;
import android.opengl.Matrix;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.lazy.layout.B0_2$a;
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.CompositionLocalMapInjectionElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.maps.model.CameraPosition;

import d1.B_2$a;

import df.w_2;

import e1.E0_2;
import e1.O1_2;
import e1.a1_2;

import g3.s_2;
import g3.t_2;

import model.ShkImageSize;

import app.viewmodel.ScopeHolder;

import themes.ThemeFilter;
import themes.ThemePredicate;

import app.ui.base.RewardLabelContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ImageSupport implements G_2, h5.k_2 {
  /**
   * Must be assigned before toCameraUpdate is called, which rejects a null value with
   * "CameraUpdateFactory is not initialized".
   */
  public static I5.a_2 cameraUpdateFactory;

  /**
   * changed packs one bit group per parameter: modifier 0x6, image_url 0x30, contentScale 0x180,
   * shkImageSize 0xC00. A group that arrives as zero is filled with its upper bit (4, 32, 256,
   * 2048) or its lower bit (2, 16, 128, 1024), depending on the composer check of that argument.
   */
  public static final void shkImage(final androidx.compose.ui.e_2 modifier, final String image_url, final b1.h contentScale, final ShkImageSize shkImageSize, androidx.compose.runtime.j_2 composer_param, int changed) {
    String url = image_url;
    sf.l_2.f(modifier, "modifier");
    sf.l_2.f(shkImageSize, "shkImageSize");
    final androidx.compose.runtime.k_2 composer = composer_param.x(-1959333337);
    int flags = changed;
    if ((changed & 0x6) == 0) {
      int bit = composer.K(modifier) ? 4 : 2;
      flags = (changed | bit);
    }
    if ((flags & 0x30) == 0) {
      final int bit = composer.K(image_url) ? 32 : 16;
      flags |= bit;
    }
    if ((flags & 0x180) == 0) {
      final int bit = composer.K(contentScale) ? 256 : 128;
      flags |= bit;
    }
    if ((changed & 0xc00) == 0) {
      final int bit = composer.k(shkImageSize.ordinal()) ? 2048 : 1024;
      flags |= bit;
    }
    // The body is skipped only when flags & 0x493 equals 1170, meaning every lower bit is set and
    // bit 1 is clear, and composer.C() is true. Example: flags 0x492 skips, but flags 0x494, where
    // modifier carries 4, runs the body.
    if ((flags & 0x493) != 1170 || !composer.C()) {
      // plain http(s) urls are fetched through the image CDN unless they already point at it
      if (image_url != null && !u_2.C(image_url, "https://res.cloudinary.com/CLOUD_NAME/image/fetch", false)
          && r_2.B(image_url, "http", false)) {
        // Ordinals 0 to 6 build prefix + shkImageSize.prefix + image_url, ordinal 7 keeps the url
        // as given, and any later constant throws cf.l_2, so a new ShkImageSize constant needs a
        // case here.
        switch (shkImageSize.ordinal()) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6: {
            final StringBuilder sb = new StringBuilder("https://res.cloudinary.com/CLOUD_NAME/image/fetch");
            sb.append(shkImageSize.prefix);
            sb.append(image_url);
            url = sb.toString();
            break;
          }
          case 7:
            break;
          default: {
            throw new cf.l_2(0);
          }
        }
      }
      // 2131231283 is the placeholder drawable, used while loading and on error
      E.a_2.a(url, modifier, j1.b_2.a(2131231283, composer, 6), j1.b_2.a(2131231283, composer, 6), null, null, null, null, null, contentScale, 0.0f, null, 0, composer, flags << 6 & 0x380 | 0x30, flags >> 6 & 0xE);
    }
    else {
      composer.f();
    }
    // The restart entry holds the caller's image_url, not the rewritten url, so a rerun redoes the
    // rewrite from the same input.
    final F0_2 restartScope = composer.X();
    if (restartScope != null) {
      restartScope.d = new RewardLabelContent(modifier, image_url, contentScale, shkImageSize, changed);
    }
  }

  /**
   * Builds a request for model using the composition's Context. If the request has no size
   * resolver it gets one, then data it cannot handle is rejected. The current arguments are then
   * pushed into a request state before imageContent draws it.
   */
  public static final void asyncImage(final String model, final f3.g_2 imageLoader, androidx.compose.ui.e_2 modifier, rf.l_2 transform, rf.l_2 onState, final E0.e_2 alignment, final b1.h contentScale, final float alpha, final i0_2 colorFilter, final int filterQuality, androidx.compose.runtime.j_2 composerParam, final int changed, int changed1) {
    androidx.compose.runtime.k_2 composer = composerParam.x(-2030202961);
    int defaults = g3.u_2.b;
    p3.g_2.a_2 builder = new p3.g_2.a_2((Context) composer.h(AndroidCompositionLocals_androidKt.b_5));
    builder.c = model;
    p3.g_2 request = builder.a();
    // Each composer.g call in this method is closed by a later composer.V(false), nested like
    // brackets; keep that pairing when editing.
    composer.g(402368983);
    q3.h sizeResolver = request.v.a;
    j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
    if (sizeResolver == null) {
      q3.h resolver;
      // contentScale equal to b1.h.a_2.e gets a fixed q3.d_2 resolver; any other scale uses a
      // g3.l_2 created once at this slot and later chained onto the modifier.
      if (sf.l_2.a(contentScale, b1.h.a_2.e)) {
        q3.g_2 size = q3.g_2.c;
        resolver = new q3.d_2(size);
      }
      else {
        composer.g(-492369756);
        Object remembered = composer.i();
        if (remembered == empty) {
          remembered = new g3.l_2();
          composer.A(remembered);
        }
        composer.V(false);
        resolver = (q3.h) remembered;
      }
      // The request is copied rather than changed: the copy gets the resolver and has n, o and p
      // cleared.
      p3.g_2.a_2 copy = p3.g_2.a(request);
      copy.l = resolver;
      copy.n = null;
      copy.o = null;
      copy.p = null;
      request = copy.a();
    }
    composer.V(false);
    // Shifting by nine moves asyncImage's change bits toward imageContent's parameter positions;
    // e.g. a bit at 0x200000 of changed lands at 0x1000 and passes the 0x1C00 mask.
    int shifted = changed >> 9;
    int alignmentBits = 0xe000 & shifted;
    composer.g(-2020614074);
    Object data = request.b;
    // A Builder, ImageBitmap, ImageVector or Painter as data ends the call with an exception.
    if (data instanceof p3.g_2.a_2) {
      throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
    }
    if (data instanceof L0_2) {
      g3.k_2.a("ImageBitmap");
      throw null;
    }
    if (data instanceof R0.d_2) {
      g3.k_2.a("ImageVector");
      throw null;
    }
    if (data instanceof Q0.c_2) {
      g3.k_2.a("Painter");
      throw null;
    }
    if (request.c != null) {
      throw new IllegalArgumentException("request.target must be null.");
    }
    composer.g(-492369756);
    Object remembered = composer.i();
    // The state is built from the first request and loader only. Later compositions keep the same
    // object, and the fresh request and loader reach it through L and M below.
    if (remembered == empty) {
      remembered = new g3.g_2(request, imageLoader);
      composer.A(remembered);
    }
    composer.V(false);
    final g3.g_2 imageRequestState = (g3.g_2) remembered;
    imageRequestState.F = transform;
    imageRequestState.G = onState;
    imageRequestState.H = contentScale;
    imageRequestState.I = filterQuality;
    imageRequestState.J = (Boolean) composer.h(a1_2.a_5);
    imageRequestState.M.setValue(imageLoader);
    imageRequestState.L.setValue(request);
    imageRequestState.f();
    composer.V(false);
    // Only the remembered g3.l_2 resolver is also chained onto the modifier; the fixed resolver
    // leaves the modifier as given.
    q3.h resolvedSize = request.s;
    imageContent(resolvedSize instanceof g3.l_2 ? modifier.g((androidx.compose.ui.e_2) resolvedSize) : modifier, imageRequestState, alignment, contentScale, alpha, colorFilter, composer,
        changed << 3 & 0x380 | shifted & 0x1c00 | alignmentBits | 0x70000 & shifted | shifted & 0x380000);
    final F0_2 restartScope = composer.X();
    if (restartScope != null) {
      restartScope.d = new g3.b_2(model, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, changed, changed1);
    }
  }

  /**
   * With all painters null the default g3.g_2$a.u transform is used; otherwise t_2 receives them
   * as placeholder, fallback, error, which differs from the parameter order. onState stays null
   * unless at least one callback is given.
   */
  public static final void asyncImageWithPainters(final String model, final f3.g_2 imageLoader, androidx.compose.ui.e_2 modifier, final Q0.c_2 placeholder, final Q0.c_2 error, final Q0.c_2 fallback, rf.l_2 onLoading, final rf.l_2 onSuccess, final rf.l_2 onError, final E0.e_2 alignment, final b1.h contentScale, final float alpha, final i0_2 colorFilter, final int filterQuality, androidx.compose.runtime.j_2 composerParam, final int changed, int changed1) {
    androidx.compose.runtime.k_2 composer = composerParam.x(-245964807);
    int defaults = g3.u_2.b;
    rf.l_2 transform = placeholder == null && error == null && fallback == null ? g3.g_2$a.u : new t_2(placeholder, fallback, error);
    s_2 onState = onLoading == null && onSuccess == null && onError == null ? null : new s_2(onLoading, onSuccess, onError);
    // changed1 groups move 18 places up into asyncImage's upper positions, and 0x208 is always
    // set. Example: changed1 bit 0x2 becomes 0x80000 and passes the 0x380000 mask, while bits
    // 0xE000 reach the second word via >> 12.
    int shifted = changed1 << 18;
    asyncImage(model, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, composer,
        changed & 0x70 | 0x208 | changed & 0x1c00 | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
        changed1 >> 12 & 0xe);
    final F0_2 restartScope = composer.X();
    if (restartScope != null) {
      restartScope.d = new g3.a_2(model, imageLoader, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality, changed, changed1);
    }
  }

  /**
   * The content modifier chains a g3.n_2 holding state, alignment, scale, alpha and filter after
   * the l1.p_2 and V0.c_2 wrappers, and measuring uses the fixed g3.d_2.a_5 policy.
   */
  public static final void imageContent(androidx.compose.ui.e_2 modifier, final g3.g_2 imageRequestState, final E0.e_2 alignment, final b1.h contentScale, final float alpha, final i0_2 colorFilter, androidx.compose.runtime.j_2 composerParam, final int changed) {
    androidx.compose.runtime.k_2 composer = composerParam.x(10290533);
    androidx.compose.ui.e_2 content = V0.c_2.d(l1.p_2.a(modifier, false, new g3.f_2(1))).g(new g3.n_2(imageRequestState, alignment, contentScale, alpha, colorFilter));
    g3.d_2 measurePolicy = g3.d_2.a_5;
    composer.g(544976794);
    final A1.e_2 density = (A1.e_2) composer.h(E0_2.h_3);
    final A1.t_2 direction = (A1.t_2) composer.h(E0_2.n_4);
    final O1_2 configuration = (O1_2) composer.h(E0_2.s_3);
    if (content != androidx.compose.ui.e_2.a_2.g) {
      content = androidx.compose.ui.c_2.c(composer, E0.h.a(new CompositionLocalMapInjectionElement(composer.R()), content));
    }
    B_2$a factory = d1.g_2.a_2.b_5;
    composer.g(1405779621);
    composer.B();
    // composer.O chooses between creating the node via g3.c_2(factory) and calling composer.s().
    // In both cases the five B_2.c calls then set policy, density, direction, configuration and
    // modifier. composer.x is false while those calls run and is then set from composer.y >= 0.
    if (composer.O) {
      composer.N(new g3.c_2(factory));
    }
    else {
      composer.s();
    }
    composer.x = false;
    B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
    B_2.c(composer, density, d1.g_2.a_2.e_4);
    B_2.c(composer, direction, d1.g_2.a_2.h_3);
    B_2.c(composer, configuration, d1.g_2.a_2.i);
    B_2.c(composer, content, d1.g_2.a_2.d_4);
    composer.x = (composer.y >= 0);
    composer.V(true);
    composer.V(false);
    composer.V(false);
    final F0_2 restartScope = composer.X();
    if (restartScope != null) {
      restartScope.d = new g3.e_2(modifier, imageRequestState, alignment, contentScale, alpha, colorFilter, changed);
    }
  }

  /**
   * Passes gg.d_2.i.fine one line of the form "<tag.b> <s left-aligned in 22 columns>: <entry.a>".
   * Example: "queued" is followed by 16 spaces, and longer text is not cut.
   */
  public static final void logTaskEvent(final gg.a_2 entry, final gg.c_2 tag, final String s) {
    final StringBuilder sb = new StringBuilder();
    sb.append(tag.b);
    sb.append(" ");
    sb.append(String.format("%-22s", Arrays.copyOf(new Object[] { s }, 1)));
    sb.append(": ");
    sb.append(entry.a);
    gg.d_2.i.fine(sb.toString());
  }

  /**
   * Returns w_2.g when the scope is null, list is empty or headerIndexes has no entries. A chosen
   * header found in list is removed from it, so the caller's list changes. A header that is absent
   * is built by itemFactory.
   */
  public static final List placeHeaderItems(final B0_2$a lazyLayoutItemScope, final ArrayList list, final R.i_2 headerIndexes, final int startOffset, final int endOffset, final int layoutWidth, final int layoutHeight, final rf.l_2 itemFactory) {
    List result;
    if (lazyLayoutItemScope != null && !list.isEmpty() && headerIndexes.b != 0) {
      int firstIndex = ((N_2) df.u_2.D(list)).getIndex();
      R.B_2 headers;
      if (((N_2) df.u_2.K(list)).getIndex() - firstIndex >= 0) {
        int size = headerIndexes.b;
        if (size != 0) {
          xf.g_2 range = xf.j_2.t(0, size);
          int position = range.g;
          int last = range.u;
          int headerIndex = -1;
          // last header at or before the first visible item
          if (position <= last) {
            // The scan assumes headerIndexes ascends and stops at the first entry above
            // firstIndex. Example: headers 0, 10, 20 with firstIndex 15 give 10, while headers 5,
            // 10 with firstIndex 3 leave -1 and no header.
            for (; headerIndexes.a(position) <= firstIndex; position++) {
              headerIndex = headerIndexes.a(position);
              if (position == last) {
                break;
              }
            }
          }
          if (headerIndex == -1) {
            headers = R.j_2.a;
          }
          else {
            R.B_2 emptyHeaders = R.j_2.a;
            headers = new R.B_2(1);
            headers.c(headerIndex);
          }
        }
        else {
          headers = R.j_2.a;
        }
      }
      else {
        headers = R.j_2.a;
      }
      ArrayList placed = new ArrayList<>();
      result = placed;
      // Holds, in list order, the items whose index is a header index. Each item is compared with
      // every entry, so the cost is list size times header count.
      ArrayList visibleHeaders = new ArrayList<>(list.size());
      int count = list.size();
      for (int i = 0; i < count; i++) {
        Object item = list.get(i);
        int itemIndex = ((N_2) item).getIndex();
        int[] indexes = headerIndexes.a;
        int indexCount = headerIndexes.b;
        for (int k = 0; k < indexCount; k++) {
          if (indexes[k] == itemIndex) {
            visibleHeaders.add(item);
            break;
          }
        }
      }
      int[] headerContent = headers.a;
      int headerCount = headers.b;
      for (int i = 0; i < headerCount; i++) {
        int headerIndex = headerContent[i];
        Iterator iterator = list.iterator();
        int position = 0;
        while (true) {
          if (!iterator.hasNext()) {
            position = -1;
            break;
          }
          if (((N_2) iterator.next()).getIndex() == headerIndex) {
            break;
          }
          position++;
        }
        N_2 header;
        // A header built by itemFactory has no offset, so it gets the Integer.MIN_VALUE marker and
        // is pinned at -startOffset.
        if (position == -1) {
          header = (N_2) itemFactory.m(headerIndex);
        }
        else {
          header = (N_2) list.remove(position);
        }
        int headerSize = header.f();
        int offset;
        if (position == -1) {
          offset = Integer.MIN_VALUE;
        }
        else {
          // The offset is packed in one long: the low 32 bits when d() is true, the high 32 bits
          // otherwise. Example: 0x0000000A00000014 gives 20 or 10.
          long packed = header.g(0);
          long value;
          if (header.d()) {
            value = packed & 0xffffffffL;
          }
          else {
            value = packed >> 32;
          }
          offset = (int) value;
        }
        int visibleCount = visibleHeaders.size();
        int k = 0;
        Object next;
        while (true) {
          if (k >= visibleCount) {
            next = null;
            break;
          }
          next = visibleHeaders.get(k);
          if (((N_2) next).getIndex() != headerIndex) {
            break;
          }
          k++;
        }
        N_2 nextHeader = (N_2) next;
        int nextOffset;
        if (nextHeader != null) {
          long packed = nextHeader.g(0);
          nextOffset = (int) (nextHeader.d() ? packed & 0xffffffffL : packed >> 32);
        }
        else {
          nextOffset = Integer.MIN_VALUE;
        }
        int placedOffset;
        // The header takes the larger of -startOffset and its own offset, then is pushed up so it
        // ends where the next header starts. Example: startOffset 0, offset -30, next header at 40
        // and headerSize 50 give min(0, 40 - 50) = -10.
        if (offset == Integer.MIN_VALUE) {
          placedOffset = -startOffset;
        }
        else {
          placedOffset = Math.max(-startOffset, offset);
        }
        if (nextOffset != Integer.MIN_VALUE) {
          placedOffset = Math.min(placedOffset, nextOffset - headerSize);
        }
        header.e();
        header.n(placedOffset, 0, layoutWidth, layoutHeight);
        placed.add(header);
      }
    }
    else {
      result = w_2.g;
    }
    return result;
  }

  /**
   * When task.n() is true, a non-null task.j() is rethrown, task.m() gives a
   * CancellationException, and otherwise task.k() is returned. In all other cases an M5_2 listener
   * is registered through task.c on Of.a_2.g, and cancellable.r() is returned.
   */
  public static final Object awaitTask(final N5.i_2 task, final s7.p_2 continuation) {
    try {
      Object result;
      if (task.n()) {
        Exception exception = task.j();
        if (exception != null) {
          throw exception;
        }
        if (task.m()) {
          throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        result = task.k();
      }
      else {
        Df.l_2 cancellable = new Df.l_2<>(1, Gf.p_2.f(continuation));
        cancellable.t();
        task.c(Of.a_2.g, new M5_2(cancellable));
        result = cancellable.r();
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
      }
      return result;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Formats n nanoseconds as whole s, ms or µs, rounded half away from zero and right-aligned in 6
   * columns. Each bound sits at 999500, so 999600 gives "  1 ms" instead of 1000 µs, and -1500000
   * gives " -2 ms". Zero gives "  0 µs" because (0 - 500) / 1000 truncates to 0. "s " keeps the
   * width of "ms".
   */
  public static final String formatDuration(final long n) {
    String s;
    if (n <= -999500000L) {
      final StringBuilder sb = new StringBuilder();
      sb.append((n - 500000000) / 1000000000);
      sb.append(" s ");
      s = sb.toString();
    }
    else if (n <= -999500L) {
      final StringBuilder sb2 = new StringBuilder();
      sb2.append((n - 500000) / 1000000);
      sb2.append(" ms");
      s = sb2.toString();
    }
    else if (n <= 0L) {
      final StringBuilder sb3 = new StringBuilder();
      sb3.append((n - 500) / 1000);
      sb3.append(" µs");
      s = sb3.toString();
    }
    else if (n < 999500L) {
      final StringBuilder sb4 = new StringBuilder();
      sb4.append((n + 500) / 1000);
      sb4.append(" µs");
      s = sb4.toString();
    }
    else if (n < 999500000L) {
      final StringBuilder sb5 = new StringBuilder();
      sb5.append((n + 500000) / 1000000);
      sb5.append(" ms");
      s = sb5.toString();
    }
    else {
      final StringBuilder sb6 = new StringBuilder();
      sb6.append((n + 500000000) / 1000000000);
      sb6.append(" s ");
      s = sb6.toString();
    }
    return String.format("%6s", Arrays.copyOf(new Object[] { s }, 1));
  }

  /**
   * Climbs through each parent returned by D_2.d and returns the first X_2 found under the tag id
   * that setViewTreeOwner writes. A tag that is null or of another type is passed over, and the
   * walk returns null once a parent is not a View.
   */
  public static final X_2 findViewTreeOwner(final View view) {
    sf.l_2.f(view, "<this>");
    View view2 = view;
    while (true) {
      final View view3 = view2;
      if (view3 == null) {
        return null;
      }
      // 2131362436 is the view tag id that holds the owner
      final Object tag = view3.getTag(2131362436);
      X_2 owner;
      if (tag instanceof X_2) {
        owner = (X_2)tag;
      }
      else {
        owner = null;
      }
      if (owner != null) {
        return owner;
      }
      ViewParent parent = D_2.d(view3);
      if (parent instanceof View) {
        view2 = (View)parent;
      }
      else {
        view2 = null;
      }
    }
  }

  public static final I_2 getScope(final ScopeHolder scopeHolder) {
    sf.l_2.f(scopeHolder, "<this>");
    return scopeHolder.scope;
  }

  /**
   * A RemoteException from the factory's W call is rethrown as
   * com.google.android.gms.maps.model.h.
   */
  public static M5_2 toCameraUpdate(final CameraPosition cameraPosition) {
    com.google.android.gms.common.internal.l_2.k(cameraPosition, "cameraPosition must not be null");
    try {
      I5.a_2 factory = ImageSupport.cameraUpdateFactory;
      com.google.android.gms.common.internal.l_2.k(factory, "CameraUpdateFactory is not initialized");
      final r5.b_2 wrapper = factory.W(cameraPosition);
      final M5_2 cameraUpdate = new M5_2();
      com.google.android.gms.common.internal.l_2.j(wrapper);
      cameraUpdate.g = wrapper;
      return cameraUpdate;
    }
    catch (final RemoteException ex) {
      throw new com.google.android.gms.maps.model.h(ex);
    }
  }

  /**
   * translateM and rotateM multiply on the right, so points see the steps in reverse order: shift
   * by -0.5, rotate about z, shift back. Example: 90 degrees sends (1, 0.5) to (0.5, 1).
   */
  public static void rotateAroundCenter(final float[] array, final float degrees) {
    Matrix.translateM(array, 0, 0.5f, 0.5f, 0.0f);
    Matrix.rotateM(array, 0, degrees, 0.0f, 0.0f, 1.0f);
    Matrix.translateM(array, 0, -0.5f, -0.5f, 0.0f);
  }

  /**
   * Same right-multiplied order, so y becomes 1 - y (0.2 maps to 0.8) and x is unchanged.
   */
  public static void flipVertically(final float[] array) {
    Matrix.translateM(array, 0, 0.0f, 0.5f, 0.0f);
    Matrix.scaleM(array, 0, 1.0f, -1.0f, 1.0f);
    Matrix.translateM(array, 0, -0.0f, -0.5f, 0.0f);
  }

  /**
   * Returns null for a null stream or on a read IOException, which is logged. Any non-null stream
   * is closed afterwards, even after a failure, and a failed close is only logged.
   */
  public static String readString(final InputStream inputStream) {
    if (inputStream == null) {
      return null;
    }
    String string = null;
    try {
      try (final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
        final byte[] array = new byte[1024];
        while (true) {
          final int read = inputStream.read(array, 0, 1024);
          if (read == -1) {
            break;
          }
          byteArrayOutputStream.write(array, 0, read);
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        string = new String(byteArray, StandardCharsets.UTF_8);
      }
    }
    catch (final IOException ex) {
      J3.o_2.c("MobileCore", "StreamUtils", "Unable to convert InputStream to String," + ex.getLocalizedMessage());
      return null;
    }
    finally {
      try {
        inputStream.close();
      }
      catch (final IOException ex2) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Unable to close InputStream,");
        sb.append(ex2.getLocalizedMessage());
        J3.o_2.c("MobileCore", "StreamUtils", sb.toString());
      }
    }
    return string;
  }

  /**
   * Storing null here makes findViewTreeOwner skip this view and go on to its parent.
   */
  public static final void setViewTreeOwner(final View view, final X_2 viewTreeLifecycleOwner) {
    sf.l_2.f(view, "<this>");
    view.setTag(2131362436, viewTreeLifecycleOwner);
  }

  public static final List sortByTheme(final String themeId, final List list) {
    sf.l_2.f(list, "<this>");
    sf.l_2.f(themeId, "themeId");
    Iterable iterable = (Iterable) list;
    ThemePredicate predicate = new ThemePredicate<>(themeId);
    return df.u_2.T(iterable, new ThemeFilter<>(predicate));
  }

  @Override
  public Object zza() {
    return ((y4_2) u4_2.u.get()).g();
  }

  @Override
  public void c(final Object o, final Object obj) {
    throw null;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
