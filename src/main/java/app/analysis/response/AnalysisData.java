package app.analysis.response;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Arrays;

/**
 * One row of the sales analysis ("list" of AnalysisDatasResponse), as app/symevel/NtsMapper reads it:
 * every value is text (numbers included) and may be absent, in which case it is null.
 * Keys are the property names.
 */
@Serializable
public final class AnalysisData {
    public static final Companion Companion = new Companion();

    /** Serial names, in element index order. */
    private static final String[] KEYS = {
            "carrierCode", "newCarrierCode", "modelName", "planName", "releasePrice", "monthlyFee",
            "carrierSubsidy", "extraSubsidy", "salePrice", "storeSupport", "modelCode", "planCode",
            "imageUrl", "modelGroupCode", "memo"
    };

    private final String[] values;

    public AnalysisData(String carrierCode, String newCarrierCode, String modelName, String planName, String releasePrice, String monthlyFee, String carrierSubsidy, String extraSubsidy, String salePrice, String storeSupport, String modelCode, String planCode, String imageUrl, String modelGroupCode, String memo) {
        this(new String[]{carrierCode, newCarrierCode, modelName, planName, releasePrice, monthlyFee, carrierSubsidy, extraSubsidy, salePrice, storeSupport, modelCode, planCode, imageUrl, modelGroupCode, memo});
    }

    private AnalysisData(String[] values) {
        this.values = values;
    }

    public final String getCarrierCode() {
        return values[0];
    }

    public final String getNewCarrierCode() {
        return values[1];
    }

    public final String getModelName() {
        return values[2];
    }

    public final String getPlanName() {
        return values[3];
    }

    public final String getReleasePrice() {
        return values[4];
    }

    public final String getMonthlyFee() {
        return values[5];
    }

    public final String getCarrierSubsidy() {
        return values[6];
    }

    public final String getExtraSubsidy() {
        return values[7];
    }

    public final String getSalePrice() {
        return values[8];
    }

    public final String getStoreSupport() {
        return values[9];
    }

    public final String getModelCode() {
        return values[10];
    }

    public final String getPlanCode() {
        return values[11];
    }

    public final String getImageUrl() {
        return values[12];
    }

    public final String getModelGroupCode() {
        return values[13];
    }

    public final String getMemo() {
        return values[14];
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AnalysisData && Arrays.equals(values, ((AnalysisData) other).values));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnalysisData(");
        for (int i = 0; i < KEYS.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(KEYS[i]).append('=').append(values[i]);
        }
        return sb.append(')').toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private static final KSerializer NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        static {
            INSTANCE = new Serializer();
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.ranking.AnalysisData", INSTANCE, KEYS.length);
            for (String key : KEYS) {
                // Every key may be absent; it then stays null.
                desc.addElement(key, true);
            }
            descriptor = desc;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[KEYS.length];
            Arrays.fill(serializers, NULLABLE_STRING);
            return serializers;
        }

        @Override
        public AnalysisData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String[] values = new String[KEYS.length];
            if (input.decodeSequentially()) {
                for (int i = 0; i < KEYS.length; i++) {
                    values[i] = (String) input.decodeNullableSerializableElement(descriptor, i, NULLABLE_STRING, null);
                }
            } else {
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index < 0 || index >= KEYS.length) {
                        throw new UnknownFieldException(index);
                    }
                    values[index] = (String) input.decodeNullableSerializableElement(descriptor, index, NULLABLE_STRING, values[index]);
                }
            }
            input.endStructure(descriptor);
            return new AnalysisData(values);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            AnalysisData self = (AnalysisData) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < KEYS.length; i++) {
                // Absent (null) values are left out unless the format asks for defaults.
                if (output.shouldEncodeElementDefault(descriptor, i) || self.values[i] != null) {
                    output.encodeNullableSerializableElement(descriptor, i, NULLABLE_STRING, self.values[i]);
                }
            }
            output.endStructure(descriptor);
        }
    }
}
