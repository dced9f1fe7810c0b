/** VendorFactory: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry142 to entry156). */
package app.invoice

/** No caller uses any of its kinds, so none draws anything. */
class VendorFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {}
        }
        return Unit
    }
}
