package app.registration

import model.BannerDetail

/** What RegistrationViewModel.sendPhoneCode publishes: the find-ID answer (success, the e-mails found, message). */
data class BaseFragment(val data: BannerDetail)
