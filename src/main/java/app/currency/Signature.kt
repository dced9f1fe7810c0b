/*
 * A named signature with image and date-added strings, parcelable and encoded through
 * SignatureSerializer.
 */
package app.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = SignatureSerializer::class)
data class Signature(
    val id: Int,
    val name: String,
    val image: String,
    val dateAdded: String
) : Parcelable {
    override fun toString(): String {
        return "Signatures(id=$id, name=$name, image=$image, dateAdded=$dateAdded)"
    }

    companion object {
        /**
         * Fixed shared instance with id 1 and a blank image and date.
         */
        val NO_SIGNATURE = Signature(1,"No Signature","","")
    }
}
