package app.network2;

import kotlin.coroutines.Continuation;

import app.params.DocusignEnvelopeParams;
import app.params.JoinMcareParams;

/**
 * Suspend-style API seen from Java: each method takes a Continuation as its last argument and
 * returns Object, which is either the result or a suspension marker.
 */
public interface BranoLixApi {
    Object loadStoreChoices(Continuation continuation);

    Object loadBranoLix(String idx, Continuation continuation);

    Object loadFavorites(Continuation continuation);

    Object loadFavorite(String productIdx, Continuation continuation);

    Object loadBranoLixSettings(Continuation continuation);

    Object deleteBranoLix(String idx, Continuation continuation);

    /**
     * The three strings are passed in the order idx, name, value; swapping any two still compiles.
     */
    Object saveBranoLix(String idx, String name, String value, Continuation continuation);

    Object loadSavedStores(Continuation continuation);

    Object loadBranoLixCount(Continuation continuation);

    Object loadBranoLixDetail(String idx, Continuation continuation);

    Object updateBranoLix(String code, Continuation continuation);

    Object loadBranoLixHistory(Continuation continuation);

    Object saveBranoLixRequest(JoinMcareParams joinMcareParams, Continuation continuation);

    Object loadBranoLixByCode(String code, Continuation continuation);

    Object deleteBranoLixRequest(DocusignEnvelopeParams docusignEnvelopeParams, Continuation continuation);

    /**
     * Both arguments are plain strings, so idx and status can be swapped without a compile error.
     */
    Object updateBranoLixStatus(String idx, String status, Continuation continuation);

    Object loadBranoLixList(Continuation continuation);
}
