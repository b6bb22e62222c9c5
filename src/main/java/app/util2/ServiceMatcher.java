package app.util2;

import app.carrier.Carrier;

import notice.CableNotice;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ServiceMatcher {

    /**
     * `noticeList` 내에서 조건에 맞는 첫 번째 공지사항을 찾음.
     *
     * @param externCode 비교할 외부 코드.
     * @param telecom    통신사 정보.
     * @param subTelecom 세부 통신사 정보.
     * @param noticeList 검색할 공지사항 리스트.
     * @return 조건에 맞는 첫 번째 공지사항 객체, 없거나 예외가 발생하면 null 반환.
     */
    public static CableNotice findMatchingService(String externCode, Carrier telecom, Carrier subTelecom, List<CableNotice> noticeList) {
        // 통신사와 세부 통신사를 결합한 코드 (PN_tk_idx에 쓰이는 tk_idx 코드)
        String telecomCode = Carrier.carrierCode(telecom, subTelecom);

        // externCode가 null인 경우 바로 null 반환
        if (externCode == null) {
            return null;
        }

        try {
            // noticeList에서 조건에 맞는 첫 번째 요소 찾기
            Iterator<CableNotice> iterator = noticeList.iterator();
            while (iterator.hasNext()) {
                CableNotice notice = iterator.next();

                // 통신사 코드 필드: "ALL" 포함 여부 및 결합 코드 포함 여부
                boolean containsAllInC = notice.getTelecomCodes() != null && StringsKt.contains(notice.getTelecomCodes().toUpperCase(Locale.ROOT), "ALL", false);
                boolean matchesTelecomCodeInC = notice.getTelecomCodes() != null && StringsKt.contains(notice.getTelecomCodes(), telecomCode, false);
                // 외부 코드 필드: "ALL" 포함 여부 및 externCode 포함 여부
                boolean containsAllInB = notice.getExternCodes() != null && StringsKt.contains(notice.getExternCodes().toUpperCase(Locale.ROOT), "ALL", false);
                boolean matchesExternCodeInB = notice.getExternCodes() != null && StringsKt.contains(notice.getExternCodes(), externCode, false);

                // 두 필드가 모두 "ALL" 또는 해당 코드와 일치하면 반환
                if (containsAllInC && containsAllInB ||
                        containsAllInC && matchesExternCodeInB ||
                        matchesTelecomCodeInC && containsAllInB ||
                        matchesTelecomCodeInC && matchesExternCodeInB) {
                    return notice;
                }
            }
            return null;
        } catch (Exception e) {
            // 예외 발생 시 스택 트레이스 출력
            e.printStackTrace();
        }

        // 예외가 발생한 경우 null 반환
        return null;
    }

    /** Same as findMatchingService (MobileDetailActivity's name). */
    public static CableNotice match(String externCode, Carrier telecom, Carrier subTelecom, List<CableNotice> noticeList) {
        return findMatchingService(externCode, telecom, subTelecom, noticeList);
    }
}
