/** ObserverHandle under its short name B3.e_2: j() = dispose(). */
package B3

interface e_2 {
    fun j()
}
