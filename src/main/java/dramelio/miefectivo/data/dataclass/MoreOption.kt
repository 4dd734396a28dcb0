/*
 * Value record of a name, integer icon and two flags; isBlocked defaults to false.
 */
package dramelio.miefectivo.data.dataclass

data class MoreOption(
    val name: String,
    val icon: Int,
    val openWindows: Boolean,
    val isBlocked: Boolean = false,
)
