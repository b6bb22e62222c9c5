/*
 * Declares two remote calls in Kotlin suspend form, each ending in a Continuation and returning
 * Object.
 */
package app.card.remote;

import kotlin.coroutines.Continuation;

public interface ServerApi {

    Object fetchDateAndTime(String deviceSerialNumber, String isAdmin, String adminCardSerial, String isFirst, String type, Continuation continuation);

    Object fetchAll(Continuation continuation);
}
