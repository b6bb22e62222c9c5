/*
 * Holds a list of commission records together with an optional paging value and converts the pair
 * to and from a kotlinx.serialization format. The nested serializer's deserialize collects the two
 * elements and a presence mask and passes them to the mask constructor, which substitutes an empty
 * list or null for anything missing. Encoding goes through serialize, which wraps the static
 * write. The list element is handled by a list serializer over the record serializer from
 * CommissionSummaryCommissionResponse, while paging uses PerformancePaging.Serializer.INSTANCE
 * directly.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Instances are immutable; commissions is set to an empty list when its key is absent, while
 * paging may be null.
 */
@Serializable
public final class CommissionSummaryData {
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is the list serializer shared by write, childSerializers and deserialize; index 1 is
     * null because paging's serializer is referenced directly at each use.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = {new ArrayListSerializer(CommissionSummaryCommissionResponse.CommissionSummaryCommissionResponseSerializer.INSTANCE), null};
    private final List commissions;
    private final PerformancePaging paging;

    // Each set bit in seenFields marks a property that was present in the decoded input.
    public CommissionSummaryData(int seenFields, List commissions, PerformancePaging paging, SerializationConstructorMarker serializationConstructorMarker) {
        // An absent commissions key becomes an empty list rather than null: seenFields = 2 yields
        // commissions = [] together with the decoded paging.
        this.commissions = (seenFields & 1) == 0 ? CollectionsKt.emptyList() : commissions;
        if ((seenFields & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = paging;
        }
    }

    /**
     * Returns the same shared array on every call, so a write into it would change what every
     * later serialization of this class uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

        // Writes a property only when it differs from its default or the format asks for default values.
        public static final void write(CommissionSummaryData commissionSummaryData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            KSerializer[] serializers = CHILD_SERIALIZERS;
            // Intrinsics.areEqual compares list contents, so any empty list counts as the default
            // and is left out unless defaults are requested; a list with one or more records is
            // always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(commissionSummaryData.commissions, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], commissionSummaryData.commissions);
            }
            // Same inverted test with an early return as the record class: paging is skipped when
            // it is null and defaults are not requested.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) && commissionSummaryData.paging == null) {
                return;
            }
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, commissionSummaryData.paging);
        }

        public final List getCommissions() {
            return this.commissions;
        }

        public final PerformancePaging getPaging() {
            return this.paging;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommissionSummaryData)) {
                return false;
            }
            CommissionSummaryData that = (CommissionSummaryData) other;
            // List equality is element by element, so it relies on the record class's equals for
            // each commission.
            if (!Intrinsics.areEqual(this.commissions, that.commissions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paging, that.paging)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // commissions is dereferenced without a null check, relying on the constructor's
            // empty-list default. Example: empty commissions and null paging give 1 * 31 + 0 = 31,
            // since an empty List hashes to 1.
            int result = this.commissions.hashCode() * 31;
            return result + (this.paging == null ? 0 : this.paging.hashCode());
        }

        @Override
        public String toString() {
            List list = this.commissions;
            PerformancePaging performancePaging = this.paging;
            return "CommissionSummaryData(commissions=" + list + ", paging=" + performancePaging + ")";
        }


    public static final class CommissionSummaryDataSerializer implements GeneratedSerializer {
        public static final CommissionSummaryDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            CommissionSummaryDataSerializer commissionSummaryDataSerializer = new CommissionSummaryDataSerializer();
            INSTANCE = commissionSummaryDataSerializer;
            // Two elements, both marked optional, in the order commissions (0) then paging (1).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionSummaryData", commissionSummaryDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("commissions", true);
            pluginGeneratedSerialDescriptor.addElement("paging", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY = 8;
        }


        private CommissionSummaryDataSerializer() {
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
            // Reuses the shared list serializer and wraps paging's serializer as nullable, in
            // element order.
            KSerializer[] serializer = CommissionSummaryData.getChildSerializers();
            return new KSerializer[]{serializer[0], BuiltinSerializersKt.getNullable(PerformancePaging.Serializer.INSTANCE)};
        }

        @Override
        public final CommissionSummaryData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CommissionSummaryData.getChildSerializers();
            List list;
            PerformancePaging performancePaging;
            int bitMask0;
            // Sequential mode reads both elements in order and sets mask 3, which is bits 0 and 1.
            if (compositeBeginStructure.decodeSequentially()) {
                // The list is decoded as a non-nullable element, unlike paging, which goes through
                // the nullable variant.
                list = (List) compositeBeginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                performancePaging = (PerformancePaging) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, null);
                bitMask0 = 3;
            } else {
                List list2 = null;
                PerformancePaging performancePaging2 = null;
                bitMask0 = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeBeginStructure.decodeElementIndex(serialDescriptor);
                    // -1 ends the structure, and any index other than 0 or 1 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        list2 = (List) compositeBeginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], list2);
                        bitMask0 |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        performancePaging2 = (PerformancePaging) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PerformancePaging.Serializer.INSTANCE, performancePaging2);
                        bitMask0 |= 2;
                    }
                }
                list = list2;
                performancePaging = performancePaging2;
            }
            compositeBeginStructure.endStructure(serialDescriptor);
            // A clear bit 0 makes the constructor ignore the null list local and store an empty
            // list instead.
            return new CommissionSummaryData(bitMask0, list, performancePaging, null);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommissionSummaryData) value);
        }

        public final void serialize(Encoder encoder, CommissionSummaryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The begin and end calls surround the static write, matching the record class's
            // serialize.
            CommissionSummaryData.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return CommissionSummaryDataSerializer.INSTANCE;
        }
    }
}
