/** E0.i_2: a pair of values and the flag that picks one (StateUpdater 25 stores b when c, else a). */
package E0

class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
