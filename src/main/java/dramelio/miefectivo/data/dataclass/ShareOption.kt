/*
 * Immutable title-and-icon pair, shaped like Option but a distinct type.
 */
package dramelio.miefectivo.data.dataclass

data class ShareOption(
    val title: String,
    val icon: Int,
)
