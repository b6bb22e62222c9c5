/*
 * Converts network response objects into the app's model objects through static functions that
 * each take a response as a receiver-style argument. The single-item mappers copy fields one by
 * one into a model constructor. Each list mapper walks response.getList() in order, sends every
 * element through the matching single-item mapper and wraps the results in a list model. The
 * functions keep no state of their own, so they can be called in any order. Each one throws on a
 * null argument through Intrinsics.checkNotNullParameter.
 */
package app.mapper8;

import app.talrero.ValvoriaValdaroResponse;
import app.talrero.ValvoriaYogumjesResponse;
import app.talrero.TelecomValdaroResponse;
import app.talrero.TelecomYogumjesResponse;
import app.talrero.DalmelinPaymentSectionResponse;
import app.talrero.ValdaroCategoriesResponse;
import app.talrero.ValdaroCategoryResponse;
import app.talrero.ValdaroSeriesListResponse;
import app.talrero.ValdaroSeriesResponse;

import dalmelin.ItemLink;
import dalmelin.Telecom;
import dalmelin.TelecomDalmelinPlan;
import dalmelin.TelecomValdaroList;
import dalmelin.DalmelinPaymentSection;
import dalmelin.ValdaroCategory;
import dalmelin.ValvoriaDalmelinPlan;
import dalmelin.ValdaroList;
import dalmelin.ValdaroSeries;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ModelMappers {
    /**
     * Copies a single plan response into a ValvoriaDalmelinPlan field by field; the argument order must
     * match the ValvoriaDalmelinPlan constructor exactly, since most parameters are Strings and a swap
     * would still compile.
     */
    public static final ValvoriaDalmelinPlan toAppPreview(ValvoriaValdaroResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String position = response.getPgidx();
        String appStatus = response.getPidx();
        String company = response.getDalmelinGroupName();
        String module = response.getValdaroName();
        String devices = response.getBasicPrice();
        String type = response.getOrder();
        String haveIt = response.getLteAmount();
        String notify = response.getLteSubAmount();
        String os = response.getTelAmount();
        String source = response.getTelSubAmount();
        String msg = response.getSmsAmount();
        String exceptionType = response.getSmsSubAmount();
        String category = response.getDalmelinInfo();
        String filter = response.getDalmelinType();
        java.util.List discountType = response.getPlanTag();
        String discountCompleted = response.getSpecialSituation();
        String newSubChoiceAmount = response.getTdOpenSubsidy();
        // Missing amounts are mapped to "0".
        String totalChoice = response.getTotalChoice();
        // A null totalChoice becomes "0", and any other value, such as "1500", passes through
        // unchanged. The same rule is applied inline to monthChoice, tdOpenSubsidySec and
        // tdOpenSubsidyNew in the constructor call. discountChoice and tdOpenSubsidy get no
        // default and are passed on even when null.
        String totalChoice2 = totalChoice == null ? "0" : totalChoice;
        String monthChoice = response.getMonthChoice();
        String discountChoice = response.getDiscountChoice();
        String tdOpenSubsidySec = response.getTdOpenSubsidySec();
        String tdOpenSubsidyNew = response.getTdOpenSubsidyNew();
        // The arguments follow the order of the getters above. totalChoice2 stands in for
        // totalChoice, and the three other "0" defaults are applied inline here.
        return new ValvoriaDalmelinPlan(position, appStatus, company, module, devices, type, haveIt, notify, os, source, msg, exceptionType, category, filter, discountType, discountCompleted, newSubChoiceAmount, totalChoice2, monthChoice == null ? "0" : monthChoice, discountChoice, tdOpenSubsidySec == null ? "0" : tdOpenSubsidySec, tdOpenSubsidyNew == null ? "0" : tdOpenSubsidyNew);
    }

    /**
     * Maps every entry of the response list in order; an empty list gives an empty ValdaroList,
     * and an element of another type fails the cast.
     */
    public static final ValdaroList toAppPreviewList(ValvoriaYogumjesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable items = response.getList();
        // collectionSizeOrDefault uses the list's size as the initial capacity when the list is a
        // Collection, and 10 otherwise. So a 25-item list allocates exactly 25 slots.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ValvoriaValdaroResponse it = (ValvoriaValdaroResponse) item;
            destination.add(toAppPreview(it));
        }
        // The filled ArrayList is passed directly to the ValdaroList constructor, so its order is
        // the source order.
        return new ValdaroList(destination);
    }

    /**
     * Like toAppPreview but with fewer fields and no "0" defaults, so null amounts reach
     * TelecomDalmelinPlan unchanged.
     */
    public static final TelecomDalmelinPlan toCategory(TelecomValdaroResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String position = response.getPgidx();
        String appStatus = response.getPidx();
        String module = response.getValdaroName();
        String devices = response.getBasicPrice();
        String haveIt = response.getLteAmount();
        String notify = response.getLteSubAmount();
        String os = response.getTelAmount();
        String source = response.getTelSubAmount();
        String msg = response.getSmsAmount();
        String exceptionType = response.getSmsSubAmount();
        java.util.List discountType = response.getPlanTag();
        String discountCompleted = response.getSpecialSituation();
        String filter = response.getDalmelinType();
        String company = response.getDalmelinGroupName();
        // Unlike toAppPreview, no field here gets a "0" default, and the order and total choice
        // amounts are not read at all.
        String category = response.getDalmelinInfo();
        // The constructor order here differs from ValvoriaDalmelinPlan: dalmelinType, group name and info come
        // after the plan tag fields.
        return new TelecomDalmelinPlan(position, appStatus, module, devices, haveIt, notify, os, source, msg, exceptionType, discountType, discountCompleted, filter, company, category, response.getDiscountChoice());
    }

    /**
     * Order of the source list is kept; each element must be a TelecomValdaroResponse.
     */
    public static final TelecomValdaroList toCategoryList(TelecomYogumjesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable items = response.getList();
        // Uses the same capacity rule as toAppPreviewList: the list size for a Collection,
        // otherwise 10.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            TelecomValdaroResponse it = (TelecomValdaroResponse) item;
            destination.add(toCategory(it));
        }
        return new TelecomValdaroList(destination);
    }

    /**
     * Copies only the title and the image path. No default is applied here, so whatever the
     * getters return is what the section holds.
     */
    public static final DalmelinPaymentSection toPreviewImage(DalmelinPaymentSectionResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new DalmelinPaymentSection(response.getTitle(), response.getImagePath());
    }

    /**
     * Builds an ItemLink from the category list. Each element is cast to ValdaroCategoryResponse
     * and mapped by toPreviewItem, keeping the source order. An element of another type throws
     * ClassCastException.
     */
    public static final ItemLink toPreviewImageList(ValdaroCategoriesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable items = response.getList();
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ValdaroCategoryResponse it = (ValdaroCategoryResponse) item;
            destination.add(toPreviewItem(it));
        }
        return new ItemLink(destination);
    }

    /**
     * Copies only the index and the name of a category. The other three constructor arguments are
     * the constants false, 4 and null, so no other response field reaches the ValdaroCategory.
     */
    public static final ValdaroCategory toPreviewItem(ValdaroCategoryResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new ValdaroCategory(response.getIdx(), response.getName(), false, 4, null);
    }

    /**
     * Copies the three pm fields in the order index, order, title. The order value is copied as
     * given, and nothing here sorts by it.
     */
    public static final ValdaroSeries toPreviewSection(ValdaroSeriesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new ValdaroSeries(response.getPmIdx(), response.getPmOrder(), response.getPmTitle());
    }

    /**
     * Maps the series list in source order through toPreviewSection and wraps the results in a
     * Telecom. The capacity rule and the cast behave as in the other list mappers.
     */
    public static final Telecom toPreviewSectionList(ValdaroSeriesListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable items = response.getList();
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ValdaroSeriesResponse it = (ValdaroSeriesResponse) item;
            destination.add(toPreviewSection(it));
        }
        return new Telecom(destination);
    }
}
