/*
 * Holds one guidebook section: four strings and a list of guide items, read from and written to
 * the wire names PTC_category, PTC_order, PTC_idx, PTC_categoryImg_path and PTC_guides. The nested
 * serializer's deserialize reads the five elements either in fixed order or by index. It records
 * each element it has read in a bit mask and passes that mask to the marker constructor, which
 * throws if any element is missing. Serialization takes the reverse path through writeSelf, which
 * writes the same five indices in order. The static childSerializers array is shared by writeSelf,
 * deserialize and the serializer's childSerializers(), and only slot 4 holds a serializer.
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
public final class GuidebookDataTransmissionSectionResponse {
   public static final GuidebookDataTransmissionSectionResponseCompanion Companion = new GuidebookDataTransmissionSectionResponseCompanion(null);
   public static final int flags = 8;
   /**
    * Slots 0 to 3 stay null because the string elements are read and written with direct string
    * element calls; only slot 4, the guide list, is ever looked up.
    */
   private static final KSerializer[] childSerializers;
   private final String sectionName;
   private final String order;
   private final String idx;
   private final String imageUrl;
   private final List guides;

   static {
      // Index 4 must match the position of PTC_guides in the descriptor, since writeSelf and
      // deserialize both fetch the list serializer by that index.
      childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(GuidebookDataTransmissionItemResponse.Serializer.INSTANCE)};
   }

   // Deserialization constructor: each bit of seen marks a decoded element; all elements are required.
   public GuidebookDataTransmissionSectionResponse(int seen, String sectionName, String order, String idx, String imageUrl, List guides, SerializationConstructorMarker marker) {
      // 31 is binary 11111, one bit per element. For example, seen = 23 (10111) lacks bit 8, so
      // PTC_categoryImg_path is reported missing against the descriptor.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, GuidebookDataTransmissionSectionResponseSerializer.INSTANCE.getDescriptor());
      }
      this.sectionName = sectionName;
      this.order = order;
      this.idx = idx;
      this.imageUrl = imageUrl;
      this.guides = guides;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Writes all five elements every time, in descriptor order. Each index must match the
    * addElement order in the serializer's static block, or a value would be written under the
    * wrong wire name.
    */
   public static final void writeSelf(GuidebookDataTransmissionSectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      output.encodeStringElement(serialDesc, 0, self.sectionName);
      output.encodeStringElement(serialDesc, 1, self.order);
      output.encodeStringElement(serialDesc, 2, self.idx);
      output.encodeStringElement(serialDesc, 3, self.imageUrl);
      output.encodeSerializableElement(serialDesc, 4, serializers[4], self.guides);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidebookDataTransmissionSectionResponse)) {
         return false;
      } else {
         GuidebookDataTransmissionSectionResponse response = (GuidebookDataTransmissionSectionResponse)other;
         if (!Intrinsics.areEqual(this.sectionName, response.sectionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, response.order)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idx, response.idx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, response.imageUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.guides, response.guides);
         }
      }
   }

   public final List getGuides() {
      return this.guides;
   }

   public final String getIdx() {
      return this.idx;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getOrder() {
      return this.order;
   }

   public final String getSectionName() {
      return this.sectionName;
   }

   @Override
   public int hashCode() {
      // Folds the five field hashes with multiplier 31, in the same field order as equals, so
      // equal objects hash alike; each field's hashCode is called directly with no null check.
      return (((this.sectionName.hashCode() * 31 + this.order.hashCode()) * 31 + this.idx.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.guides.hashCode();
   }

   @Override
   public String toString() {
      String sectionName = this.sectionName;
      String order = this.order;
      String idx = this.idx;
      String imageUrl = this.imageUrl;
      List guides = this.guides;
      StringBuilder builder = new StringBuilder();
      return builder.append("GuidebookDataTransmissionSectionResponse(sectionName=").append(sectionName).append(", order=").append(order).append(", idx=").append(idx).append(", imageUrl=").append(imageUrl).append(", guides=").append(guides).append(")").toString();
   }

   /**
    * Gives access to the single serializer instance; the constructor that takes the marker only
    * delegates to the private one and is used to build the static Companion field.
    */
   public static final class GuidebookDataTransmissionSectionResponseCompanion {
      private GuidebookDataTransmissionSectionResponseCompanion() {
      }

      public final KSerializer serializer() {
         return GuidebookDataTransmissionSectionResponse.GuidebookDataTransmissionSectionResponseSerializer.INSTANCE;
      }

      public GuidebookDataTransmissionSectionResponseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Stateless singleton; the descriptor is built once in the static block and shared by every
    * call.
    */
   public static final class GuidebookDataTransmissionSectionResponseSerializer implements GeneratedSerializer {
      public static final GuidebookDataTransmissionSectionResponseSerializer INSTANCE = new GuidebookDataTransmissionSectionResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int flags = 8;

      static {
         // Declares five elements; the false flag on each addElement marks it as not optional,
         // which matches the all-bits check in the marker constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookDataTransmissionSectionResponse", INSTANCE, 5);
         serialDescriptor.addElement("PTC_category", false);
         serialDescriptor.addElement("PTC_order", false);
         serialDescriptor.addElement("PTC_idx", false);
         serialDescriptor.addElement("PTC_categoryImg_path", false);
         serialDescriptor.addElement("PTC_guides", false);
         descriptor = serialDescriptor;
      }

      private GuidebookDataTransmissionSectionResponseSerializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns per-element serializers in index order; the list serializer is taken from the
         // outer class's static array, so encoding and decoding use the same instance.
         KSerializer guidesSerializer = GuidebookDataTransmissionSectionResponse.getChildSerializers()[4];
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, guidesSerializer};
      }

      @Override
      public final GuidebookDataTransmissionSectionResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = GuidebookDataTransmissionSectionResponse.getChildSerializers();
         // When the decoder reports sequential decoding, the elements arrive in index order and
         // are all present, so each is read directly and seen is set to 31 without any per-element
         // tracking.
         boolean sequential = input.decodeSequentially();
         String sectionName;
         String order;
         String idx;
         String imageUrl;
         List guides;
         int seen;
         if (sequential) {
            sectionName = input.decodeStringElement(serialDesc, 0);
            order = input.decodeStringElement(serialDesc, 1);
            idx = input.decodeStringElement(serialDesc, 2);
            imageUrl = input.decodeStringElement(serialDesc, 3);
            // No list has been decoded before this point, so null is passed as the previous value.
            guides = (List)input.decodeSerializableElement(serialDesc, 4, serializers[4], null);
            seen = 31;
         } else {
            sectionName = null;
            order = null;
            idx = null;
            imageUrl = null;
            guides = null;
            seen = 0;
            boolean reading = true;

            while (reading) {
               // decodeElementIndex returns -1 at the end of the structure, 0 to 4 for known
               // elements, and anything else falls through to UnknownFieldException.
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  sectionName = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
               } else if (index == 1) {
                  order = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
               } else if (index == 2) {
                  idx = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
               } else if (index == 3) {
                  imageUrl = input.decodeStringElement(serialDesc, 3);
                  seen |= 8;
               } else if (index == 4) {
                  // Passes the current guides as the previous value, so if PTC_guides appears
                  // twice the collection serializer can build on the list it already has; on the
                  // first read that value is null.
                  guides = (List)input.decodeSerializableElement(serialDesc, 4, serializers[4], guides);
                  seen |= 16;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor runs, so a missing field is reported
         // only after the whole input has been consumed.
         input.endStructure(serialDesc);
         // The null marker only selects this constructor's signature; the seen mask is what drives
         // the required-field check.
         return new GuidebookDataTransmissionSectionResponse(seen, sectionName, order, idx, imageUrl, guides, (SerializationConstructorMarker)null);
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
         serialize(encoder, (GuidebookDataTransmissionSectionResponse)value);
      }

      /**
       * beginStructure and endStructure frame the element writes done by writeSelf; dropping
       * either would leave the encoded structure unbalanced.
       */
      public final void serialize(Encoder encoder, GuidebookDataTransmissionSectionResponse value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GuidebookDataTransmissionSectionResponse.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }
}
