/*
 * Declares the app's HTTP backend as a Retrofit service interface. Retrofit builds the
 * implementation, and each method's annotations alone decide the verb, the path, and how every
 * argument becomes a query parameter, form field or multipart part. Most methods take a Kotlin
 * Continuation last, so Kotlin callers see them as suspend functions. Their declared Object return
 * carries either the decoded ApiResponse-wrapped model or the coroutine suspension marker. Five
 * methods instead return a Retrofit Call that the caller runs with execute or enqueue. The methods
 * share no state and need no call order; a path without a leading slash is appended to the base
 * URL's path, while one starting with a slash replaces that path.
 */
package app.api3;

import app.analysis.response.AnalysisDatasResponse;
import app.valvoria.response.ValvoriaCategoriesResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;
import app.valvoria.response.ValvoriaDetailEventResponse;
import app.valvoria.response.ValvoriaDatasResponse;
import app.valvoria.response.ValvoriaEventsResponse;
import app.valvoria.response.ValvoriaSeriesListResponse;
import app.valvoria.response.ValvoriaSpecDatasResponse;
import app.valvoria.response.ValvoriaSwitchFavoriteResponse;
import app.data.response.StandardHalbuYakjungDataResponse;
import app.data.response.StandardHalbuYakjungListResponse;
import app.data.response.StandardHalbuYakjungSaveResponse;
import app.data.response2.StandardSpecificYogumsResponse;
import app.dto.CheckSignupResponse;
import app.dto.ObvaviaSignupTermsResponse;
import app.dto.SignupResponse;
import app.faq.response.FaqResponse;
import app.insurance3.InsuranceCategoryListResponse;
import app.insurance3.InsuranceListResponse;
import app.model.datetime.ServerDateAndTimeResponse;
import app.model2.JalraRaResponse;
import app.notification2.NotificationTitleListResponse;
import app.preview.AppPreviewResponse;
import app.pricechange.ChangedDaysResponse;
import app.pricechange.MidaNoDailyChangesResponse;
import app.pricechange.MidaNoDetailDalmelinChangesResponse;
import app.response.ObvaviaConsultingRegisterResponse;
import app.response2.LoginCodeReissueResponse;
import app.store.StoreInfoResponse;
import app.branolix.response.BranoLixDeleteResponse;
import app.branolix.response.BranoLixItemResponse;
import app.branolix.response.BranoLixSaveResponse;
import app.fennevia.MidaNoNotificationResponse;
import app.talrero.ValvoriaYogumjesResponse;
import app.talrero.TelecomYogumjesResponse;
import app.talrero.DalmelinPaymentSectionResponse;
import app.talrero.ValdaroCategoriesResponse;
import app.talrero.ValdaroSeriesListResponse;
import banner.BannerMobileClickResultResponse;
import banner.BannerMobileDetailResponse;
import banner.BannerMobileImageResponse;
import banner.BannerTelecomChoiceDetailResponse;
import banner.BannerTelecomChoiceImageResponse;
import card.response.CardCheckDataListResponse;
import card.response.CardSwitchFavoriteResponse;
import card.response.FavoriteCardDatasResponse;
import card.response.SimpleCardDatasResponse;
import card.response.SimpleCardDetailResponse;
import card.response.WholeCardListResponse;
import cable.response.CableDeleteAllResponse;
import cable.response.CableDeleteResponse;
import cable.response.CableGetListsResponse;
import cable.response.CableOverWriteListResponse;
import source.CableDiscountSourceGroup;
import source.CableDiscountSourceList;
import data.response.promotion.MobilePromotionDetailResponse;
import data.response.sangyonggu.SangyongguResponse;
import data.response.sangyonggu.SangyonggusResponse;
import servicecost.ObvaviaServiceCostResponse;
import obvavia.qna.ObvaviaDeleteUserQnAResponse;
import obvavia.qna.ObvaviaQnAResponse;
import obvavia.qna.ObvaviaSaveQnAResponse;
import obvavia.qna.QnaResponse;
import favorite.response.FavoriteDatasResponse;
import favorite.response.SwitchFavoriteResponse;
import faq.InquiryResponse;
import guide.lifeservice.dto.GuideLifeServiceCategoryListResponse;
import guide.lifeservice.dto.GuideLifeServiceContentListResponse;
import guidebook.response.GuidebookAppUsageResponse;
import guidebook.response.GuidebookAvailableGuideStatusResponse;
import guidebook.response.GuidebookBugaServiceJoinResponse;
import guidebook.response.GuidebookDataTransmissionResponse;
import guidebook.response.GuidebookEtcResponse;
import guidebook.response.GuidebookMCareResponse;
import dto.GuideEsimCategoryListResponse;
import dto.GuideEsimContentListResponse;
import raltero.dto.RalteRoCategoryListResponse;
import raltero.dto.RalteRoContentListResponse;
import dto2.VelsaTiaCategoryListResponse;
import dto2.VelsaTiaContentListResponse;
import mcare.response.AssurantBaseUrlResponse;
import mcare.response.AssurantTokenResponse;
import mcare.response.BankListResponse;
import mcare.response.CheckBizNoResponse;
import mcare.response.CreateEnvelopeResponse;
import mcare.response.FetchBizNoResponse;
import mcare.response.JoinMcareResponse;
import mcare.response.McareCalculationResponse;
import mcare.response.McareConsultingGuideItemResponse;
import mcare.response.McareInsListResponse;
import mcare.response.MonthCommissionResponse;
import mcare.response.NoticeResponse;
import mcare.response.PolicyListResponse;
import mcare.response.SaveBizNoResponse;
import mcare.response.TempCertNumberResponse;
import dto.BannerDetailDto;
import dto.ResultDto;
import mobile.response.MobileDeleteAllResponse;
import mobile.response.MobileDeleteResponse;
import mobile.response.MobileGetListsResponse;
import mobile.response.MobileOverWriteListResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import penalty.dto.GuidePenaltyCategoryListResponse;
import penalty.dto.GuidePenaltyContentListResponse;
import valvoria.ValvoriaModelsResponse;
import valvoria.ValvoriaSpecResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import response.Lte5GDraraViaImageResponse;
import reservation.PreReservationDiscountResponse;
import app.servertime.ServerTimeResponse;
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse;
import unnamed.MobilePromotionAllResponseList;
import dalmelin.response.DalmelinModelsResponse;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.Map;

public interface ApiService {

    // 번호이동 지원금 AppShow 이미지 가져오는 api
    @POST("_app/DraraVia/modeDraraViaImg")
    public Object getDraraViaImage( Continuation<? super ApiResponse<Lte5GDraraViaImageResponse>> cont );

