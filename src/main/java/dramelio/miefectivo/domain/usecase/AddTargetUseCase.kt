package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.TargetRepository

import javax.inject.Inject

/**
 * Use case for creating a new financial target.
 * Encapsulates the logic for saving a new target to the repository.
 */
class AddTargetUseCase @Inject constructor(
    private val targetRepository: TargetRepository
) {
    /**
     * Inserts a new target into the repository.
     *
     * @param target The [TargetEntity] to be saved.
     * @return The ID of the newly created target.
     */
    suspend operator fun invoke(target: TargetEntity): Long {
        // Returns the repository's result unchanged. The target is not checked here.
        return targetRepository.createTarget(target)
    }
}
