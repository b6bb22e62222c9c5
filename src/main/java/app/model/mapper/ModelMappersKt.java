/*
 * Converts response objects into model objects. toProductGroup maps each entry of the response
 * list through toProduct and keeps the result and message as they are. toProduct copies the string
 * fields unchanged and turns the rest into typed values, so one non-numeric amount, unknown age
 * type or null device type throws and fails the whole list.
 */
package app.model.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.AgeGroup;
import app.plan4.DeviceType;

import dalmelin.DalmelinModel;
import dalmelin.DalmelinModelsResponse;
import dalmelin.response.DalmelinModelResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class ModelMappersKt {
    public static final DalmelinModel toProduct(DalmelinModelResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String mdIdx = response.getMdIdx();
        String releasePrice = response.getReleasePrice();
        String releaseDate = response.getReleaseDate();
        String gongsiChangeDate = response.getGongsiChangeDate();
        String gongsiPrice = response.getGongsiPrice();
        String valdaroIdx = response.getValdaroIdx();
        String valdaroGroupIdx = response.getValdaroGroupIdx();
        String dalmelinGroupName = response.getDalmelinGroupName();
        DeviceType deviceType = DeviceType.fromCode(response.getDalmelinType());
        // fromCode must give a non-null type, and a null result throws here.
        Intrinsics.checkNotNullExpressionValue(deviceType, "fromCode(...)");
        // Integer.parseInt throws NumberFormatException on an empty or non-numeric string such as
        // "1,000". The pure-type flag is true only for an exact match of the literal, the 0 is
        // fixed, and the last flag is true when the name contains either keyword, with
        // case-sensitive matching.
        return new DalmelinModel(mdIdx, releasePrice, releaseDate, gongsiChangeDate, gongsiPrice, valdaroIdx, valdaroGroupIdx, dalmelinGroupName, deviceType, AgeGroup.valueOf(response.getAgeType()), Intrinsics.areEqual(response.getPureType(), "순액"), response.getName(), Integer.parseInt(response.getDefaultPrice()), Integer.parseInt(response.getDalmelinPriceWithoutSms()), Integer.parseInt(response.getChoiceDiscount()), 0, Integer.parseInt(response.getYakjungDiscount12()), Integer.parseInt(response.getYakjungDiscount24()), Integer.parseInt(response.getYakjungDiscount30()), Integer.parseInt(response.getYakjungDiscount36()), response.getLteAmount(), response.getNormalizedTelAmount(), response.getSmsAmount(), response.getDalmelinInfo(), response.getDalmelinSimpleInfo(), StringsKt.contains(response.getName(), "맞춤형", false) || StringsKt.contains(response.getName(), "선택형", false));
    }

    public static final DalmelinModelsResponse toProductGroup(dalmelin.response.DalmelinModelsResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        List<DalmelinModelResponse> dalmelinModels = response.getDalmelinModels();
        // Presizes the list to the size of the source list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dalmelinModels, 10));
        Iterator<DalmelinModelResponse> it = dalmelinModels.iterator();
        while (it.hasNext()) {
            arrayList.add(toProduct((DalmelinModelResponse) it.next()));
        }
        return new DalmelinModelsResponse(result, arrayList, response.getMessage());
    }
}
