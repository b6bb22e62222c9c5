/*
 * Converts banner response objects into the app.banner2 models, with one static function per
 * response type that takes the response as its first argument. Each function null-checks that
 * argument and then builds a new model from the response's getters. The list cases walk the
 * response list once, in order, and collect one mapped element per item. toDataModel and
 * toDetailGroup flatten nested image items down to their image strings, and toCategoryList calls
 * toItem for each element.
 */
package app.valvoria.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.BannerDetailType;

import app.util3.StringKt;

import banner.BannerMobileClickResultResponse;
import banner.BannerMobileDetailImageResponse;
import banner.BannerMobileDetailResponse;
import banner.BannerMobileImageResponse;
import banner.BannerTelecomChoiceDetailItem;
import banner.BannerTelecomChoiceDetailResponse;
import banner.BannerTelecomChoiceImageItem;
import banner.BannerTelecomChoiceImageResponse;

import app.banner2.BannerMobileClickResult;
import app.banner2.BannerMobileDetail;
import app.banner2.BannerMobileImage;
import app.banner2.BannerTelecomChoiceDetail;
import app.banner2.BannerTelecomChoiceImage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ValvoriaMappersKt {

    /**
     * Returns the image URL of one detail image item; toDataModel calls it to turn each detail
     * image into a plain string.
     */
    @NotNull
    public static final String getText(@NotNull BannerMobileDetailImageResponse $this$text) {
        Intrinsics.checkNotNullParameter($this$text, "<this>");
        return $this$text.getImageUrl();
    }

    /**
     * Builds a BannerMobileDetail from the title, the resolved detail type, the link and the
     * detail image URLs, kept in response order.
     */
    @NotNull
    public static final BannerMobileDetail toDataModel(@NotNull BannerMobileDetailResponse $this$toDataModel) {
        Intrinsics.checkNotNullParameter($this$toDataModel, "<this>");
        String title = $this$toDataModel.getTitle();
        // The detail type string is resolved by name with BannerDetailType.valueOf, so the
        // response has to carry a name that valueOf accepts, or no model is built.
        BannerDetailType detailType = BannerDetailType.valueOf($this$toDataModel.getDetailType());
        String link = $this$toDataModel.getDetailLink();
        List images = $this$toDataModel.getDetailImages();
        // collectionSizeOrDefault gives the list's own size because a List is a Collection, so
        // three images presize the ArrayList to exactly 3; an empty image list gives an empty
        // result list, not null.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        for(BannerMobileDetailImageResponse item : (List<BannerMobileDetailImageResponse>) images) {
            destination.add(getText(item));
        }
        return new BannerMobileDetail(title, detailType, link, (List) destination);
    }

    @NotNull
    public static final BannerMobileClickResult toCategoryItem(@NotNull BannerMobileClickResultResponse $this$toCategoryItem) {
        Intrinsics.checkNotNullParameter($this$toCategoryItem, "<this>");
        // Only a value accepted by StringKt.isYes marks success; any other value, including an
        // unexpected one, maps to a failed BannerMobileClickResult while still carrying the message.
        return new BannerMobileClickResult(StringKt.isYes($this$toCategoryItem.getIsSuccess()), $this$toCategoryItem.getResultMessage());
    }

    /**
     * A success keeps the response's title and image; any other isSuccess value yields a
     * BannerMobileImage made of two empty strings, so callers get a non-null object either way.
     */
    @NotNull
    public static final BannerMobileImage toResultPair(@NotNull BannerMobileImageResponse $this$toResultPair) {
        Intrinsics.checkNotNullParameter($this$toResultPair, "<this>");
        return StringKt.isYes($this$toResultPair.getIsSuccess()) ? new BannerMobileImage($this$toResultPair.getTitle(), $this$toResultPair.getImage())
                : new BannerMobileImage("", "");
    }

    /**
     * Copies the six fields of one choice item across unchanged, including both animation flags.
     */
    @NotNull
    public static final BannerTelecomChoiceDetail toItem(@NotNull BannerTelecomChoiceDetailItem $this$toItem) {
        Intrinsics.checkNotNullParameter($this$toItem, "<this>");
        return new BannerTelecomChoiceDetail($this$toItem.getTitle(), $this$toItem.getBannerImage(), $this$toItem.getBlueTitle(),
                $this$toItem.getPinkTitle(), $this$toItem.getIsBlueTitleHaveAnimation(), $this$toItem.getIsPinkTitleHaveAnimation());
    }

    /**
     * Maps every item of the response list through toItem and keeps the order; the raw List
     * returned holds BannerTelecomChoiceDetail elements.
     */
    @NotNull
    public static final List toCategoryList(@NotNull BannerTelecomChoiceDetailResponse $this$toCategoryList) {
        Intrinsics.checkNotNullParameter($this$toCategoryList, "<this>");
        List items = $this$toCategoryList.getList();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(BannerTelecomChoiceDetailItem item : (List<BannerTelecomChoiceDetailItem>) items) {
            destination.add(toItem(item));
        }
        return (List) destination;
    }

    /**
     * Builds a BannerTelecomChoiceImage from title, type and link, and reduces each image item to
     * its getDetailImage value in list order.
     */
    @NotNull
    public static final BannerTelecomChoiceImage toDetailGroup(@NotNull BannerTelecomChoiceImageResponse $this$toDetailGroup) {
        Intrinsics.checkNotNullParameter($this$toDetailGroup, "<this>");
        String title = $this$toDetailGroup.getTitle();
        String type = $this$toDetailGroup.getType();
        String link = $this$toDetailGroup.getLink();
        List images = $this$toDetailGroup.getDetailImages();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        for(BannerTelecomChoiceImageItem item : (List<BannerTelecomChoiceImageItem>) images) {
            destination.add(item.getDetailImage());
        }
        return new BannerTelecomChoiceImage(title, type, link, (List) destination);
    }
}
