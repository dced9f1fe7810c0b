/** Stands in for ML Kit's barcode source under the renamed package barcode (i = getRawValue). */
package barcode

fun interface BarcodeSource {
    /** The code's raw text, or null when it could not be read. */
    fun i(): String?
}
