package app.registration

import model.BannerResult

/** What RegistrationViewModel.submitRegistration publishes: the reset-password answer (success, message). */
data class StoreRegistrationResult(val content: BannerResult)