    @Multipart
    @POST("_app/Mcare/createEnvelopeAndRecipientView")
    public Object createEnvelopeAndRecipientView(
            @Part("returnUrl") RequestBody returnUrl
            ,@Part("email") RequestBody email
            ,@Part("userName") RequestBody userName
            ,@Part("clientUserId") RequestBody clientUserId
            ,@Part("branchName") RequestBody branchName
            ,@Part("branchRegion") RequestBody branchRegion
            ,@Part("branchCity") RequestBody branchCity
            ,@Part("branchAddressFullText") RequestBody branchAddressFullText
            ,@Part("branchAddress1") RequestBody branchAddress1
            ,@Part("branchAddress2") RequestBody branchAddress2
            ,@Part("branchAddress3") RequestBody branchAddress3
            ,@Part("branchPostcode") RequestBody branchPostcode
            ,@Part("representName") RequestBody representName
            ,@Part("representBirth") RequestBody representBirth
            ,@Part("representGender") RequestBody representGender
            ,@Part("contractDateYear") RequestBody contractDateYear
            ,@Part("contractDateMonth") RequestBody contractDateMonth
            ,@Part("contractDateDay") RequestBody contractDateDay
            ,@Part("branchBizNo") RequestBody branchBizNo
            ,@Part("branchEstablishDate") RequestBody branchEstablishDate
            ,@Part("branchPhone") RequestBody branchPhone
            ,@Part("branchEmail") RequestBody branchEmail
            ,@Part("signDate") RequestBody signDate
            ,@Part MultipartBody.Part passCiStart
            ,@Part MultipartBody.Part passCiMid
            ,@Part MultipartBody.Part passCiEnd
            ,@Part MultipartBody.Part passCiTail
            ,@Part MultipartBody.Part passCiExtra
            ,@Part("bankCode") RequestBody bankCode
            ,@Part("bankAccountNumber") RequestBody bankAccountNumber
            ,@Part("bankAccountHolderName") RequestBody bankAccountHolderName
            ,@Part("niceConnInfo") RequestBody niceConnInfo
            ,Continuation<? super ApiResponse<CreateEnvelopeResponse>> cont
    );

    /**
     * Posts fn_memberIdx, serviceType and productIdx as a form, and a null String argument is
     * omitted from the body rather than sent empty. saveBookMarkerItem posts to this same path
     * with the same fields but decodes SwitchFavoriteResponse instead.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeSaveBookMarker")
    public Object saveBookMarker(@Field("fn_memberIdx") String memberIdx
            , @Field("serviceType") String serviceType
            , @Field("productIdx") String productIdx
            , Continuation<? super ApiResponse<ValvoriaSwitchFavoriteResponse>> cont
    );

    /**
     * Call form of getMcareListByIdx. The caller runs it with execute, which blocks the calling
     * thread, or with enqueue. A Call object runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("_app/McareIns/modeGetMcareListbyIdx")
    public Call<McareInsListResponse> getMcareListByIdxCall(
            @Field("PS_idx") String psIdx
    );

    /**
     * The insurance a saved wireless consultation kept (its INS_idx), looked up again when the
     * consultation is reopened (DetailLoadTask's store step; ProductCallback reads LIST[0]:
     * INS_idx/INS_title/INS_price/INS_content/INS_simple_content). Same path and reply as
     * listInsurance, asked by the insurance's own index instead of the carrier's.
     */
    @FormUrlEncoded
    @POST("_app/insurance/modeListInsurance")
    public Call<InsuranceListResponse> getStore(
            @Field("INS_idx") String insIdx
    );

    /**
     * Form POST with one ui_category field, whose text is URL-encoded. listPrintHelpCategories is
     * the parameterless POST on the same popupPrintHelp controller.
     */
    @FormUrlEncoded
    @POST("_app/popupPrintHelp/modeListPrintHelp")
    public Object listPrintHelp(@Field("ui_category") String uiCategory
            , Continuation<? super ApiResponse<VelsaTiaContentListResponse>> continuation);

    @FormUrlEncoded
    @POST("_app/PhoneSpec/modeListMobileSpec")
    public Object listMobileSpec(
            @FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<ValvoriaSpecDatasResponse>> continuation);

    /**
     * The form encoder sends t_macro as URL-encoded UTF-8, so Korean or other non-ASCII text
     * arrives intact. editTextBau, deleteTextBau and editTextBauSort decode the same
     * SangyongguResponse reply.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeAddTextBau")
    public Object addTextBau(
            @Field("m_idx" ) String s
            , @Field( "t_macro") String string
            , Continuation<? super ApiResponse<SangyongguResponse>> continuation
    );

    /**
     * Same map-to-form encoding and null rule as listMobileSpec. listChulGongEntire posts a single
     * chGhDate field to a sibling path and decodes the same MidaNoDailyChangesResponse.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongListSelectData")
    public Object listChulGongSelectData(
            @FieldMap Map<String ,String > stringStringHashMap
            , Continuation<? super ApiResponse<MidaNoDailyChangesResponse>> continuation);

    /**
     * The only argument is the Continuation, so Retrofit sends this POST with an empty request
     * body.
     */
    @POST("_app/McareIns/modeGetMcarePolicyList")
    public Object getMcarePolicyList(Continuation<? super ApiResponse<PolicyListResponse>> cont);

    /**
     * The leading slash makes this resolve from the host root and drop any path on the base URL.
     * With a base URL ending in api/, the _app/ paths land under api/ while this one does not.
     * listDataNote sends the same CDN_m_idx and reset fields to the list path.
     */
    @FormUrlEncoded
    @POST("/_app/CustomNoteSet/modeSaveDataNote")
    Object saveDataNote(@Field("CDN_m_idx") String idx
            , @Field("reset") String string1
            , @Field("noticeType") String string2
            , @Field("notice_datalist") String string3
            , Continuation<? super ApiResponse<CableDiscountSourceGroup>> cont);

    /**
     * listBookMarkerAlt sends the identical request and decodes into the same
     * FavoriteDatasResponse.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeListBookMarker")
    public Object listBookMarker(
            @Field("fn_memberIdx") String memberIdx
            ,@Field("serviceType") String serviceType
            ,Continuation<? super ApiResponse<FavoriteDatasResponse>> continuation
    );

    /**
     * start_num is an int, which Retrofit sends as decimal text, so 20 becomes start_num=20. The
     * filters ds_data_1 and ds_data_2 are dropped from the form when null.
     * listCableConsultingStorage has the same shape with cb_ field names.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeListStorage")
    public Object listConsultingStorage(
            @Field("ds_m_idx") String s1
            ,@Field("start_num") int start_num
            , @Field("ds_data_1") String ds_data_1
            , @Field("ds_data_2") String ds_data_2
            , Continuation<? super ApiResponse<MobileGetListsResponse>> continuation
    );

    /**
     * Sends bizno exactly as the caller formats it. insertBizno posts one with an m_idx to
     * modeInsertBizno, and getBizno asks by m_idx alone.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeCheckBizno")
    public Object checkBizno(@Field("bizno") String bizno
            , Continuation<? super ApiResponse<CheckBizNoResponse>> continuation);


    /**
     * GET whose two arguments go into the query string, and a null argument is omitted; passing
     * ps_idx as null sends only tk_idx. getSalePriceResult is the suspend form of this request.
     * This Call runs once and must be cloned to repeat.
     */
    @GET("/_app/PhoneSale/modeGetSalePrice")
    public Call<PreReservationDiscountResponse> getSalePriceCall(
            @Query("tk_idx") String tk_idx
            ,@Query("PS_idx") String ps_idx
    );

