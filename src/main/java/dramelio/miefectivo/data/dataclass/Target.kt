/*
 * Target model tied to an account and currency, convertible into the local TargetEntity.
 */
package dramelio.miefectivo.data.dataclass

import dramelio.miefectivo.data.local.entity.TargetEntity

data class Target(
    val id: Long,
    val accountId: Long,
    val accountName: String,
    val currencyCode: String,
    var amount: Double,
    var actualAmount: Double,
    val lastUpdated: Long = System.currentTimeMillis(),
    val createdAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val ACCOUNT_NAME = "name"
        /**
         * Drops accountName, which the entity does not take; callers reach it through
         * Target.Companion.
         */
        fun Target.toEntity(): TargetEntity = TargetEntity(
            id = this.id,
            accountId = this.accountId,
            currencyCode = this.currencyCode,
            amount = this.amount,
            actualAmount = this.actualAmount,
            lastUpdated = this.lastUpdated,
            createdAt = this.createdAt
        )
    }
}
