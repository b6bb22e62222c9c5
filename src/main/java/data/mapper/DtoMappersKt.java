/*
 * Converts network response objects from the valvoria package into the matching model objects from
 * the galsario package, field by field. toServerGroup and toServerConfig handle the outer
 * responses: one maps each nested model through toServerSettings, the other maps the optional spec
 * through toServerDetails and each image through toServerColor. On the way, "Y"/other string flags
 * become booleans, colors get a '#' prefix, dashes in one date string are replaced, and the mobile
 * grade string is parsed into a MembershipGrade. Every method is static and keeps no state, so
 * calls can happen in any order.
 */
package data.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.MembershipGrade;

import valvoria.ValvoriaModelResponse;
import valvoria.ValvoriaModelsResponse;
import valvoria.ValvoriaSpecResponse;
import valvoria.PhoneImageResponse;
import valvoria.PhoneSpecResponse;

import galsario.ValvoriaModel;
import galsario.ValvoriaModels;
import galsario.ValvoriaSpec;
import galsario.PhoneImage;
import galsario.PhoneSpec;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class DtoMappersKt {
    /**
     * Builds a ValvoriaModel from one model response, passing most string fields through unchanged
     * in constructor order; only the two flag fields and the recent-change date are converted.
     */
    public static final ValvoriaModel toServerSettings(ValvoriaModelResponse valvoriaModelResponse) {
        Intrinsics.checkNotNullParameter(valvoriaModelResponse, "<this>");
        String order = valvoriaModelResponse.getOrder();
        String strIdx = valvoriaModelResponse.getIdx();
        String modelName = valvoriaModelResponse.getModelName();
        String modelType = valvoriaModelResponse.getModelType();
        String modelType2 = valvoriaModelResponse.getModelType2();
        String modelPriceType = valvoriaModelResponse.getModelPriceType();
        String chulgoPrice = valvoriaModelResponse.getChulgoPrice();
        String isHalbuMonth48 = valvoriaModelResponse.getIsHalbuMonth48();
        // isHalbuMonth48 and obraZo become true only for exactly "Y"; areEqual also accepts null,
        // so null, "N" or "y" give false. Each "-" in the recent chulgo change date becomes ". ",
        // so "a-b-c" turns into "a. b. c".
        return new ValvoriaModel(order, strIdx, modelName, modelType, modelType2, modelPriceType, chulgoPrice, Intrinsics.areEqual(isHalbuMonth48, "Y"), valvoriaModelResponse.getReservatType(), valvoriaModelResponse.getDefaultValdaroIdx(), valvoriaModelResponse.getMakerIdx(), valvoriaModelResponse.getMakerName(), valvoriaModelResponse.getPhoneSpecIdx(), valvoriaModelResponse.getPhoneSpecName(), StringsKt.replace(valvoriaModelResponse.getRecentChulgoChangeDate(), "-", ". ", false), valvoriaModelResponse.getSpecReleaseDate(), valvoriaModelResponse.getModelReleaseDate(), valvoriaModelResponse.getBohumBasicCategory(), valvoriaModelResponse.getKeyword(), Intrinsics.areEqual(valvoriaModelResponse.getObraZo(), "Y"));
    }

    public static final ValvoriaModels toServerGroup(ValvoriaModelsResponse valvoriaModelsResponse) {
        Intrinsics.checkNotNullParameter(valvoriaModelsResponse, "<this>");
        String result = valvoriaModelsResponse.getResult();
        Iterable models = valvoriaModelsResponse.getModels();
        // collectionSizeOrDefault returns the exact size when models is a Collection and 10
        // otherwise; this only presizes the list. Output order matches input order, and an empty
        // input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
        Iterator it = models.iterator();
        while (it.hasNext()) {
            arrayList.add(toServerSettings((ValvoriaModelResponse) it.next()));
        }
        return new ValvoriaModels(result, arrayList, valvoriaModelsResponse.getMessage());
    }

    public static final ValvoriaSpec toServerConfig(ValvoriaSpecResponse valvoriaSpecResponse) {
        PhoneSpec phoneSpecToServerDetails;
        Intrinsics.checkNotNullParameter(valvoriaSpecResponse, "<this>");
        String result = valvoriaSpecResponse.getResult();
        PhoneSpecResponse phoneSpec = valvoriaSpecResponse.getPhoneSpec();
        // The phone spec may be absent; in that case the result carries null instead of a mapped
        // PhoneSpec, while the images are still mapped.
        if (phoneSpec != null) {
            phoneSpecToServerDetails = toServerDetails(phoneSpec);
        } else {
            phoneSpecToServerDetails = null;
        }
        Iterable phoneImages = valvoriaSpecResponse.getPhoneImages();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneImages, 10));
        Iterator it = phoneImages.iterator();
        while (it.hasNext()) {
            arrayList.add(toServerColor((PhoneImageResponse) it.next()));
        }
        return new ValvoriaSpec(result, phoneSpecToServerDetails, arrayList, valvoriaSpecResponse.getOptionNums(), valvoriaSpecResponse.getErrorMessage());
    }

    /**
     * Examples: "FF0000" becomes "#FF0000", "#00FF00" is kept as is, and null or "" becomes
     * "#FFFFFF". The url and both color names are passed through.
     */
    public static final PhoneImage toServerColor(PhoneImageResponse phoneImageResponse) {
        String color = phoneImageResponse.getColor();
        // A missing color falls back to white; other values get a leading '#'.
        if (color == null || color.length() == 0) {
            color = "#FFFFFF";
        } else {
            if (!StringsKt.startsWith(color, "#", false)) {
                color = "#" + color;
            }
        }
        return new PhoneImage(phoneImageResponse.getUrl(), color, phoneImageResponse.getColorName(), phoneImageResponse.getColorNameEng());
    }

    /**
     * Copies the spec fields in constructor order. Only two are converted: the mobile grade goes
     * through MembershipGrade.FACTORY.parse, and isAllImage becomes true only for exactly "Y".
     */
    public static final PhoneSpec toServerDetails(PhoneSpecResponse phoneSpecResponse) {
        return new PhoneSpec(phoneSpecResponse.getPhoneSpecIdx(), phoneSpecResponse.getMakerIdx(), phoneSpecResponse.getSecondMakerIdx(), phoneSpecResponse.getOrder(), phoneSpecResponse.getName(), phoneSpecResponse.getModelName(), phoneSpecResponse.getOs(), phoneSpecResponse.getCpu(), phoneSpecResponse.getDisplay(), phoneSpecResponse.getDisplaySize(), phoneSpecResponse.getFrontCamera(), phoneSpecResponse.getRearCamera(), phoneSpecResponse.getWeight(), phoneSpecResponse.getInternalMemory(), phoneSpecResponse.getExternalMemory(), phoneSpecResponse.getRam(), phoneSpecResponse.getBattery(), phoneSpecResponse.getInfo1(), phoneSpecResponse.getInfo2(), MembershipGrade.FACTORY.parse(phoneSpecResponse.getMobileGrade()), phoneSpecResponse.getReleaseDate(), phoneSpecResponse.getObraZo(), phoneSpecResponse.getAllImagePath(), Intrinsics.areEqual(phoneSpecResponse.getIsAllImage(), "Y"), phoneSpecResponse.getNfc(), phoneSpecResponse.getChargeType(), phoneSpecResponse.getFilm(), phoneSpecResponse.getUsim(), phoneSpecResponse.getComponent(), phoneSpecResponse.getDesignDescription(), phoneSpecResponse.getSpecialDescription(), phoneSpecResponse.getCameraDescription(), phoneSpecResponse.getAfterServiceDescription(), phoneSpecResponse.getAod(), phoneSpecResponse.getPay(), phoneSpecResponse.getIp());
    }
}
