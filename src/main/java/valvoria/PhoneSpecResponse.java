/*
 * Holds one phone's specification as thirty-six required string values and converts it to and from
 * any kotlinx.serialization format. The nested serializer's static descriptor fixes the wire key
 * and index of every element. deserialize reads elements by index into locals and records each one
 * seen as a bit in two int masks, then passes masks and values to the marker constructor, which
 * throws unless every bit is set. write opens a structure and delegates to write$Self, which emits
 * the fields in the same index order, while equals, hashCode and toString cover all thirty-six
 * fields.
 */
package valvoria;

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

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Instances are immutable: every field is final and set once in the single constructor, which
 * takes the presence masks, so code outside the serializer that builds one must pass masks -1 and
 * 15 along with all thirty-six values.
 */
@Serializable
public final class PhoneSpecResponse {
    /**
     * Static entry point so callers can reach the serializer through
     * PhoneSpecResponse.Companion.serializer(); the null argument only selects the marker
     * constructor of Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 32, wire key PS_spec_asinfo; its presence is bit 0 (value 1) of the second mask.
     */
    private final String afterServiceDescription;
    /**
     * Element 22, wire key PS_allImg_path; presence bit value 4194304 in the first mask.
     */
    private final String allImagePath;
    /**
     * Element 33, wire key PS_spec_aod; presence is bit 1 (value 2) of the second mask.
     */
    private final String aod;
    /**
     * Element 16, wire key PS_battery; presence bit value 65536.
     */
    private final String battery;
    /**
     * Element 31, wire key PS_spec_camera; it owns the top bit of the first mask,
     * Integer.MIN_VALUE.
     */
    private final String cameraDescription;
    /**
     * Element 25, wire key PS_spec_type; presence bit value 33554432.
     */
    private final String chargeType;
    /**
     * Element 28, wire key PS_spec_component; presence bit value 268435456.
     */
    private final String component;
    /**
     * Element 7, wire key PS_cpu; presence bit value 128.
     */
    private final String cpu;
    /**
     * Element 29, wire key PS_spec_design; presence bit value 536870912.
     */
    private final String designDescription;
    /**
     * Element 8, wire key PS_display; presence bit value 256.
     */
    private final String display;
    /**
     * Element 9, wire key PS_display_size; presence bit value 512.
     */
    private final String displaySize;
    /**
     * Element 21, wire key PS_dual_number; presence bit value 2097152.
     */
    private final String obraZo;
    /**
     * Element 14, wire key PS_exMemory; presence bit value 16384.
     */
    private final String externalMemory;
    /**
     * Element 26, wire key PS_spec_film; presence bit value 67108864.
     */
    private final String film;
    /**
     * Element 10, wire key PS_camera_front; presence bit value 1024.
     */
    private final String frontCamera;
    /**
     * Element 17, wire key PS_info1; presence bit value 131072.
     */
    private final String info1;
    /**
     * Element 18, wire key PS_info2; presence bit value 262144.
     */
    private final String info2;
    /**
     * Element 13, wire key PS_inMemory; presence bit value 8192.
     */
    private final String internalMemory;
    /**
     * Element 35, wire key PS_spec_ip; the last element, bit 3 (value 8) of the second mask.
     */
    private final String ip;
    /**
     * Element 23, wire key PS_isAllImg; kept as a String like every other field, presence bit
     * value 8388608.
     */
    private final String isAllImage;
    /**
     * Element 1, wire key mk_idx; presence bit value 2.
     */
    private final String makerIdx;
    /**
     * Element 19, wire key PS_mobileGrade; presence bit value 524288.
     */
    private final String mobileGrade;
    /**
     * Element 5, wire key PS_model; presence bit value 32.
     */
    private final String modelName;
    /**
     * Element 4, wire key PS_name; presence bit value 16.
     */
    private final String name;
    /**
     * Element 24, wire key PS_spec_nfc; presence bit value 16777216.
     */
    private final String nfc;
    /**
     * Element 3, wire key PS_order; held as text, so any ordering by it compares strings, not
     * numbers.
     */
    private final String order;
    /**
     * Element 6, wire key PS_os; presence bit value 64.
     */
    private final String os;
    /**
     * Element 34, wire key PS_spec_pay; presence is bit 2 (value 4) of the second mask.
     */
    private final String pay;
    /**
     * Element 0, wire key PS_idx; the first value read and written, presence bit value 1.
     */
    private final String phoneSpecIdx;
    /**
     * Element 15, wire key PS_ram; presence bit value 32768.
     */
    private final String ram;
    /**
     * Element 11, wire key PS_camera_back; presence bit value 2048.
     */
    private final String rearCamera;
    /**
     * Element 20, wire key PS_release_date; kept as raw text with no parsing, presence bit value
     * 1048576.
     */
    private final String releaseDate;
    /**
     * Element 2, wire key mks_idx; presence bit value 4.
     */
    private final String secondMakerIdx;
    /**
     * Element 30, wire key PS_spec_special; presence bit value 1073741824.
     */
    private final String specialDescription;
    /**
     * Element 27, wire key PS_spec_usim; presence bit value 134217728.
     */
    private final String usim;
    /**
     * Element 12, wire key PS_weight; presence bit value 4096.
     */
    private final String weight;

