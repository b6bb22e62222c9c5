/*
 * Declares the operations for loading, saving, updating and deleting remote records, written in
 * the Java form of Kotlin suspend functions. Each method takes a Continuation typed to its result
 * and returns Object, which by the Kotlin coroutine convention is either the result itself or the
 * suspension marker, with the value later delivered through the continuation. The methods share no
 * state and declare no required call order.
 */
package app.network2;

import kotlin.coroutines.Continuation;

import app.params.DocusignEnvelopeParams;
import app.params.JoinMcareParams;

import java.util.List;

import model.ApiResponse2;
import model.ApiResult;
import model.BankList;
import model.Calculation;
import model.ConsultingGuideItem;
import model.EnvelopeUrl;
import model.Insurance;
import model.JoinMcare;
import model.Notice;
import model.PlanKeys;
import policy.Policy;
import model.SaveBizNo;
import model.TempCertNumber;

import okhttp3.ResponseBody;

/**
 * Callers must supply a Continuation whose type matches the declared result, such as List of
 * Policy here.
 */
public interface BranoLixApi {
    Object loadStoreChoices(Continuation<? super List<Policy>> continuation);

    Object loadBranoLix(String idx, Continuation<? super Boolean> continuation);

    Object loadFavorites(Continuation<? super String> continuation);

    Object loadFavorite(String productIdx, Continuation<? super PlanKeys> continuation);

    Object loadBranoLixSettings(Continuation<? super List<Insurance>> continuation);

    Object deleteBranoLix(String idx, Continuation<? super List<Insurance>> continuation);

    /**
     * Takes three string arguments and resolves to a TempCertNumber.
     */
    Object saveBranoLix(String idx, String name, String value, Continuation<? super TempCertNumber> continuation);

    Object loadSavedStores(Continuation<? super BankList> continuation);

    Object loadBranoLixCount(Continuation<? super ApiResult> continuation);

    Object loadBranoLixDetail(String idx, Continuation<? super ApiResponse2> continuation);

    Object updateBranoLix(String code, Continuation<? super ResponseBody> continuation);

    Object loadBranoLixHistory(Continuation<? super Calculation> continuation);

    /**
     * Takes a parameter object instead of separate strings and resolves to a JoinMcare result.
     */
    Object saveBranoLixRequest(JoinMcareParams joinMcareParams, Continuation<? super JoinMcare> continuation);

    Object loadBranoLixByCode(String code, Continuation<? super ConsultingGuideItem> continuation);

    Object deleteBranoLixRequest(DocusignEnvelopeParams docusignEnvelopeParams, Continuation<? super EnvelopeUrl> continuation);

    Object updateBranoLixStatus(String idx, String status, Continuation<? super SaveBizNo> continuation);

    /**
     * Resolves to a Notice.
     */
    Object loadBranoLixList(Continuation<? super Notice> continuation);
}
