/*
 * Declares access to a string cache key and an untyped data object.
 */
package drawable;

public interface CacheKeyProvider {
    String getCacheKey();

    Object getData();
}
