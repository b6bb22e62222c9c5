/*
 * Holds one category of app previews as an immutable value that kotlinx.serialization reads and
 * writes under the keys APM_idx, APM_title, APM_icon_path, APM_order and APM_previews. Decoding
 * runs through AppPreviewCategorySerializer.deserialize, which gathers the five values and a bit
 * mask of the keys it met, then passes both to the marker constructor, which throws if any key was
 * absent. Encoding goes the other way, through serialize into writeSelf. The nested previews list
 * is handled by one list serializer wrapping AppPreviewItemResponse's serializer, kept in
 * $childSerializers and shared by writeSelf, childSerializers() and deserialize.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppPreviewCategoryResponse {
   public static final AppPreviewCategoryCompanion Companion = new AppPreviewCategoryCompanion((DefaultConstructorMarker)null);
   public static final int STABLE = 8;
   /**
    * One slot per element in descriptor order; only index 4, the previews list, needs a serializer
    * other than a string one, so the four string slots stay null and callers only read [4].
    * Wrapping AppPreviewItemSerializer.INSTANCE means each list entry is read and written with the
    * item type's own keys and checks.
    */
   private static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(AppPreviewItemResponse.AppPreviewItemSerializer.INSTANCE)};
   /**
    * After a decode all five fields are set, because the constructor rejects input missing any
    * key.
    */
   private final String idx;
   private final String title;
   private final String iconUrl;
   private final String order;
   private final List<AppPreviewItemResponse> previews;

   // Used by the generated serializer; seen is the bit mask of the decoded fields.
   public AppPreviewCategoryResponse(int seen, String idx, String title, String iconUrl, String order, List<AppPreviewItemResponse> previews, SerializationConstructorMarker serializationConstructorMarker) {
      // Each element owns one bit: idx 1, title 2, iconUrl 4, order 8, previews 16, and 31 is all
      // five. If APM_order never arrived, seen is 1+2+4+16 = 23; 23 & 31 is 23, not 31, so the
      // helper throws a MissingFieldException built from the expected mask and the descriptor.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, AppPreviewCategorySerializer.INSTANCE.getDescriptor());
      }
      // Assignment happens only after the mask check passes, so a decoded object never carries a
      // null left over from a missing key.
      this.idx = idx;
      this.title = title;
      this.iconUrl = iconUrl;
      this.order = order;
      this.previews = previews;
   }

   public static final KSerializer[] getChildSerializers() {
      return $childSerializers;
   }

   /**
    * Writes all five elements on every call, with no skipping of defaults, at the same indexes the
    * descriptor and deserialize use; index 4 goes through the shared list serializer, so each item
    * is written by AppPreviewItemSerializer.
    */
   public static final void writeSelf(AppPreviewCategoryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] childSerializers = $childSerializers;
      output.encodeStringElement(serialDesc, 0, self.idx);
      output.encodeStringElement(serialDesc, 1, self.title);
      output.encodeStringElement(serialDesc, 2, self.iconUrl);
      output.encodeStringElement(serialDesc, 3, self.order);
      output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.previews);
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final String getIdx() {
      return this.idx;
   }

   public final String getOrder() {
      return this.order;
   }

   public final List<AppPreviewItemResponse> getPreviews() {
      return this.previews;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppPreviewCategoryResponse)) {
         return false;
      }
      AppPreviewCategoryResponse response = (AppPreviewCategoryResponse)other;
      if (!Intrinsics.areEqual(this.idx, response.idx)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, response.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.iconUrl, response.iconUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.order, response.order)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.previews, response.previews)) {
         return false;
      }
      return true;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Folds the field hashes with multiplier 31, as
      // (((idx*31+title)*31+iconUrl)*31+order)*31+previews, wrapping on int overflow; it uses the
      // same five fields as equals, so equal categories hash alike.
      return (((this.idx.hashCode() * 31 + this.title.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.order.hashCode()) * 31 + this.previews.hashCode();
   }

   @Override
   public String toString() {
      // The previews part prints through List.toString, which calls
      // AppPreviewItemResponse.toString for each item.
      return "AppPreviewCategoryResponse(idx=" + this.idx + ", title=" + this.title + ", iconUrl=" + this.iconUrl + ", order=" + this.order
              + ", previews=" + this.previews + ")";
   }

   /**
    * Stateless singleton; all shared state is the static descriptor and the list serializer owned
    * by the outer class.
    */
   public static final class AppPreviewCategorySerializer implements GeneratedSerializer {
      public static final AppPreviewCategorySerializer INSTANCE = new AppPreviewCategorySerializer();
      private static final SerialDescriptor descriptor;
      public static final int STABLE = 8;

      static {
         // Element order here is what binds each key to a field index, for example index 2 is
         // APM_icon_path, read into iconUrl. Passing false marks every element as not optional,
         // which agrees with the all-bits check in the constructor. INSTANCE is declared above
         // this block, so it is already set when handed to the descriptor.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.apppreview.AppPreviewCategoryResponse", INSTANCE, 5);
         generatedDescriptor.addElement("APM_idx", false);
         generatedDescriptor.addElement("APM_title", false);
         generatedDescriptor.addElement("APM_icon_path", false);
         generatedDescriptor.addElement("APM_order", false);
         generatedDescriptor.addElement("APM_previews", false);
         descriptor = generatedDescriptor;
      }

      private AppPreviewCategorySerializer() {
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
         // Reuses the list serializer from $childSerializers rather than building a second one, so
         // the descriptor's children and the decode path use the same instance.
         KSerializer previewsSerializer = AppPreviewCategoryResponse.getChildSerializers()[4];
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, previewsSerializer};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (AppPreviewCategoryResponse)value);
      }

      @Override
      public final AppPreviewCategoryResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = AppPreviewCategoryResponse.getChildSerializers();
         boolean reading = true;
         String idx = null;
         String title = null;
         String iconUrl = null;
         String order = null;
         List previews = null;
         int seen = 0;
         // In sequential mode the format supplies every element in index order, so the five reads
         // run straight through and seen is set to 31 without tracking each key.
         if (input.decodeSequentially()) {
            idx = input.decodeStringElement(descriptor, 0);
            title = input.decodeStringElement(descriptor, 1);
            iconUrl = input.decodeStringElement(descriptor, 2);
            order = input.decodeStringElement(descriptor, 3);
            previews = (List)input.decodeSerializableElement(descriptor, 4, childSerializers[4], null);
            seen = 31;
         } else {
            // Otherwise keys may arrive in any order; decodeElementIndex maps each key to its
            // descriptor index and returns -1 (CompositeDecoder.DECODE_DONE) once the object ends.
            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     idx = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     title = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     iconUrl = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     order = input.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     // The list decoded so far is passed as the previous value, so a repeated key
                     // reaches the list serializer together with what was already read.
                     previews = (List)input.decodeSerializableElement(descriptor, 4, childSerializers[4], previews);
                     seen |= 16;
                     break;
                  default:
                     // Any index the five cases and -1 do not cover stops the decode with
                     // UnknownFieldException carrying that index.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // endStructure must follow the last read so the format can close the object; the
         // missing-key check then runs in the constructor.
         input.endStructure(descriptor);
         return new AppPreviewCategoryResponse(seen, idx, title, iconUrl, order, previews, null);
      }

      /**
       * Rejects a null encoder or value up front, then opens a structure, lets writeSelf emit the
       * elements, and closes it in that order.
       */
      public final void serialize(Encoder encoder, AppPreviewCategoryResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AppPreviewCategorySerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         AppPreviewCategoryResponse.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class AppPreviewCategoryCompanion {
      private AppPreviewCategoryCompanion() {
      }

      /**
       * Returns the single serializer instance, the one that encoding and decoding code should
       * pass to a format.
       */
      public final KSerializer<AppPreviewCategoryResponse> serializer() {
         return (KSerializer)AppPreviewCategorySerializer.INSTANCE;
      }

      public AppPreviewCategoryCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
