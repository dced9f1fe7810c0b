// app.items.DrawerState: the main screen's navigation drawer state (androidx.compose.material3.DrawerState) under the name the decompiled Java gives it.
package app.items

/**
 * The real DrawerState is a final class, so Java code that names app.items.DrawerState holds it through this
 * interface: [drawerState] is the real state rememberDrawerState made.
 */
interface DrawerState {
    val drawerState: androidx.compose.material3.DrawerState
}
