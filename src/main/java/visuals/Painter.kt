// androidx.compose.ui.graphics.painter.Painter under its readable alias (= p1.b_2).
package visuals

/** Painter (= p1.b_2): the painters handed to app code are of this class. */
abstract class Painter : p1.b_2()
