/** CategoryColor.colorId (a colour resource) under the name app.ui2 reads. */
package app.ui2

import app.invoice.CategoryColor

val CategoryColor.colorRes: Int get() = colorId
