package dramelio.miefectivo.data.dataclass.count

/**
 * Stored by constant name, so renaming one changes persisted values.
 */
enum class CountOrigin{
    ACCOUNT, // Arqueo asociado a una cuenta
    QR // Arqueo guardado en un QR
}
