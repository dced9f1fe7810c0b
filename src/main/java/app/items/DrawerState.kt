/** The drawer's state (androidx.compose.material3.DrawerState, a final class) under the name the Java drawer code declares: the real state it holds. */
package app.items

class DrawerState(@JvmField val real: androidx.compose.material3.DrawerState) {
    /** The real state, under the name the main scaffold's holders read. */
    val drawerState: androidx.compose.material3.DrawerState get() = real
}
