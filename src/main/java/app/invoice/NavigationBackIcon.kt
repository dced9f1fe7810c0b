/** The back arrow the ConsentKeys lambda classes draw as an IconButton's content (a top bar's navigation icon). */
package app.invoice

/**
 * Icon(ArrowBack, "Back") tinted onPrimary, as the other navigation icons of the app draw it: p1 the
 * composer, p2 its changed flags.
 */
internal fun navigationBackIcon(p1: Any?, p2: Any?) {
    val composer = p1 as P0.r_2
    val changed = p2 as Int
    if (composer.T(changed and 1, (changed and 3) != 2)) {
        M0.M0_2.b(aa.b_2.y(), "Back", null, (composer.k(M0.W_2.a) as M0.V_2).b, composer, 48, 4)
    } else {
        composer.W()
    }
}
