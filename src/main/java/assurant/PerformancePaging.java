/*
 * An immutable set of six optional integer paging values: total records, current page, items per
 * page, first and last page, and total pages. It comes with a kotlinx.serialization serializer in
 * which every element is optional. Deserialize records the elements present in a bitmask, and the
 * synthetic constructor sets each absent one to null. Write omits null fields unless the format
 * asks for defaults, so a value with nulls round-trips to an equal object. Companion.serializer
 * exposes the singleton Serializer.
 */
package assurant;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 페이징 정보 모델입니다.
 */
@Serializable
public final class PerformancePaging {

    /**
     * 전체 갯수
     */
    @Nullable private final Integer totalRecord;

    /**
     * 현재 페이지 번호
     */
    @Nullable private final Integer curPage;

    /**
     * 페이지당 표시할 항목의 수
     */
    @Nullable private final Integer numPerPage;

    /**
     * 첫 페이지 번호
     */
    @Nullable private final Integer firstPage;

    /**
     * 마지막 페이지 번호
     */
    @Nullable private final Integer lastPage;

    /**
     * 전체 페이지 수
     */
    @Nullable private final Integer totalPage;

    /**
     * Each getter returns null both when the key was absent and when it was an explicit null;
     * after decoding the two cases cannot be told apart.
     */
    @Nullable
    public final Integer getTotalRecord() {
        return this.totalRecord;
    }

    @Nullable
    public final Integer getCurPage() {
        return this.curPage;
    }

    @Nullable
    public final Integer getNumPerPage() {
        return this.numPerPage;
    }

    @Nullable
    public final Integer getFirstPage() {
        return this.firstPage;
    }

    @Nullable
    public final Integer getLastPage() {
        return this.lastPage;
    }

    @Nullable
    public final Integer getTotalPage() {
        return this.totalPage;
    }

    @NotNull
    public String toString() {
        Integer totalRecord = this.totalRecord;
        Integer curPage = this.curPage;
        Integer numPerPage = this.numPerPage;
        Integer firstPage = this.firstPage;
        Integer lastPage = this.lastPage;
        Integer totalPage = this.totalPage;
        return "PerformancePaging(totalRecord=" + totalRecord + ", curPage=" + curPage + ", numPerPage=" + numPerPage + ", firstPage=" + firstPage + ", lastPage=" + lastPage + ", totalPage=" + totalPage + ")";
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, using 0 for each null.
     * Example: totalRecord=5 with all others null gives 5, then 155*31=4805, then 148955, 4617605,
     * 143145755, plus 0, which returns 143145755 (5*31^5).
     */
    public int hashCode() {
        int pow = 0;
        int result = this.totalRecord == null ? 0 : this.totalRecord.hashCode();
        result = (result * 31 + (this.curPage == null ? 0 : this.curPage.hashCode())) * 31;
        result = (result + (this.numPerPage == null ? 0 : this.numPerPage.hashCode())) * 31;
        result = (result + (this.firstPage == null ? 0 : this.firstPage.hashCode())) * 31;
        result = (result + (this.lastPage == null ? 0 : this.lastPage.hashCode())) * 31;
        pow = this.totalPage == null ? 0 : this.totalPage.hashCode();
        return result + pow;
    }

    /**
     * Field-by-field comparison in the same order as hashCode, with null-tolerant
     * Intrinsics.areEqual on the boxed Integers, so values are compared rather than references.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformancePaging)) {
            return false;
        } else {
            PerformancePaging that = (PerformancePaging)other;
            if (!Intrinsics.areEqual(this.totalRecord, that.totalRecord)) {
                return false;
            } else if (!Intrinsics.areEqual(this.curPage, that.curPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numPerPage, that.numPerPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstPage, that.firstPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastPage, that.lastPage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.totalPage, that.totalPage);
            }
        }
    }

    /**
     * Writes the fields of self to output; a field still holding its default
     * is written only when the format asks for defaults.
     */
    public static final void write(PerformancePaging self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Null is each field's default, so a non-null value is always written and a null only when
        // shouldEncodeElementDefault is true. Example: with curPage=3, all else null and a format
        // that does not encode defaults, only curPage is written. Reading it back sets the other
        // five to null, giving an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.totalRecord != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.totalRecord);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.curPage != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.curPage);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.numPerPage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.numPerPage);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.firstPage != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.firstPage);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.lastPage != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.lastPage);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.totalPage != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.totalPage);
        }
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Synthetic constructor used by deserialize; the last argument is not read. Each bit chooses
     * between the decoded argument and null: bit 1 for totalRecord, then 2, 4, 8, 16 and 32 for
     * the following fields. There is no missing-field check because every element is optional.
     * Example: input with only curPage and totalPage gives seen=2|32=34, so those two are kept and
     * the other four become null. A clear bit discards its argument even if it is non-null.
     */
    public PerformancePaging(int seen, Integer totalRecord, Integer curPage, Integer numPerPage, Integer firstPage, Integer lastPage, Integer totalPage, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.totalRecord = null;
        } else {
            this.totalRecord = totalRecord;
        }

        if ((seen & 2) == 0) {
            this.curPage = null;
        } else {
            this.curPage = curPage;
        }

        if ((seen & 4) == 0) {
            this.numPerPage = null;
        } else {
            this.numPerPage = numPerPage;
        }

        if ((seen & 8) == 0) {
            this.firstPage = null;
        } else {
            this.firstPage = firstPage;
        }

        if ((seen & 16) == 0) {
            this.lastPage = null;
        } else {
            this.lastPage = lastPage;
        }

        if ((seen & 32) == 0) {
            this.totalPage = null;
        } else {
            this.totalPage = totalPage;
        }

    }

