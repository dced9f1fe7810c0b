/** The drawer's state (androidx.compose.material3.DrawerState, a final class) under the name the Java drawer code declares: the real state it holds. */
package app.items

class DrawerState(@JvmField val real: androidx.compose.material3.DrawerState)
