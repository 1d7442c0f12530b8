package geometry;

public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Find the distance between the two points
     *
     * @param x1 The x coordinate of the first point.
     * @param y1 The y coordinate of the first point.
     * @param x2 The x coordinate of the second point.
     * @param y2 The y coordinate of the second point.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;

        return (float) Math.hypot(x, y);
    }

    /**
     * Find the distance between the given point and the farthest corner of the bounds rectangle
     *
     * @param x      The x coordinate of the point to measure the distance from.
     * @param y      The y coordinate of the point to measure the distance from.
     * @param width  The width of the bounding rectangle
     * @param height The height of the bounding rectangle
     */
    public static float farthestCornerDistance(float x, float y, float width, float height) {
        float distanceTopLeft = distance(x, y, 0f, 0f);
        float distanceTopRight = distance(x, y, width, 0f);
        float distanceBottomRight = distance(x, y, width, height);
        float distanceBottomLeft = distance(x, y, 0, height);

        float farthestCornerDistance;
        if (distanceTopLeft > distanceTopRight
                && distanceTopLeft > distanceBottomRight
                && distanceTopLeft > distanceBottomLeft) {
            farthestCornerDistance = distanceTopLeft;
        } else if (distanceTopRight > distanceBottomRight
                && distanceTopRight > distanceBottomLeft) {
            farthestCornerDistance = distanceTopRight;
        } else if (distanceBottomRight > distanceBottomLeft) {
            farthestCornerDistance = distanceBottomRight;
        } else {
            farthestCornerDistance = distanceBottomLeft;
        }

        return farthestCornerDistance;
    }

    /**
     * Linearly interpolates between start and end using the value provided by factor.
     *
     * @param start  The start value
     * @param end    The end value
     * @param factor The value between 0 and 1 representing the progress between start and end
     * @return The linearly interpolated value between start and end which corresponds to the
     * progress between them.
     */
    public static float lerp(float start, float end, float factor) {
        return factor * end + (1.0f - factor) * start;
    }

}
