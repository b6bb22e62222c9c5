/*
 * Declares the remote calls in coroutine form. Each takes a Continuation as its last parameter and
 * returns Object, which is either the result or the suspension marker. The type a call resolves to
 * is the one its Continuation is bounded by.
 */
package remote;

import kotlin.coroutines.Continuation;

import app.api3.EndpointConfig;

import java.util.Map;

import app.valvoria.model.ValvoriaCategories;
import app.valvoria.model.ValvoriaDatas;
import app.valvoria.model.ValvoriaDeleteFavorite;
import app.valvoria.model.ValvoriaDetailDatas;
import app.valvoria.model.ValvoriaEvent;
import app.valvoria.model.ValvoriaEvents;
import app.valvoria.model.ValvoriaFavorites;
import app.valvoria.model.ValvoriaSavedFavorite;
import app.valvoria.model.ValvoriaSearchDropdownDatas;
import app.valvoria.model.ValvoriaSeriesList;
import app.valvoria.model.ValvoriaSpecs;

public interface RemoteApi {

   Object getPromotionDetail(String idx, String telcomIdx, String osType, Continuation<? super ValvoriaDeleteFavorite> continuation);

   Object getSecondMaker(String makerIdx, String deviceName, Continuation<? super ValvoriaFavorites> continuation);

   Object getAddress(String hstCd, Continuation<? super ValvoriaEvent> continuation);

   Object updatePromotion(String idx, String willNotShowTitle, String willNotShowContent, Continuation<? super ValvoriaSavedFavorite> continuation);

   /**
    * postOrder, postPayment and postCheckout each send a string map as the body together with an
    * EndpointConfig, while postCoupon and postRegister send only the map.
    */
   Object postOrder(Map<String, String> body, EndpointConfig config, Continuation<? super ValvoriaDetailDatas> continuation);

   Object getCart(String serialNum, Continuation<? super ValvoriaCategories> continuation);

   Object postPayment(Map<String, String> body, EndpointConfig config, Continuation<? super ValvoriaSearchDropdownDatas> continuation);

   Object postCheckout(Map<String, String> body, EndpointConfig config, Continuation<? super ValvoriaDatas> continuation);

   Object postCoupon(Map<String, String> body, Continuation<? super ValvoriaSpecs> continuation);

   Object postRegister(Map<String, String> body, Continuation<? super ValvoriaSearchDropdownDatas> continuation);

   /**
    * getBanner, getNotice and getEvent take the same two parameters and differ only in the type
    * they resolve to.
    */
   Object getBanner(String hspCd, String bannerType, Continuation<? super ValvoriaCategories> continuation);

   Object getNotice(String hspCd, String bannerType, Continuation<? super ValvoriaSeriesList> continuation);

   Object getEvent(String hspCd, String bannerType, Continuation<? super ValvoriaEvents> continuation);
}
