/*
 * Holds one saved note with hand-written Parcelable support.
 */
package app.currency

import android.os.Parcel
import android.os.Parcelable

data class Note(
        val id: Int,
        val name: String,
        var description: String
): Parcelable {


    /**
     * Compares the same three fields the data class would. description is var, so changing it
     * alters both equals and hashCode of a Note already used as a hash key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Note) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "Notes(id=$id, name=$name, description=$description)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them. Changing one side alone
     * shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Note> {
            // A null string read back becomes "", so a restored Note never holds null.
            override fun createFromParcel(parcel: Parcel): Note {
                return Note(
                        parcel.readInt(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<Note?> {
                return arrayOfNulls(size)
            }
        }
    }
}
