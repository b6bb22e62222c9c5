/*
 * Holds five term strings for signup, each defaulting to the empty string, and bundles a
 * kotlinx.serialization serializer that maps them to ET_terms, ET_personal, ET_financial, ET_id
 * and ET_company in that index order. Direct construction uses the five-argument constructor,
 * which rejects null, or the mask constructor, which swaps chosen arguments for "". Decoding
 * collects the present elements and a five-bit mask, then the mask-taking constructor fills any
 * absent term with "". Encoding goes through write$Self$app_release, which omits empty terms
 * unless the format asks for defaults.
 */
package app.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SignupTermsDataResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String serviceTerm;
    private final String personalTerm;
    private final String financeTerm;
    private final String idTerm;
    private final String companyTerm;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupTermsDataResponse)) {
            return false;
        }
        SignupTermsDataResponse signupTermsDataResponse = (SignupTermsDataResponse) obj;
        // All five terms must match under null-tolerant equality, and the first mismatch skips the
        // remaining comparisons.
        if (!Intrinsics.areEqual((Object) this.serviceTerm, (Object) signupTermsDataResponse.serviceTerm) || !Intrinsics.areEqual((Object) this.personalTerm, (Object) signupTermsDataResponse.personalTerm) || !Intrinsics.areEqual((Object) this.financeTerm, (Object) signupTermsDataResponse.financeTerm) || !Intrinsics.areEqual((Object) this.idTerm, (Object) signupTermsDataResponse.idTerm) || !Intrinsics.areEqual((Object) this.companyTerm, (Object) signupTermsDataResponse.companyTerm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes left to right, multiplying the running value by 31 before each
        // add, so the same strings placed in different fields hash differently.
        return (((((((this.serviceTerm.hashCode() * 31) + this.personalTerm.hashCode()) * 31) + this.financeTerm.hashCode()) * 31) + this.idTerm.hashCode()) * 31) + this.companyTerm.hashCode();
    }

    @Override
    public String toString() {
        // The prefix in this text differs from the class name, which matters when searching logs.
        return "ObvaviaSignupTermsDataResponse(serviceTerm=" + this.serviceTerm + ", personalTerm=" + this.personalTerm + ", financeTerm=" + this.financeTerm + ", idTerm=" + this.idTerm + ", companyTerm=" + this.companyTerm + ")";
    }

    public SignupTermsDataResponse(String str, String str2, String str3, String str4, String str5) {
        // The checks run in argument order, so the exception names the first null term.
        Intrinsics.checkNotNullParameter(str, "serviceTerm");
        Intrinsics.checkNotNullParameter(str2, "personalTerm");
        Intrinsics.checkNotNullParameter(str3, "financeTerm");
        Intrinsics.checkNotNullParameter(str4, "idTerm");
        Intrinsics.checkNotNullParameter(str5, "companyTerm");
        this.serviceTerm = str;
        this.personalTerm = str2;
        this.financeTerm = str3;
        this.idTerm = str4;
        this.companyTerm = str5;
    }

    // Bits set in i select the arguments replaced by "".
    public SignupTermsDataResponse(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 5 (1 + 4) makes serviceTerm and financeTerm "" while the other three keep
        // their arguments. Replaced arguments are never read, so they may be null.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5);
    }

    // Empty terms are only written when the format asks for defaults.
    public static final void write$Self$app_release(SignupTermsDataResponse $self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder compositeEncoder = output;
        SerialDescriptor serialDescriptor = serialDesc;
        // All five comparisons below use this one empty string as the default.
        String str = "";
        // Example: with default encoding off and only idTerm non-empty, element 3 alone is
        // written, and a decoder rebuilds the other four as "" from their clear bits.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual((Object) $self.serviceTerm, (Object) str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, $self.serviceTerm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) $self.personalTerm, (Object) str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, $self.personalTerm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) $self.financeTerm, (Object) str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, $self.financeTerm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual((Object) $self.idTerm, (Object) str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, $self.idTerm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual((Object) $self.companyTerm, (Object) str)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, $self.companyTerm);
        }
    }

    // Used by the serializer; fields missing from seen0 default to "".
    public SignupTermsDataResponse(int seen0, String serviceTerm2, String personalTerm2, String financeTerm2, String idTerm2, String companyTerm2, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0 = 9 (1 + 8) keeps serviceTerm and idTerm from the arguments and sets
        // personalTerm, financeTerm and companyTerm to "".
        if ((seen0 & 1) == 0) {
            this.serviceTerm = "";
        } else {
            this.serviceTerm = serviceTerm2;
        }
        if ((seen0 & 2) == 0) {
            this.personalTerm = "";
        } else {
            this.personalTerm = personalTerm2;
        }
        if ((seen0 & 4) == 0) {
            this.financeTerm = "";
        } else {
            this.financeTerm = financeTerm2;
        }
        if ((seen0 & 8) == 0) {
            this.idTerm = "";
        } else {
            this.idTerm = idTerm2;
        }
        if ((seen0 & 16) == 0) {
            this.companyTerm = "";
        } else {
            this.companyTerm = companyTerm2;
        }
    }

    public final String getCompanyTerm() {
        return this.companyTerm;
    }

    public final String getFinanceTerm() {
        return this.financeTerm;
    }

    public final String getIdTerm() {
        return this.idTerm;
    }

    public final String getPersonalTerm() {
        return this.personalTerm;
    }

    public final String getServiceTerm() {
        return this.serviceTerm;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared Serializer instance.
         */
        public final KSerializer<SignupTermsDataResponse> serializer() {
            return SignupTermsDataResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SignupTermsDataResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is given
            // this instance.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The count 5 must match the addElement calls below, whose order fixes the indices
            // used by decode and encode.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.signup.ObvaviaSignupTermsDataResponse", instance, 5);
            // Every element is marked optional, so input may omit any term.
            pluginDescriptor.addElement("ET_terms", true);
            pluginDescriptor.addElement("ET_personal", true);
            pluginDescriptor.addElement("ET_financial", true);
            pluginDescriptor.addElement("ET_id", true);
            pluginDescriptor.addElement("ET_company", true);
            descriptor = pluginDescriptor;
            flags = 8;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in index order 0 to 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SignupTermsDataResponse deserialize(Decoder decoder) {
            String serviceTerm;
            String personalTerm;
            String financeTerm;
            String idTerm;
            String companyTerm;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential formats supply all five elements in order, so the mask is 31, which is 1
            // + 2 + 4 + 8 + 16.
            if (beginStructure.decodeSequentially()) {
                serviceTerm = beginStructure.decodeStringElement(descriptor2, 0);
                personalTerm = beginStructure.decodeStringElement(descriptor2, 1);
                financeTerm = beginStructure.decodeStringElement(descriptor2, 2);
                idTerm = beginStructure.decodeStringElement(descriptor2, 3);
                companyTerm = beginStructure.decodeStringElement(descriptor2, 4);
                seen1 = 31;
            } else {
                serviceTerm = null;
                personalTerm = null;
                financeTerm = null;
                idTerm = null;
                companyTerm = null;
                seen1 = 0;
                boolean readingElements = true;
                while (readingElements) {
                    // -1 ends the loop. Indices 0 to 4 each set their own bit (1, 2, 4, 8, 16),
                    // and a repeated index overwrites the earlier value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        readingElements = false;
                    } else if (decodeElementIndex == 0) {
                        serviceTerm = beginStructure.decodeStringElement(descriptor2, 0);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        personalTerm = beginStructure.decodeStringElement(descriptor2, 1);
                        seen1 |= 2;
                    } else if (decodeElementIndex == 2) {
                        financeTerm = beginStructure.decodeStringElement(descriptor2, 2);
                        seen1 |= 4;
                    } else if (decodeElementIndex == 3) {
                        idTerm = beginStructure.decodeStringElement(descriptor2, 3);
                        seen1 |= 8;
                    } else if (decodeElementIndex == 4) {
                        companyTerm = beginStructure.decodeStringElement(descriptor2, 4);
                        seen1 |= 16;
                    } else {
                        // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed only after the loop has consumed every element.
            beginStructure.endStructure(descriptor2);
            // Terms still null here have a clear bit, so the constructor stores "" for them
            // instead of null.
            return new SignupTermsDataResponse(seen1, serviceTerm, personalTerm, financeTerm, idTerm, companyTerm, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SignupTermsDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Encoding rules live in write$Self$app_release, shared with any caller that writes
            // this type.
            SignupTermsDataResponse.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
