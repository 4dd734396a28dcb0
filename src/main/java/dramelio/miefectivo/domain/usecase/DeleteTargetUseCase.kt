package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.TargetRepository

import javax.inject.Inject

/**
 * Use case for deleting a financial target.
 * Handles the removal of a target from the repository safely.
 */
class DeleteTargetUseCase @Inject constructor(
    private val targetRepository: TargetRepository
) {
    /**
     * Removes the specified target from the repository.
     *
     * @param target The [TargetEntity] to be deleted.
     * @return true if the deletion was successful (at least one row affected).
     */
    suspend operator fun invoke(target: TargetEntity?): Boolean {
        // A null target returns false without touching the repository.
        if (target == null) return false
        // The repository returns the number of rows deleted. Zero means the target was not stored,
        // so this returns false.
        return targetRepository.deleteTarget(target) > 0
    }
}
