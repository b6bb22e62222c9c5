/*
 * Top-level response holding the list of app preview categories, read and written by
 * kotlinx.serialization under the single required key LIST. AppPreviewSerializer.deserialize reads
 * that list through a list serializer wrapping AppPreviewCategorySerializer, which in turn decodes
 * each category's items, so one decode call fills the whole three-level tree. The marker
 * constructor throws if LIST is missing, and serialize writes the list back through writeSelf.
 */
package app.preview;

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
public final class AppPreviewResponse {
   public static final AppPreviewCompanion Companion = new AppPreviewCompanion((DefaultConstructorMarker)null);
   public static final int STABLE = 8;
   /**
    * Single slot for index 0: a list serializer over AppPreviewCategorySerializer.INSTANCE, shared
    * by writeSelf, childSerializers() and deserialize.
    */
   private static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(AppPreviewCategoryResponse.AppPreviewCategorySerializer.INSTANCE)};
   private final List<AppPreviewCategoryResponse> previews;

   // Used by the generated serializer; seen is the bit mask of the decoded fields.
   public AppPreviewResponse(int seen, List<AppPreviewCategoryResponse> previews, SerializationConstructorMarker serializationConstructorMarker) {
      // Only one element exists, so its bit is 1 and the mask is 1; if LIST never arrived, seen
      // stays 0, 0 & 1 is 0, and a MissingFieldException is thrown from the descriptor.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, AppPreviewSerializer.INSTANCE.getDescriptor());
      }
      this.previews = previews;
   }

   public static final KSerializer[] getChildSerializers() {
      return $childSerializers;
   }

   public static final void writeSelf(AppPreviewResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Always writes the list under index 0, each category going through
      // AppPreviewCategorySerializer and each of its items through AppPreviewItemSerializer.
      output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.previews);
   }

   public final List<AppPreviewCategoryResponse> getPreviews() {
      return this.previews;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppPreviewResponse)) {
         return false;
      }
      AppPreviewResponse response = (AppPreviewResponse)other;
      // List.equals compares categories pairwise in order, and each category compares its own item
      // list the same way.
      if (!Intrinsics.areEqual(this.previews, response.previews)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Equal to the list's hash, which the List contract derives from its elements in order.
      return this.previews.hashCode();
   }

   @Override
   public String toString() {
      return "AppPreviewResponse(previews=" + this.previews + ")";
   }

   public static final class AppPreviewSerializer implements GeneratedSerializer {
      public static final AppPreviewSerializer INSTANCE = new AppPreviewSerializer();
      private static final SerialDescriptor descriptor;
      public static final int STABLE = 8;

      static {
         // One element, LIST, at index 0; false marks it as not optional, matching the mask of 1
         // in the constructor.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.apppreview.AppPreviewResponse", INSTANCE, 1);
         generatedDescriptor.addElement("LIST", false);
         descriptor = generatedDescriptor;
      }

      private AppPreviewSerializer() {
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
         // Hands out the shared list serializer from the outer class rather than a new one.
         return new KSerializer[]{AppPreviewResponse.getChildSerializers()[0]};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (AppPreviewResponse)value);
      }

      @Override
      public final AppPreviewResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = AppPreviewResponse.getChildSerializers();
         boolean reading = true;
         List previews = null;
         int seen = 0;
         // Sequential mode supplies the one element directly, so seen is set to 1 without a loop.
         if (input.decodeSequentially()) {
            previews = (List)input.decodeSerializableElement(descriptor, 0, childSerializers[0], null);
            seen = 1;
         } else {
            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // Passing the list read so far as the previous value means a repeated LIST
                     // key reaches the list serializer with the categories already decoded.
                     previews = (List)input.decodeSerializableElement(descriptor, 0, childSerializers[0], previews);
                     seen |= 1;
                     break;
                  default:
                     // Any index other than 0 or -1 ends the decode with UnknownFieldException.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the constructor runs its missing-key check.
         input.endStructure(descriptor);
         return new AppPreviewResponse(seen, previews, null);
      }

      public final void serialize(Encoder encoder, AppPreviewResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AppPreviewSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         AppPreviewResponse.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class AppPreviewCompanion {
      private AppPreviewCompanion() {
      }

      /**
       * Entry point for decoding a whole response; the returned serializer decodes categories and
       * items through their own serializers.
       */
      public final KSerializer<AppPreviewResponse> serializer() {
         return (KSerializer)AppPreviewSerializer.INSTANCE;
      }

      public AppPreviewCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
