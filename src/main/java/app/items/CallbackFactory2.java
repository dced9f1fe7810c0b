/*
 * Reads each of material3's ShapeDefaults shapes once, when the class initialises, into public
 * static final fields that callers read as constants; the private constructor keeps the class from
 * being instantiated.
 */
package app.items;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

/** The shapes AppShapes takes: material3's ShapeDefaults (the three larger ones are internal there, so this holder is Java). */
public final class CallbackFactory2 {
    public static final CornerBasedShape extraSmall = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape small = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape medium = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape large = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape extraLarge = ShapeDefaults.INSTANCE.getExtraLarge();
    /**
     * The three $material3-suffixed getters carry the JVM names Kotlin gives internal members,
     * which Java code can call but Kotlin code outside the library cannot.
     */
    public static final CornerBasedShape largeIncreased = ShapeDefaults.INSTANCE.getLargeIncreased$material3();
    public static final CornerBasedShape extralargeIncreased = ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
    public static final CornerBasedShape extraExtraLarge = ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();

    private CallbackFactory2() {
    }
}
