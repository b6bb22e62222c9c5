/*
 * Holds a business number, an optional year-month and two paging values as an immutable request,
 * and converts it to and from kotlinx.serialization through the nested Serializer singleton.
 * Serializer.serialize opens a structure and hands the fields to writeSelf by element index.
 * deserialize reads elements in any order, records each one as a bit in a mask, and passes that
 * mask to the marker constructor, which throws if a required field was never read. The descriptor
 * built in Serializer's static block fixes the element order that both directions depend on, and
 * Companion.serializer returns that same singleton.
 */
package app.assurant.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PerformanceSummaryRequest {

    public static final Companion Companion = new Companion(null);

    private final String bizNo;

    private final String performanceYm;

    private final int curPage;

    private final int numPerPage;

    // Used by the generated deserializer; bizNo, curPage and numPerPage are required, performanceYm is optional.
    public PerformanceSummaryRequest(int seen, String bizNo, String performanceYm, int curPage, int numPerPage, SerializationConstructorMarker marker) {
        // Bits 1, 4 and 8 stand for bizNo, curPage and numPerPage, which sum to 13. Masking with
        // 0xd drops bit 2 (performanceYm), so its absence never fails. Example: seen 5 gives 5 &
        // 13 = 5, which is not 13, so numPerPage is reported missing using the descriptor's
        // element names.
        if (13 != (seen & 0xd)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 13, Serializer.INSTANCE.getDescriptor());
        }
        this.bizNo = bizNo;
        // A clear bit 2 means performanceYm was never decoded, so the field is set to null
        // regardless of the argument passed.
        if ((seen & 2) == 0) {
            this.performanceYm = null;
        } else {
            this.performanceYm = performanceYm;
        }
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    /**
     * Only bizNo is null-checked. performanceYm may be null, and the page ints are stored as given
     * with no range check.
     */
    public PerformanceSummaryRequest(String bizNo, String performanceYm, int curPage, int numPerPage) {
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        this.bizNo = bizNo;
        this.performanceYm = performanceYm;
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public String toString() {
        return "PerformanceSummaryRequest(bizNo=" + this.bizNo + ", performanceYm=" + this.performanceYm + ", curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ')';
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null performanceYm
        // contributes 0, which keeps hashing consistent with equals treating two nulls as equal.
        int result = this.bizNo.hashCode();
        result = result * 31 + (this.performanceYm == null ? 0 : this.performanceYm.hashCode());
        result = result * 31 + Integer.hashCode(this.curPage);
        return result * 31 + Integer.hashCode(this.numPerPage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PerformanceSummaryRequest)) return false;
        PerformanceSummaryRequest request = (PerformanceSummaryRequest)other;
        // Intrinsics.areEqual is null-safe, so two null performanceYm values compare equal.
        if (!Intrinsics.areEqual(this.bizNo, request.bizNo)) return false;
        if (!Intrinsics.areEqual(this.performanceYm, request.performanceYm)) return false;
        if (this.curPage != request.curPage) return false;
        return this.numPerPage == request.numPerPage;
    }

    public static final void writeSelf(PerformanceSummaryRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.bizNo);
        // A null performanceYm is omitted from the output entirely rather than written as null.
        // This is why the descriptor marks it optional and the marker constructor defaults it to
        // null when bit 2 is absent.
        String performanceYm = self.performanceYm;
        if (performanceYm != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, performanceYm);
        }

        // Indices 2 and 3 must match the order of the addElement calls. Swapping them here would
        // make the decoder read curPage into numPerPage.
        output.encodeIntElement(serialDesc, 2, self.curPage);
        output.encodeIntElement(serialDesc, 3, self.numPerPage);
    }

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Shared instance returned by Companion.serializer. The marker constructor also uses its
         * descriptor to name missing fields.
         */
        public static final PerformanceSummaryRequest.Serializer INSTANCE = new PerformanceSummaryRequest.Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            // The order of the addElement calls assigns indices 0 to 3 used by writeSelf and
            // deserialize. The boolean marks an element as optional, and only performanceYm passes
            // true.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.PerformanceSummaryRequest", INSTANCE, 4);
            desc.addElement("bizNo", false);
            desc.addElement("performanceYm", true);
            desc.addElement("curPage", false);
            desc.addElement("numPerPage", false);
            descriptor = desc;
            STABILITY = 8;
        }

        private Serializer() {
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
            // One serializer per element in descriptor order. Index 1 is wrapped as nullable so a
            // null year-month can be decoded.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of another class
            // fails the cast with ClassCastException.
            serialize(encoder, (PerformanceSummaryRequest) value);
        }

        @Override
        public final PerformanceSummaryRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String bizNo = null;
            String performanceYm = null;

            byte mask;
            int numPerPage;
            int curPage;
            // In sequential mode the format supplies every element in order, so all four are read
            // directly and mask is set to 15, meaning every bit is present.
            if (beginStructure.decodeSequentially()) {
                bizNo = beginStructure.decodeStringElement(descriptor, 0);
                performanceYm = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                curPage = beginStructure.decodeIntElement(descriptor, 2);
                numPerPage = beginStructure.decodeIntElement(descriptor, 3);
                mask = 15;
            } else {
                numPerPage = 0;
                curPage = 0;
                boolean reading = true;

                byte nextMask;
                // Otherwise elements can arrive in any order. Each index ORs its bit into the mask
                // until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Example:
                // input holding only bizNo and curPage ends with mask 1 | 4 = 5, which the
                // constructor then rejects.
                for (mask = 0; reading; mask = nextMask) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            nextMask = mask;
                            continue;
                        case 0:
                            bizNo = beginStructure.decodeStringElement(descriptor, 0);
                            nextMask = (byte)(mask | 1);
                            continue;
                        case 1:
                            // The current value is passed as the previous one, and a repeated key
                            // simply replaces it.
                            performanceYm = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, performanceYm);
                            nextMask = (byte)(mask | 2);
                            continue;
                        case 2:
                            curPage = beginStructure.decodeIntElement(descriptor, 2);
                            nextMask = (byte)(mask | 4);
                            continue;
                        case 3:
                            numPerPage = beginStructure.decodeIntElement(descriptor, 3);
                            nextMask = (byte)(mask | 8);
                            continue;
                        default:
                            // Any index other than 0 to 3 is an element this descriptor does not
                            // declare.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so the missing-field check in
            // the constructor runs only after all input has been consumed.
            beginStructure.endStructure(descriptor);
            // The null marker only selects the mask-checking constructor overload.
            return new PerformanceSummaryRequest(mask, bizNo, performanceYm, curPage, numPerPage, null);
        }

        public final void serialize(Encoder encoder, PerformanceSummaryRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // writeSelf must run between beginStructure and endStructure so that its elements land
            // inside this object's structure.
            CompositeEncoder output = encoder.beginStructure(desc);
            PerformanceSummaryRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Every caller gets the same singleton and therefore the same descriptor and element order.
       */
      public final KSerializer serializer() {
         return PerformanceSummaryRequest.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
