// Short names of the Firebase encoders (ObjectEncoderContext, FieldDescriptor); no library here provides them, so they hold the members the app calls.
package N2

/** FieldDescriptor. */
interface e_2

/** ObjectEncoderContext: d = add(field, value). */
interface b_2 {
    fun d(field: e_2, value: Long): b_2
}
