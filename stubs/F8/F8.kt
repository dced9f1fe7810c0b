/** Stands in for ML Kit's Barcode under the renamed name F8.a_2 (a device's reading): a run hands the scanner a code by building one from a BarcodeSource and passing it to the scanner's barcode callback. */
package F8

import barcode.BarcodeSource

class a_2(@JvmField val a: BarcodeSource)
