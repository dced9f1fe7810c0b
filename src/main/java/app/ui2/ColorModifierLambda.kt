package app.ui2

/** The bottom-line draw block of the list rows under its second name: the same class as [UnderlineDrawer]. */
class ColorModifierLambda(color: Long, kind: Int) : g9.b_2 by UnderlineDrawer(color, kind)
