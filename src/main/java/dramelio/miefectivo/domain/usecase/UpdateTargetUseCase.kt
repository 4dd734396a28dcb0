package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.TargetRepository

import javax.inject.Inject

/**
 * Use case for updating an existing financial target.
 */
class UpdateTargetUseCase @Inject constructor(
    private val targetRepository: TargetRepository
) {
    /**
     * Saves the changes of the specified target.
     *
     * @param target The [TargetEntity] to be updated.
     * @return true if the update was successful (at least one row affected).
     */
    suspend operator fun invoke(target: TargetEntity?): Boolean {
        // A null target returns false without touching the repository.
        if (target == null) return false
        // Zero rows updated means the target is not stored, so this returns false.
        return targetRepository.updateTarget(target) > 0
    }
}
