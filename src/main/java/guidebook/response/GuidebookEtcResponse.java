/*
 * Wraps a miscellaneous guidebook payload that consists of a single list of
 * GuidebookEtcSectionResponse, carried under the wire name LIST. The nested serializer decodes
 * that list with an ArrayListSerializer over the section serializer and sets bit 0 once the list
 * is read. The marker constructor then throws if LIST was absent. Each section decodes its own
 * guides list of GuidebookEtcItemResponse, so one decode call here walks the whole section and
 * item tree.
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

@Serializable
public final class GuidebookEtcResponse {
   public static final GuidebookEtcResponseCompanion Companion = new GuidebookEtcResponseCompanion(null);
   public static final int flags = 8;
   private static final KSerializer[] childSerializers;
   private final List list;

   static {
      // The only slot, index 0, holds the list serializer; it must match element 0 (LIST) in the
      // descriptor.
      childSerializers = new KSerializer[]{new ArrayListSerializer(GuidebookEtcSectionResponse.GuidebookEtcSectionResponseSerializer.INSTANCE)};
   }

   // Deserialization constructor: bit 0 of seen marks the decoded list, which is required.
   public GuidebookEtcResponse(int seen, List list, SerializationConstructorMarker marker) {
      // With one element, the mask is just bit 0; seen = 0 means LIST never appeared, and this
      // throws.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, GuidebookEtcResponseSerializer.INSTANCE.getDescriptor());
      }
      this.list = list;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   public static final void writeSelf(GuidebookEtcResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Writes the list under element 0 with the shared serializer from the static array.
      output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.list);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidebookEtcResponse)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.list, ((GuidebookEtcResponse)other).list);
      }
   }

   public final List getList() {
      return this.list;
   }

   @Override
   public int hashCode() {
      // The hash is the list's own hash, which depends on each section's hashCode and on their
      // order.
      return this.list.hashCode();
   }

   @Override
   public String toString() {
      List list = this.list;
      StringBuilder builder = new StringBuilder();
      return builder.append("GuidebookEtcResponse(list=").append(list).append(")").toString();
   }

   public static final class GuidebookEtcResponseCompanion {
      private GuidebookEtcResponseCompanion() {
      }

      public final KSerializer serializer() {
         return GuidebookEtcResponse.GuidebookEtcResponseSerializer.INSTANCE;
      }

      public GuidebookEtcResponseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class GuidebookEtcResponseSerializer implements GeneratedSerializer {
      public static final GuidebookEtcResponseSerializer INSTANCE = new GuidebookEtcResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int flags = 8;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookEtcResponse", INSTANCE, 1);
         serialDescriptor.addElement("LIST", false);
         descriptor = serialDescriptor;
      }

      private GuidebookEtcResponseSerializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{GuidebookEtcResponse.getChildSerializers()[0]};
      }

      @Override
      public final GuidebookEtcResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = GuidebookEtcResponse.getChildSerializers();
         boolean sequential = input.decodeSequentially();
         // seen starts at 1 for the sequential branch, where LIST is always read; the other branch
         // resets it to 0, so there presence comes only from reading index 0.
         int seen = 1;
         List list;
         if (sequential) {
            list = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], null);
         } else {
            list = null;
            seen = 0;
            boolean reading = true;

            while (reading) {
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  // The previous list is passed in, so a repeated LIST element can be built on
                  // rather than starting from scratch.
                  list = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], list);
                  // Plain assignment is enough because there is only one bit; a repeated LIST
                  // keeps seen at 1.
                  seen = 1;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor checks seen, so a missing LIST is
         // reported after the input is consumed.
         input.endStructure(serialDesc);
         return new GuidebookEtcResponse(seen, list, (SerializationConstructorMarker)null);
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
         serialize(encoder, (GuidebookEtcResponse)value);
      }

      public final void serialize(Encoder encoder, GuidebookEtcResponse value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GuidebookEtcResponse.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }
}
