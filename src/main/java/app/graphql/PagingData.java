/*
 * Wraps a page of list data in two shapes. NullData carries no list and reports null from getData,
 * while PagingHasNextPageData carries a list plus a nullable hasNextPage flag. Callers read the
 * list through getData, which each subclass overrides.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PagingData<T> {
  public final List<T> data;

  public PagingData(List<? extends T> data) {
    this.data = (List<T>) data;
  }

  public List<T> getData() {
    return data;
  }

  /**
   * Used by NullData, which leaves the base data field null.
   */
  public PagingData() {
    this.data = null;
  }

  public static final class NullData<T> extends PagingData<T> {
    @Override
    public final List<T> getData() {
      return null;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Any two NullData objects compare equal, since neither holds any state.
      if (!(o instanceof PagingData.NullData)) {
        return false;
      }
      ((PagingData.NullData)o).getClass();
      if (!Intrinsics.areEqual(null, null)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      return "PagingData(data=null)";
    }
  }

  public static final class PagingHasNextPageData<T> extends PagingData<T> {

    /**
     * Shadows the base-class data field. The constructor sets both to the same list, and getData
     * returns this one.
     */
    public final List<T> data;

    public final Boolean hasNextPage;

    public PagingHasNextPageData(List<? extends T> data, Boolean hasNextPage) {
      super(data);

      this.data = (List<T>)data;
      this.hasNextPage = hasNextPage;
    }

    @Override
    public final List<T> getData() {
      return data;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PagingHasNextPageData)) {
        return false;
      }
      PagingHasNextPageData other = (PagingHasNextPageData) o;
      List otherData = other.data;
      if (!Intrinsics.areEqual(data, otherData)) {
        return false;
      }
      if (!Intrinsics.areEqual(hasNextPage, other.hasNextPage)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      List<T> list = data;
      // A null list and a null flag each contribute 0, matching the null-safe checks in equals.
      int h1 = (list == null ? 0 : list.hashCode()) * 31;
      Boolean flag = hasNextPage;
      return h1 + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public final String toString() {
      return "PagingHasNextPageData(data=" + data + ", hasNextPage=" + hasNextPage + ")";
    }
  }
}
