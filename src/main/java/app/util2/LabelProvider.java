/*
 * Builds display labels from string resources. Nearly every public method returns the shared
 * prefix from getPrefix followed by a label picked by comparing an enum argument, one value at a
 * time, against the modes of a request or parser type. A value that matches no branch, null
 * included, appends an empty string in most methods, so the result is just the prefix;
 * categoryLabel and priceLabel instead fall back to a resource. Some labels also vary with an
 * alternate flag or, through pickString, with the DisplaySettings enabled state. getSeparator and
 * the two getTitleWithSeparator methods start from a separator resource instead of the prefix.
 */
package app.util2;

import android.content.Context;

import api.response.CategoryListRequest;
import api.response.CouponParser;
import api.response.DiscountImpl;
import api.response.DeviceRegistrationHandler;
import api.response.DocumentFetchTask;
import api.response.FptSettingRequest;
import api.response.KeyPointParser;
import api.response.LoginCodeRequest;
import api.response.LoginRequest;
import api.response.MemberResponseParser;
import api.response.ModeParser;
import api.response.NoticeResponseParser;
import api.response.PaymentUrlParser;
import api.response.PhoneSpecParser;
import api.response.PlanListParser;
import api.response.PlanResponseParser;
import api.response.PopularRequest;
import api.response.ProductListParser;
import api.response.ProductListRequest;
import api.response.ProductParser;
import api.response.ProductPlanParser;
import api.response.PromotionParser;
import api.response.SearchResultParser;
import api.response.ServiceParser;
import api.response.SubsidyListHandler;
import api.response.TelecomRequest;
import app.api3.DisplaySettings;