    /**
     * Holder of the static serializer() accessor; the public constructor only delegates to the
     * private one and ignores its marker argument.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer serializer() {
            return (KSerializer)PerformancePaging.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton serializer for the six-element paging structure.
     */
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
            // The descriptor declares exactly six elements, and the element names are the keys in
            // the encoded form.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformancePaging", (GeneratedSerializer)INSTANCE, 6);
            // Passing true marks every element as optional, which matches the constructor filling
            // absent fields with null instead of failing.
            generatedDescriptor.addElement("totalRecord", true);
            generatedDescriptor.addElement("curPage", true);
            generatedDescriptor.addElement("numPerPage", true);
            generatedDescriptor.addElement("firstPage", true);
            generatedDescriptor.addElement("lastPage", true);
            generatedDescriptor.addElement("totalPage", true);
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
         * Six nullable Int serializers, in the same order as descriptor indices 0 to 5, so any
         * element may carry an explicit null.
         */
        @NotNull
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer totalRecordSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            KSerializer curPageSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            KSerializer numPerPageSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            KSerializer firstPageSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            KSerializer lastPageSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            KSerializer totalPageSerializer = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
            return new KSerializer[]{totalRecordSerializer, curPageSerializer, numPerPageSerializer, firstPageSerializer, lastPageSerializer, totalPageSerializer};
        }

        @NotNull
        public final PerformancePaging deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Integer curPage;
            Integer numPerPage;
            Integer firstPage;
            Integer lastPage;
            Integer totalPage;
            Integer totalRecord;
            int seen;
            // In sequential mode all six elements arrive in index order, so each is read once with
            // no previous value and the mask is set to 63 (all six bits).
            if (input.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                totalRecord = (Integer)input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)intSerializer, (Object)null);
                curPage = (Integer)input.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)intSerializer, (Object)null);
                numPerPage = (Integer)input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy)intSerializer, (Object)null);
                firstPage = (Integer)input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)intSerializer, (Object)null);
                lastPage = (Integer)input.decodeNullableSerializableElement(desc, 4, (DeserializationStrategy)intSerializer, (Object)null);
                totalPage = (Integer)input.decodeNullableSerializableElement(desc, 5, (DeserializationStrategy)intSerializer, (Object)null);
                seen = 63;
            } else {
                // Placeholders for the indexed loop. An element that never arrives keeps its bit
                // clear, and the constructor then stores null regardless of this value.
                totalRecord = null;
                curPage = null;
                numPerPage = null;
                firstPage = null;
                lastPage = null;
                totalPage = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    // An index of -1 ends the structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the value read so far as the previous value and sets
                        // that element's bit; a repeated key goes through the same case again.
                        totalRecord = (Integer)input.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy)IntSerializer.INSTANCE, totalRecord);
                        seen |= 1;
                        break;
                    case 1:
                        curPage = (Integer)input.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)IntSerializer.INSTANCE, curPage);
                        seen |= 2;
                        break;
                    case 2:
                        numPerPage = (Integer)input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy)IntSerializer.INSTANCE, numPerPage);
                        seen |= 4;
                        break;
                    case 3:
                        firstPage = (Integer)input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)IntSerializer.INSTANCE, firstPage);
                        seen |= 8;
                        break;
                    case 4:
                        KSerializer lastPageSerializer = (KSerializer)IntSerializer.INSTANCE;
                        lastPage = (Integer)input.decodeNullableSerializableElement(desc, 4, lastPageSerializer, lastPage);
                        seen |= 16;
                        break;
                    case 5:
                        totalPage = (Integer)input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, totalPage);
                        seen |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 are rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so the bitmask reflects every element
            // the input contained.
            input.endStructure(desc);
            return new PerformancePaging(seen, totalRecord, curPage, numPerPage, firstPage, lastPage, totalPage, (SerializationConstructorMarker)null);
        }

        /**
         * Untyped bridge required by KSerializer; a value of another type fails on the cast.
         */
        public void serialize(@NotNull Encoder encoder, Object value) {
            this.serialize(encoder, (PerformancePaging)value);
        }

        /**
         * Opens the structure, lets write decide which elements to emit, then closes it. The close
         * must come after write so that the encoder sees the elements inside the structure.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull PerformancePaging value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PerformancePaging.write(value, output, desc);
            output.endStructure(desc);
        }
    }
}
