/*
 * Encodes and decodes Signature as a four-element structure. The descriptor's element order sets
 * indexes 0 to 3, which serialize, deserialize and childSerializers all use, so the lists must
 * stay aligned. Decoding records each index read in a bit mask and throws MissingFieldException
 * unless all four were seen.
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
object SignatureSerializer: GeneratedSerializer<Signature> {
    /**
     * Indexes: id 0, name 1, image 2, dateAdded 3.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welvora.mypricelist.utilities.Signatures") {
        element<Int>("id")
        element<String>("name")
        element<String>("image")
        element<String>("dateAdded")
    }

    /**
     * One serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: Signature) {
        // Every element is written, so this output decodes without a missing-field error.
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor,0,value.id)
            encodeStringElement(descriptor,1,value.name)
            encodeStringElement(descriptor,2,value.image)
            encodeStringElement(descriptor,3,value.dateAdded)
        }
    }

    override fun deserialize(decoder: Decoder): Signature {
        // Bits 1, 2, 4 and 8 mark id, name, image and dateAdded as read.
        var seen = 0
        // Stays 0 until read; whether id was present is decided by bit 0, not by this value.
        var id = 0
        var name: String? = null
        var image: String? = null
        var dateAdded: String? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Elements may arrive in any order. An index outside 0..3 throws
                // SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // A repeated element overwrites the earlier value; its bit is already set.
                    0 -> {
                        id = decodeIntElement(descriptor,0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor,1)
                        seen = seen or 2
                    }
                    2 -> {
                        image = decodeStringElement(descriptor,2)
                        seen = seen or 4
                    }
                    3 -> {
                        dateAdded = decodeStringElement(descriptor,3)
                        seen = seen or 8
                    }
                    else -> throw SerializationException("An unknown field for index $i")
                }
            }
        }

        // Every field is required
        if ((seen and 0b1111) != 0b1111) {
            // Example: with only id and name read, seen is 0b0011, bits 2 and 3 are clear, and the
            // missing list is image, dateAdded.
            val missing = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }

        // The check above guarantees each string was assigned, so none of these is null.
        return Signature(id,name!!,image!!,dateAdded!!)
    }
}
