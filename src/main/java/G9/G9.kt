// kotlinx.serialization.json (package G9): Json and JsonNames under their short renamed names.
package G9

/** kotlinx.serialization.json.Json. */
typealias b_2 = kotlinx.serialization.json.Json

/** kotlinx.serialization.json.JsonNames. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias e_2 = kotlinx.serialization.json.JsonNames
