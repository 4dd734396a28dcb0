/*
 * Pairs one account cash row with the denomination entity it belongs with.
 */
package dramelio.miefectivo.data.dataclass

import dramelio.miefectivo.data.local.entity.AccountCashEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity

data class AccountCashWithDenomination(
    val accountCash: AccountCashEntity,
    val denomination: DenominationEntity
)
