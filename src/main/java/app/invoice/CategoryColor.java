/*
 * Immutable value holding one int colorId. Equality, hashing and text are all built from that id,
 * so two instances with the same id are interchangeable as map keys.
 */
package app.invoice;

import strings.StringHelpers;

// Represents a category color.
public final class CategoryColor {
    public final int colorId;

    public CategoryColor(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public final boolean equals(Object obj) {
        // A different reference is equal only when it is a CategoryColor with the same id. A null
        // argument fails the instanceof test and gives false.
        if (this != obj) {
            return (obj instanceof CategoryColor) && this.colorId == ((CategoryColor) obj).colorId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.colorId);
    }

    public final String toString() {
        return StringHelpers.surround(this.colorId, "CatColor(colorId=", ")");
    }

    /** colorId under the name UiAction 3 reads. */
    public final int getColorRes() {
        return this.colorId;
    }
}
