/*
 * Declares the asynchronous calls for discount, reservation, calendar, price-range and search
 * lookups. Every method takes a Kotlin Continuation as its last parameter and returns Object,
 * which is how a Kotlin suspend function looks from Java.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import app.signup.AccountType;
import app.signup.ChangeType;

public interface ReservationApi {
    Object fetchDiscountItem(int id, Continuation continuation);

    /**
     * The seventeen strings and three byte arrays carry no names beyond their position, so every
     * caller has to pass them in exactly this order.
     */
    Object submitReservation(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, byte[] bytes1, byte[] bytes2, byte[] bytes3, Continuation continuation);

    Object fetchDiscountData(Continuation continuation);

    Object fetchReservationDetail(Continuation continuation);

    Object fetchReservationItem(int id, Continuation continuation);

    Object fetchReservationByCode(String code, Continuation continuation);

    Object fetchCalendarEntry(String value1, String value2, String value3, String value4, Continuation continuation);

    Object fetchCalendar(Continuation continuation);

    Object fetchPriceRange(int value1, int value2, String value3, String value4, Continuation continuation);

    Object fetchSearchResult(AccountType accountType, ChangeType changeType, String value3, String value4, Continuation continuation);
}
