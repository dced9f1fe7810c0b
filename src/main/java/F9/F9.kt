// kotlinx.serialization.internal (package F9): the empty descriptor array and the generated descriptor type under their short renamed names.
package F9

/** kotlinx.serialization.internal.Platform_commonKt: [a] is the empty descriptor array. */
class f_2 private constructor() {
    companion object {
        @JvmField val a: Array<D9.d_2> = arrayOf()
    }
}

/** kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, as a descriptor. */
interface h_2 : D9.d_2
