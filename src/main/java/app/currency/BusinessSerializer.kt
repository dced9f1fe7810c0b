/*
 * Encodes and decodes Business as a seven-element structure. The descriptor fixes the element
 * names and indexes 0 to 6, and serialize, deserialize and childSerializers all address elements
 * by those indexes, so the lists must stay in the same order. Decoding stores each element in a
 * local and sets its bit in a mask. When the decoder reports the end, it throws
 * MissingFieldException unless all seven bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.currency

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BusinessSerializer: GeneratedSerializer<Business> {
    /**
     * Element order here gives each field its index: id 0, name 1, address 2, phone 3, email 4,
     * website 5, info 6.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welvora.mypricelist.utilities.Businesses") {
        element<Int>("id")
        element<String>("name")
        element<String>("address")
        element<String>("phone")
        element<String>("email")
        element<String>("website")
        element<String>("info")
    }

    /**
     * One serializer per element in descriptor order: Int for id, then six Strings for indexes 1
     * to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: Business) {
        // Writes every field, even blank strings, so this output always decodes with all seven
        // elements present.
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor,0,value.id)
            encodeStringElement(descriptor,1,value.name)
            encodeStringElement(descriptor,2,value.address)
            encodeStringElement(descriptor,3,value.phone)
            encodeStringElement(descriptor,4,value.email)
            encodeStringElement(descriptor,5,value.website)
            encodeStringElement(descriptor,6,value.info)
        }
    }

    override fun deserialize(decoder: Decoder): Business {
        // Bit i is set once element i has been read: 1 for id, 2 for name, and so on up to 0x40
        // for info.
        var seen = 0
        // Starts at 0 only so it is assigned; the bit check below, not this value, decides whether
        // id was present.
        var id = 0
        var name: String? = null
        var address: String? = null
        var phone: String? = null
        var email: String? = null
        var website: String? = null
        var info: String? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Elements may arrive in any order. An index above 6 throws SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // A repeated element overwrites the earlier value and leaves its bit set.
                    0 -> {
                        id = decodeIntElement(descriptor,0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor,1)
                        seen = seen or 2
                    }
                    2 -> {
                        address = decodeStringElement(descriptor,2)
                        seen = seen or 4
                    }
                    3 -> {
                        phone = decodeStringElement(descriptor,3)
                        seen = seen or 8
                    }
                    4 -> {
                        email = decodeStringElement(descriptor,4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        website = decodeStringElement(descriptor,5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        info = decodeStringElement(descriptor,6)
                        seen = seen or 0x40
                    }
                    else -> throw SerializationException("An unknown field for index $i")
                }
            }
        }

        // Every field is required
        if ((seen and 0x7f) != 0x7f) {
            // Example: if phone and email are absent, seen is 0x67, bits 3 and 4 are clear, and
            // the list becomes phone, email in index order.
            val missing = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }

        // Each string is non-null here because its bit is set only after it is assigned, and all
        // seven bits were checked above.
        return Business(id,name!!,address!!,phone!!,email!!,website!!,info!!)
    }
}
