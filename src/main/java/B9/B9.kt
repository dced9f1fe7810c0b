// kotlinx.serialization.json.internal (package B9): the JSON exception under its short renamed name.
package B9

/** kotlinx.serialization.json.internal.JsonException: a SerializationException with [message]. */
class d_2(message: String) : kotlinx.serialization.SerializationException(message)
