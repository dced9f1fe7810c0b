/*
 * A business's id, name and contact details, passed between Android components as a Parcelable and
 * encoded through BusinessSerializer.
 */
package app.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = BusinessSerializer::class)
data class Business(
    val id: Int,
    val name: String,
    val address: String,
    val phone: String,
    val email: String,
    val website: String,
    val info: String
) : Parcelable {

    override fun toString(): String {
        return "Businesses(id=$id, name=$name, address=$address, phone=$phone, email=$email, website=$website, info=$info)"
    }

    companion object {
        /**
         * Fixed shared instance with id 1, the name shown and blank contact fields.
         */
        val NO_BUSINESS = Business(1,"No Business","","","","","")
    }
}
