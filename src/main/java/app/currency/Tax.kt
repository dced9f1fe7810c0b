/*
 * A named tax whose rate is kept as a string, parcelable and encoded through TaxSerializer.
 */
package app.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = TaxSerializer::class)
data class Tax(
    val id: Int,
    val name: String,
    val value: String
) : Parcelable {

    override fun toString(): String {
        return "Taxes(id=$id, name=$name, value=$value)"
    }

    companion object {
        /**
         * Fixed shared instance with id 1 and value "0".
         */
        val NO_TAX = Tax(1,"No Tax (0%)","0")
    }
}
