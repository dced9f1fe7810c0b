/** The StringBuilder start that data classes' toString calls under this name. */
package text

object StringBuilders {
    /** A builder holding "$label$value$label2$value2$nextLabel". */
    @JvmStatic
    fun start(label: String, value: String?, label2: String, value2: String?, nextLabel: String): StringBuilder =
        StringBuilder().append(label).append(value).append(label2).append(value2).append(nextLabel)
}
