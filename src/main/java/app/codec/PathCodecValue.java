/*
 * Represents a URI path as a CodecValue that can also be split into decoded segments, and builds
 * child paths by appending a segment. The segments Lazy reads getEncoded, so a path made only from
 * decoded text is first encoded through encode, then cut at separators, and each non-empty piece
 * is decoded on its own. PathBuilder.appendSegment joins text onto the parent's encoded form and
 * leaves the decoded side to be derived later.
 */
package app.codec;

import Af.u_2;

import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import uri.PercentCodec;
import uri.SegmentList;
import uri.SegmentListBuilder;
import uri.UnsetValue;

public final class PathCodecValue extends CodecValue {
  /**
   * Shared instances for the empty and the null path, which appendSegment can return instead of
   * allocating.
   */
  public static final PathCodecValue emptyPath = new PathCodecValue("", "");
  public static final PathCodecValue nullPath = new PathCodecValue((String)null, (String)null);
  public final Lazy segments;

  public PathCodecValue(final String encoded, final String decoded) {
    super(encoded, decoded);
    this.segments = LazyFactory.lazy(new Function0<SegmentList>() {
      @Override
      public final SegmentList invoke() {
        // A null encoded path, as in nullPath, yields SegmentList.EMPTY rather than a list holding
        // one empty segment.
        final String encoded = PathCodecValue.this.getEncoded();
        if(encoded == null) {
          return SegmentList.EMPTY;
        }

        // Split the encoded path on '/', skipping empty segments, and decode each one.
        SegmentListBuilder builder = new SegmentListBuilder();
        int start = 0;

        while(true) {
          int slash = u_2.J(encoded, '/', start, false, 4);
          if(slash <= -1) {
            break;
          }

          // Empty pieces are skipped: with start 0 and slash 0 nothing is added and start moves to
          // 1, so a leading separator produces no empty segment.
          if(start < slash) {
            String segment = encoded.substring(start, slash);
            Intrinsics.checkNotNullExpressionValue(segment, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            builder.add(PercentCodec.decode(segment, false, false));
          }

          start = slash + 1;
        }

        // Text after the last separator becomes the final segment; when the path ends at a
        // separator, start equals the length and nothing is added.
        if(start < encoded.length()) {
          String segment = encoded.substring(start);
          Intrinsics.checkNotNullExpressionValue(segment, "this as java.lang.String).substring(startIndex)");
          builder.add(PercentCodec.decode(segment, false, false));
        }

        // A null segments array on the builder gives SegmentList.EMPTY; otherwise the array is
        // wrapped with builder.size as the count.
        if(builder.segments != null) {
          String[] parts = builder.segments;
          if(parts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segments");
            throw null;
          }

          return new SegmentList(builder.size, parts);
        }

        return SegmentList.EMPTY;
      }
    });
  }

  @Override
  public final String encode(final String value) {
    String encodedValue;
    if(value == null) {
      encodedValue = null;
    } else {
      // Passes "/" as the second argument to PercentCodec.encode, where PercentCodecValue passes
      // null; null input stays null.
      encodedValue = PercentCodec.encode(value, "/");
    }

    return encodedValue;
  }

  public static final class PathBuilder {
    /**
     * Joins segment onto the parent's encoded path with one separator between them: a null parent,
     * or an encoded path that is null or "", gives "/x" for segment x; "/a/" gives "/a/x"; "/a"
     * gives "/a/x". The segment is inserted as given, not encoded, so it must already be in
     * encoded form; a null segment throws NullPointerException in the concat branches.
     */
    public static PathCodecValue appendSegment(PathCodecValue parent, String segment) {
        String path;
        String parentPath;
        if (parent == null) {
            path = "/".concat(segment);
        } else {
            parentPath = parent.getEncoded();
            if (parentPath == null) {
                parentPath = "";
            }
            if (parentPath.length() == 0) {
                path = "/".concat(segment);
            } else if (parentPath.charAt(parentPath.length() - 1) == '/') {
                path = parentPath.concat(segment);
            } else {
                path = parentPath + "/" + segment;
            }
        }

        if (path == null) {
            return nullPath;
        }

        if (path.length() == 0) {
            return emptyPath;
        }
        
        // The result carries only the encoded side; its decoded text and segments are derived on
        // first read.
        return new PathCodecValue(path, UnsetValue.VALUE);
    }
}
}
