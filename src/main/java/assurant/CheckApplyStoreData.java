/*
 * Holds one record of seven string values and converts it to and from any kotlinx.serialization
 * format through a nested generated serializer. The serializer's descriptor fixes element indices
 * 0–6 (bizNo, branchName, envelopId, status, statusReason, onbdStartDate, onbdEndDate).
 * deserialize reads elements into locals while recording each index in a bit mask, then passes
 * mask and values to the marker constructor, which rejects any record missing an element.
 * serialize delegates to the static write, which emits elements in the same index order. The first
 * four values are non-null strings; the last three may be null but must still be present.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CheckApplyStoreData {
    /**
     * Gives Kotlin-style access to the single serializer instance through Companion.serializer().
     */
    public static final CheckApplyStoreDataCompanion Companion = new CheckApplyStoreDataCompanion(null);
    /**
     * Descriptor indices are bizNo 0, branchName 1, envelopId 2, status 3, statusReason 4,
     * onbdStartDate 5 and onbdEndDate 6, which is not the declaration order here; the first four
     * are decoded as non-null strings, the last three as nullable.
     */
    private final String bizNo;
    private final String branchName;
    private final String envelopId;
    private final String onbdEndDate;
    private final String onbdStartDate;
    private final String status;
    private final String statusReason;

    /**
     * Stateless singleton that maps the record to encoder and decoder calls; every use shares the
     * one descriptor built in the static initializer.
     */
    public static final class CheckApplyStoreDataSerializer implements GeneratedSerializer<CheckApplyStoreData> {
        public static final CheckApplyStoreDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private CheckApplyStoreDataSerializer() {
        }

        static {
            CheckApplyStoreDataSerializer checkApplyStoreDataSerializer = new CheckApplyStoreDataSerializer();
            INSTANCE = checkApplyStoreDataSerializer;
            // The descriptor is declared with seven elements, and the addElement order below
            // assigns each element's index, which childSerializers, deserialize and write all
            // assume; reordering these lines changes the index mapping.
            PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CheckApplyStoreData", checkApplyStoreDataSerializer, 7);
            // The false flag marks each element as not optional, consistent with the constructor
            // demanding every bit of the seen mask.
            descVar.addElement("bizNo", false);
            descVar.addElement("branchName", false);
            descVar.addElement("envelopId", false);
            descVar.addElement("status", false);
            descVar.addElement("statusReason", false);
            descVar.addElement("onbdStartDate", false);
            descVar.addElement("onbdEndDate", false);
            descriptor = descVar;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializerDoubleColonINSTANCE = StringSerializer.INSTANCE;
            // One serializer per index in descriptor order: plain strings for 0–3 and nullable
            // wrappers for 4–6, so only the last three accept null.
            return new KSerializer[]{stringSerializerDoubleColonINSTANCE, stringSerializerDoubleColonINSTANCE, stringSerializerDoubleColonINSTANCE, stringSerializerDoubleColonINSTANCE, BuiltinSerializersKt.getNullable(stringSerializerDoubleColonINSTANCE), BuiltinSerializersKt.getNullable(stringSerializerDoubleColonINSTANCE), BuiltinSerializersKt.getNullable(stringSerializerDoubleColonINSTANCE)};
        }

        @Override // DeserializationStrategy
        public final CheckApplyStoreData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            String string = null;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            String string5 = null;
            String string6 = null;
            // i is a bit mask of elements seen: element k sets bit 1<<k, so all seven together
            // give 127.
            int i = 0;
            boolean booleanElement = true;
            // Formats that decode sequentially deliver every element in declaration order
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                string = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                string2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                string3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                string4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                string5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                string6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                // Sequential mode reads every index, so all seven bits are set at once.
                i = 127;
            } else {
                // Otherwise the format reports indices in any order until -1 (DECODE_DONE); for
                // example, a payload that omits onbdEndDate leaves i at 63, and the constructor
                // then throws.
                while (booleanElement) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (elementIndex) {
                        case -1:
                            booleanElement = false;
                            break;
                        case 0:
                            str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            string = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            string2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            i |= 4;
                            break;
                        case 3:
                            string3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            break;
                        case 4:
                            // The value read so far is passed as the previous value here, whereas
                            // the sequential branch passes null.
                            string4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, string4);
                            i |= 16;
                            break;
                        case 5:
                            string5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, string5);
                            i |= 32;
                            break;
                        case 6:
                            string6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, string6);
                            i |= 64;
                            break;
                        default:
                            // An index outside 0–6 fails the whole decode instead of being
                            // skipped.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The mask goes first so the constructor can check completeness before any field is
            // stored.
            return new CheckApplyStoreData(i, str, string, string2, string3, string4, string5, string6, null);
        }

        @Override // SerializationStrategy
        public final void serialize(Encoder encoder, CheckApplyStoreData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Element writing lives in the static write, so serialize only brackets it with
            // beginStructure and endStructure.
            CheckApplyStoreData.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Called by deserialize with the seen mask and the values in descriptor index order, not in
     * field declaration order.
     */
    public CheckApplyStoreData(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, SerializationConstructorMarker serializationConstructorMarker) {
        // All seven elements are required
        if (127 != (i & 127)) {
            // The exception is built from the bits of i that are missing from 127 and the element
            // names in the descriptor; when it throws, no field is assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 127, CheckApplyStoreDataSerializer.INSTANCE.getDescriptor());
        }
        this.bizNo = str;
        this.branchName = str2;
        this.envelopId = str3;
        this.status = str4;
        this.statusReason = str5;
        this.onbdStartDate = str6;
        this.onbdEndDate = str7;
    }

    /**
     * Writes indices 0–6 in order; the four non-null values go through encodeStringElement and the
     * three nullable ones through encodeNullableSerializableElement, so a null there can be
     * encoded.
     */
    public static final void write(CheckApplyStoreData checkApplyStoreData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, checkApplyStoreData.bizNo);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, checkApplyStoreData.branchName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, checkApplyStoreData.envelopId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, checkApplyStoreData.status);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, checkApplyStoreData.statusReason);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, checkApplyStoreData.onbdStartDate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, checkApplyStoreData.onbdEndDate);
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getEnvelopId() {
        return this.envelopId;
    }

    public final String getOnbdEndDate() {
        return this.onbdEndDate;
    }

    public final String getOnbdStartDate() {
        return this.onbdStartDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusReason() {
        return this.statusReason;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckApplyStoreData)) {
            return false;
        }
        CheckApplyStoreData checkApplyStoreData = (CheckApplyStoreData) other;
        // Compares all seven fields; areEqual treats two nulls as equal, which matters for the
        // last three.
        return Intrinsics.areEqual(this.bizNo, checkApplyStoreData.bizNo) && Intrinsics.areEqual(this.branchName, checkApplyStoreData.branchName) && Intrinsics.areEqual(this.envelopId, checkApplyStoreData.envelopId) && Intrinsics.areEqual(this.status, checkApplyStoreData.status) && Intrinsics.areEqual(this.statusReason, checkApplyStoreData.statusReason) && Intrinsics.areEqual(this.onbdStartDate, checkApplyStoreData.onbdStartDate) && Intrinsics.areEqual(this.onbdEndDate, checkApplyStoreData.onbdEndDate);
    }

    @Override
    public int hashCode() {
        // A 31-based hash over the fields in index order; the first four call hashCode directly
        // and so rely on being non-null, while a null in any of the last three contributes 0.
        int i = (((this.bizNo.hashCode() * 31 + this.branchName.hashCode()) * 31 + this.envelopId.hashCode()) * 31 + this.status.hashCode()) * 31;
        String str = this.statusReason;
        int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.onbdStartDate;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.onbdEndDate;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.bizNo;
        String str2 = this.branchName;
        String str3 = this.envelopId;
        String str4 = this.status;
        String str5 = this.statusReason;
        String str6 = this.onbdStartDate;
        String str7 = this.onbdEndDate;
        return "CheckApplyStoreData(bizNo=" + str + ", storeName=" + str2 + ", envelopId=" + str3 + ", status=" + str4
                + ", statusReason=" + str5 + ", onbdStartDate=" + str6 + ", onbdEndDate=" + str7 + ")";
    }

    public static final class CheckApplyStoreDataCompanion {
        private CheckApplyStoreDataCompanion() {
        }

        public final KSerializer serializer() {
            return CheckApplyStoreDataSerializer.INSTANCE;
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public CheckApplyStoreDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
