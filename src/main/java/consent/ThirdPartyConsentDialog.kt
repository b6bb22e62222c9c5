@file:JvmName("ThirdPartyConsentDialogKt")

package consent

import androidx.compose.runtime.Composable

/** The third-party consent dialog's content (ThirdPartyConsentDialogFragment's ConsentContent calls it): see ConsentDialogs.kt. */
@Composable
fun dialogContent(onDismiss: () -> Unit, onConfirm: () -> Unit, onBlocked: () -> Unit, capturing: Boolean = false) {
    ConsentDialogFrame(CONSENT_THIRD_PARTY, onDismiss, onConfirm, onBlocked, capturing)
}
