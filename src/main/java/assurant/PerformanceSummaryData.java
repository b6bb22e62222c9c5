/*
 * An immutable pair of a list of performance summary items and optional paging information, with a
 * kotlinx.serialization serializer in which both elements are optional. An absent list decodes as
 * an empty list and an absent paging as null. Write skips an empty list and a null paging unless
 * the format asks for defaults. A shared static array supplies the list serializer used by write,
 * Serializer.childSerializers and deserialize. Deserialize records the elements present in a
 * bitmask, which the synthetic constructor uses to choose between decoded values and defaults.
 */
package assurant;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 성과 요약 정보 모델입니다.
 */
@Serializable
public final class PerformanceSummaryData {

    /**
     * 성과 목록
     * {@link PerformanceSummaryResponse2}
     */
    @NotNull private final List performances;

    /**
     * 페이징 정보
     * {@link PerformancePaging}
     */
    @Nullable private final PerformancePaging paging;

    /**
     * Indexed by element: index 0 is the list serializer for PerformanceSummaryResponse2 items. Index 1 is
     * null because paging is serialized directly through PerformancePaging.Serializer.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
        new ArrayListSerializer(PerformanceSummaryResponse2.PerformanceSummarySerializer.INSTANCE),
        null
    };

    @NotNull
    public final List getPerformances() {
        return this.performances;
    }

    @Nullable
    public final PerformancePaging getPaging() {
        return this.paging;
    }

    @NotNull
    public String toString() {
        List performances = this.performances;
        PerformancePaging paging = this.paging;
        return "PerformanceSummaryData(performances=" + performances + ", paging=" + paging + ")";
    }

    /**
     * Combines the list's hash with the paging hash, with 0 for null paging. Example: an empty
     * list (hash 1 under the List contract) and null paging give 1*31+0=31.
     */
    public int hashCode() {
        int result = this.performances.hashCode();
        return result * 31 + (this.paging == null ? 0 : this.paging.hashCode());
    }

    /**
     * The list comparison uses List equality, so two lists with equal items in the same order
     * match whatever their implementation.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformanceSummaryData)) {
            return false;
        } else {
            PerformanceSummaryData that = (PerformanceSummaryData)other;
            if (!Intrinsics.areEqual(this.performances, that.performances)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paging, that.paging);
            }
        }
    }

    /**
     * Writes the fields of self to output; a field still holding its default
     * is written only when the format asks for defaults.
     */
    public static final void write(PerformanceSummaryData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = PerformanceSummaryData.$childSerializers;
        // The default is compared by List equality, so any empty list, not only emptyList(), is
        // skipped unless the format encodes defaults. Reading such output back yields emptyList(),
        // which compares equal.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.performances, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.performances);
        }

        // Null is paging's default; a null paging is written only when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paging != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, self.paging);
        }

    }

    /**
     * Returns the same static array that write and deserialize use, not a copy, so replacing an
     * element changes how every instance is read and written.
     */
    @NotNull
    public static final KSerializer[] getChildSerializers() {
        return PerformanceSummaryData.$childSerializers;
    }

    public static final class Serializer implements GeneratedSerializer {

        @NotNull
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceSummaryData", (GeneratedSerializer)INSTANCE, 2);
            generatedDescriptor.addElement("performances", true);
            generatedDescriptor.addElement("paging", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
            $stable = 8;
        }

        private Serializer() {
        }

        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Index 0 comes from the shared array. Paging is wrapped as nullable here, while write and
         * deserialize pass PerformancePaging.Serializer straight to the nullable-element calls.
         */
        @NotNull
        public final KSerializer[] childSerializers() {
            KSerializer performancesSerializer = PerformanceSummaryData.getChildSerializers()[0];
            KSerializer pagingSerializer = BuiltinSerializersKt.getNullable((KSerializer)PerformancePaging.Serializer.INSTANCE);
            return new KSerializer[]{performancesSerializer, pagingSerializer};
        }

        @NotNull
        public final PerformanceSummaryData deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = PerformanceSummaryData.getChildSerializers();
            List performances;
            PerformancePaging paging;
            int seen;
            // In sequential mode both elements arrive in order, so they are read with no previous
            // value and the mask is set to 3.
            if (input.decodeSequentially()) {
                performances = (List)input.decodeSerializableElement(desc, 0, childSerializers[0], (Object)null);
                paging = (PerformancePaging)input.decodeNullableSerializableElement(desc, 1, PerformancePaging.Serializer.INSTANCE, (Object)null);
                seen = 3;
            } else {
                // A null performances placeholder never reaches the instance when the key is
                // absent, because the constructor substitutes an empty list when bit 1 is clear.
                performances = null;
                paging = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier list available to the decoder.
                        performances = (List)input.decodeSerializableElement(desc, 0, childSerializers[0], performances);
                        seen |= 1;
                        break;
                    case 1:
                        paging = (PerformancePaging)input.decodeNullableSerializableElement(desc, 1, PerformancePaging.Serializer.INSTANCE, paging);
                        seen |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 are rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new PerformanceSummaryData(seen, performances, paging, (SerializationConstructorMarker)null);
        }

        public void serialize(@NotNull Encoder encoder, Object value) {
            this.serialize(encoder, (PerformanceSummaryData)value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull PerformanceSummaryData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PerformanceSummaryData.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Synthetic constructor used by deserialize; the last argument is not read. Bit 1 selects the
     * decoded list or emptyList(), and bit 2 selects the decoded paging or null. Example: input
     * with only paging gives seen=2, so performances becomes the empty list and paging is kept.
     * The decoded list reference is stored as is.
     */
    public PerformanceSummaryData(int seen, List performances, PerformancePaging paging, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.performances = CollectionsKt.emptyList();
        } else {
            this.performances = performances;
        }

        if ((seen & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = paging;
        }

    }

    /**
     * Holder of the static serializer() accessor; its public constructor ignores the marker and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer serializer() {
            return (KSerializer)PerformanceSummaryData.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
