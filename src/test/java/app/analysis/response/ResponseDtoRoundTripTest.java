package app.analysis.response;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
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
 * Every hand-expanded serializer of the response DTO folders: the converter finds it by type, a JSON object
 * with all its keys decodes and encodes back to the same object (so descriptor, decoder, constructor and
 * writeSelf agree on each index), the required keys alone decode, and leaving out any one required key raises MissingFieldException.
 */
public class ResponseDtoRoundTripTest {
    private static final String[] PACKAGES = {
            "app/analysis/response", "app/branolix/response", "app/data/response", "app/data/response2", "app/dto",
            "app/faq/response", "app/fennevia", "app/insurance3", "app/notification2", "app/pricechange", "app/response",
            "app/response2", "cable/response", "card/response", "dalmelin/response", "data/response/promotion",
            "data/response/sangyonggu", "dto", "dto2", "faq", "favorite/response", "guide/lifeservice/dto",
            "mobile/response", "obvavia/qna", "penalty/dto", "raltero/dto", "reservation", "response", "servicecost",
            "unnamed", "valvoria"};

    private static final Json ALL_KEYS = JsonKt.Json(Json.Default, b -> {
        b.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    @Test
    public void everySerializerRoundTripsAndChecksRequiredKeys() throws Exception {
        List<String> faults = new ArrayList<>();
        int checked = 0;
        for (KSerializer<Object> serializer : serializers()) {
            SerialDescriptor desc = serializer.getDescriptor();
            String name = desc.getSerialName();
            try {
                // The Retrofit converter finds the serializer by type, through the class's Companion.
                Class<?> dto = serializer.getClass().getEnclosingClass();
                if (SerializersKt.serializer(dto) != serializer) {
                    faults.add(name + ": serializer(" + dto.getSimpleName() + ") is not its Serializer");
                }
                JsonElement full = sample(desc, false);
                Object decoded = Json.Default.decodeFromJsonElement(serializer, full);
                JsonElement back = ALL_KEYS.encodeToJsonElement(serializer, decoded);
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
                    assertTrue(expected.getMissingFields().contains(desc.getElementName(i)));
                }
            }
            checked++;
        }
        if (!faults.isEmpty()) {
            fail(faults.size() + " faults:\n" + String.join("\n", faults));
        }
        assertTrue("found only " + checked, checked > 80);
    }

    /** A value for every element (requiredOnly: only the non-optional ones at the top level). */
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
            return JsonElementKt.JsonPrimitive(7);
        }
        if (kind == PrimitiveKind.BOOLEAN.INSTANCE) {
            return JsonElementKt.JsonPrimitive(true);
        }
        if (kind == PrimitiveKind.STRING.INSTANCE) {
            // Each string distinct, so two fields swapped anywhere show in the round trip.
            return JsonElementKt.JsonPrimitive("v" + sampleCounter++);
        }
        if (kind instanceof PolymorphicKind || kind == StructureKind.MAP.INSTANCE) {
            return new JsonObject(Collections.emptyMap());
        }
        throw new AssertionError("no sample for " + kind);
    }

    private static int sampleCounter;

    /** The Serializer INSTANCE nested in each compiled class of the DTO folders. */
    @SuppressWarnings("unchecked")
    private static List<KSerializer<Object>> serializers() throws Exception {
        List<KSerializer<Object>> found = new ArrayList<>();
        ClassLoader loader = ResponseDtoRoundTripTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            URL url = loader.getResource(pkg);
            if (url == null || !"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (!f.getName().endsWith(".class")) {
                    continue;
                }
                Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.getName().replace(".class", ""), true, loader);
                if (c.getEnclosingClass() == null || !GeneratedSerializer.class.isAssignableFrom(c)) {
                    continue;
                }
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    // The one instance, whatever the file calls it.
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == c) {
                        field.setAccessible(true);
                        found.add((KSerializer<Object>) field.get(null));
                        break;
                    }
                }
            }
        }
        return found;
    }
}
