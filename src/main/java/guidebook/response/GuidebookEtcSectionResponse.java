/*
 * Models one group of miscellaneous guides: a name string, an index string and a list of
 * GuidebookEtcItemResponse, mapped to tk_etong, tk_idx and PEG_guides. It sits between
 * GuidebookEtcResponse, whose LIST holds these sections, and the item class, whose serializer is
 * wrapped here in an ArrayListSerializer. The nested serializer decodes in order or by index,
 * builds a three-bit mask, and the marker constructor throws unless all three elements were seen.
 * writeSelf writes the three elements in descriptor order, using the list serializer from the
 * shared static array.
 */
package guidebook.response;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuidebookEtcSectionResponse {
   public static final GuidebookEtcSectionResponseCompanion Companion = new GuidebookEtcSectionResponseCompanion(null);
   public static final int flags = 8;
   private static final KSerializer[] childSerializers;
   private final String telecomName;
   private final String telecomIdx;
   private final List guides;

   static {
      // Slots 0 and 1 are null because the two strings use direct string calls; slot 2 must match
      // the index of PEG_guides.
      childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(GuidebookEtcItemResponse.GuidebookEtcItemResponseSerializer.INSTANCE)};
   }

   // Deserialization constructor: each bit of seen marks a decoded element; all elements are required.
   public GuidebookEtcSectionResponse(int seen, String telecomName, String telecomIdx, List guides, SerializationConstructorMarker marker) {
      // 7 is binary 111. For example, seen = 5 (101) means tk_idx was never read, and that element
      // is reported missing.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, GuidebookEtcSectionResponseSerializer.INSTANCE.getDescriptor());
      }
      this.telecomName = telecomName;
      this.telecomIdx = telecomIdx;
      this.guides = guides;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Indices 0, 1 and 2 must match the addElement order, or values would be written under the
    * wrong wire names.
    */
   public static final void writeSelf(GuidebookEtcSectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      output.encodeStringElement(serialDesc, 0, self.telecomName);
      output.encodeStringElement(serialDesc, 1, self.telecomIdx);
      output.encodeSerializableElement(serialDesc, 2, serializers[2], self.guides);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidebookEtcSectionResponse)) {
         return false;
      } else {
         GuidebookEtcSectionResponse response = (GuidebookEtcSectionResponse)other;
         if (!Intrinsics.areEqual(this.telecomName, response.telecomName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.telecomIdx, response.telecomIdx)) {
            return false;
         } else {
            // The guides comparison uses List.equals, so two sections with the same items in a
            // different order are not equal.
            return Intrinsics.areEqual(this.guides, response.guides);
         }
      }
   }

   public final List getGuides() {
      return this.guides;
   }

   public final String getTelecomIdx() {
      return this.telecomIdx;
   }

   public final String getTelecomName() {
      return this.telecomName;
   }

   @Override
   public int hashCode() {
      // Folds the three field hashes with multiplier 31, in the same order as equals; each
      // hashCode is called directly on the field.
      return (this.telecomName.hashCode() * 31 + this.telecomIdx.hashCode()) * 31 + this.guides.hashCode();
   }

   @Override
   public String toString() {
      String telecomName = this.telecomName;
      String telecomIdx = this.telecomIdx;
      List guides = this.guides;
      StringBuilder builder = new StringBuilder();
      return builder.append("GuidebookEtcSectionResponse(telecomName=").append(telecomName).append(", telecomIdx=").append(telecomIdx).append(", guides=").append(guides).append(")").toString();
   }

   public static final class GuidebookEtcSectionResponseCompanion {
      private GuidebookEtcSectionResponseCompanion() {
      }

      public final KSerializer serializer() {
         return GuidebookEtcSectionResponse.GuidebookEtcSectionResponseSerializer.INSTANCE;
      }

      public GuidebookEtcSectionResponseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class GuidebookEtcSectionResponseSerializer implements GeneratedSerializer {
      public static final GuidebookEtcSectionResponseSerializer INSTANCE = new GuidebookEtcSectionResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int flags = 8;

      static {
         // Three required elements; the false flag marks each as not optional, which matches the
         // 7-bit check in the marker constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookEtcSectionResponse", INSTANCE, 3);
         serialDescriptor.addElement("tk_etong", false);
         serialDescriptor.addElement("tk_idx", false);
         serialDescriptor.addElement("PEG_guides", false);
         descriptor = serialDescriptor;
      }

      private GuidebookEtcSectionResponseSerializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The list serializer comes from the outer static array, so encoding and decoding share
         // one instance; the two strings use the string serializer.
         KSerializer guidesSerializer = GuidebookEtcSectionResponse.getChildSerializers()[2];
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, guidesSerializer};
      }

      @Override
      public final GuidebookEtcSectionResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = GuidebookEtcSectionResponse.getChildSerializers();
         boolean sequential = input.decodeSequentially();
         String telecomName;
         String telecomIdx;
         List guides;
         int seen;
         // Sequential decoding reads all three elements in index order and sets seen to 7
         // directly.
         if (sequential) {
            telecomName = input.decodeStringElement(serialDesc, 0);
            telecomIdx = input.decodeStringElement(serialDesc, 1);
            guides = (List)input.decodeSerializableElement(serialDesc, 2, serializers[2], null);
            seen = 7;
         } else {
            telecomName = null;
            telecomIdx = null;
            guides = null;
            seen = 0;
            boolean reading = true;

            while (reading) {
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  telecomName = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
               } else if (index == 1) {
                  telecomIdx = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
               } else if (index == 2) {
                  // Passes the current guides as the previous value, so a repeated PEG_guides can
                  // build on the list it already holds.
                  guides = (List)input.decodeSerializableElement(serialDesc, 2, serializers[2], guides);
                  seen |= 4;
               } else {
                  // Any index other than -1 or 0 to 2 is not in the descriptor and stops decoding.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         // The null marker only selects this constructor; seen decides whether construction
         // succeeds.
         return new GuidebookEtcSectionResponse(seen, telecomName, telecomIdx, guides, (SerializationConstructorMarker)null);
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
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GuidebookEtcSectionResponse)value);
      }

      public final void serialize(Encoder encoder, GuidebookEtcSectionResponse value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GuidebookEtcSectionResponse.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }
}
