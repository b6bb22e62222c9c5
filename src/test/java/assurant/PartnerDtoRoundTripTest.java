package assurant;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Every hand-expanded serializer of the care-product DTO folders (the partner API's assurant/ and
 * app/assurant/request/, the app server's mcare/response/), as ResponseDtoRoundTripTest does for its folders:
 * found by type, all keys decode and encode back unchanged (descriptor, decoder, constructor and writeSelf agree on
 * every index), the required keys alone decode, and leaving out any one required key is rejected.
 */
public class PartnerDtoRoundTripTest {
    private static final String[] PACKAGES = {"assurant", "app/assurant/request", "mcare/response"};
    private static final Json ALL_KEYS = JsonKt.Json(Json.Default, b -> {
        b.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });
    private static int counter;

    @Test
    public void everySerializerRoundTripsAndChecksRequiredKeys() throws Exception {
        List<String> faults = new ArrayList<>();
        int checked = 0;
        for (KSerializer<Object> serializer : serializers()) {
            SerialDescriptor desc = serializer.getDescriptor();
            String name = desc.getSerialName();
            try {
                if (SerializersKt.serializer(serializer.getClass().getEnclosingClass()) != serializer) {
                    faults.add(name + ": not found by type");
                }
                JsonElement full = sample(desc, false);
                JsonElement back = ALL_KEYS.encodeToJsonElement(serializer, Json.Default.decodeFromJsonElement(serializer, full));
                if (!full.equals(back)) {
                    faults.add(name + ": round trip\n  in:  " + full + "\n  out: " + back);
                }
                Json.Default.decodeFromJsonElement(serializer, sample(desc, true));
            } catch (Exception e) {
                faults.add(name + ": " + e);
                continue;
            }
            for (int i = 0; i < desc.getElementsCount(); i++) {
                if (desc.isElementOptional(i)) {
                    continue;
                }
                Map<String, JsonElement> without = new LinkedHashMap<>((JsonObject) sample(desc, false));
                without.remove(desc.getElementName(i));
                try {
                    Json.Default.decodeFromJsonElement(serializer, new JsonObject(without));
                    faults.add(name + ": decodes without required " + desc.getElementName(i));
                } catch (MissingFieldException expected) {
                    // rejected, as it should be
                }
            }
            checked++;
        }
        if (!faults.isEmpty()) {
            fail(faults.size() + " faults:\n" + String.join("\n", faults));
        }
        assertTrue("found only " + checked, checked >= 50);
    }

    private static JsonElement sample(SerialDescriptor desc, boolean requiredOnly) {
        SerialKind kind = desc.getKind();
        if (kind == StructureKind.LIST.INSTANCE) {
            return new JsonArray(Collections.singletonList(sample(desc.getElementDescriptor(0), false)));
        }
        if (kind == StructureKind.CLASS.INSTANCE || kind == StructureKind.OBJECT.INSTANCE) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            for (int i = 0; i < desc.getElementsCount(); i++) {
                if (!requiredOnly || !desc.isElementOptional(i)) {
                    map.put(desc.getElementName(i), sample(desc.getElementDescriptor(i), false));
                }
            }
            return new JsonObject(map);
        }
        if (kind == PrimitiveKind.INT.INSTANCE || kind == PrimitiveKind.LONG.INSTANCE) {
            return JsonElementKt.JsonPrimitive(7 + counter++);
        }
        if (kind == PrimitiveKind.BOOLEAN.INSTANCE) {
            return JsonElementKt.JsonPrimitive(true);
        }
        if (kind == PrimitiveKind.STRING.INSTANCE) {
            // Distinct values, so two fields swapped anywhere show in the round trip.
            return JsonElementKt.JsonPrimitive("v" + counter++);
        }
        if (kind instanceof PolymorphicKind || kind == StructureKind.MAP.INSTANCE) {
            return new JsonObject(Collections.emptyMap());
        }
        throw new AssertionError("no sample for " + kind);
    }

    @SuppressWarnings("unchecked")
    private static List<KSerializer<Object>> serializers() throws Exception {
        List<KSerializer<Object>> found = new ArrayList<>();
        ClassLoader loader = PartnerDtoRoundTripTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            // Every folder of the package on the class path: the tests' own classes share these packages.
            for (URL url : Collections.list(loader.getResources(pkg))) {
                File[] files = !"file".equals(url.getProtocol()) ? null : new File(url.toURI()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (!f.getName().endsWith(".class")) {
                        continue;
                    }
                    Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.getName().replace(".class", ""), true, loader);
                    if (c.getEnclosingClass() == null || !GeneratedSerializer.class.isAssignableFrom(c)) {
                        continue;
                    }
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) && field.getType() == c) {
                            field.setAccessible(true);
                            found.add((KSerializer<Object>) field.get(null));
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }
}
