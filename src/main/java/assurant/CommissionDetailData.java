/*
 * Wraps a list of certificate rows together with paging information. When absent, certificates
 * defaults to an empty list and paging to null. The list serializer is built once in the static
 * initializer as an ArrayListSerializer over the row serializer and is shared, through
 * getChildSerializers, by writeSelf, deserialize and childSerializers(). Paging has no stored
 * entry and is always serialized through PerformancePaging.Serializer.INSTANCE directly. As with
 * the row type, deserialize builds a presence bitmask for the seen1 constructor, while encodeValue
 * opens a structure and calls writeSelf.
 */
package assurant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

@Serializable
public final /* data */ class CommissionDetailData {

    public static final DataCompanion Companion = new DataCompanion(null);

    /**
     * Elements are certificate row objects when filled by the serializer. A missing element is
     * replaced by an empty list, and hashCode relies on this field being non-null.
     */
    private final List certificates;
    private final PerformancePaging paging;
    /**
     * Index 0 holds the list serializer. Index 1 is null because paging is serialized through its
     * own serializer rather than this array.
     */
    private static final KSerializer[] childSerializers;

    static {
        KSerializer<CommissionDetailCertificateResponse> kSerializerSerializer = CommissionDetailCertificateResponse.CommissionDetailCertificateResponseSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(kSerializerSerializer), null};
    }

    // Each bit of seen1 marks a property present in the input; absent ones take their defaults.
    public CommissionDetailData(
        int seen1,
        List certificates,
        PerformancePaging paging,
        SerializationConstructorMarker serializationConstructorMarker
    ) {
        // A missing list becomes an empty list rather than null, so callers can iterate without a
        // null check; paging has no such default and stays null.
        if ((seen1 & 1) == 0) {
            this.certificates = CollectionsKt.emptyList();
        } else {
            this.certificates = certificates;
        }
        if ((seen1 & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = paging;
        }
    }

    public static final class DataCompanion {
        private DataCompanion() {}

        public final KSerializer<CommissionDetailData> serializer() {
            return CommissionDetailData.CommissionDetailDataSerializer.INSTANCE;
        }

        public DataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Certificates are left out when the list equals an empty list, which by List equality matches
     * any empty list, unless the format encodes defaults. Paging is left out only when null.
     */
    public static final void writeSelf(CommissionDetailData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.certificates, CollectionsKt.emptyList())) {
            // The list is written as a non-null element using the shared list serializer at index
            // 0.
            output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.certificates);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paging != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, self.paging);
        }
    }

    public static final class CommissionDetailDataSerializer implements GeneratedSerializer {
        public static final CommissionDetailDataSerializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        private CommissionDetailDataSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reuses the stored list serializer and wraps the paging serializer as nullable, so
            // element types line up with writeSelf.
            return new KSerializer[]{CommissionDetailData.getChildSerializers()[0], BuiltinSerializersKt.getNullable(PerformancePaging.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CommissionDetailData) obj);
        }

        @Override
        public final CommissionDetailData deserialize(Decoder decoder) {
            List list;
            PerformancePaging performancePaging;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Uses the same shared array as writeSelf, so both directions use one list serializer.
            KSerializer[] kSerializerArr = CommissionDetailData.getChildSerializers();
            if (beginStructure.decodeSequentially()) {
                // In sequential mode both elements are read in order, and mask 3 (bits 0 and 1)
                // tells the constructor to keep both values.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                performancePaging = (PerformancePaging) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, null);
                i = 3;
            } else {
                List list2 = null;
                PerformancePaging performancePaging2 = null;
                boolean z = true;
                i = 0;
                // Index 0 reads the list, index 1 reads paging, -1 ends the loop, and any other
                // index throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            performancePaging2 = (PerformancePaging) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, performancePaging2);
                            i |= 2;
                        } else {
                            // Sets bit 0. For example, input containing only paging ends with i =
                            // 2, so the constructor substitutes an empty certificates list.
                            list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list2);
                            i |= 1;
                        }
                    } else {
                        z = false;
                    }
                }
                list = list2;
                performancePaging = performancePaging2;
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the mask so that any element not read gets its default.
            return new CommissionDetailData(i, list, performancePaging, null);
        }

        public final void encodeValue(Encoder encoder, CommissionDetailData commissionDetailData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commissionDetailData, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            CommissionDetailData.writeSelf(commissionDetailData, compositeEncoderBeginStructure, descriptor);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        static {
            CommissionDetailDataSerializer commissionDetailDataSerializer = new CommissionDetailDataSerializer();
            INSTANCE = commissionDetailDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionDetailData", commissionDetailDataSerializer, 2);
            // Both elements are marked optional, matching the defaults the constructor applies.
            pluginGeneratedSerialDescriptor.addElement("certificates", true);
            pluginGeneratedSerialDescriptor.addElement("paging", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Returns the static array itself, so writing into it would change the serializers that
     * writeSelf and deserialize use.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final List getCertificates() {
        return this.certificates;
    }

    public final PerformancePaging getPaging() {
        return this.paging;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommissionDetailData) {
                CommissionDetailData commissionDetailData = (CommissionDetailData) obj;
                if (Intrinsics.areEqual(this.certificates, commissionDetailData.certificates) && Intrinsics.areEqual(this.paging, commissionDetailData.paging)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the list's hash by 31 and adds paging's hash, or 0 when paging is null. The
        // direct call on certificates needs the list to be non-null.
        int iHashCode = this.certificates.hashCode() * 31;
        PerformancePaging performancePaging = this.paging;
        return iHashCode + (performancePaging == null ? 0 : performancePaging.hashCode());
    }

    @Override
    public String toString() {
        List list = this.certificates;
        PerformancePaging performancePaging = this.paging;
        // Prints the list through its own toString, so each row appears through its toString.
        return "CommissionDetailData(certificates=" + list + ", paging=" + performancePaging + ")";
    }
}
