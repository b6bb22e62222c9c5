/*
 * Wraps a list of CommissionMonthResponse entries and an optional PerformancePaging, together with
 * the serializer for the pair. The static childSerializers array holds a list serializer built on
 * CommissionMonthResponseSerializer.INSTANCE. write$Self$app_release and deserialize both take
 * element 0's serializer from that array, while paging always uses
 * PerformancePaging.Serializer.INSTANCE directly. When decoding, an absent months key yields an
 * empty list and an absent paging key yields null. When encoding, an empty list or a null paging
 * is left out unless the format asks for defaults.
 */
package assurant;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class CommissionMonthsData {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 is the list serializer and slot 1 is null; every read or write of element 1 names
     * PerformancePaging.Serializer.INSTANCE instead of taking it from this array.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(CommissionMonthResponse.CommissionMonthResponseSerializer.INSTANCE), null};
    /**
     * A raw List whose elements are CommissionMonthResponse when it comes from decoding. hashCode
     * calls months.hashCode() without a null check, so the field is expected to be non-null, and
     * an absent key maps to an empty list for that reason.
     */
    private final List months;
    private final PerformancePaging paging;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CommissionMonthsData> serializer() {
            return CommissionMonthsDataSerializer.INSTANCE;
        }
    }

    // Bit n of i is set when field n was present in the input.
    public CommissionMonthsData(int i, List list, PerformancePaging performancePaging, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only paging gives i = 2, so months becomes CollectionsKt.emptyList()
        // and paging keeps its decoded value.
        if ((i & 1) == 0) {
            this.months = CollectionsKt.emptyList();
        } else {
            this.months = list;
        }
        if ((i & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = performancePaging;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write$Self$app_release(CommissionMonthsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // The list is compared against an empty list by equality, so an empty decoded list is also
        // omitted on re-encode; it still decodes back to an empty list, so nothing is lost.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.months, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.months);
        }
        // paging is written through the nullable-element call even though it is known to be
        // non-null here, unless defaults are being encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paging != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, self.paging);
        }
    }

    public final List getMonths() {
        return this.months;
    }

    public final PerformancePaging getPaging() {
        return this.paging;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionMonthsData)) {
            return false;
        }
        CommissionMonthsData commissionMonthsData = (CommissionMonthsData) other;
        // months is compared by list equality, so two lists with equal entries in the same order
        // match.
        if (!Intrinsics.areEqual(this.months, commissionMonthsData.months)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paging, commissionMonthsData.paging)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives months.hashCode() * 31 plus the paging hash, with a null paging counting as 0.
        int hashCode = this.months.hashCode() * 31;
        PerformancePaging performancePaging = this.paging;
        return hashCode + (performancePaging == null ? 0 : performancePaging.hashCode());
    }

    @Override
    public String toString() {
        return "CommissionMonthsData(months=" + this.months + ", paging=" + this.paging + ")";
    }

    public static final class CommissionMonthsDataSerializer implements GeneratedSerializer {
        public static final CommissionMonthsDataSerializer INSTANCE = new CommissionMonthsDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            // Two optional elements, index 0 months and index 1 paging, matching the indices used
            // throughout this file.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionMonthsData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("months", true);
            pluginGeneratedSerialDescriptor.addElement("paging", true);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        private CommissionMonthsDataSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 1 is wrapped as nullable here, while the shared childSerializers array
            // leaves that slot null.
            return new KSerializer[]{CommissionMonthsData.getChildSerializers()[0], BuiltinSerializersKt.getNullable(PerformancePaging.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommissionMonthsData) value);
        }

        @Override
        public final CommissionMonthsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = CommissionMonthsData.getChildSerializers();
            List list;
            PerformancePaging performancePaging;
            int i;
            if (compositeDecoder.decodeSequentially()) {
                // Sequential mode reads both elements in order and sets the mask to 3.
                list = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, serializers[0], null);
                performancePaging = (PerformancePaging) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, null);
                i = 3;
            } else {
                boolean reading = true;
                list = null;
                performancePaging = null;
                i = 0;
                // Unordered mode ORs bit 1 for months and bit 2 for paging. Index -1 ends the
                // loop, and any other index throws UnknownFieldException.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // A repeated months key replaces the earlier list.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, serializers[0], list);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        performancePaging = (PerformancePaging) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, performancePaging);
                        i |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // For an empty object i stays 0, producing an empty months list and a null paging.
            return new CommissionMonthsData(i, list, performancePaging, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, CommissionMonthsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Runs between beginStructure and endStructure, in the order the encoder requires.
            CommissionMonthsData.write$Self$app_release(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
