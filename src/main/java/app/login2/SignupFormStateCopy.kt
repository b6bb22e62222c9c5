package app.login2

import androidx.compose.foundation.text.input.TextFieldState

/**
 * Kotlin-side copy of SignupFormState with named, defaulted arguments (the Java class only has the
 * thirteen-argument copy); LoginViewModel updates its state through this.
 */
fun SignupFormState.copy(
    email: String = this.email,
    passwordState: TextFieldState = this.passwordState,
    passwordWarningMessage: String = this.passwordWarningMessage,
    passwordWarningVisible: Boolean = this.isPasswordWarningVisible,
    storeNameState: TextFieldState = this.storeNameState,
    nameWarningMessage: String = this.nameWarningMessage,
    nameWarningVisible: Boolean = this.isNameWarningVisible,
    storePhoneState: TextFieldState = this.storePhoneState,
    phoneWarningMessage: String = this.phoneWarningMessage,
    phoneWarningVisible: Boolean = this.isPhoneWarningVisible,
    storeTypes: List<StoreType> = this.storeTypes,
    typesWarningMessage: String = this.typesWarningMessage,
    typesWarningVisible: Boolean = this.isTypesWarningVisible,
): SignupFormState = copy(
    email, passwordState, passwordWarningMessage, passwordWarningVisible, storeNameState, nameWarningMessage,
    nameWarningVisible, storePhoneState, phoneWarningMessage, phoneWarningVisible, storeTypes, typesWarningMessage,
    typesWarningVisible
)
