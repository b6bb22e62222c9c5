/*
 * Holds a list of PerformanceCertificate records plus a PerformancePaging value, and converts both
 * to and from kotlinx.serialization formats. Serializer.deserialize reads the two optional
 * elements into a two-bit mask and passes it to the marker constructor. The constructor
 * substitutes an empty list for missing certificates and null for missing paging. writeSelf omits
 * certificates when the list equals an empty list and paging when it is null, unless the encoder
 * asks for defaults. The static childSerializers array supplies the list serializer shared by
 * writeSelf, deserialize and the nested Serializer's childSerializers.
 */
package assurant;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class PerformanceDetailData {

    public static final Companion Companion = new Companion(null);
    /**
     * After deserialization this holds either the decoded list or an empty list, which hashCode
     * relies on by calling certificates.hashCode() without a null check.
     */
    private final List<PerformanceCertificate> certificates;
    private final PerformancePaging paging;

    // index 0: certificates list; index 1 (paging) has no precomputed serializer
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(PerformanceCertificate.Serializer.INSTANCE), null};

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PerformanceDetailData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks certificates and bit 2 marks paging. Example: input with only paging gives seen
     * = 2, so certificates becomes the empty list and paging keeps the decoded value; seen = 0
     * yields an empty list and null paging.
     */
    public PerformanceDetailData(int seen, List<PerformanceCertificate> list, PerformancePaging performancePaging, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.certificates = CollectionsKt.emptyList();
        } else {
            this.certificates = list;
        }
        if ((seen & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = performancePaging;
        }
    }

    /**
     * Static accessor through which the nested Serializer reaches the private array.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(PerformanceDetailData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        // The comparison with emptyList uses List equality, so any empty list is omitted. Example:
        // decoding an empty array gives an empty list, and writing it back drops the element.
        // Decoding that output gives an empty list again, so the round trip keeps equality.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.certificates, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.certificates);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paging != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, self.paging);
        }
    }

    public final List<PerformanceCertificate> getCertificates() {
        return this.certificates;
    }

    public final PerformancePaging getPaging() {
        return this.paging;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceDetailData)) {
            return false;
        }
        PerformanceDetailData that = (PerformanceDetailData) other;
        if (!Intrinsics.areEqual(this.certificates, that.certificates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, that.paging)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an empty list with null paging gives 1 * 31 + 0 = 31, since an empty list's
        // hash is 1.
        int result = this.certificates.hashCode() * 31;
        return result + (this.paging == null ? 0 : this.paging.hashCode());
    }

    @Override
    public String toString() {
        return "PerformanceDetailData(certificates=" + this.certificates + ", paging=" + this.paging + ")";
    }

    public static final class Serializer implements GeneratedSerializer<PerformanceDetailData> {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PerformanceDetailData deserialize(Decoder decoder) {
            List list;
            PerformancePaging performancePaging;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Fetches the shared array once, so index 0 supplies the same list serializer in both
            // branches.
            KSerializer[] kSerializerArr = PerformanceDetailData.getChildSerializers();
            // In sequential mode both elements are read in order and seen is 3; certificates uses
            // the non-nullable decode call, while paging may decode as null.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                performancePaging = (PerformancePaging) input.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, null);
                seen = 3;
            } else {
                list = null;
                performancePaging = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Otherwise indices arrive in input order: -1 stops, 0 and 1 decode their
                    // element with the previous value passed in and set bit 1 or 2, and any other
                    // index throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            performancePaging = (PerformancePaging) input.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, performancePaging);
                            seen |= 2;
                        } else {
                            list = (List) input.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The raw List holds elements produced by PerformanceCertificate.Serializer through
            // the list serializer, and is passed on as List<PerformanceCertificate>.
            return new PerformanceDetailData(seen, (List<PerformanceCertificate>) list, performancePaging, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, PerformanceDetailData value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            PerformanceDetailData.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            // Two elements, both marked optional, so missing certificates or missing paging raises
            // no error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceDetailData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("certificates", true);
            pluginGeneratedSerialDescriptor.addElement("paging", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reuses the shared list serializer for index 0 and wraps PerformancePaging.Serializer
            // as nullable for index 1, matching how paging is encoded.
            return new KSerializer[]{PerformanceDetailData.getChildSerializers()[0], BuiltinSerializersKt.getNullable(PerformancePaging.Serializer.INSTANCE)};
        }
    }
}
