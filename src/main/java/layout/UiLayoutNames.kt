// androidx.compose.ui.Alignment under its readable alias in the layout package (= d1.k_2).
package layout

/** Alignment (= d1.k_2). */
interface Alignment : d1.k_2
