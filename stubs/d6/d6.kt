/** Stands in for a Google Mobile Ads constant under its renamed name d6.e_2.b: the largest banner height in dp. */
package d6

object e_2 {
    @JvmField val b: Int = 90
}
