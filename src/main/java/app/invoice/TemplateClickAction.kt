/** TemplateClickAction: a background template tile's click (ProfileLoader 1): its id and colour become the chosen ones. */
package app.invoice

class TemplateClickAction(
    private val templateId: Int,
    private val color: String,
    private val selectedId: P0.Z_2<Any?>,
    private val selectedColor: P0.Z_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        selectedId.value = templateId
        selectedColor.value = color
    }
}