    /**
     * Same path and fields as saveBookMarker, so only the decoded type differs. The server's reply
     * must fit SwitchFavoriteResponse here.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeSaveBookMarker")
    public Object saveBookMarkerItem(
            @Field("fn_memberIdx") String memberIdx
            ,@Field("serviceType") String serviceType
            ,@Field("productIdx") String productIdx
            , Continuation<? super ApiResponse<SwitchFavoriteResponse>> continuation
    );

    // 서버 DateTime api call
    @POST("_app/ServerTime/modeGetTime")
    public Object getServerTime(Continuation<? super ApiResponse<ServerTimeResponse>> continuation);

    /**
     * Parameterless POST, sent with an empty body like the other parameterless POSTs here.
     */
    @POST("_app/Mcare/modeGetAssurantBaseUrl")
    public Object getAssurantBaseUrl(Continuation<? super ApiResponse<AssurantBaseUrlResponse>> cont );


    /**
     * Sends tk_idx and type_idx as form fields. The reply is decoded as
     * NotificationTitleListResponse, so that class's fields have to match what this path returns.
     */
    @FormUrlEncoded
    @POST("_app/SupportAmount/modeDetailData")
    public Object getSupportAmountDetail(
            @Field("tk_idx") String s1
            , @Field("type_idx") String s2
            , Continuation<? super ApiResponse<NotificationTitleListResponse>> continuation
    );

    /**
     * Reads by SC_m_idx. saveStoreCode and updateStoreCode post SC_code and SC_mail for the same
     * SC_m_idx, and all three decode StoreInfoResponse.
     */
    @FormUrlEncoded
    @POST("_app/StoreCode/modeListStoreCode")
    public Object listStoreCode(@Field("SC_m_idx") String s1
            , Continuation<? super ApiResponse<StoreInfoResponse>> continuation);

    /**
     * Parameterless GET; unlike the parameterless POSTs, it sends no body at all.
     */
    @GET("_app/ObvaviaTerms/modeListTermsData")
    public Object listTermsData(Continuation<? super ApiResponse<ObvaviaSignupTermsResponse>> continuation);

    /**
     * Values are Objects, so Retrofit converts each to text with its string converter, which
     * defaults to toString; an Integer 7 goes out as 7. A null value throws rather than being
     * skipped. analyzeAllTelecomSales posts the same kind of map to the All path.
     */
    @FormUrlEncoded
    @POST("_app/analyticeSaleTelecom/modeAnalyticeTelecom")
    public Object analyzeTelecomSales(
            @FieldMap final Map<String, Object> hashMap
            , final Continuation<? super ApiResponse<AnalysisDatasResponse>> continuation
    );

    @FormUrlEncoded
    @POST
    public Call<ValvoriaDetailDatasResponse> fetchByUrlCall(@Url String url
            , @FieldMap Map<String, String> fields);

    /**
     * Six String form fields. Any one passed as null is left out of the body, so the server sees
     * no such field rather than an empty one. listDataSetup lists by MCS_m_idx on this controller,
     * and listDataSetupOnce by MCS_tk_idx plus MCS_m_idx.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeSaveDataSetup")
    public Object saveDataSetup(@Field("MCS_m_idx") String s1, @Field("MCS_tk_idx") String 절약계획_지원금_tkIdx
            , @Field("MCS_installment_month") String 절약계획_할부_개월
            , @Field("MCS_installment_month_position") String 절약계획_할부_개월_position
            , @Field("MCS_contract_month") String 절약계획_약정_개월
            , @Field("MCS_contract_month_position") String 절약계획_약정_개월_position
            , Continuation<? super ApiResponse<StandardHalbuYakjungSaveResponse>> continuation);

    /**
     * Parameterless GET. listFaQuestions is a POST on another path decoded into the faq package's
     * FaqResponse, which is a different class from the one this method uses.
     */
    @GET("_app/ObvaviaQna/modeListFreqData")
    public Object listFreqData(Continuation<? super ApiResponse<FaqResponse>> continuation);

    /**
     * Sends PIPD_category. listInstallmentPenaltyCategories is the parameterless POST on the same
     * controller that returns the category list.
     */
    @FormUrlEncoded
    @POST("_app/PopupInstallmentPenalty/modeListInstallmentPenalty")
    public Object listInstallmentPenalty(@Field("PIPD_category") String category
            , Continuation<? super ApiResponse<GuidePenaltyContentListResponse>> continuation);

    /**
     * Posts ds_data_1 with ds_m_idx to the replace path. replaceCableConsultingStorageList does
     * the same with cb_m_idx and cb_data_1.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeReplaceListStorage")
    public Object replaceConsultingStorageList(
            @Field("ds_m_idx") String s1
            , @Field("ds_data_1") String ds_data_1
            , Continuation<? super ApiResponse<MobileOverWriteListResponse>> continuation);

    /**
     * The leading-slash path resolves from the host root. This differs from getServerTime, which
     * posts to modeGetTime and decodes ServerTimeResponse.
     */
    @POST("/_app/ServerTime/modeGetDateTime")
    public Object getServerDateTime(Continuation<? super ApiResponse<ServerDateAndTimeResponse>> cont);

    /**
     * Every BannerManagerMobile call sends tk_idx: this one for the image, getBannerByIdx for the
     * detail, and addBannerCount with an extra title field.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerImg")
    public Object getBannerImage(
            @Field("tk_idx") String s1
            , Continuation<? super ApiResponse<BannerMobileImageResponse>> continuation);

    /**
     * Path strings are sent exactly as written, case included, so phoneSpec here and PhoneSpec in
     * listMobileSpec reach the server as two distinct spellings.
     */
    @FormUrlEncoded
    @POST("_app/phoneSpec/modeDetailData")
    public Object getPhoneSpecDetail(
            @Field("ps_idx") String ps_idx
            , final Continuation<? super ApiResponse<ValvoriaSpecResponse>> continuation);

