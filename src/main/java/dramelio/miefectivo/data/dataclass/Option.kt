/*
 * Immutable title-and-icon pair; equality, hashing and copy come from data class generation.
 */
package dramelio.miefectivo.data.dataclass

data class Option(
    val title: String,
    val icon: Int,
)
