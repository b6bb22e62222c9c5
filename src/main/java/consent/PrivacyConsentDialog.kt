@file:JvmName("ConsentButtonsKt")

package consent

import androidx.compose.runtime.Composable

/** The privacy consent dialog's content (PrivacyConsentDialogFragment's ConsentButtonsContent calls it): see ConsentDialogs.kt. */
@Composable
fun PrivacyConsentDialog(onClose: () -> Unit, onCapture: () -> Unit, onConsentRequired: () -> Unit, busy: Boolean = false) {
    PrivacyConsentPage(onClose, onCapture, onConsentRequired, busy)
}
