/*
 * Describes one client row as getClients builds it from tbl_clientlist. It is serializable with
 * kotlinx.serialization under a fixed serial name and parcelable through @Parcelize, so it can be
 * passed between Android components.
 */
package app.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welvora.mypricelist.utilities.Clients")
@Parcelize
data class Clients (
    val id : Int,
    val name : String,
    val companyName : String,
    val address : String,
    val phone : String,
    val email : String,
    val info : String
) : Parcelable{
    companion object {
        /**
         * Fixed placeholder with id 1 and empty contact fields.
         */
        val NO_CLIENT = Clients(
            id = 1,
            name = "No Client",
            companyName = "",
            address = "",
            phone = "",
            email = "",
            info = ""
        )
    }
}

/** The name the client pickers use for Clients. */
typealias Client = Clients
