/*
 * Carries one notification record so it can pass between Android components as a Parcelable and go
 * through kotlinx.serialization via NotificationsSerializer. writeToParcel and CREATOR must handle
 * the six fields in the same order (id, title, msg, msgType, unread, date, as ints and strings
 * interleaved), or values land in the wrong fields.
 */
package app.currency

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = NotificationsSerializer::class)
data class Notification2(
        val id: Int,
        @JvmField val title: String,
        val msg: String,
        val msgType: String,
        val unread: Int,
        val date: String
):Parcelable {
    /** The message text (msg), as the lists read it. */
    @JvmField val message: String = msg


    override fun toString(): String {
        return "Notifications(id=$id, title=$title, msg=$msg, msgType=$msgType, unread=$unread, date=$date)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(msg)
        dest.writeString(msgType)
        dest.writeInt(unread)
        dest.writeString(date)
    }

    companion object {
        @JvmStatic
        val EMPTY = Notification2(1, "", "", "", 0, "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Notification2> {
            override fun createFromParcel(parcel: Parcel): Notification2 {
                return Notification2(
                        parcel.readInt(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt(),
                        parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<Notification2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
