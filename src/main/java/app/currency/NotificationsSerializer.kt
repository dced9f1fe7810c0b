/*
 * Reads and writes a Notification2 by hand as a six-element structure, with element indexes 0 to 5
 * fixed by the order in descriptor. serialize emits every field in that order, while deserialize
 * takes them in whatever order the decoder reports and keeps each in a nullable slot. It builds
 * the object only once every slot is filled. Formats see the descriptor's serial name as the type
 * name, not the Kotlin class name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.currency

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationsSerializer : KSerializer<Notification2> {

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Notification2 {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)
        var id: Int? = null
        var title: String? = null
        var msg: String? = null
        var msgType: String? = null
        var unread: Int? = null
        var date: String? = null
        var index: Int
        // The decoder returns element indexes until DECODE_DONE; a repeated index overwrites the
        // earlier value, and an index outside 0 to 5 throws SerializationException.
        loop@ while (true) {
            index = input.decodeElementIndex(serialDescriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = Integer.valueOf(input.decodeIntElement(serialDescriptor, index))
                1 -> title = input.decodeStringElement(serialDescriptor, index)
                2 -> msg = input.decodeStringElement(serialDescriptor, index)
                3 -> msgType = input.decodeStringElement(serialDescriptor, index)
                4 -> unread = Integer.valueOf(input.decodeIntElement(serialDescriptor, index))
                5 -> date = input.decodeStringElement(serialDescriptor, index)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure runs before the missing-field check, so the input structure is fully
        // consumed even when the result is then rejected.
        input.endStructure(serialDescriptor)

        // every field is required
        val missingFields = listOfNotNull(
                "id".takeIf { id == null },
                "title".takeIf { title == null },
                "msg".takeIf { msg == null },
                "msgType".takeIf { msgType == null },
                "unread".takeIf { unread == null },
                "date".takeIf { date == null }
        )
        // Example: input holding only id and title raises one MissingFieldException naming msg,
        // msgType, unread and date together.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldException(missingFields, serialDescriptor.serialName)
        }
        // These !! cannot fail, since the check above has already thrown for any null slot.
        var r_id: Int = id!!
        var r_title: String = title!!
        var r_msg: String = msg!!
        var r_msgType: String = msgType!!
        var r_unread: Int = unread!!
        var r_date: String = date!!

        return Notification2(r_id, r_title, r_msg, r_msgType, r_unread, r_date)
    }


    /**
     * Element order here sets the indexes used by both serialize and deserialize; inserting or
     * reordering an element shifts every index after it.
     */
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.welvora.mypricelist.utilities.Notifications") {
                element<Int>("id")
                element<String>("title")
                element<String>("msg")
                element<String>("msgType")
                element<Int>("unread")
                element<String>("date")
            }

    override fun serialize(encoder: Encoder, value: Notification2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.msg)
        output.encodeStringElement(descriptor, 3, value.msgType)
        output.encodeIntElement(descriptor, 4, value.unread)
        output.encodeStringElement(descriptor, 5, value.date)
        output.endStructure(descriptor)
    }


}
