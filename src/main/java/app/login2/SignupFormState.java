/*
 * Holds an immutable snapshot of a sign-up form: a fixed email, editable text states for password,
 * store name and phone, a list of store types, and for each of those four inputs a warning message
 * with a visibility flag. Changes are made by building a new instance through copy or
 * copy$default, never by mutating fields. equals and hashCode cover every field, so two snapshots
 * with the same contents match. The single-argument constructor goes through a mask-driven
 * constructor that fills every field except email with empty text states, empty messages, hidden
 * warnings and the default store types.
 */
package app.login2;

import androidx.compose.foundation.text.input.TextFieldState;

import app.compose.ComposeCalls;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignupFormState {

    /**
     * Only the callers set this; every default-building path keeps the email that was passed in.
     */
    private final String email;

    /**
     * Editable password text; by default a state built by ComposeCalls.TextFieldState from empty
     * text.
     */
    private final TextFieldState passwordState;

    /**
     * Password warning text, paired with the flag below that says whether it is shown; by default
     * the text is empty and the flag is false.
     */
    private final String passwordWarningMessage;

    private final boolean passwordWarningVisible;

    /**
     * Editable store name text, with its warning text and flag below following the same defaults
     * as the password pair.
     */
    private final TextFieldState storeNameState;

    private final String nameWarningMessage;

    private final boolean nameWarningVisible;

    /**
     * Editable store phone text, with its own warning text and flag below.
     */
    private final TextFieldState storePhoneState;

    private final String phoneWarningMessage;

    private final boolean phoneWarningVisible;

    /**
     * Store types offered on the form; by default the six entries from defaultStoreTypes,
     * otherwise the list exactly as the caller passed it.
     */
    private final List<StoreType> storeTypes;

    /**
     * Warning text for the store type choice, paired with the flag below.
     */
    private final String typesWarningMessage;

    private final boolean typesWarningVisible;

    /**
     * Rejects null for every reference argument through checkNotNullParameter, which throws before
     * any field is assigned; the boolean flags need no check.
     */
    public SignupFormState(String email, TextFieldState passwordState, String passwordWarningMessage, boolean passwordWarningVisible, TextFieldState storeNameState, String nameWarningMessage, boolean nameWarningVisible, TextFieldState storePhoneState, String phoneWarningMessage, boolean phoneWarningVisible, List<StoreType> storeTypes, String typesWarningMessage, boolean typesWarningVisible) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(passwordState, "passwordState");
        Intrinsics.checkNotNullParameter(passwordWarningMessage, "passwordWarningMessage");
        Intrinsics.checkNotNullParameter(storeNameState, "storeNameState");
        Intrinsics.checkNotNullParameter(nameWarningMessage, "nameWarningMessage");
        Intrinsics.checkNotNullParameter(storePhoneState, "storePhoneState");
        Intrinsics.checkNotNullParameter(phoneWarningMessage, "phoneWarningMessage");
        Intrinsics.checkNotNullParameter(storeTypes, "storeTypes");
        Intrinsics.checkNotNullParameter(typesWarningMessage, "typeWarningMessage");
        this.email = email;
        this.passwordState = passwordState;
        this.passwordWarningMessage = passwordWarningMessage;
        this.passwordWarningVisible = passwordWarningVisible;
        this.storeNameState = storeNameState;
        this.nameWarningMessage = nameWarningMessage;
        this.nameWarningVisible = nameWarningVisible;
        this.storePhoneState = storePhoneState;
        this.phoneWarningMessage = phoneWarningMessage;
        this.phoneWarningVisible = phoneWarningVisible;
        this.storeTypes = storeTypes;
        this.typesWarningMessage = typesWarningMessage;
        this.typesWarningVisible = typesWarningVisible;
    }

    public final String getEmail() {
        return this.email;
    }

    public final TextFieldState getPasswordState() {
        return this.passwordState;
    }

    public final String getPasswordWarningMessage() {
        return this.passwordWarningMessage;
    }

    public final boolean isPasswordWarningVisible() {
        return this.passwordWarningVisible;
    }

    public final TextFieldState getStoreNameState() {
        return this.storeNameState;
    }

    public final String getNameWarningMessage() {
        return this.nameWarningMessage;
    }

    public final boolean isNameWarningVisible() {
        return this.nameWarningVisible;
    }

    public final TextFieldState getStorePhoneState() {
        return this.storePhoneState;
    }

    public final String getPhoneWarningMessage() {
        return this.phoneWarningMessage;
    }

    public final boolean isPhoneWarningVisible() {
        return this.phoneWarningVisible;
    }

    public final List<StoreType> getStoreTypes() {
        return this.storeTypes;
    }

    public final String getTypesWarningMessage() {
        return this.typesWarningMessage;
    }

    public final boolean isTypesWarningVisible() {
        return this.typesWarningVisible;
    }

    // Each bit of mask selects the current value instead of the given argument
    public static SignupFormState copy$default(SignupFormState state, String email, TextFieldState passwordState, String passwordWarningMessage, boolean passwordWarningVisible, TextFieldState storeNameState, String nameWarningMessage, boolean nameWarningVisible, TextFieldState storePhoneState, String phoneWarningMessage, boolean phoneWarningVisible, List<StoreType> storeTypes, String typesWarningMessage, boolean typesWarningVisible, int mask, Object marker) {
        // Bits follow parameter order, from 1 for email up to 4096 for typesWarningVisible. For
        // example mask 8183, which is 8191 without bit 8, keeps all twelve other current values
        // and takes only the new passwordWarningVisible. The marker argument is never read.
        return state.copy((mask & 1) != 0 ? state.email : email, (mask & 2) != 0 ? state.passwordState : passwordState, (mask & 4) != 0 ? state.passwordWarningMessage : passwordWarningMessage, (mask & 8) != 0 ? state.passwordWarningVisible : passwordWarningVisible, (mask & 16) != 0 ? state.storeNameState : storeNameState, (mask & 32) != 0 ? state.nameWarningMessage : nameWarningMessage, (mask & 64) != 0 ? state.nameWarningVisible : nameWarningVisible, (mask & 128) != 0 ? state.storePhoneState : storePhoneState, (mask & 256) != 0 ? state.phoneWarningMessage : phoneWarningMessage, (mask & 512) != 0 ? state.phoneWarningVisible : phoneWarningVisible, (mask & 1024) != 0 ? state.storeTypes : storeTypes, (mask & 2048) != 0 ? state.typesWarningMessage : typesWarningMessage, (mask & 4096) != 0 ? state.typesWarningVisible : typesWarningVisible);
    }

    /**
     * Runs the same null checks as the primary constructor and then builds a new instance. The
     * text states and the list are passed by reference, so the copy shares them with the state it
     * came from.
     */
    public final SignupFormState copy(String email, TextFieldState passwordState, String passwordWarningMessage, boolean passwordWarningVisible, TextFieldState storeNameState, String nameWarningMessage, boolean nameWarningVisible, TextFieldState storePhoneState, String phoneWarningMessage, boolean phoneWarningVisible, List<StoreType> storeTypes, String typesWarningMessage, boolean typesWarningVisible) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(passwordState, "passwordState");
        Intrinsics.checkNotNullParameter(passwordWarningMessage, "passwordWarningMessage");
        Intrinsics.checkNotNullParameter(storeNameState, "storeNameState");
        Intrinsics.checkNotNullParameter(nameWarningMessage, "nameWarningMessage");
        Intrinsics.checkNotNullParameter(storePhoneState, "storePhoneState");
        Intrinsics.checkNotNullParameter(phoneWarningMessage, "phoneWarningMessage");
        Intrinsics.checkNotNullParameter(storeTypes, "storeTypes");
        Intrinsics.checkNotNullParameter(typesWarningMessage, "typeWarningMessage");
        return new SignupFormState(email, passwordState, passwordWarningMessage, passwordWarningVisible, storeNameState, nameWarningMessage, nameWarningVisible, storePhoneState, phoneWarningMessage, phoneWarningVisible, storeTypes, typesWarningMessage, typesWarningVisible);
    }

    /**
     * Compares all thirteen fields in declaration order and returns at the first mismatch.
     * Reference fields go through Intrinsics.areEqual, so whether two text states match depends on
     * TextFieldState's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupFormState)) {
            return false;
        }
        SignupFormState that = (SignupFormState) other;
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordState, that.passwordState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordWarningMessage, that.passwordWarningMessage)) {
            return false;
        }
        if (this.passwordWarningVisible != that.passwordWarningVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeNameState, that.storeNameState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameWarningMessage, that.nameWarningMessage)) {
            return false;
        }
        if (this.nameWarningVisible != that.nameWarningVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storePhoneState, that.storePhoneState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneWarningMessage, that.phoneWarningMessage)) {
            return false;
        }
        if (this.phoneWarningVisible != that.phoneWarningVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeTypes, that.storeTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typesWarningMessage, that.typesWarningMessage)) {
            return false;
        }
        if (this.typesWarningVisible != that.typesWarningVisible) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same thirteen fields as equals, multiplying by 31 at each step and starting from
     * the email hash, so equal instances hash alike and int overflow just wraps. No null guard is
     * needed because the constructors reject null for every reference field.
     */
    @Override
    public int hashCode() {
        int result = this.email.hashCode();
        return (((((((((((((((((((((((result * 31) + this.passwordState.hashCode()) * 31) + this.passwordWarningMessage.hashCode()) * 31) + Boolean.hashCode(this.passwordWarningVisible)) * 31) + this.storeNameState.hashCode()) * 31) + this.nameWarningMessage.hashCode()) * 31) + Boolean.hashCode(this.nameWarningVisible)) * 31) + this.storePhoneState.hashCode()) * 31) + this.phoneWarningMessage.hashCode()) * 31) + Boolean.hashCode(this.phoneWarningVisible)) * 31) + this.storeTypes.hashCode()) * 31) + this.typesWarningMessage.hashCode()) * 31) + Boolean.hashCode(this.typesWarningVisible);
    }

    /**
     * Prints every field as name=value in declaration order; the text states and the list print
     * through their own toString.
     */
    @Override
    public String toString() {
        String email = this.email;
        TextFieldState passwordState = this.passwordState;
        String passwordWarningMessage = this.passwordWarningMessage;
        boolean passwordWarningVisible = this.passwordWarningVisible;
        TextFieldState storeNameState = this.storeNameState;
        String nameWarningMessage = this.nameWarningMessage;
        boolean nameWarningVisible = this.nameWarningVisible;
        TextFieldState storePhoneState = this.storePhoneState;
        String phoneWarningMessage = this.phoneWarningMessage;
        boolean phoneWarningVisible = this.phoneWarningVisible;
        List<StoreType> storeTypes = this.storeTypes;
        String typesWarningMessage = this.typesWarningMessage;
        return "LoginCodeReissueState(email=" + email + ", passwordState=" + passwordState + ", passwordWarningMessage=" + passwordWarningMessage + ", isPasswordWarningVisible=" + passwordWarningVisible + ", storeNameState=" + storeNameState + ", nameWarningMessage=" + nameWarningMessage + ", isNameWarningVisible=" + nameWarningVisible + ", storePhoneState=" + storePhoneState + ", phoneWarningMessage=" + phoneWarningMessage + ", isPhoneWarningVisible=" + phoneWarningVisible + ", storeTypes=" + storeTypes + ", typeWarningMessage=" + typesWarningMessage + ", isTypesWarningVisible=" + this.typesWarningVisible + ")";
    }

    /**
     * A fresh form for the given email: empty fields, no warnings, the default store types.
     */
    public SignupFormState(String email) {
        // Mask 8190 sets bits 2 through 4096 and leaves bit 1 clear, so every argument except
        // email is replaced by its default and the null arguments passed here are never read.
        this(email, null, null, false, null, null, false, null, null, false, null, null, false, 8190, null);
    }

    /**
     * Each set bit swaps in a default for the matching argument, the reverse of copy$default,
     * where a set bit keeps the current value. Bit 1 is never tested, so email always comes from
     * the caller. For example mask 16 alone replaces only storeNameState with an empty text state
     * and keeps every other argument as given.
     */
    public SignupFormState(String email, TextFieldState passwordState, String passwordWarningMessage, boolean passwordWarningVisible, TextFieldState storeNameState, String nameWarningMessage, boolean nameWarningVisible, TextFieldState storePhoneState, String phoneWarningMessage, boolean phoneWarningVisible, List list, String typesWarningMessage, boolean typesWarningVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(email, (mask & 2) != 0 ? ComposeCalls.TextFieldState("", 0L) : passwordState, (mask & 4) != 0 ? "" : passwordWarningMessage, (mask & 8) != 0 ? false : passwordWarningVisible, (mask & 16) != 0 ? ComposeCalls.TextFieldState("", 0L) : storeNameState, (mask & 32) != 0 ? "" : nameWarningMessage, (mask & 64) != 0 ? false : nameWarningVisible, (mask & 128) != 0 ? ComposeCalls.TextFieldState("", 0L) : storePhoneState, (mask & 256) != 0 ? "" : phoneWarningMessage, (mask & 512) != 0 ? false : phoneWarningVisible, (mask & 1024) != 0 ? defaultStoreTypes() : list, (mask & 2048) != 0 ? "" : typesWarningMessage, (mask & 4096) != 0 ? false : typesWarningVisible);
    }
    
    /**
     * Builds six StoreType entries from fixed labels and returns them in this order. Each call
     * creates new StoreType objects, so separate forms do not share entries.
     */
    private static List<StoreType> defaultStoreTypes() {
        StoreType retail = new StoreType("판매점");
        StoreType branch = new StoreType("대리점");
        StoreType online = new StoreType("온라인");
        StoreType mixed = new StoreType("양판점");
        StoreType direct = new StoreType("방판");
        StoreType other = new StoreType("기타");
        return CollectionsKt.listOf(retail, branch, online, mixed, direct, other);
    }
}