    /**
     * Stateless singleton that maps PhoneSpecResponse to and from the element order fixed in its
     * descriptor. Every element uses the string serializer, so the descriptor, childSerializers,
     * the decode cases and write$Self must all be changed together when a field is added or
     * reordered.
     */
    public static final class PhoneSpecResponseSerializer implements GeneratedSerializer<PhoneSpecResponse> {
        /**
         * The only instance; it is created in the static block before the descriptor because the
         * descriptor is built with a reference to it.
         */
        public static final PhoneSpecResponseSerializer INSTANCE;
        public static final int version = 8;
        /**
         * Built once and shared by deserialize, write and the constructor's error path, so all of
         * them agree on element indices and keys.
         */
        private static final SerialDescriptor descriptor;

        private PhoneSpecResponseSerializer() {
        }

        static {
            // Created first because the descriptor constructor below takes the serializer it
            // belongs to.
            PhoneSpecResponseSerializer phoneSpecResponseSerializer = new PhoneSpecResponseSerializer();
            INSTANCE = phoneSpecResponseSerializer;
            // The count 36 must equal the number of addElement calls below and the length of the
            // childSerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valvoria.PhoneSpecResponse", phoneSpecResponseSerializer, 36);
            // Each addElement call takes the next index, so PS_idx is element 0 and the order of
            // these calls defines every index used in deserialize and write$Self; false marks the
            // element as not optional, which is why the constructor demands every presence bit.
            pluginGeneratedSerialDescriptor.addElement("PS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("mk_idx", false);
            pluginGeneratedSerialDescriptor.addElement("mks_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PS_order", false);
            pluginGeneratedSerialDescriptor.addElement("PS_name", false);
            pluginGeneratedSerialDescriptor.addElement("PS_model", false);
            pluginGeneratedSerialDescriptor.addElement("PS_os", false);
            pluginGeneratedSerialDescriptor.addElement("PS_cpu", false);
            pluginGeneratedSerialDescriptor.addElement("PS_display", false);
            pluginGeneratedSerialDescriptor.addElement("PS_display_size", false);
            pluginGeneratedSerialDescriptor.addElement("PS_camera_front", false);
            pluginGeneratedSerialDescriptor.addElement("PS_camera_back", false);
            pluginGeneratedSerialDescriptor.addElement("PS_weight", false);
            pluginGeneratedSerialDescriptor.addElement("PS_inMemory", false);
            pluginGeneratedSerialDescriptor.addElement("PS_exMemory", false);
            pluginGeneratedSerialDescriptor.addElement("PS_ram", false);
            pluginGeneratedSerialDescriptor.addElement("PS_battery", false);
            pluginGeneratedSerialDescriptor.addElement("PS_info1", false);
            pluginGeneratedSerialDescriptor.addElement("PS_info2", false);
            pluginGeneratedSerialDescriptor.addElement("PS_mobileGrade", false);
            pluginGeneratedSerialDescriptor.addElement("PS_release_date", false);
            pluginGeneratedSerialDescriptor.addElement("PS_dual_number", false);
            pluginGeneratedSerialDescriptor.addElement("PS_allImg_path", false);
            pluginGeneratedSerialDescriptor.addElement("PS_isAllImg", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_nfc", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_type", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_film", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_usim", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_component", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_design", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_special", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_camera", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_asinfo", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_aod", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_pay", false);
            pluginGeneratedSerialDescriptor.addElement("PS_spec_ip", false);
            // Assigned only after all 36 elements are added, so any reader of descriptor sees the
            // complete key list.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns the shared descriptor; the constructor also reads it here when it reports
         * missing elements.
         */
        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so this defers to the default implementation supplied
         * by GeneratedSerializer.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One serializer per descriptor element in index order; all 36 are StringSerializer
         * because every field is a non-null String.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Delegates to write so the null checks and the structure bracketing sit in one place.
         */
        @Override
        public void serialize(Encoder encoder, PhoneSpecResponse value) {
            write(encoder, value);
        }

        /**
         * Reads one object either in sequential mode or key by key, tracks which elements arrived,
         * closes the structure and lets the constructor reject incomplete input.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final PhoneSpecResponse deserialize(Decoder decoder) {
            // Fails fast with the parameter name decoder if a null decoder is passed.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the object; the returned CompositeDecoder reads individual elements and must
            // be closed with endStructure after the last one.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // One local per element: str holds element 0 and each strN holds element N-1, matching
            // the constructor's parameter order.
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            String str7;
            String str8;
            String str9;
            String str10;
            String str11;
            String str12;
            String str13;
            String str14;
            String str15;
            String str16;
            String str17;
            String str18;
            String str19;
            String str20;
            String str21;
            String str22;
            String str23;
            String str24;
            String str25;
            String str26;
            String str27;
            String str28;
            String str29;
            String str30;
            String str31;
            String str32;
            String str33;
            String str34;
            String str35;
            String str36;
            // i collects presence bits for elements 0 to 31 and i2 for elements 32 to 35, because
            // 36 bits do not fit in one int.
            int i;
            int i2;
            // When the format supplies every element in descriptor order, the fields are read
            // straight by index without the lookup loop.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                str6 = beginStructure.decodeStringElement(serialDescriptor, 5);
                str7 = beginStructure.decodeStringElement(serialDescriptor, 6);
                str8 = beginStructure.decodeStringElement(serialDescriptor, 7);
                str9 = beginStructure.decodeStringElement(serialDescriptor, 8);
                str10 = beginStructure.decodeStringElement(serialDescriptor, 9);
                str11 = beginStructure.decodeStringElement(serialDescriptor, 10);
                str12 = beginStructure.decodeStringElement(serialDescriptor, 11);
                str13 = beginStructure.decodeStringElement(serialDescriptor, 12);
                str14 = beginStructure.decodeStringElement(serialDescriptor, 13);
                str15 = beginStructure.decodeStringElement(serialDescriptor, 14);
                str16 = beginStructure.decodeStringElement(serialDescriptor, 15);
                str17 = beginStructure.decodeStringElement(serialDescriptor, 16);
                str18 = beginStructure.decodeStringElement(serialDescriptor, 17);
                str19 = beginStructure.decodeStringElement(serialDescriptor, 18);
                str20 = beginStructure.decodeStringElement(serialDescriptor, 19);
                str21 = beginStructure.decodeStringElement(serialDescriptor, 20);
                str22 = beginStructure.decodeStringElement(serialDescriptor, 21);
                str23 = beginStructure.decodeStringElement(serialDescriptor, 22);
                str24 = beginStructure.decodeStringElement(serialDescriptor, 23);
                str25 = beginStructure.decodeStringElement(serialDescriptor, 24);
                str26 = beginStructure.decodeStringElement(serialDescriptor, 25);
                str27 = beginStructure.decodeStringElement(serialDescriptor, 26);
                str28 = beginStructure.decodeStringElement(serialDescriptor, 27);
                str29 = beginStructure.decodeStringElement(serialDescriptor, 28);
                str30 = beginStructure.decodeStringElement(serialDescriptor, 29);
                str31 = beginStructure.decodeStringElement(serialDescriptor, 30);
                str32 = beginStructure.decodeStringElement(serialDescriptor, 31);
                str33 = beginStructure.decodeStringElement(serialDescriptor, 32);
                str34 = beginStructure.decodeStringElement(serialDescriptor, 33);
                str35 = beginStructure.decodeStringElement(serialDescriptor, 34);
                str36 = beginStructure.decodeStringElement(serialDescriptor, 35);
                // Every element was read, so both masks take their complete values: -1 has all 32
                // bits set, and 15 sets bits 0 to 3 for elements 32 to 35.
                i = -1;
                i2 = 15;
            } else {
                // Loop flag, cleared when the decoder reports the end of the object.
                boolean z = true;
                // Every value starts null so that any element absent from the input stays null;
                // its mask bit then stays clear and the constructor reports it.
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                str9 = null;
                str10 = null;
                str11 = null;
                str12 = null;
                str13 = null;
                str14 = null;
                str15 = null;
                str16 = null;
                str17 = null;
                str18 = null;
                str19 = null;
                str20 = null;
                str21 = null;
                str22 = null;
                str23 = null;
                str24 = null;
                str25 = null;
                str26 = null;
                str27 = null;
                str28 = null;
                str29 = null;
                str30 = null;
                str31 = null;
                str32 = null;
                str33 = null;
                str34 = null;
                str35 = null;
                str36 = null;
                // Both masks start empty and gain one bit per element actually read.
                i = 0;
                i2 = 0;
                // Keys may arrive in any order; decodeElementIndex maps each key to its descriptor
                // index until it returns -1 at the end of the object.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 means no elements remain, which ends the loop.
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // Element k sets bit 1 << k in i, so element 0 adds 1 and, for
                            // example, element 5 adds 32.
                            i |= 1;
                            str = beginStructure.decodeStringElement(serialDescriptor, 0);
                            Unit unit = Unit.INSTANCE;
                            break;
                        case 1:
                            // This case decodes before setting its bit; the order makes no
                            // difference because a decode failure throws out of the method and the
                            // masks are discarded.
                            str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            i |= 16;
                            str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                            Unit unit2 = Unit.INSTANCE;
                            break;
                        case 5:
                            i |= 32;
                            str6 = beginStructure.decodeStringElement(serialDescriptor, 5);
                            Unit unit3 = Unit.INSTANCE;
                            break;
                        case 6:
                            i |= 64;
                            str7 = beginStructure.decodeStringElement(serialDescriptor, 6);
                            Unit unit4 = Unit.INSTANCE;
                            break;
                        case 7:
                            i |= 128;
                            str8 = beginStructure.decodeStringElement(serialDescriptor, 7);
                            Unit unit5 = Unit.INSTANCE;
                            break;
                        case 8:
                            i |= 256;
                            str9 = beginStructure.decodeStringElement(serialDescriptor, 8);
                            Unit unit6 = Unit.INSTANCE;
                            break;
                        case 9:
                            i |= 512;
                            str10 = beginStructure.decodeStringElement(serialDescriptor, 9);
                            Unit unit7 = Unit.INSTANCE;
                            break;
                        case 10:
                            i |= 1024;
                            str11 = beginStructure.decodeStringElement(serialDescriptor, 10);
                            Unit unit8 = Unit.INSTANCE;
                            break;
                        case 11:
                            i |= 2048;
                            str12 = beginStructure.decodeStringElement(serialDescriptor, 11);
                            Unit unit9 = Unit.INSTANCE;
                            break;
                        case 12:
                            i |= 4096;
                            str13 = beginStructure.decodeStringElement(serialDescriptor, 12);
                            Unit unit10 = Unit.INSTANCE;
                            break;
                        case 13:
                            i |= 8192;
                            str14 = beginStructure.decodeStringElement(serialDescriptor, 13);
                            Unit unit11 = Unit.INSTANCE;
                            break;
                        case 14:
                            i |= 16384;
                            str15 = beginStructure.decodeStringElement(serialDescriptor, 14);
                            Unit unit12 = Unit.INSTANCE;
                            break;
                        case 15:
                            i |= 32768;
                            str16 = beginStructure.decodeStringElement(serialDescriptor, 15);
                            Unit unit13 = Unit.INSTANCE;
                            break;
                        case 16:
                            i |= 65536;
                            str17 = beginStructure.decodeStringElement(serialDescriptor, 16);
                            Unit unit14 = Unit.INSTANCE;
                            break;
                        case 17:
                            i |= 131072;
                            str18 = beginStructure.decodeStringElement(serialDescriptor, 17);
                            Unit unit15 = Unit.INSTANCE;
                            break;
                        case 18:
                            i |= 262144;
                            str19 = beginStructure.decodeStringElement(serialDescriptor, 18);
                            Unit unit16 = Unit.INSTANCE;
                            break;
                        case 19:
                            i |= 524288;
                            str20 = beginStructure.decodeStringElement(serialDescriptor, 19);
                            Unit unit17 = Unit.INSTANCE;
                            break;
                        case 20:
                            i |= 1048576;
                            str21 = beginStructure.decodeStringElement(serialDescriptor, 20);
                            Unit unit18 = Unit.INSTANCE;
                            break;
                        case 21:
                            i |= 2097152;
                            str22 = beginStructure.decodeStringElement(serialDescriptor, 21);
                            Unit unit19 = Unit.INSTANCE;
                            break;
                        case 22:
                            i |= 4194304;
                            str23 = beginStructure.decodeStringElement(serialDescriptor, 22);
                            Unit unit20 = Unit.INSTANCE;
                            break;
                        case 23:
                            i |= 8388608;
                            str24 = beginStructure.decodeStringElement(serialDescriptor, 23);
                            Unit unit21 = Unit.INSTANCE;
                            break;
                        case 24:
                            i |= 16777216;
                            str25 = beginStructure.decodeStringElement(serialDescriptor, 24);
                            Unit unit22 = Unit.INSTANCE;
                            break;
                        case 25:
                            i |= 33554432;
                            str26 = beginStructure.decodeStringElement(serialDescriptor, 25);
                            Unit unit23 = Unit.INSTANCE;
                            break;
                        case 26:
                            i |= 67108864;
                            str27 = beginStructure.decodeStringElement(serialDescriptor, 26);
                            Unit unit24 = Unit.INSTANCE;
                            break;
                        case 27:
                            i |= 134217728;
                            str28 = beginStructure.decodeStringElement(serialDescriptor, 27);
                            Unit unit25 = Unit.INSTANCE;
                            break;
                        case 28:
                            i |= 268435456;
                            str29 = beginStructure.decodeStringElement(serialDescriptor, 28);
                            Unit unit26 = Unit.INSTANCE;
                            break;
                        case 29:
                            i |= 536870912;
                            str30 = beginStructure.decodeStringElement(serialDescriptor, 29);
                            Unit unit27 = Unit.INSTANCE;
                            break;
                        case 30:
                            i |= 1073741824;
                            str31 = beginStructure.decodeStringElement(serialDescriptor, 30);
                            Unit unit28 = Unit.INSTANCE;
                            break;
                        case 31:
                            // Element 31 owns the sign bit, so its value is Integer.MIN_VALUE (1
                            // << 31); once elements 0 to 31 are all seen, i equals -1.
                            i |= Integer.MIN_VALUE;
                            str32 = beginStructure.decodeStringElement(serialDescriptor, 31);
                            Unit unit29 = Unit.INSTANCE;
                            break;
                        case 32:
                            // Elements 32 to 35 move to the second mask at bit k - 32, so element
                            // 32 adds 1.
                            str33 = beginStructure.decodeStringElement(serialDescriptor, 32);
                            i2 |= 1;
                            Unit unit30 = Unit.INSTANCE;
                            break;
                        case 33:
                            str34 = beginStructure.decodeStringElement(serialDescriptor, 33);
                            i2 |= 2;
                            Unit unit31 = Unit.INSTANCE;
                            break;
                        case 34:
                            str35 = beginStructure.decodeStringElement(serialDescriptor, 34);
                            i2 |= 4;
                            Unit unit32 = Unit.INSTANCE;
                            break;
                        case 35:
                            str36 = beginStructure.decodeStringElement(serialDescriptor, 35);
                            // Element 35 adds 8; when all four upper elements arrive, i2 is 1 | 2
                            // | 4 | 8 = 15.
                            i2 |= 8;
                            Unit unit33 = Unit.INSTANCE;
                            break;
                        default:
                            // Any index that is neither -1 nor in 0 to 35 raises
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing element is reported
            // only after the whole input was consumed.
            beginStructure.endStructure(serialDescriptor);
            // The masks let the constructor check completeness; for example, if PS_spec_aod is
            // absent, i2 ends as 1 | 4 | 8 = 13 and construction fails. The trailing null fills
            // the marker parameter.
            return new PhoneSpecResponse(i, i2, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22, str23, str24, str25, str26, str27, str28, str29, str30, str31, str32, str33, str34, str35, str36, null);
        }

        /**
         * Entry point for encoding: checks both arguments, opens the structure, writes every field
         * through write$Self and closes the structure afterwards.
         */
        public final void write(Encoder encoder, PhoneSpecResponse phoneSpecResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(phoneSpecResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // write$Self expects an already opened encoder, so this call has to come before it and
            // endStructure after it.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            write$Self(phoneSpecResponse, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Gives static access to the serializer through the Companion field of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only selects this constructor; the static Companion field calls it
         * with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the raw KSerializer type, so callers that need KSerializer<PhoneSpecResponse>
         * must cast.
         */
        public final KSerializer serializer() {
            return PhoneSpecResponseSerializer.INSTANCE;
        }
    }

    /**
     * The only constructor; it takes the two presence masks before the 36 values in element order,
     * and the trailing marker parameter is unused by its body.
     */
    public PhoneSpecResponse(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, String str27, String str28, String str29, String str30, String str31, String str32, String str33, String str34, String str35, String str36, SerializationConstructorMarker serializationConstructorMarker) {
        // (i2 & 15) ignores bits above 3 of the second mask, while i must be exactly -1. For
        // example, missing PS_order (element 3) leaves i = -1 & ~8 = -9, so the check fails.
        if ((i2 & 15) != 15 || i != -1) {
            // Hands the seen masks, the required masks and the descriptor to the library so it can
            // report which elements are missing; this call throws, so construction never reaches
            // the field assignments.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{i, i2}, new int[]{-1, 15}, PhoneSpecResponseSerializer.INSTANCE.getDescriptor());
        }
        // Values are assigned in element order, so each strN lands on the field whose element
        // index is N-1.
        this.phoneSpecIdx = str;
        this.makerIdx = str2;
        this.secondMakerIdx = str3;
        this.order = str4;
        this.name = str5;
        this.modelName = str6;
        this.os = str7;
        this.cpu = str8;
        this.display = str9;
        this.displaySize = str10;
        this.frontCamera = str11;
        this.rearCamera = str12;
        this.weight = str13;
        this.internalMemory = str14;
        this.externalMemory = str15;
        this.ram = str16;
        this.battery = str17;
        this.info1 = str18;
        this.info2 = str19;
        this.mobileGrade = str20;
        this.releaseDate = str21;
        // str22 is element 21, read from key PS_dual_number.
        this.obraZo = str22;
        this.allImagePath = str23;
        this.isAllImage = str24;
        this.nfc = str25;
        this.chargeType = str26;
        this.film = str27;
        this.usim = str28;
        this.component = str29;
        this.designDescription = str30;
        this.specialDescription = str31;
        this.cameraDescription = str32;
        this.afterServiceDescription = str33;
        this.aod = str34;
        this.pay = str35;
        this.ip = str36;
    }

    /**
     * Value of key PS_spec_asinfo, never null after a successful decode.
     */
    public final String getAfterServiceDescription() {
        return this.afterServiceDescription;
    }

    public final String getAod() {
        return this.aod;
    }

    public final String getBattery() {
        return this.battery;
    }

    public final String getCpu() {
        return this.cpu;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final String getDisplaySize() {
        return this.displaySize;
    }

    public final String getExternalMemory() {
        return this.externalMemory;
    }

    public final String getFilm() {
        return this.film;
    }

    public final String getFrontCamera() {
        return this.frontCamera;
    }

    public final String getInfo1() {
        return this.info1;
    }

    public final String getInfo2() {
        return this.info2;
    }

    public final String getInternalMemory() {
        return this.internalMemory;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getMobileGrade() {
        return this.mobileGrade;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNfc() {
        return this.nfc;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getPay() {
        return this.pay;
    }

    public final String getPhoneSpecIdx() {
        return this.phoneSpecIdx;
    }

    public final String getRam() {
        return this.ram;
    }

    public final String getRearCamera() {
        return this.rearCamera;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getSecondMakerIdx() {
        return this.secondMakerIdx;
    }

    public final String getSpecialDescription() {
        return this.specialDescription;
    }

    public final String getUsim() {
        return this.usim;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Returns the raw PS_isAllImg text; callers interpret it themselves.
     */
    public final String getIsAllImage() {
        return this.isAllImage;
    }

    public final String getAllImagePath() {
        return this.allImagePath;
    }

    /**
     * Returns element 21, stored under key PS_dual_number.
     */
    public final String getObraZo() {
        return this.obraZo;
    }

    public final String getCameraDescription() {
        return this.cameraDescription;
    }

    public final String getDesignDescription() {
        return this.designDescription;
    }

    public final String getComponent() {
        return this.component;
    }

    public final String getChargeType() {
        return this.chargeType;
    }

    public final String getMakerIdx() {
        return this.makerIdx;
    }

    /**
     * Writes every field in element order 0 to 35 into an encoder that is already open, without
     * opening or closing it, so it must run between beginStructure and endStructure as write does.
     * Each index here has to match the addElement order in the descriptor.
     */
    public static final void write$Self(PhoneSpecResponse phoneSpecResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, phoneSpecResponse.phoneSpecIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, phoneSpecResponse.makerIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, phoneSpecResponse.secondMakerIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, phoneSpecResponse.order);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, phoneSpecResponse.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, phoneSpecResponse.modelName);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, phoneSpecResponse.os);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, phoneSpecResponse.cpu);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, phoneSpecResponse.display);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, phoneSpecResponse.displaySize);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, phoneSpecResponse.frontCamera);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, phoneSpecResponse.rearCamera);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, phoneSpecResponse.weight);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, phoneSpecResponse.internalMemory);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, phoneSpecResponse.externalMemory);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, phoneSpecResponse.ram);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, phoneSpecResponse.battery);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, phoneSpecResponse.info1);
        compositeEncoder.encodeStringElement(serialDescriptor, 18, phoneSpecResponse.info2);
        compositeEncoder.encodeStringElement(serialDescriptor, 19, phoneSpecResponse.mobileGrade);
        compositeEncoder.encodeStringElement(serialDescriptor, 20, phoneSpecResponse.releaseDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 21, phoneSpecResponse.obraZo);
        compositeEncoder.encodeStringElement(serialDescriptor, 22, phoneSpecResponse.allImagePath);
        compositeEncoder.encodeStringElement(serialDescriptor, 23, phoneSpecResponse.isAllImage);
        compositeEncoder.encodeStringElement(serialDescriptor, 24, phoneSpecResponse.nfc);
        compositeEncoder.encodeStringElement(serialDescriptor, 25, phoneSpecResponse.chargeType);
        compositeEncoder.encodeStringElement(serialDescriptor, 26, phoneSpecResponse.film);
        compositeEncoder.encodeStringElement(serialDescriptor, 27, phoneSpecResponse.usim);
        compositeEncoder.encodeStringElement(serialDescriptor, 28, phoneSpecResponse.component);
        compositeEncoder.encodeStringElement(serialDescriptor, 29, phoneSpecResponse.designDescription);
        compositeEncoder.encodeStringElement(serialDescriptor, 30, phoneSpecResponse.specialDescription);
        compositeEncoder.encodeStringElement(serialDescriptor, 31, phoneSpecResponse.cameraDescription);
        compositeEncoder.encodeStringElement(serialDescriptor, 32, phoneSpecResponse.afterServiceDescription);
        compositeEncoder.encodeStringElement(serialDescriptor, 33, phoneSpecResponse.aod);
        compositeEncoder.encodeStringElement(serialDescriptor, 34, phoneSpecResponse.pay);
        compositeEncoder.encodeStringElement(serialDescriptor, 35, phoneSpecResponse.ip);
    }

    /**
     * Two instances are equal only when all 36 fields match by string equality;
     * Intrinsics.areEqual also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneSpecResponse)) {
            return false;
        }
        PhoneSpecResponse phoneSpecResponse = (PhoneSpecResponse) obj;
        // Compares fields in element order and stops at the first mismatch.
        return Intrinsics.areEqual(this.phoneSpecIdx, phoneSpecResponse.phoneSpecIdx) && Intrinsics.areEqual(this.makerIdx, phoneSpecResponse.makerIdx) && Intrinsics.areEqual(this.secondMakerIdx, phoneSpecResponse.secondMakerIdx) && Intrinsics.areEqual(this.order, phoneSpecResponse.order) && Intrinsics.areEqual(this.name, phoneSpecResponse.name) && Intrinsics.areEqual(this.modelName, phoneSpecResponse.modelName) && Intrinsics.areEqual(this.os, phoneSpecResponse.os) && Intrinsics.areEqual(this.cpu, phoneSpecResponse.cpu) && Intrinsics.areEqual(this.display, phoneSpecResponse.display) && Intrinsics.areEqual(this.displaySize, phoneSpecResponse.displaySize) && Intrinsics.areEqual(this.frontCamera, phoneSpecResponse.frontCamera) && Intrinsics.areEqual(this.rearCamera, phoneSpecResponse.rearCamera) && Intrinsics.areEqual(this.weight, phoneSpecResponse.weight) && Intrinsics.areEqual(this.internalMemory, phoneSpecResponse.internalMemory) && Intrinsics.areEqual(this.externalMemory, phoneSpecResponse.externalMemory) && Intrinsics.areEqual(this.ram, phoneSpecResponse.ram) && Intrinsics.areEqual(this.battery, phoneSpecResponse.battery) && Intrinsics.areEqual(this.info1, phoneSpecResponse.info1) && Intrinsics.areEqual(this.info2, phoneSpecResponse.info2) && Intrinsics.areEqual(this.mobileGrade, phoneSpecResponse.mobileGrade) && Intrinsics.areEqual(this.releaseDate, phoneSpecResponse.releaseDate) && Intrinsics.areEqual(this.obraZo, phoneSpecResponse.obraZo) && Intrinsics.areEqual(this.allImagePath, phoneSpecResponse.allImagePath) && Intrinsics.areEqual(this.isAllImage, phoneSpecResponse.isAllImage) && Intrinsics.areEqual(this.nfc, phoneSpecResponse.nfc) && Intrinsics.areEqual(this.chargeType, phoneSpecResponse.chargeType) && Intrinsics.areEqual(this.film, phoneSpecResponse.film) && Intrinsics.areEqual(this.usim, phoneSpecResponse.usim) && Intrinsics.areEqual(this.component, phoneSpecResponse.component) && Intrinsics.areEqual(this.designDescription, phoneSpecResponse.designDescription) && Intrinsics.areEqual(this.specialDescription, phoneSpecResponse.specialDescription) && Intrinsics.areEqual(this.cameraDescription, phoneSpecResponse.cameraDescription) && Intrinsics.areEqual(this.afterServiceDescription, phoneSpecResponse.afterServiceDescription) && Intrinsics.areEqual(this.aod, phoneSpecResponse.aod) && Intrinsics.areEqual(this.pay, phoneSpecResponse.pay) && Intrinsics.areEqual(this.ip, phoneSpecResponse.ip);
    }

    /**
     * Folds the 36 field hashes with multiplier 31 in the same order that equals compares them, so
     * equal objects hash alike; int arithmetic wraps on overflow. With two fields whose hashes are
     * 1 and 2 the result is 1 * 31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        return ((((((((((((((((((((((((((((((((((this.phoneSpecIdx.hashCode() * 31 + this.makerIdx.hashCode()) * 31 + this.secondMakerIdx.hashCode()) * 31 + this.order.hashCode()) * 31 + this.name.hashCode()) * 31 + this.modelName.hashCode()) * 31 + this.os.hashCode()) * 31 + this.cpu.hashCode()) * 31 + this.display.hashCode()) * 31 + this.displaySize.hashCode()) * 31 + this.frontCamera.hashCode()) * 31 + this.rearCamera.hashCode()) * 31 + this.weight.hashCode()) * 31 + this.internalMemory.hashCode()) * 31 + this.externalMemory.hashCode()) * 31 + this.ram.hashCode()) * 31 + this.battery.hashCode()) * 31 + this.info1.hashCode()) * 31 + this.info2.hashCode()) * 31 + this.mobileGrade.hashCode()) * 31 + this.releaseDate.hashCode()) * 31 + this.obraZo.hashCode()) * 31 + this.allImagePath.hashCode()) * 31 + this.isAllImage.hashCode()) * 31 + this.nfc.hashCode()) * 31 + this.chargeType.hashCode()) * 31 + this.film.hashCode()) * 31 + this.usim.hashCode()) * 31 + this.component.hashCode()) * 31 + this.designDescription.hashCode()) * 31 + this.specialDescription.hashCode()) * 31 + this.cameraDescription.hashCode()) * 31 + this.afterServiceDescription.hashCode()) * 31 + this.aod.hashCode()) * 31 + this.pay.hashCode()) * 31 + this.ip.hashCode();
    }

    /**
     * Lists every field by its Kotlin-side name rather than its wire key, in element order.
     */
    @Override
    public String toString() {
        return "PhoneSpecResponse(phoneSpecIdx=" + this.phoneSpecIdx + ", makerIdx=" + this.makerIdx + ", secondMakerIdx=" + this.secondMakerIdx + ", order=" + this.order + ", name=" + this.name + ", modelName=" + this.modelName + ", os=" + this.os + ", cpu=" + this.cpu + ", display=" + this.display + ", displaySize=" + this.displaySize + ", frontCamera=" + this.frontCamera + ", rearCamera=" + this.rearCamera + ", weight=" + this.weight + ", internalMemory=" + this.internalMemory + ", externalMemory=" + this.externalMemory + ", ram=" + this.ram + ", battery=" + this.battery + ", info1=" + this.info1 + ", info2=" + this.info2 + ", mobileGrade=" + this.mobileGrade + ", releaseDate=" + this.releaseDate + ", obraZo=" + this.obraZo + ", allImagePath=" + this.allImagePath + ", isAllImage=" + this.isAllImage + ", nfc=" + this.nfc + ", chargeType=" + this.chargeType + ", film=" + this.film + ", usim=" + this.usim + ", component=" + this.component + ", designDescription=" + this.designDescription + ", specialDescription=" + this.specialDescription + ", cameraDescription=" + this.cameraDescription + ", afterServiceDescription=" + this.afterServiceDescription + ", aod=" + this.aod + ", pay=" + this.pay + ", ip=" + this.ip + ")";
    }
}
