/** Material 3 design tokens under the short names the decompiled code reads. */
package O0

/** Icon button tokens. */
object L_2 {
    /** IconSize (24 dp), as the real Icon sizes itself. */
    @JvmField
    val d: Float = M0.real("androidx.compose.material3.tokens.SmallIconButtonTokens", "getIconSize-D9Ej5fM", 0)
        .invokeWithArguments(M0.instance("androidx.compose.material3.tokens.SmallIconButtonTokens")) as Float
}

/** Small top app bar tokens. */
object e_2 {
    /** The title's typography key (TitleLarge). */
    @JvmField
    val b: Any = Class.forName("androidx.compose.material3.tokens.TypographyKeyTokens").getField("TitleLarge").get(null)!!
}