public abstract class LabelProvider {
    /**
     * Maps LIST, INSERT and DELETE to their resources. Any other ActionType, or null, leaves only
     * the prefix, because an == comparison against null simply fails and throws nothing.
     */
    public static String insertLabel(Context context, ServiceParser.ActionType type) {
        String string;
        if (type == ServiceParser.ActionType.LIST) {
            string = context.getString(2131886521);
        } else if (type == ServiceParser.ActionType.INSERT) {
            string = context.getString(2131886519);
        } else {
            string = type == ServiceParser.ActionType.DELETE ? context.getString(2131886520) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Starts from getSeparator rather than getPrefix, so the result carries no prefix at all.
     */
    public static String getTitleWithSeparator2(Context context) {
        return getSeparator(context) + AppUtils.getStringResource(context, 2131886582);
    }

    /**
     * A fixed title: the prefix plus one resource read through AppUtils.getStringResource, with no
     * mode argument.
     */
    public static String getCouponTitleOrOther(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886539);
    }

    /**
     * Three ProductQueryMode values have labels: LIST, DETAIL_DATA and CHECK_VALVORIA. Anything
     * else, null included, yields the bare prefix.
     */
    public static String valvoriaLabel(Context context, ProductListParser.ProductQueryMode mode) {
        String string;
        if (mode == ProductListParser.ProductQueryMode.LIST) {
            string = context.getString(2131886638);
        } else if (mode == ProductListParser.ProductQueryMode.DETAIL_DATA) {
            string = context.getString(2131886639);
        } else {
            string = mode == ProductListParser.ProductQueryMode.CHECK_VALVORIA ? context.getString(2131886637) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Only POPULAR has a label. Any other ListType returns the prefix alone, unlike
     * getPopularTitle, which always appends its fixed resource.
     */
    public static final String popularLabel(Context context, PopularRequest.ListType type) {
        String str = "";
        if (type == PopularRequest.ListType.POPULAR) {
            str = context.getString(2131886532);
        }
        return getPrefix(context) + str;
    }

    /**
     * Four Mode values are checked in order: COUPON_LIST, COUPON_ARR_USE, COUPON_GIFT and
     * COUPON_DELETE. A mode outside them gives the bare prefix.
     */
    public static String couponLabel(Context context, CouponParser.Mode mode) {
        String string;
        if (mode == CouponParser.Mode.COUPON_LIST) {
            string = context.getString(2131886541);
        } else if (mode == CouponParser.Mode.COUPON_ARR_USE) {
            string = context.getString(2131886543);
        } else if (mode == CouponParser.Mode.COUPON_GIFT) {
            string = context.getString(2131886542);
        } else {
            string = mode == CouponParser.Mode.COUPON_DELETE ? context.getString(2131886540) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * There is no empty case here. Any mode other than CATEGORY, ENABLE_CATEGORY or DUAL, null
     * included, falls through to the default resource 2131886528, so the result is never just the
     * prefix.
     */
    public static String categoryLabel(Context context, DiscountImpl.Mode mode) {
        String string;
        if (mode == DiscountImpl.Mode.CATEGORY) {
            string = context.getString(2131886527);
        } else if (mode == DiscountImpl.Mode.ENABLE_CATEGORY) {
            string = context.getString(2131886530);
        } else {
            string = mode == DiscountImpl.Mode.DUAL ? context.getString(2131886529) : context.getString(2131886528);
        }
        return getPrefix(context) + string;
    }

    public static String getOtherTitle(Context context) {
        return getPrefix(context) + context.getString(2131886545);
    }

    /**
     * Handles only the BUGA_ page types. Passing a BOHUM_ type or EXTRA_VIEW here returns the bare
     * prefix, so callers must choose bugaLabel or bohumLabel to match the page type.
     */
    public static String bugaLabel(Context context, ProductParser.PageType pageType) {
        String string;
        if (pageType == ProductParser.PageType.BUGA_CATEGORY) {
            string = context.getString(2131886522);
        } else if (pageType == ProductParser.PageType.BUGA_VIEW) {
            string = context.getString(2131886526);
        } else {
            string = pageType == ProductParser.PageType.BUGA_LIST ? context.getString(2131886523) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Returns the separator resource alone, with no prefix. It is the first piece of both
     * getTitleWithSeparator methods.
     */
    public static String getSeparator(Context context) {
        return AppUtils.getStringResource(context, 2131886158);
    }

    public static String getAllTitle(Context context) {
        return getPrefix(context) + context.getString(2131886559);
    }

    // Uses the second resource when the display setting is enabled.
    private static String pickString(Context context, int nFalse, int nTrue) {
        // DisplaySettings is fetched on every call and this class keeps no copy of the result, so
        // a changed setting shows in the next label built. The disabled id is the first argument
        // and the enabled id the second; swapping them inverts every label that uses this.
        return context.getString(DisplaySettings.getInstance(context).isEnabled() ? nTrue : nFalse);
    }

    /**
     * The alternate flag matters only for ADD. TELECOM and ALL_TELECOM have one resource each, and
     * other types leave only the prefix.
     */
    public static final String telecomLabel(Context context, TelecomRequest.RequestType type, boolean alternate) {
        String str = "";
        if (type == TelecomRequest.RequestType.ADD) {
            str = context.getString(alternate ? 2131886506 : 2131886507);
        } else if (type == TelecomRequest.RequestType.TELECOM) {
            str = context.getString(2131886509);
        } else if (type == TelecomRequest.RequestType.ALL_TELECOM) {
            str = context.getString(2131886508);
        }
        return getPrefix(context) + str;
    }

    /**
     * Chooses first by service type, then by mode. LIFE_SERVICE, PRINT, the PENALTY types and
     * E_SIM each have a CATEGORY/ALL pair of resources. Any mode other than CATEGORY or ALL gives
     * the bare prefix, whichever service type is passed.
     */
    public static String serviceScopeLabel(Context context, CategoryListRequest.CategoryMode mode, CategoryListRequest.ServiceType serviceType) {
        String string;
        if (serviceType == CategoryListRequest.ServiceType.LIFE_SERVICE) {
            if (mode == CategoryListRequest.CategoryMode.CATEGORY) {
                string = context.getString(2131886569);
            } else {
                string = mode == CategoryListRequest.CategoryMode.ALL ? context.getString(2131886570) : "";
            }
        } else if (serviceType == CategoryListRequest.ServiceType.PRINT) {
            if (mode == CategoryListRequest.CategoryMode.CATEGORY) {
                string = context.getString(2131886573);
            } else {
                string = mode == CategoryListRequest.CategoryMode.ALL ? context.getString(2131886574) : "";
            }
        } else if (serviceType == CategoryListRequest.ServiceType.PENALTY_MOBILE || serviceType == CategoryListRequest.ServiceType.PENALTY_CABLE) {
            if (mode == CategoryListRequest.CategoryMode.CATEGORY) {
                string = context.getString(2131886571);
            } else {
                string = mode == CategoryListRequest.CategoryMode.ALL ? context.getString(2131886572) : "";
            }
        } else if (serviceType == CategoryListRequest.ServiceType.E_SIM) {
            if (mode == CategoryListRequest.CategoryMode.CATEGORY) {
                string = context.getString(2131886567);
            } else {
                string = mode == CategoryListRequest.CategoryMode.ALL ? context.getString(2131886568) : "";
            }
        } else if (mode == CategoryListRequest.CategoryMode.CATEGORY) {
            string = context.getString(2131886565);
        } else {
            string = mode == CategoryListRequest.CategoryMode.ALL ? context.getString(2131886566) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * For MAKE_LIST, alternate swaps the resource. SECOND_MAKER uses neither alternate nor the
     * display setting. Unmatched modes give only the prefix.
     */
    public static String makerLabel(Context context, PhoneSpecParser.RequestMode mode, boolean alternate) {
        String str = "";
        if (mode == PhoneSpecParser.RequestMode.MAKE_LIST) {
            str = context.getString(alternate ? 2131886658 : 2131886610);
        } else if (mode == PhoneSpecParser.RequestMode.VALVORIA_VIEW) {
            // For VALVORIA_VIEW, alternate takes priority. When it is set, the display setting is
            // not consulted at all. Only the non-alternate case goes through pickString.
            str = alternate ? context.getString(2131886660) : pickString(context, 2131886612, 2131886611);
        } else if (mode == PhoneSpecParser.RequestMode.GET_MODEL_BY_SPEC_IDX) {
            // With the display setting enabled this appends resource 2131886608, otherwise
            // 2131886609. The alternate flag plays no part for this mode.
            str = pickString(context, 2131886609, 2131886608);
        } else if (mode == PhoneSpecParser.RequestMode.SECOND_MAKER) {
            str = context.getString(2131886659);
        }
        return getPrefix(context) + str;
    }

    /**
     * VIEW, SAVE and MODIFY each have a resource; other modes give the prefix only.
     */
    public static String itemActionLabel(Context context, FptSettingRequest.FptMode mode) {
        String string;
        if (mode == FptSettingRequest.FptMode.VIEW) {
            string = context.getString(2131886563);
        } else if (mode == FptSettingRequest.FptMode.SAVE) {
            string = context.getString(2131886562);
        } else {
            string = mode == FptSettingRequest.FptMode.MODIFY ? context.getString(2131886561) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Reads through AppUtils.getStringResource, while getHelpTitle below calls context.getString
     * directly, so any handling AppUtils adds applies only to titles built this way.
     */
    public static String getMyTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886584);
    }

    public static String getHelpTitle(Context context) {
        return getPrefix(context) + context.getString(2131886585);
    }

    public static String getNoticeLabel(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886578);
    }

    public static String getPromotionTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886635);
    }

    /**
     * Counterpart of bugaLabel for the BOHUM_ page types plus EXTRA_VIEW. A BUGA_ page type here
     * gives only the prefix.
     */
    public static String bohumLabel(Context context, ProductParser.PageType pageType) {
        String string;
        if (pageType == ProductParser.PageType.BOHUM_CATEGORY) {
            string = context.getString(2131886515);
        } else if (pageType == ProductParser.PageType.BOHUM_VIEW) {
            string = context.getString(2131886517);
        } else if (pageType == ProductParser.PageType.BOHUM_LIST) {
            string = context.getString(2131886516);
        } else {
            string = pageType == ProductParser.PageType.EXTRA_VIEW ? context.getString(2131886514) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Reads the prefix resource directly instead of calling getPrefix. The output equals getPrefix
     * followed by resource 2131886159, but a change made only inside getPrefix would not reach
     * this method.
     */
    public static String getPrefixedSeparator(Context context) {
        return AppUtils.getStringResource(context, 2131886157) + AppUtils.getStringResource(context, 2131886159);
    }

    /**
     * The shared head of nearly every label in the class. Changing this resource, or how it is
     * read, changes all of them at once, apart from getSeparator and the getTitleWithSeparator
     * methods.
     */
    public static String getPrefix(Context context) {
        return AppUtils.getStringResource(context, 2131886157);
    }

    /**
     * CHECK, LOGIN and LOGOUT are mapped; other modes yield the prefix alone.
     */
    public static String authLabel(Context context, LoginRequest.LoginMode mode) {
        String string;
        if (mode == LoginRequest.LoginMode.CHECK) {
            string = context.getString(2131886589);
        } else if (mode == LoginRequest.LoginMode.LOGIN) {
            string = context.getString(2131886590);
        } else {
            string = mode == LoginRequest.LoginMode.LOGOUT ? context.getString(2131886591) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Checks the same three document types as formLabel but uses a separate set of resources. The
     * two methods therefore give different labels for the same DocumentType.
     */
    public static String formAutoLabel(Context context, DocumentFetchTask.DocumentType documentType) {
        String string;
        if (documentType == DocumentFetchTask.DocumentType.FORM_GROUP) {
            string = context.getString(2131886558);
        } else if (documentType == DocumentFetchTask.DocumentType.FORM_AUTO) {
            string = context.getString(2131886557);
        } else {
            string = documentType == DocumentFetchTask.DocumentType.FORM_LIST ? context.getString(2131886556) : "";
        }
        return getPrefix(context) + string;
    }

    public static String getLoginLabel(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886597);
    }

    /**
     * FORM_GROUP, FORM_AUTO and FORM_LIST are mapped; any other document type, or null, leaves the
     * bare prefix.
     */
    public static String formLabel(Context context, DocumentFetchTask.DocumentType documentType) {
        String string;
        if (documentType == DocumentFetchTask.DocumentType.FORM_GROUP) {
            string = context.getString(2131886553);
        } else if (documentType == DocumentFetchTask.DocumentType.FORM_AUTO) {
            string = context.getString(2131886552);
        } else {
            string = documentType == DocumentFetchTask.DocumentType.FORM_LIST ? context.getString(2131886551) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Takes KeyPointParser's Mode, not a page type. LIST and VIEW have labels; anything else gives
     * the prefix.
     */
    public static String bugaListLabel(Context context, KeyPointParser.Mode mode) {
        String string;
        if (mode == KeyPointParser.Mode.LIST) {
            string = context.getString(2131886524);
        } else {
            string = mode == KeyPointParser.Mode.VIEW ? context.getString(2131886525) : "";
        }
        return getPrefix(context) + string;
    }

    public static String getFooterLabel(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886579);
    }

    public static String getUpdateTitle(Context context) {
        return getPrefix(context) + context.getString(2131886666);
    }

    /**
     * GROUP_LIST ignores both alternate and the display setting, and a mode outside the three
     * handled here gives only the prefix.
     */
    public static String dalmelinLabel(Context context, PlanResponseParser.ListMode mode, boolean alternate) {
        String str = "";
        if (mode == PlanResponseParser.ListMode.GROUP_LIST) {
            str = context.getString(2131886676);
        } else if (mode == PlanResponseParser.ListMode.DALMELIN_LIST) {
            // Two switches combine here. alternate picks the pair of resources, then the display
            // setting picks within that pair. That gives four possible strings for DALMELIN_LIST, and
            // likewise four for DALMELIN_VIEW.
            str = alternate ? pickString(context, 2131886680, 2131886679) : pickString(context, 2131886678, 2131886677);
        } else if (mode == PlanResponseParser.ListMode.DALMELIN_VIEW) {
            // The same four-way choice as DALMELIN_LIST, using the next four resources. For
            // example, alternate true with the setting enabled appends 2131886683, and alternate
            // false with it disabled appends 2131886682.
            str = alternate ? pickString(context, 2131886684, 2131886683) : pickString(context, 2131886682, 2131886681);
        }
        return getPrefix(context) + str;
    }

    /**
     * VIEW, MODIFY, CHECK and REISSUE are checked in that order; other modes give the prefix
     * alone.
     */
    public static String accountLabel(Context context, LoginCodeRequest.LoginCodeMode mode) {
        String string;
        if (mode == LoginCodeRequest.LoginCodeMode.VIEW) {
            string = context.getString(2131886595);
        } else if (mode == LoginCodeRequest.LoginCodeMode.MODIFY) {
            string = context.getString(2131886593);
        } else if (mode == LoginCodeRequest.LoginCodeMode.CHECK) {
            string = context.getString(2131886592);
        } else {
            string = mode == LoginCodeRequest.LoginCodeMode.REISSUE ? context.getString(2131886594) : "";
        }
        return getPrefix(context) + string;
    }

    public static String getFormTitle(Context context) {
        return getPrefix(context) + context.getString(2131886554);
    }

    /**
     * The flag comes before the type here, unlike telecomLabel, makerLabel and dalmelinLabel. Each
     * of the fourteen CONSULTING_ and PRESET_ request types picks one of two resources by
     * alternate; for example, CONSULTING_LIST appends 2131886649 when alternate is true and
     * 2131886642 when false. An unmatched type leaves the prefix alone.
     */
    public static String searchLabel(Context context, boolean alternate, PlanListParser.RequestType type) {
        String str = "";
        if (type == PlanListParser.RequestType.CONSULTING_LIST) {
            str = context.getString(alternate ? 2131886649 : 2131886642);
        } else if (type == PlanListParser.RequestType.CONSULTING_VIEW) {
            str = context.getString(alternate ? 2131886653 : 2131886646);
        } else if (type == PlanListParser.RequestType.CONSULTING_SAVE) {
            str = context.getString(alternate ? 2131886652 : 2131886645);
        } else if (type == PlanListParser.RequestType.CONSULTING_MODIFY) {
            str = context.getString(alternate ? 2131886650 : 2131886643);
        } else if (type == PlanListParser.RequestType.CONSULTING_OVERWRITE) {
            str = context.getString(alternate ? 2131886651 : 2131886644);
        } else if (type == PlanListParser.RequestType.CONSULTING_DELETE) {
            str = context.getString(alternate ? 2131886647 : 2131886640);
        } else if (type == PlanListParser.RequestType.CONSULTING_DELETE_ALL) {
            str = context.getString(alternate ? 2131886648 : 2131886641);
        } else if (type == PlanListParser.RequestType.PRESET_LIST) {
            str = context.getString(alternate ? 2131886629 : 2131886622);
        } else if (type == PlanListParser.RequestType.PRESET_VIEW) {
            str = context.getString(alternate ? 2131886633 : 2131886626);
        } else if (type == PlanListParser.RequestType.PRESET_SAVE) {
            str = context.getString(alternate ? 2131886631 : 2131886624);
        } else if (type == PlanListParser.RequestType.PRESET_MODIFY) {
            str = context.getString(alternate ? 2131886630 : 2131886623);
        } else if (type == PlanListParser.RequestType.PRESET_DELETE) {
            str = context.getString(alternate ? 2131886627 : 2131886620);
        } else if (type == PlanListParser.RequestType.PRESET_DELETE_ALL) {
            str = context.getString(alternate ? 2131886628 : 2131886621);
        } else if (type == PlanListParser.RequestType.PRESET_SORT) {
            str = context.getString(alternate ? 2131886632 : 2131886625);
        }
        return getPrefix(context) + str;
    }

    /**
     * FACTORY_PRICE and GONGSI are mapped; any other subsidy type gives the prefix alone.
     */
    public static String registrationLabel(Context context, SubsidyListHandler.SubsidyType subsidyType) {
        String string;
        if (subsidyType == SubsidyListHandler.SubsidyType.FACTORY_PRICE) {
            string = context.getString(2131886548);
        } else {
            string = subsidyType == SubsidyListHandler.SubsidyType.GONGSI ? context.getString(2131886564) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * LIST and VIEW read through AppUtils.getStringResource; any other ProductMode appends
     * nothing.
     */
    public static String listViewLabel(Context context, ProductListRequest.ProductMode mode) {
        String str = "";
        if (mode == ProductListRequest.ProductMode.LIST) {
            str = AppUtils.getStringResource(context, 2131886575);
        } else if (mode == ProductListRequest.ProductMode.VIEW) {
            str = AppUtils.getStringResource(context, 2131886576);
        }
        return getPrefix(context) + str;
    }

    public static String insertDeleteLabel(Context context) {
        return getPrefix(context) + context.getString(2131886544);
    }

    /**
     * Like categoryLabel, this never returns the bare prefix. LIST and SAVE have their own
     * resources, and every other mode, null included, gets 2131886662.
     */
    public static String priceLabel(Context context, ProductPlanParser.PlanMode mode) {
        String string;
        if (mode == ProductPlanParser.PlanMode.LIST) {
            string = context.getString(2131886661);
        } else {
            string = mode == ProductPlanParser.PlanMode.SAVE ? context.getString(2131886663) : context.getString(2131886662);
        }
        return getPrefix(context) + string;
    }

    public static String getCouponTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886546);
    }

    public static final String getFormTitle3(Context context) {
        return getPrefix(context) + context.getString(2131886550);
    }

    public static String getCloseLabel(Context context) {
        return getPrefix(context) + context.getString(2131886668);
    }

    /**
     * PAY, UPDATE and ETC each map to a resource; other actions give the prefix only.
     */
    public static String paymentLabel(Context context, PaymentUrlParser.PaymentAction action) {
        String string;
        if (action == PaymentUrlParser.PaymentAction.PAY) {
            string = context.getString(2131886619);
        } else if (action == PaymentUrlParser.PaymentAction.UPDATE) {
            string = context.getString(2131886667);
        } else {
            string = action == PaymentUrlParser.PaymentAction.ETC ? context.getString(2131886547) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Both handled search modes depend on the display setting through pickString. For SEARCH the
     * enabled state appends 2131886654, otherwise 2131886655. Other modes leave only the prefix.
     */
    public static String listSaveLabel(Context context, SearchResultParser.SearchMode mode) {
        String str = "";
        if (mode == SearchResultParser.SearchMode.SEARCH) {
            str = pickString(context, 2131886655, 2131886654);
        } else if (mode == SearchResultParser.SearchMode.SEARCH_SETTING_DALMELIN) {
            str = pickString(context, 2131886657, 2131886656);
        }
        return getPrefix(context) + str;
    }

    public static String getSubheaderLabel(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886583);
    }

    /**
     * Four MainMode values are read through AppUtils.getStringResource; unmatched modes add
     * nothing to the prefix.
     */
    public static String mainLabel(Context context, ModeParser.MainMode mode) {
        String str = "";
        if (mode == ModeParser.MainMode.MOBILE) {
            str = AppUtils.getStringResource(context, 2131886581);
        } else if (mode == ModeParser.MainMode.MAIN) {
            str = AppUtils.getStringResource(context, 2131886511);
        } else if (mode == ModeParser.MainMode.MAIN_DETAIL) {
            str = AppUtils.getStringResource(context, 2131886513);
        } else if (mode == ModeParser.MainMode.MAIN_COUNT) {
            str = AppUtils.getStringResource(context, 2131886512);
        }
        return getPrefix(context) + str;
    }

    /**
     * Eleven request kinds, from JOIN to REGISTER_UUID, each map to one resource, checked in
     * sequence. An unmatched kind gives the prefix alone.
     */
    public static String memberLabel(Context context, MemberResponseParser.RequestKind kind) {
        String str = "";
        if (kind == MemberResponseParser.RequestKind.JOIN) {
            str = context.getString(2131886602);
        } else if (kind == MemberResponseParser.RequestKind.MEMBER_UPDATE) {
            str = context.getString(2131886603);
        } else if (kind == MemberResponseParser.RequestKind.PASSWORD_UPDATE) {
            str = context.getString(2131886605);
        } else if (kind == MemberResponseParser.RequestKind.CITY2_UPDATE) {
            str = context.getString(2131886604);
        } else if (kind == MemberResponseParser.RequestKind.MEMBER_VIEW) {
            str = context.getString(2131886601);
        } else if (kind == MemberResponseParser.RequestKind.ID_SEARCH) {
            str = context.getString(2131886599);
        } else if (kind == MemberResponseParser.RequestKind.PASSWORD_SEARCH) {
            str = context.getString(2131886600);
        } else if (kind == MemberResponseParser.RequestKind.ID_CHECK) {
            str = context.getString(2131886598);
        } else if (kind == MemberResponseParser.RequestKind.UPDATE_REGI) {
            str = context.getString(2131886606);
        } else if (kind == MemberResponseParser.RequestKind.PASSWORD_CHECK) {
            str = context.getString(2131886596);
        } else if (kind == MemberResponseParser.RequestKind.REGISTER_UUID) {
            str = context.getString(2131886607);
        }
        return getPrefix(context) + str;
    }

    public static String getPopularTitle(Context context) {
        return getPrefix(context) + context.getString(2131886533);
    }

    /**
     * Six NoticeKind values are mapped, from LIST to SERVER_NOTICE; others give the prefix alone.
     */
    public static String noticeLabel(Context context, NoticeResponseParser.NoticeKind kind) {
        String str = "";
        if (kind == NoticeResponseParser.NoticeKind.LIST) {
            str = context.getString(2131886613);
        } else if (kind == NoticeResponseParser.NoticeKind.MOBILE_NOTICE) {
            str = context.getString(2131886617);
        } else if (kind == NoticeResponseParser.NoticeKind.CABLE_NOTICE) {
            str = context.getString(2131886614);
        } else if (kind == NoticeResponseParser.NoticeKind.COUPON_NOTICE) {
            str = context.getString(2131886615);
        } else if (kind == NoticeResponseParser.NoticeKind.MAIN) {
            str = context.getString(2131886616);
        } else if (kind == NoticeResponseParser.NoticeKind.SERVER_NOTICE) {
            str = context.getString(2131886618);
        }
        return getPrefix(context) + str;
    }

    public static String getBohumTitle(Context context) {
        return getPrefix(context) + context.getString(2131886518);
    }

    public static String getAddLabel(Context context) {
        return getPrefix(context) + context.getString(2131886510);
    }

    public static String getInfoTitle(Context context) {
        return getPrefix(context) + context.getString(2131886560);
    }

    public static String getRegistrationTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886669);
    }

    /**
     * Separator-headed like getTitleWithSeparator2, differing only in the resource appended after
     * the separator.
     */
    public static String getTitleWithSeparator(Context context) {
        return getSeparator(context) + AppUtils.getStringResource(context, 2131886586);
    }

    /**
     * REGISTER, UNREGISTER, GET_ID and UPLOAD are checked; any other type leaves the bare prefix.
     */
    public static String getRegistrationLabel(Context context, DeviceRegistrationHandler.RegistrationType type) {
        String string;
        if (type == DeviceRegistrationHandler.RegistrationType.REGISTER) {
            string = context.getString(2131886671);
        } else if (type == DeviceRegistrationHandler.RegistrationType.UNREGISTER) {
            string = context.getString(2131886672);
        } else if (type == DeviceRegistrationHandler.RegistrationType.GET_ID) {
            string = context.getString(2131886670);
        } else {
            string = type == DeviceRegistrationHandler.RegistrationType.UPLOAD ? context.getString(2131886673) : "";
        }
        return getPrefix(context) + string;
    }

    /**
     * Only MOB_PROMOTION_LIST and CAB_PROMOTION_VIEW are mapped; other promotion modes give the
     * prefix alone.
     */
    public static String promotionLabel(Context context, PromotionParser.PromotionMode mode) {
        String str = "";
        if (mode == PromotionParser.PromotionMode.MOB_PROMOTION_LIST) {
            str = context.getString(2131886636);
        } else if (mode == PromotionParser.PromotionMode.CAB_PROMOTION_VIEW) {
            str = context.getString(2131886635);
        }
        return getPrefix(context) + str;
    }

    public static String getDalmelinTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886675);
    }

    public static String getFormCategoryTitle(Context context) {
        return getPrefix(context) + AppUtils.getStringResource(context, 2131886555);
    }

    // Labels the callers use that had no body here; their paths are in res/values/strings_network.xml.
    public static String getObraZoTitle(Context context) {
        // Unlike the methods above, these refer to generated R constants by name rather than
        // numeric ids. Each resource must exist under that name for the code to compile.
        return getPrefix(context) + context.getString(app.core.monkeysphone.R.string.api_obrazo_title);
    }

    public static String getEtcTitle(Context context) {
        return getPrefix(context) + context.getString(app.core.monkeysphone.R.string.api_etc_title);
    }

    public static String getHeaderLabel(Context context) {
        return getPrefix(context) + context.getString(app.core.monkeysphone.R.string.api_header_label);
    }

    public static String getServerUrl(Context context) {
        return getPrefix(context) + context.getString(app.core.monkeysphone.R.string.api_server_url_label);
    }

    /** Base of the image files; callers add "/" and the file name. */
    public static String getImageBaseUrl(Context context) {
        // The prefix is prepended here too, so the returned base begins with the same text as
        // every other prefixed label.
        return getPrefix(context) + context.getString(app.core.monkeysphone.R.string.image_base_path);
    }
}
