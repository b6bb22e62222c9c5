/*
 * Holds a list of enrollment status items and an optional paging object; in serialized form both
 * may be omitted, with defaults of an empty list and null. A childSerializers array built at class
 * initialization supplies the list serializer at index 0, which both writeSelf and the
 * deserializer read. Paging goes through PerformancePaging's serializer directly. writeSelf skips
 * a field equal to its default unless the encoder asks for defaults. The deserializer records the
 * elements that arrive in a bit mask, and the constructor uses that mask to fill in defaults
 * instead of throwing. The Companion returns the single serializer.
 */
package assurant;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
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
import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EnrollmentStatusData{
    public static final Companion Companion;
    /**
     * Index 0 is an ArrayListSerializer of EnrollmentStatusItemResponse elements; index 1 holds
     * null, and paging's serializer is named directly wherever it is needed.
     */
    @NotNull
    private static final KSerializer[] childSerializers;
    /**
     * Untyped List; when it comes from deserialization, its elements are whatever the item
     * serializer in childSerializers[0] produced.
     */
    private final List dataList;
    private final PerformancePaging paging;

    /**
     * Exposes the shared array so the nested serializer reads the same list serializer that
     * writeSelf uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(EnrollmentStatusData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = EnrollmentStatusData.childSerializers;
        // Default values are only written when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.dataList, CollectionsKt.emptyList())) {
            // With a format that does not encode defaults, an empty list is left out entirely,
            // while a list with one item is written through childSerializers[0].
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.dataList);
        }
        // null is paging's default, so it is skipped in the same way; when written, it goes
        // through the nullable call with PerformancePaging's serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.paging != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PerformancePaging.Serializer.INSTANCE, self.paging);
        }
    }

    public final List getDataList() {
        return dataList;
    }

    public final PerformancePaging getPaging() {
        return paging;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnrollmentStatusData)) {
            return false;
        }
        EnrollmentStatusData that = (EnrollmentStatusData) other;
        // Both fields are compared with Intrinsics.areEqual, so a null paging equals only another
        // null paging.
        if (!Intrinsics.areEqual(dataList, that.dataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(paging, that.paging)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // dataList is dereferenced directly; the constructor replaces a missing list with an empty
        // one, so a decoded instance has a list here, and a null paging adds 0.
        int result = dataList.hashCode() * 31;
        PerformancePaging paging = this.paging;
        return result + (paging == null ? 0 : paging.hashCode());
    }

    @Override
    public String toString() {
        return "EnrollmentStatusData(dataList=" + dataList + ", paging=" + paging + ")";
    }

    public static final class EnrollmentStatusDataSerializer implements GeneratedSerializer<EnrollmentStatusData>{
        private static final SerialDescriptor descriptor;
        @NotNull
        public static final EnrollmentStatusData.EnrollmentStatusDataSerializer INSTANCE;
        public static final int bitMask = 8;
        private EnrollmentStatusDataSerializer() {
        }

        static {
            INSTANCE = new EnrollmentStatusData.EnrollmentStatusDataSerializer();
            // Two elements, each registered with true (optional), so formats may omit them, and
            // the constructor then supplies the defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.EnrollmentStatusData", (GeneratedSerializer)INSTANCE, 2);
            pluginDescriptor.addElement("dataList", true);
            pluginDescriptor.addElement("paging", true);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        @Override
        public KSerializer[] childSerializers() {
            // Reuses the shared list serializer at index 0 and wraps PerformancePaging's
            // serializer with getNullable for index 1, instead of taking the null stored in the
            // shared array.
            KSerializer listSerializer = EnrollmentStatusData.getChildSerializers()[0];
            return new KSerializer[]{listSerializer, BuiltinSerializersKt.getNullable((KSerializer)PerformancePaging.Serializer.INSTANCE)};
        }

        @NotNull
        @Override
        public EnrollmentStatusData deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Fetched once before decoding so every list read below uses the same serializer as
            // encoding.
            KSerializer[] serializers = EnrollmentStatusData.getChildSerializers();
            List dataList;
            PerformancePaging paging;
            int seen;
            // Sequential mode supplies both elements in order, so both are read and the mask is
            // set to 3 (both bits).
            if (composite.decodeSequentially()) {
                dataList = (List)composite.decodeSerializableElement(desc, 0, serializers[0], (Object)null);
                paging = (PerformancePaging)composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)PerformancePaging.Serializer.INSTANCE, (Object)null);
                seen = 3;
            } else {
                // Both values start as null with an empty mask; an element that never arrives
                // leaves its bit clear.
                dataList = null;
                paging = null;
                seen = 0;

                boolean reading = true;
                while(reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated dataList element hands the earlier list to the decoder.
                            dataList = (List)composite.decodeSerializableElement(desc, 0, serializers[0], dataList);
                            seen |= 1;
                            break;
                        case 1:
                            paging = (PerformancePaging)composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)PerformancePaging.Serializer.INSTANCE, paging);
                            // Bits 1 and 2 mark dataList and paging; input with only paging ends
                            // with seen = 2.
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 has no matching field and stops decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // No field is required here, so any mask from 0 to 3 builds an instance; with seen =
            // 2, dataList becomes the empty list.
            return new EnrollmentStatusData(seen, dataList, paging, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull EnrollmentStatusData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            EnrollmentStatusData.writeSelf(value, composite, desc);
            // The closing call follows writeSelf, so any elements writeSelf skipped for holding
            // default values are simply absent from the output.
            composite.endStructure(desc);
        }

    }
    /**
     * Holder for serializer(), which returns the singleton from EnrollmentStatusDataSerializer.
     */
    public static final class Companion{
        private Companion() {

            }

        @NotNull
        public final KSerializer<EnrollmentStatusData> serializer() {
            return (KSerializer)EnrollmentStatusDataSerializer.INSTANCE;
            }

        public Companion(DefaultConstructorMarker marker) {
            this();
            }
    }
    static {
        // The static block runs after the static field declarations above, so Companion and
        // childSerializers are both set before any serializer call can read them.
        Companion = new EnrollmentStatusData.Companion((DefaultConstructorMarker)null);
        // The list serializer wraps the item serializer's singleton, so every element of dataList
        // is encoded and decoded by EnrollmentStatusItemResponse's serializer.
        childSerializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)EnrollmentStatusItemResponse.EnrollmentStatusItemResponseSerializer.INSTANCE)), (KSerializer)null};
    }
    /**
     * Unlike the other response classes, this constructor never throws for missing input; each
     * clear mask bit selects a default value instead.
     */
    public EnrollmentStatusData(int seen1, List dataList, PerformancePaging paging, SerializationConstructorMarker serializationConstructorMarker) {
        // Missing fields fall back to their defaults
        if ((seen1 & 1) == 0) {
            // For example, a mask of 2 has bit 0 clear, so dataList becomes the shared empty list,
            // and any dataList argument is ignored.
            this.dataList = CollectionsKt.emptyList();
        } else {
            this.dataList = dataList;
        }

        // Bit 1 clear means paging was absent from the input, so it takes its default of null.
        if ((seen1 & 2) == 0) {
            this.paging = null;
        } else {
            this.paging = paging;
        }

    }
}