    /**
     * Every map entry becomes a form field. A null key or value throws IllegalArgumentException
     * while the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @POST("_app/customer/modeWriteInquiry")
    Object writeCustomerInquiry(@FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<InquiryResponse>> continuation);

    /**
     * Lists by MCS_m_idx alone on the MobileCustomSetup controller that saveDataSetup posts to.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeListDataSetup")
    public Object listDataSetup(@Field("MCS_m_idx") String s1
            , Continuation<? super ApiResponse<StandardHalbuYakjungListResponse>> continuation);

    /**
     * ds_idx_arr is a single String field, so the caller must join the chosen indexes into one
     * text; Retrofit never expands it into repeated fields.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeDeleteConsultingData")
    public Object deleteConsultingData(@Field("ds_m_idx") String s1
            , @Field("ds_idx_arr") String ds_idx_arr
            , Continuation<? super ApiResponse<MobileDeleteResponse>> continuation);

    /**
     * Parameterless GET, one of several guide lookups here that send neither a query nor a body.
     */
    @GET("_app/PopupGuide_appShow/modeAppshow")
    public Object getAppShowGuide(Continuation<? super ApiResponse<GuidebookAvailableGuideStatusResponse>> continuation);

    /**
     * Object-valued map, converted value by value with toString; a null value throws. The
     * leading-slash path skips the base URL's path.
     */
    @FormUrlEncoded
    @POST("/_app/member/modeFindPassword")
    public Object findPassword(@FieldMap Map<String, Object> hashMap
            , Continuation<? super ApiResponse<ResultDto>> continuation);

    /**
     * Reads by m_idx. saveOrDeleteDiscountCardBookMarker posts a map to the lower-case
     * discountCardBookMarker path on a single route.
     */
    @FormUrlEncoded
    @POST("_app/DiscountCardBookMarker/modeListData")
    public Object listDiscountCardBookMarkers(
            @Field("m_idx") String s
            , Continuation<? super ApiResponse<FavoriteCardDatasResponse>> continuation
    );

    /**
     * Asked by tk_idx. getStore posts to this same path with INS_idx instead, and
     * listInsuranceCategories sends tk_idx with IS_ALL_LIST.
     */
    @FormUrlEncoded
    @POST("_app/insurance/modeListInsurance")
    public Object listInsurance(
            @Field("tk_idx") String s1
            , Continuation<? super ApiResponse<InsuranceListResponse>> continuation);

    /**
     * Same three fields as saveStoreCode, sent to the update path instead of the save path.
     */
    @FormUrlEncoded
    @POST("_app/StoreCode/modeUpdateStoreCode")
    public Object updateStoreCode(@Field("SC_m_idx") String s1
            , @Field("SC_code") String sc_code
            , @Field("SC_mail") String string2
            , Continuation<? super ApiResponse<StoreInfoResponse>> continuation
    );

    /**
     * listChulGongEntirePartByMap and listChulGongEntirePartAgain declare the same path, map
     * parameter and reply type, so all three send an identical request for the same map.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntirePart(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<ChangedDaysResponse>> continuation);

    /**
     * t_idx is an int sent as decimal text, so 5 becomes t_idx=5. No m_idx is sent, so the entry
     * is named by t_idx alone.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeEditTextBau")
    public Object editTextBau(@Field("t_idx") int tidx
            , @Field("t_macro") String string
            , Continuation<? super ApiResponse<SangyongguResponse>> continuation
    );

    /**
     * Only cb_m_idx is sent, so the request names no single row. deleteCableConsultingData adds a
     * cb_idx_arr string to target a chosen set.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeDeleteAllConsultingData")
    public Object deleteAllCableConsultingData(@Field("cb_m_idx") String s1
            , Continuation<? super ApiResponse<CableDeleteAllResponse>> continuation);

    /**
     * Map-to-form like the other ChulGongHistory calls, with the same null rule. The reply decodes
     * into MidaNoDetailDalmelinChangesResponse.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongDtls")
    public Object getChulGongDetails(
            @FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<MidaNoDetailDalmelinChangesResponse>> continuation);

    @FormUrlEncoded
    @POST("_app/CardList/modeCardList")
    public Object listCards(@FieldMap() Map<String, Object> hashMap
            , Continuation<? super ApiResponse<WholeCardListResponse>> continuation);

    /**
     * Identifies the row by MS_idx, whereas getStoreName and addStoreName identify by MS_m_idx and
     * MS_tk_idx. The leading slash resolves from the host root.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeDeleteStoreName")
    public Object deleteStoreName(@Field("MS_idx") String s1
            , Continuation<? super ApiResponse<BranoLixDeleteResponse>> continuation);

    /**
     * showAllMaker is sent as a string. listMobileMakers sends the same flag together with tk_idx
     * to the mobile controller.
     */
    @FormUrlEncoded
    @POST("_app/phoneSpec/modeListPhoneMaker")
    public Object listPhoneMakers(@Field("showAllMaker") String s1
            , Continuation<? super ApiResponse<ValvoriaCategoriesResponse>> continuation);

    /**
     * Parameterless GET on the _new guide path, with no body.
     */
    @GET("_app/popupGuide_appUse/modeListAppUseGuide_new")
    public Object listAppUseGuide(Continuation<? super ApiResponse<GuidebookAppUsageResponse>> continuation);

    /**
     * Mirror of listConsultingStorage with cb_ fields. start_num is an int, so 0 sends
     * start_num=0, and null String filters are omitted.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeListStorage")
    public Object listCableConsultingStorage(
            @Field("cb_m_idx") String s
            , @Field("start_num") int start_num
            ,@Field("cb_data_1") String string
            ,@Field("cb_data_2") String string2
            , Continuation<? super ApiResponse<CableGetListsResponse>> continuation
    );

    /**
     * Both PDN_ fields are Strings and are dropped when null. listObraZoCategories sends
     * PDN_tk_idx alone to fetch the categories.
     */
    @FormUrlEncoded
    @POST("_app/PopupObraZo/modeDetailData")
    public Object getObraZoDetail(
            @Field("PDN_tk_idx") String pdn_tk_idx
            , @Field("PDN_pdnc_idx") String pdn_pdnc_idx
            , Continuation<? super ApiResponse<GuideEsimContentListResponse>> continuation);

    @GET("_app/PlanSeries/modeListPlanSeries")
    public Object listPlanSeries(
            @QueryMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<ValdaroSeriesListResponse>> continuation);

    /**
     * getMoreDetail posts a map to modeDetailData on the same popupMore controller.
     */
    @FormUrlEncoded
    @POST("_app/popupMore/modeListCategory")
    Object listMoreCategories(@FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<RalteRoCategoryListResponse>> continuation);

    /**
     * Map body on the _app plan path. listPlanDalmelin and listPlanDalmelinMobile post maps to
     * _app_v2 plan paths with other reply types.
     */
    @FormUrlEncoded
    @POST("_app/plan/modeListDalmelinGroup")
    public Object listDalmelinGroups(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<ValdaroCategoriesResponse>> continuation);

