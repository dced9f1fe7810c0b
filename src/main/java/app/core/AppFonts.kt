/** AppFonts as app.core's callers (Java) reach it: the fields of app.currency.AppFonts. */
package app.core

object AppFonts {
    @JvmField
    val family: typography.TypefaceFamily = typography.TypefaceFamily(app.currency.AppFonts.family)
}
