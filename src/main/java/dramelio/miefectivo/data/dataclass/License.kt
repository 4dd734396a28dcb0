/*
 * Describes a license option by name, uuid, price and duration, all held as strings.
 */
package dramelio.miefectivo.data.dataclass

data class License(
    val name: String,
    val uuid: String,
    val price: String,
    val duration: String
)
