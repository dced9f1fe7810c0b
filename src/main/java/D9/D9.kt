// kotlinx.serialization.descriptors (package D9): SerialDescriptor and SerialKind under their short renamed names.
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package D9

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization.descriptors.SerialDescriptor with its renamed getters. */
interface d_2 : SerialDescriptor {
    /** elementsCount. */
    fun f(): Int = elementsCount

    /** getElementAnnotations(index). */
    fun h(index: Int): List<Annotation> = getElementAnnotations(index)

    /** getElementName(index). */
    fun g(index: Int): String = getElementName(index)

    /** kind. */
    fun e(): SerialKind = kind
}

/** A real descriptor handed to app code under the name [d_2]. */
class SerialDescriptorAdapter(@JvmField val delegate: SerialDescriptor) : d_2, SerialDescriptor by delegate {
    override fun toString(): String = delegate.toString()

    companion object {
        /** [descriptor] itself when it already is a [d_2], else its adapter. */
        @JvmStatic
        fun adapt(descriptor: SerialDescriptor): d_2 = descriptor as? d_2 ?: SerialDescriptorAdapter(descriptor)
    }
}

/** kotlinx.serialization.descriptors.SerialKind: [j] is SerialKind.ENUM. */
class e_2 private constructor() {
    companion object {
        @JvmField val j: SerialKind = SerialKind.ENUM
    }
}
