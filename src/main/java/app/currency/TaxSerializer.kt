/*
 * Encodes and decodes Tax as a three-element structure. Descriptor order gives id, name and value
 * the indexes 0, 1 and 2, and serialize, deserialize and childSerializers all use them. Decoding
 * marks each index read in a bit mask and throws MissingFieldException, naming every absent
 * element, unless all three were seen.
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
object TaxSerializer: GeneratedSerializer<Tax> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welvora.mypricelist.utilities.Taxes") {
        element<Int>("id")
        element<String>("name")
        element<String>("value")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Serializers in descriptor order: Int for id, then two Strings.
        return arrayOf(Int.serializer(), String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: Tax) {
        // Writes all three elements in index order.
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor,0,value.id)
            encodeStringElement(descriptor,1,value.name)
            encodeStringElement(descriptor,2,value.value)
        }
    }

    override fun deserialize(decoder: Decoder): Tax {
        // Bit 1 marks id, 2 name and 4 value.
        var seen = 0
        // Stays 0 until read; presence is judged by bit 0, not by this value.
        var id = 0
        var name: String? = null
        var value: String? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Elements may arrive in any order. An index above 2 throws SerializationException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // A repeated element replaces the earlier value; its bit stays set.
                    0 -> {
                        id = decodeIntElement(descriptor,0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor,1)
                        seen = seen or 2
                    }
                    2 -> {
                        value = decodeStringElement(descriptor,2)
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $i")
                }
            }
        }

        // Every field is required
        if ((seen and 0b111) != 0b111) {
            // Example: if only value was read, seen is 0b100, so indexes 0 and 1 are clear and the
            // list holds id and name.
            val missing = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }

        // Both strings were assigned, as the mask check passed.
        return Tax(id,name!!,value!!)
    }
}