    /**
     * Sends m_idx only and decodes FetchBizNoResponse, the read side of insertBizno.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeGetBizno")
    public Object getBizno(
            @Field("m_idx") String s
            , Continuation<? super ApiResponse<FetchBizNoResponse>> continuation
    );

    /**
     * getPromotionPlanDetail posts a map to modeDetailDataPlan on the same controller.
     */
    @FormUrlEncoded
    @POST("_app/promotionPlan/modeListPromotionPlan")
    public Object listPromotionPlans(
            @FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<MobilePromotionAllResponseList>> continuation);

    /**
     * Parameterless. getMcareListByIdx and its Call form narrow the list by PS_idx, and all three
     * decode McareInsListResponse.
     */
    @POST("_app/McareIns/modeGetMcareList")
    public Object getMcareList(Continuation<? super ApiResponse<McareInsListResponse>> cont);

    /**
     * Sends a single title form field. getBannerPopupImage is the parameterless POST on the same
     * controller.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerPopup/modeBannerPopupByIdx")
    public Object getBannerPopupByTitle(
            @Field("title") String s
            , Continuation<? super ApiResponse<BannerTelecomChoiceImageResponse>> continuation);

    @FormUrlEncoded
    @POST
    public Object fetchByUrlWithTkAndPs(
            @Url String url, @Field("tk_idx") String tk_idx
            , @Field("ps_idx") String ps_idx
            , Continuation<? super ApiResponse<ValvoriaModelsResponse>> continuation
    );

    /**
     * Lists by m_idx into the plural SangyonggusResponse. Add, edit, delete and sort decode the
     * singular SangyongguResponse.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeTextBau")
    public Object getTextBau(
            @Field("m_idx" ) String s
            , Continuation<? super ApiResponse<SangyonggusResponse>> continuation);

    /**
     * Sends tk_idx and PPD_type as form fields; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("_app/jalraRa/modeJalraRa")
    public Object getJalraRa(
            @Field("tk_idx") String tk_idx
            , @Field("PPD_type") String ppd_type
            , Continuation<? super ApiResponse<JalraRaResponse>> continuation
    );

    /**
     * Cable twin of replaceConsultingStorageList, keyed by cb_m_idx and carrying cb_data_1.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeReplaceListStorage")
    public Object replaceCableConsultingStorageList(
            @Field("cb_m_idx") String s1
            , @Field("cb_data_1") String string2
            , Continuation<? super ApiResponse<CableOverWriteListResponse>> continuation
    );

    /**
     * Suspend form of getMcareListByIdxCall: same path, field and reply type.
     */
    @FormUrlEncoded
    @POST("_app/McareIns/modeGetMcareListbyIdx")
    public Object getMcareListByIdx(
            @Field("PS_idx") String s
            , Continuation<? super ApiResponse<McareInsListResponse>> continuation);

    /**
     * Leading-slash path like saveDataNote. This reply decodes CableDiscountSourceList, while the
     * save reply decodes CableDiscountSourceGroup.
     */
    @FormUrlEncoded
    @POST("/_app/CustomNoteSet/modeListDataNote")
    Object listDataNote(@Field("CDN_m_idx") String idx
            , @Field("reset") String string1
            , Continuation<? super ApiResponse<CableDiscountSourceList>> cont);

    /**
     * Call-returning form. The map must hold no null key or value, and the Call runs once through
     * execute or enqueue.
     */
    @FormUrlEncoded
    @POST("_app/discountCard/modeListSelectDiscountCard")
    public Call<CardCheckDataListResponse> listSelectDiscountCards(@FieldMap Map<String, String> hashMap);

    /**
     * Map body; each entry becomes a form field, and null entries throw.
     */
    @FormUrlEncoded
    @POST("_app/loginCode/modeEditLoginCode")
    Object editLoginCode(@FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<LoginCodeReissueResponse>> continuation);

    /**
     * Parameterless POST with an empty body, decoded into faq.FaqResponse rather than the imported
     * FaqResponse.
     */
    @POST("_app/FaQuestion/modeListFaQuestion")
    public Object listFaQuestions(Continuation<? super ApiResponse<faq.FaqResponse>> continuation);

    /**
     * EQ_idx is an int sent as decimal text, so 42 becomes EQ_idx=42. getQnaDetail takes the same
     * int field.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaQna/modeDeleteQnaData")
    public Object deleteQna(@Field("EQ_idx") int eqIdx
            , Continuation<? super ApiResponse<ObvaviaDeleteUserQnAResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/BannerManagerPopup/modeBannerPopupImg")
    public Object getBannerPopupImage(Continuation<? super ApiResponse<BannerTelecomChoiceDetailResponse>> continuation);

    /**
     * Three String fields, and a null one is omitted from the form.
     */
    @FormUrlEncoded
    @POST("_app/McareEnrollment/modeGetTempCertNumber")
    Object getTempCertNumber(@Field("cellPhone") String cellPhone
            , @Field("clientProductCode") String clientProductCode
            , @Field("code") String code
            , Continuation<? super ApiResponse<TempCertNumberResponse>> cont);

    /**
     * page and per_page are ints, so page 2 with per_page 10 sends page=2&per_page=10. kind and
     * keyword are dropped when null, so a call without filters can pass null for both.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaQna/modeListQnaData")
    public Object listQnas(@Field("page") int page
            , @Field("per_page") int perPage
            , @Field("kind") String kind
            , @Field("keyword") String keyword
            , Continuation<? super ApiResponse<ObvaviaQnAResponse>> continuation);

    /**
     * Parameterless GET on the _new etc-guide path.
     */
    @GET("_app/PopupGuide_etc_Guide/modeListEtcGuide_new")
    public Object listEtcGuide(Continuation<? super ApiResponse<GuidebookEtcResponse>> continuation);

    /**
     * Map body, with null entries throwing before the request is sent.
     */
    @FormUrlEncoded
    @POST("_app/popupMore/modeDetailData")
    public Object getMoreDetail(@FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<RalteRoContentListResponse>> continuation);

    /**
     * Suspend form of getSalePriceCall: same GET, same query rules for null, same reply type.
     */
    @GET("/_app/PhoneSale/modeGetSalePrice")
    public Object getSalePriceResult(
            @Query("tk_idx") String tk_idx
            , @Query("PS_idx") String ps_idx
            , Continuation<? super ApiResponse<PreReservationDiscountResponse>> continuation
    );

    /**
     * Sends m_hp only and decodes the reply into BannerDetailDto.
     */
    @FormUrlEncoded
    @POST("_app/member/modeFindID")
    public Object findId(@Field("m_hp") String s3
            , Continuation<? super ApiResponse<BannerDetailDto>> continuation);

