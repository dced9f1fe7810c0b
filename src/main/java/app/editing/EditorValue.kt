/** The legacy text field's TextFieldValue as the merged lambdas read it: the selection as its packed TextRange. */
package app.editing

interface EditorValue {
    /** selection, start in the high 32 bits, end in the low 32. */
    val selection: Long
}
