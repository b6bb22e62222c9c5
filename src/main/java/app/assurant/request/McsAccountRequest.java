/*
 * Holds two required strings and converts them to and from any kotlinx.serialization format
 * through the nested singleton serializer exposed by the Companion. Encoding opens a structure,
 * writes both elements via write$Self and closes it. Decoding reads the elements in order or by
 * index and builds a two-bit mask, which the marker constructor checks, throwing unless both bits
 * are set.
 */
package app.assurant.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class McsAccountRequest {
  /**
   * Stateless singleton; its descriptor is built once in the static block and shared by every
   * encode and decode call.
   */
  public static final class McsAccountRequestSerializer implements GeneratedSerializer {
    public static final McsAccountRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final SerialDescriptor descriptor;

    static {
      McsAccountRequestSerializer serializer1 = new McsAccountRequestSerializer();
      INSTANCE = serializer1;
      PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.McsAccountRequest", serializer1, 2);
      // bizNo takes index 0 and phoneLast4 takes index 1; both are marked not optional, and
      // deserialize and write$Self use the same indices.
      serialClassDesc.addElement("bizNo", false);
      serialClassDesc.addElement("phoneLast4", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private McsAccountRequestSerializer() {

    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return McsAccountRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // One plain string serializer per element, in index order, matching the decodeStringElement
      // calls in deserialize.
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (McsAccountRequest) value);
    }

    @Override
    public final McsAccountRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      String bizNo;
      String phoneLast4;
      int i;
      // Sequential mode reads both elements in order and sets the mask to 3, bits 0 and 1, without
      // per-element tracking.
      if (beginStructure.decodeSequentially()) {
        bizNo = beginStructure.decodeStringElement(serialDesc, 0);
        phoneLast4 = beginStructure.decodeStringElement(serialDesc, 1);
        i = 3;
      } else {
        boolean reading = true;
        bizNo = null;
        phoneLast4 = null;
        i = 0;

        while (reading) {
          // In index mode, -1 ends the loop, index 0 sets bit 1 and index 1 sets bit 2. Input
          // holding only phoneLast4 therefore yields a mask of 2.
          int index = beginStructure.decodeElementIndex(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index != 0) {
            if (index == 1) {
              phoneLast4 = beginStructure.decodeStringElement(serialDesc, 1);
              i |= 2;
            } else {
              // Any index other than 0 or 1 is not declared by the descriptor and aborts decoding
              // with an exception.
              throw new UnknownFieldException(index);
            }
          } else {
            bizNo = beginStructure.decodeStringElement(serialDesc, 0);
            i |= 1;
          }
        }
      }
      beginStructure.endStructure(serialDesc);
      // A missing element leaves its local null and its bit clear, and the constructor rejects
      // that case before any field is assigned.
      return new McsAccountRequest(i, bizNo, phoneLast4, null);
    }

    public final void serialize(Encoder encoder, McsAccountRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // write$Self writes into the composite encoder opened above, so it must run before
      // endStructure.
      McsAccountRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.endStructure(serialDesc);
    }
  }

  public static final class McsAccountRequestCompanion {
    private McsAccountRequestCompanion() {
    }


    public final KSerializer serializer() {
      return McsAccountRequestSerializer.INSTANCE;
    }


    /**
     * Public constructor with an unused marker argument, used to create the static Companion
     * instance.
     */
    public McsAccountRequestCompanion(DefaultConstructorMarker marker) {
      this();
    }

  }

  public static final McsAccountRequestCompanion Companion = new McsAccountRequestCompanion((DefaultConstructorMarker) null);

  private final String bizNo;

  private final String phoneLast4;

  public McsAccountRequest(int i, String bizNo, String phoneLast4, SerializationConstructorMarker marker) {
    // each bit of i marks an element present in the input; both are required
    if (3 != (i & 3)) {
      // For the mask 2 above, 3 != (2 & 3) holds, so the library reports bizNo as missing and uses
      // the descriptor to name it.
      PluginExceptionsKt.throwMissingFieldException(i, 3, McsAccountRequestSerializer.INSTANCE.getDescriptor());
    }

    this.bizNo = bizNo;
    this.phoneLast4 = phoneLast4;

  }

  public static final void write$Self(McsAccountRequest mcsaccountrequest, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Both elements are always written in index order, matching the two required elements the
    // decoder expects.
    output.encodeStringElement(serialDesc, 0, mcsaccountrequest.bizNo);
    output.encodeStringElement(serialDesc, 1, mcsaccountrequest.phoneLast4);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof McsAccountRequest)) {
      return false;
    }

    McsAccountRequest mcsaccountrequest = (McsAccountRequest) obj;
    // Compares bizNo and then phoneLast4 with the null-safe Intrinsics.areEqual.
    if (!Intrinsics.areEqual(this.bizNo, mcsaccountrequest.bizNo)) {
      return false;
    }
    return Intrinsics.areEqual(this.phoneLast4, mcsaccountrequest.phoneLast4);

  }


  @Override
  public int hashCode() {
    // Combines bizNo and phoneLast4 with a multiplier of 31; both are used directly, so a null
    // field would throw here.
    return (this.bizNo.hashCode() * 31) + this.phoneLast4.hashCode();
  }

  @Override
  public String toString() {
    return "McsAccountRequest(bizNo=" + this.bizNo + ", phoneLast4=" + this.phoneLast4 + ")";
  }

  /**
   * Public constructor; a null argument fails with an error that names it.
   */
  public McsAccountRequest(String bizNo, String phoneLast4) {
    Intrinsics.checkNotNullParameter(bizNo, "bizNo");
    Intrinsics.checkNotNullParameter(phoneLast4, "phoneLast4");
    this.bizNo = bizNo;
    this.phoneLast4 = phoneLast4;
  }
}
