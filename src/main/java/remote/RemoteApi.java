package remote;

import kotlin.coroutines.Continuation;

import app.api3.EndpointConfig;

import java.util.Map;

public interface RemoteApi {

   Object getPromotionDetail(String idx, String telcomIdx, String osType, Continuation continuation);

   Object getSecondMaker(String makerIdx, String deviceName, Continuation continuation);

   Object getAddress(String hstCd, Continuation continuation);

   Object updatePromotion(String idx, String willNotShowTitle, String willNotShowContent, Continuation continuation);

   Object postOrder(Map<String, String> body, EndpointConfig config, Continuation continuation);

   Object getCart(String serialNum, Continuation continuation);

   Object postPayment(Map<String, String> body, EndpointConfig config, Continuation continuation);

   Object postCheckout(Map<String, String> body, EndpointConfig config, Continuation continuation);

   Object postCoupon(Map<String, String> body, Continuation continuation);

   Object postRegister(Map<String, String> body, Continuation continuation);

   Object getBanner(String hspCd, String bannerType, Continuation continuation);

   Object getNotice(String hspCd, String bannerType, Continuation continuation);

   Object getEvent(String hspCd, String bannerType, Continuation continuation);
}
