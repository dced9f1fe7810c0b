/*
 * Holds eight ShapeStyle values, each copied at construction from the matching CallbackFactory2
 * property, and gives the holder value semantics. Two instances are equal only when all eight
 * styles are equal. The hash folds the same eight fields in the same order, and toString lists
 * them for logging.
 */
package app.items

import app.shape.ShapeStyle

class AppShapes {
    val extraSmall: ShapeStyle = CallbackFactory2.extraSmall
    val small: ShapeStyle = CallbackFactory2.small
    val medium: ShapeStyle = CallbackFactory2.medium
    val large: ShapeStyle = CallbackFactory2.large
    val extraLarge: ShapeStyle = CallbackFactory2.extraLarge
    val largeIncreased: ShapeStyle = CallbackFactory2.largeIncreased
    val extralargeIncreased: ShapeStyle = CallbackFactory2.extralargeIncreased
    val extraExtraLarge: ShapeStyle = CallbackFactory2.extraExtraLarge

    /**
     * Identity is checked first, and any argument that is not an AppShapes, including null, is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppShapes) {
            return false
        }
        return extraSmall == other.extraSmall &&
            small == other.small &&
            medium == other.medium &&
            large == other.large &&
            extraLarge == other.extraLarge &&
            largeIncreased == other.largeIncreased &&
            extralargeIncreased == other.extralargeIncreased &&
            extraExtraLarge == other.extraExtraLarge
    }

    /**
     * A 31-multiplier fold over exactly the fields compared in equals, so equal instances hash
     * alike; e.g. with field hashes 1 and 2 for the first two styles, the running result is 1*31+2
     * = 33.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = result * 31 + small.hashCode()
        result = result * 31 + medium.hashCode()
        result = result * 31 + large.hashCode()
        result = result * 31 + extraLarge.hashCode()
        result = result * 31 + largeIncreased.hashCode()
        result = result * 31 + extralargeIncreased.hashCode()
        result = result * 31 + extraExtraLarge.hashCode()
        return result
    }

    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
            ", extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
