/*
 * Immutable value of three ints (width, height, id) whose equality, hash and string form all use
 * exactly those three fields. Instances that compare equal therefore also hash alike.
 */
package com.zendevia.imageloader.internal;


public final class ImageViewMetaData {
    public final int height;
    public final int id;
    public final int width;

    public ImageViewMetaData(int width, int height, int id) {
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewMetaData)) {
            return false;
        }
        ImageViewMetaData imageViewMetaData = (ImageViewMetaData) obj;
        if (this.width != imageViewMetaData.width || this.height != imageViewMetaData.height || this.id != imageViewMetaData.id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is ((width*31)+height)*31+id. For example, width 2, height 3 and id 4 give
        // (62+3)*31+4 = 2019.
        return Integer.hashCode(this.id) + ((Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageViewMetaData(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
