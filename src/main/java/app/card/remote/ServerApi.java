package app.card.remote;

import V5.e_2;

public interface ServerApi {

    /**
     * Every parameter is passed as a String, including the flags isAdmin and isFirst; the result
     * arrives through the continuation argument.
     */
    Object fetchLunch(String deviceSerialNumber, String isAdmin, String adminCardSerial, String isFirst, String type, e_2 continuation);

    Object fetchAll(e_2 continuation);
}