    /**
     * Leading-slash path, unlike the save and list bookmark paths, with the same three fields as
     * saveBookMarker. deleteBookMarkerSecond sends an identical request.
     */
    @FormUrlEncoded
    @POST("/_app/bookMarker/modeDeleteBookMarker")
    public Object deleteBookMarker(@Field("fn_memberIdx") String memberIdx
            , @Field("serviceType") String serviceType
            , @Field("productIdx") String productIdx
            , Continuation<? super ApiResponse<SwitchFavoriteResponse>> continuation);

    /**
     * Object-valued map converted with toString, and a null value throws.
     */
    @FormUrlEncoded
    @POST("_app/discountCard/modeListDiscountCard")
    public Object listDiscountCards(@FieldMap Map<String, Object> hashMap
            , Continuation<? super ApiResponse<SimpleCardDatasResponse>> continuation);

    /**
     * t_idx_arr and t_sort_arr are single text fields. The caller must join each list into one
     * string itself, because Retrofit sends each as one field.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeEditSort")
    public Object editTextBauSort(
            @Field("t_idx_arr") String t_idx_arr
            , @Field("t_sort_arr") String string3
            , Continuation<? super ApiResponse<SangyongguResponse>> continuation);

    /**
     * GET with tk_idx in the query string; a null tk_idx leaves the query empty.
     */
    @GET("_app/plan/modePlanPaymentSection")
    public Object getPlanPaymentSection(@Query("tk_idx") String s3, final Continuation<? super ApiResponse<DalmelinPaymentSectionResponse>> continuation);

    /**
     * Form POST with type. listConsultingGuideNew is a parameterless GET on the _new path with its
     * own reply type.
     */
    @FormUrlEncoded
    @POST("_app/McareGuide/modeListConsultingGuide")
    public Object listConsultingGuide(@Field("type") String type
            , Continuation<? super ApiResponse<McareConsultingGuideItemResponse>> continuation);

    /**
     * Uses lower-case popupDaemyeong, while getDaemyeongDetail uses PopupDaemyeong. Both are sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("_app/popupDaemyeong/modeListCategory")
    public Object listDaemyeongCategories(@FieldMap Map<String, Object> hashMap
            , Continuation<? super ApiResponse<GuideLifeServiceCategoryListResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/PopupInstallmentPenalty/modeListCategory")
    public Object listInstallmentPenaltyCategories(Continuation<? super ApiResponse<GuidePenaltyCategoryListResponse>> continuation);

    /**
     * Same path, map and reply type as listChulGongEntirePart.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntirePartByMap(@FieldMap Map<String, String> hashMap
            , Continuation<? super ApiResponse<ChangedDaysResponse>> continuation);

    /**
     * Posts SC_m_idx, SC_code and SC_mail to the save path; null fields are omitted.
     */
    @FormUrlEncoded
    @POST("_app/StoreCode/modeSaveStoreCode")
    public Object saveStoreCode(
            @Field("SC_m_idx") String s1
            , @Field("SC_code") String sc_code
            , @Field("SC_mail") String string2
            , Continuation<? super ApiResponse<StoreInfoResponse>> continuation);

