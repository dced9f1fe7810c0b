/** RegionFactory: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry103 to entry141). */
package app.invoice

/**
 * Kinds 3, 6, 10 are the navigation icons of ActivityScreenContent's IconButtons (composer,
 * changed): the back arrow. Kinds 2, 5 and 9 are top bar titles whose text no caller tells, so they
 * draw nothing; every other kind is used by no caller.
 */
class RegionFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3, 6, 10 -> navigationBackIcon(p1, p2)
        }
        return Unit
    }
}
