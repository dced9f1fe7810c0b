/*
 * Immutable value holding a single int, listPlaceholderImg, from which equality, hashing and the
 * text form are all derived.
 */
package app.currency;

import format.IntLabel;

public final class ImageSet {
    public final int listPlaceholderImg;

    public ImageSet(int listPlaceholderImg) {
        this.listPlaceholderImg = listPlaceholderImg;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null and any non-ImageSet fail the instanceof test and give false.
        return (obj instanceof ImageSet) && this.listPlaceholderImg == ((ImageSet) obj).listPlaceholderImg;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash depends only on the int, matching equals.
        return Integer.hashCode(this.listPlaceholderImg);
    }

    @Override // java.lang.Object
    public final String toString() {
        return IntLabel.wrap(this.listPlaceholderImg, "ImageSet(listPlaceholderImg=", ")");
    }
}
