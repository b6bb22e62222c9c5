package reservation;

import app.data.ReservationApi;
import app.signup.AccountType;
import app.signup.ChangeType;
import app.signup3.SignupApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * ReservationApi over SignupApi (what DataSourceModule.provideReservationApi builds): every call is passed to the one
 * SignupApi call of the same shape (Q&A delete/detail/list/write, service-cost images, signup terms, id check,
 * consulting and signup registration), with no caching; the id check, signup, consultation, terms and Q&A list answers
 * and Q&A detail/delete answers are mapped to the results the callers read (ReservationMappers.kt).
 */
public final class ReservationRepository implements ReservationApi {
    private final SignupApi remoteDataSource;

    public ReservationRepository(SignupApi remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetchDiscountItem(int id, Continuation continuation) {
        return ReservationMappersKt.qnaDeleteResult(remoteDataSource, id, continuation);
    }

    @Override
    public Object submitReservation(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, byte[] bytes1, byte[] bytes2, byte[] bytes3, Continuation continuation) {
        return ReservationMappersKt.signupFormResult(remoteDataSource, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, bytes1, bytes2, bytes3, continuation);
    }

    @Override
    public Object fetchDiscountData(Continuation continuation) {
        return ReservationMappersKt.faqResult(remoteDataSource, continuation);
    }

    @Override
    public Object fetchReservationDetail(Continuation continuation) {
        return remoteDataSource.fetchNotices(continuation);
    }

    @Override
    public Object fetchReservationItem(int id, Continuation continuation) {
        return ReservationMappersKt.qnaDetailResult(remoteDataSource, id, continuation);
    }

    @Override
    public Object fetchReservationByCode(String code, Continuation continuation) {
        return ReservationMappersKt.checkIdResult(remoteDataSource, code, continuation);
    }

    @Override
    public Object fetchCalendarEntry(String value1, String value2, String value3, String value4, Continuation continuation) {
        return ReservationMappersKt.qnaSaveResult(remoteDataSource, value1, value2, value3, value4, continuation);
    }

    @Override
    public Object fetchCalendar(Continuation continuation) {
        return ReservationMappersKt.termsResult(remoteDataSource, continuation);
    }

    @Override
    public Object fetchPriceRange(int value1, int value2, String value3, String value4, Continuation continuation) {
        return ReservationMappersKt.qnaPage(remoteDataSource, value1, value2, value3, value4, continuation);
    }

    @Override
    public Object fetchSearchResult(AccountType accountType, ChangeType changeType, String value3, String value4, Continuation continuation) {
        return ReservationMappersKt.joinTypeResult(remoteDataSource, accountType, changeType, value3, value4, continuation);
    }
}