    /**
     * Detail for one PE_idx. listMobileEvents lists events by tk_idx and PS_idx.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeDetailMobileEvent")
    Object getMobileEventDetail(@Field("PE_idx") String pe_idx
            , Continuation<? super ApiResponse<ValvoriaDetailEventResponse>> cont);

    /**
     * Only ds_m_idx is sent, so no row is named. deleteConsultingData adds ds_idx_arr to target a
     * chosen set.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeDeleteAllConsultingData")
    public Object deleteAllConsultingData(
            @Field("ds_m_idx") String s1
            , Continuation<? super ApiResponse<MobileDeleteAllResponse>> continuation);

    /**
     * Same Object-map encoding as analyzeTelecomSales, sent to the All path.
     */
    @FormUrlEncoded
    @POST("_app/analyticeSaleTelecom/modeAnalyticeTelecomAll")
    Object analyzeAllTelecomSales(@FieldMap final Map<String, Object> hashMap
            , final Continuation<? super ApiResponse<AnalysisDatasResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/BankCode/modeBankDataList")
    public Object listBankData(Continuation<? super ApiResponse<BankListResponse>> continuation);

    /**
     * Sends tk_idx and showAllMaker. listPhoneMakers sends showAllMaker alone to the phoneSpec
     * controller.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeListMobileMaker")
    public Object listMobileMakers(@Field("tk_idx") String tk_idx
            , @Field("showAllMaker") String s1
            , Continuation<? super ApiResponse<ValvoriaCategoriesResponse>> continuation);

    /**
     * Parameterless GET on a leading-slash path, resolved from the host root.
     */
    @GET("/_app/appPreviewData/modeListAppPreviewData_new")
    public Object listAppPreviewData(Continuation<? super ApiResponse<AppPreviewResponse>> continuation);

    /**
     * Same request and reply as listBookMarker.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeListBookMarker")
    public Object listBookMarkerAlt(@Field("fn_memberIdx") String memberIdx
            , @Field("serviceType") String serviceType
            , Continuation<? super ApiResponse<FavoriteDatasResponse>> continuation);

    /**
     * Parameterless GET with no body.
     */
    @GET("_app/ObvaviaImages/modeObvaviaDetailImageData")
    public Object getObvaviaDetailImages(Continuation<? super ApiResponse<ObvaviaServiceCostResponse>> continuation);

    /**
     * Parameterless GET on the ChulGongHistory controller.
     */
    @GET("_app/ChulGongHistory/modeGongsiWordsData")
    public Object getGongsiWords(Continuation<? super ApiResponse<MidaNoNotificationResponse>> continuation);

    /**
     * chGhDate is a plain String, so the date format is whatever text the caller builds.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList")
    public Object listChulGongEntire(
            @Field("chGhDate") String s1
            , Continuation<? super ApiResponse<MidaNoDailyChangesResponse>> continuation);

    /**
     * Sends tk_idx for the banner detail; getBannerImage sends the same field for the image.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerByIdx")
    public Object getBannerByIdx(@Field("tk_idx") String s1
            , Continuation<? super ApiResponse<BannerMobileDetailResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/Mcare/modeGetBrarerKey")
    public Object getBrarerKey(Continuation<? super ApiResponse<AssurantTokenResponse>> cont);

    /**
     * _app_v2 mobile variant of listPlanDalmelin, with a different response type.
     */
    @FormUrlEncoded
    @POST("_app_v2/plan/modeListPlanDalmelin_mobile")
    public Object listPlanDalmelinMobile(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<ValvoriaYogumjesResponse>> continuation);

    /**
     * Sends E_m_id only. addJoinData posts the full signup as multipart parts.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaConsultJoin/modeCheckJoinData")
    public Object checkJoinData(@Field("E_m_id") String id
            , Continuation<? super ApiResponse<CheckSignupResponse>> continuation);

    /**
     * Parameterless GET on the transmission guide path.
     */
    @GET("_app/popupGuide_transmission/modeListTranmissionGuide_new")
    public Object listTransmissionGuide(Continuation<? super ApiResponse<GuidebookDataTransmissionResponse>> continuation);

    /**
     * Decodes to a List of BranoLixItemResponse rather than a single response object. Null fields
     * are omitted from the form.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeGetStoreName")
    public Object getStoreName(@Field("MS_m_idx") String s1
            , @Field("MS_tk_idx") String ms_tk_idx
            , Continuation<? super ApiResponse<? extends List<BranoLixItemResponse>>> continuation);

    /**
     * EQ_idx is an int sent as decimal text, matching deleteQna.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaQna/modeDetailQnaData")
    public Object getQnaDetail(@Field("EQ_idx") int eqIdx
            , Continuation<? super ApiResponse<QnaResponse>> continuation);

    /**
     * GET with date in the query string as whatever text the caller supplies; a null date omits
     * it.
     */
    @GET("_app/Mcare/modeGetMonthCommission")
    public Object getMonthCommission(@Query("date") String date
            , Continuation<? super ApiResponse<MonthCommissionResponse>> continuation);

    /**
     * Same request as deleteBookMarker, decoded as ValvoriaSwitchFavoriteResponse.
     */
    @FormUrlEncoded
    @POST("/_app/bookMarker/modeDeleteBookMarker")
    public Object deleteBookMarkerSecond(
            @Field("fn_memberIdx") String memberIdx
            , @Field("serviceType") String serviceType
            , @Field("productIdx") String productIdx
            ,  Continuation<? super ApiResponse<ValvoriaSwitchFavoriteResponse>> continuation
    );

    /**
     * Object-valued map converted with toString; a null value throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("_app/discountCardBookMarker/modeDeleteOrSaveData")
    Object saveOrDeleteDiscountCardBookMarker(@FieldMap Map<String, Object> hashMap
            , Continuation<? super ApiResponse<CardSwitchFavoriteResponse>> continuation);
    /**
     * Keyed by both MCS_tk_idx and MCS_m_idx, unlike listDataSetup, and decodes a single
     * StandardHalbuYakjungDataResponse.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeListDataSetupOnce")
    public Object listDataSetupOnce(@Field("MCS_tk_idx") String tk_idx
            , @Field("MCS_m_idx") String mcsMIdx
            , Continuation<? super ApiResponse<StandardHalbuYakjungDataResponse>> continuation);

    /**
     * Asks for the raw ResponseBody, so no model is parsed. Whoever reads the body gets the bytes
     * as they come and must close it to release the connection.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeGetEnvelopeDocuments")
    Object getEnvelopeDocuments(@Field("bizNo") String bizNo
            , Continuation<? super ApiResponse<? extends ResponseBody>> continuation);

    @FormUrlEncoded
    @POST
    public Object fetchByUrlWithMap(
            @Url String url
            , @FieldMap Map<String, String> map
            , Continuation<? super ApiResponse<ValvoriaDetailDatasResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/popupPrintHelp/modeListCategory")
    public Object listPrintHelpCategories(Continuation<? super ApiResponse<VelsaTiaCategoryListResponse>> continuation);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/McareIns/modeGetMcareCalculation")
    public Object getMcareCalculation(Continuation<? super ApiResponse<McareCalculationResponse>> continuation);

    /**
     * Sends mk_idx and tk_idx as form fields, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("_app/PhoneSeries/modeListPhoneSeries")
    public Object listPhoneSeries(@Field("mk_idx") String s1
            , @Field("tk_idx") String tk_idx
            , Continuation<? super ApiResponse<ValvoriaSeriesListResponse>> continuation);

    /**
     * Parameterless GET on the _new service-join guide path.
     */
    @GET("_app/PopupGuide_serviceJoin/modeListServiceJoinGuide_new")
    public Object listServiceJoinGuide(Continuation<? super ApiResponse<GuidebookBugaServiceJoinResponse>> continuation);

    /**
     * Leading-slash path. Posts MS_m_idx, MS_store_name and MS_tk_idx, and the name text is
     * URL-encoded.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeAddStoreName")
    public Object addStoreName(
            @Field("MS_m_idx") String s1
            , @Field("MS_store_name") String string2
            , @Field("MS_tk_idx") String string3
            , Continuation<? super ApiResponse<BranoLixSaveResponse>> continuation);

    /**
     * Sends tk_idx like the other mobile banner calls, plus a title field.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerAddCnt")
    public Object addBannerCount(@Field("tk_idx") String s1
            , @Field("title") String title
            , Continuation<? super ApiResponse<BannerMobileClickResultResponse>> continuation
    );

    /**
     * Posts to the _app_v2 prefix rather than _app. listPlanDalmelinMobile differs only in path
     * and reply type.
     */
    @FormUrlEncoded
    @POST("_app_v2/plan/modeListPlanDalmelin")
    public Object listPlanDalmelin(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<TelecomYogumjesResponse>> continuation);

    /**
     * Parameterless GET, separate from the form POST listConsultingGuide.
     */
    @GET("_app/McareGuide/modeListConsultingGuide_new")
    public Object listConsultingGuideNew(Continuation<? super ApiResponse<GuidebookMCareResponse>> continuation);

    /**
     * Four String fields, and a null one is left out of the form. deleteQna and getQnaDetail refer
     * to entries by an int EQ_idx.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaQna/modeAddQnaData")
    public Object addQna(
            @Field("m_id") String s1
            , @Field("EQ_writer") String eq_writer
            , @Field("EQ_title") String s2
            , @Field("EQ_content") String s3
            , Continuation<? super ApiResponse<ObvaviaSaveQnAResponse>> cont);

    /**
     * Values are Objects converted with toString, and a null value throws.
     */
    @FormUrlEncoded
    @POST("_app/mobileCustomDataPlan/modeListDataPlanOnce")
    public Object listDataPlanOnce(@FieldMap Map<String, Object> stringStringHashMap
            , Continuation<? super ApiResponse<StandardSpecificYogumsResponse>> continuation);

    /**
     * Sends dg_idx on the capitalised PopupDaemyeong path.
     */
    @FormUrlEncoded
    @POST("_app/PopupDaemyeong/modeDetailData")
    Object getDaemyeongDetail(@Field("dg_idx") String dg_idx
            , Continuation<? super ApiResponse<GuideLifeServiceContentListResponse>> continuation);

    /**
     * Sends tk_idx with IS_ALL_LIST, both as Strings that are omitted when null.
     */
    @FormUrlEncoded
    @POST("_app/insurance/modeListCategory")
    public Object listInsuranceCategories(
            @Field("tk_idx") String tk_idx
            , @Field("IS_ALL_LIST") String s1
            , Continuation<? super ApiResponse<InsuranceCategoryListResponse>> continuation);

    /**
     * t_idx is an int sent as decimal text, so the entry is named by index alone.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeDelTextBau")
    public Object deleteTextBau(
            @Field("t_idx" ) int tidx
            , Continuation<? super ApiResponse<SangyongguResponse>> continuation);

    /**
     * Sends tk_idx and PS_idx as form fields. getMobileEventDetail asks for one event by PE_idx.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeListMobileEvent")
    public Object listMobileEvents(
            @Field("tk_idx") String tk_idx
            , @Field("PS_idx") String ps_idx
            , Continuation<? super ApiResponse<ValvoriaEventsResponse>> continuation);

    /**
     * Same path, map and reply type as listChulGongEntirePart.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntirePartAgain(
            @FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<ChangedDaysResponse>> continuation);

    /**
     * Sends dcd_idx as a single form field.
     */
    @FormUrlEncoded
    @POST("_app/discountCard/modeDetailData")
    public Object getDiscountCardDetail(@Field("dcd_idx") String dcd_idx
            , Continuation<? super ApiResponse<SimpleCardDetailResponse>> continuation);

    /**
     * Map body; null entries throw before sending.
     */
    @FormUrlEncoded
    @POST("_app/promotionPlan/modeDetailDataPlan")
    public Object getPromotionPlanDetail(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<MobilePromotionDetailResponse>> continuation
    );

    /**
     * Same form as fetchByUrlWithMap, but this one is decoded as ValvoriaDatasResponse. The caller
     * must point it at an endpoint that returns that shape.
     */
    @FormUrlEncoded
    @POST
    public Object fetchByUrlWithMapAgain(@Url String url
            , @FieldMap Map<String, String> map
            , Continuation<? super ApiResponse<ValvoriaDatasResponse>> continuation);

    /**
     * Sends PDN_tk_idx alone. getObraZoDetail adds PDN_pdnc_idx for one entry's content.
     */
    @FormUrlEncoded
    @POST("_app/PopupObraZo/modeListCategory")
    public Object listObraZoCategories(@Field("PDN_tk_idx") String pdn_tk_idx
            , Continuation<? super ApiResponse<GuideEsimCategoryListResponse>> continuation);

    @FormUrlEncoded
    @POST
    public Object fetchByUrlWithMapThird(@Url String url
            , @FieldMap Map<String, String> map
            , Continuation<? super ApiResponse<ValvoriaDatasResponse>> continuation
    );

    @Multipart
    @POST("_app/McareJoin/ProcessMcareJoin")
    public Object processMcareJoin(
            @Part("productSalesDate") RequestBody productSalesDate
            ,@Part("clientProductCode") RequestBody clientProductCode
            ,@Part("clientProductName") RequestBody clientProductName
            ,@Part("manufacturerId") RequestBody manufacturerId
            ,@Part("manufacturerName") RequestBody manufacturerName
            ,@Part("model") RequestBody model
            ,@Part("description") RequestBody description
            ,@Part("color") RequestBody color
            ,@Part("color_eng") RequestBody color_eng
            ,@Part("capacity") RequestBody capacity
            ,@Part("carrier") RequestBody carrier
            ,@Part("equipmentTypeId") RequestBody equipmentTypeId
            ,@Part("equipmentType") RequestBody equipmentType
            ,@Part("serialNumber") RequestBody serialNumber
            ,@Part("equipmentSalesDate") RequestBody equipmentSalesDate
            ,@Part("equipmentSalesPrice") RequestBody equipmentSalesPrice
            ,@Part("code") RequestBody code
            ,@Part("clientReferenceNumber") RequestBody clientReferenceNumber
            ,@Part("MONTHLYPREMIUM") RequestBody monthly_premium
            ,@Part("firstName") RequestBody firstName
            ,@Part("lastName") RequestBody lastname
            ,@Part("dateOfBirth") RequestBody dateOfBirth
            ,@Part("gender") RequestBody gender
            ,@Part("PASS_CI") RequestBody pass_ci
            ,@Part("address1") RequestBody address1
            ,@Part("address2") RequestBody address2
            ,@Part("address3") RequestBody address3
            ,@Part("city") RequestBody city
            ,@Part("state") RequestBody state
            ,@Part("postalCode") RequestBody postalCode
            ,@Part("homePhone") RequestBody homePhone
            ,@Part("cellPhone") RequestBody cellPhone
            ,@Part("emailAddress") RequestBody emailAddress
            ,@Part("mongToken") RequestBody mongToken
            ,@Part MultipartBody.Part entry
            ,@Part MultipartBody.Part entry2
            ,@Part MultipartBody.Part entry3
            , Continuation<? super ApiResponse<JoinMcareResponse>> con
    );

    /**
     * Posts m_idx and bizno together; getBizno reads by m_idx.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeInsertBizno")
    public Object insertBizno(
            @Field("m_idx") String s
            , @Field("bizno") String bizno
            ,Continuation<? super ApiResponse<SaveBizNoResponse>> continuation);

    /**
     * Takes the whole multipart body as ready-made parts, written in list order, each carrying its
     * own name. An empty list makes OkHttp's multipart builder throw, because a multipart body
     * needs at least one part.
     */
    @Multipart
    @POST("_app/ObvaviaConsultJoin/modeAddJoinData")
    public Object addJoinData(
            @Part List<MultipartBody.Part> data
            , Continuation<? super ApiResponse<SignupResponse>> continuation);

    /**
     * Map body; each entry becomes a form field, and null entries throw.
     */
    @FormUrlEncoded
    @POST("_app/ObvaviaConsultJoin/modeAddConsultData")
    public Object addConsultData(@FieldMap Map<String, String> stringStringHashMap
            , Continuation<? super ApiResponse<ObvaviaConsultingRegisterResponse>> continuation
    );

    /**
     * Parameterless POST with an empty body.
     */
    @POST("_app/Mcare/modeGetMcareNotice")
    public Object getMcareNotice(Continuation<? super ApiResponse<NoticeResponse>> cont);

    /**
     * cb_idx_arr is one String field, so the caller joins the chosen indexes into a single text.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeDeleteConsultingData")
    public Object deleteCableConsultingData(@Field("cb_m_idx") String s1
            , @Field("cb_idx_arr") String cb_idx_arr
            , Continuation<? super ApiResponse<CableDeleteResponse>> continuation);

    @FormUrlEncoded
    @POST
    public Object fetchByUrlWithModel(
            @Url String url
            , @Field("tk_idx") String tk_idx
            , @Field("md_model") String s2
            , Continuation<? super ApiResponse<DalmelinModelsResponse>> continuation);
}
