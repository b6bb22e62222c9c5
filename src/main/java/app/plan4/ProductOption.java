/*
 * Classifies free-text product descriptions into a fixed set of bundle, discount and set-top
 * promotion options, each carrying a display label. fromDescription upper-cases the text once and
 * walks an ordered chain of keyword tests in which the first matching branch decides the result,
 * while getLabel hands back the text attached to the chosen constant. Text that passes no test
 * yields OPTION_NULL. Several constants share the same label, so a label alone cannot identify its
 * constant.
 */
package app.plan4;

import java.util.Locale;

public enum ProductOption {
    /**
     * Fallback returned by fromDescription when no keyword test matches.
     */
    OPTION_NULL(""),
    OPTION_MY_HOME("요즘우리집\n결합할인"),
    OPTION_NET("인터넷 결합 시"),
    OPTION_NET_NORMAL("광랜 결합 시"),
    OPTION_NET_GIGA("기가인터넷 결합 시"),
    OPTION_NET_TV("인터넷+TV 결합 시"),
    OPTION_NET_TV_BASIC("인터넷+TV(이코노미) 결합 시"),
    OPTION_NET_TV_LITE("인터넷+TV(스탠다드) 결합 시"),
    OPTION_NET_TV_CATCH("인터넷+TV(All) 결합 시"),
    OPTION_NET_TV_CHOICE_1G("1G이상+초이스 결합 시"),
    OPTION_NET_AI_PHONE("AI전화 결합 시"),
    OPTION_SETTOP_100MB_BASIC("100M+베이직 이상"),
    /**
     * Each AGENCY constant has the same label as its plain counterpart; fromDescription tells them
     * apart only by whether the text contains "대리점".
     */
    OPTION_SETTOP_100MB_BASIC_AGENCY("100M+베이직 이상"),
    OPTION_SETTOP_500MB_BASIC("500M+베이직 이상"),
    OPTION_SETTOP_500MB_BASIC_AGENCY("500M+베이직 이상"),
    OPTION_SETTOP_500MB_PREMIUM("500M+프리미엄 이상"),
    OPTION_SETTOP_500MB_PREMIUM_AGENCY("500M+프리미엄 이상"),
    OPTION_SETTOP_500MB_SILSOK("500M+실속형 이상"),
    OPTION_SETTOP_500MB_SILSOK_AGENCY("500M+실속형 이상"),
    OPTION_SETTOP_1G_PREMIUM("1G+프리미엄 이상"),
    OPTION_SETTOP_1G_PREMIUM_AGENCY("1G+프리미엄 이상"),
    OPTION_SETTOP_100MB_SILSOK("100M+실속형 이상"),
    OPTION_SETTOP_100MB_SILSOK_AGENCY("100M+실속형 이상"),
    OPTION_SETTOP_1G_BASIC("1G+베이직 이상"),
    OPTION_SETTOP_SOUNDBAR("사운드바 프로모션"),
    OPTION_TV("TV 결합 시"),
    OPTION_TV_NETTELL("TV+인터넷 전화 결합 시"),
    OPTION_TV_MOBILE("TV+무선 결합 시"),
    OPTION_TV_UHD("UHD TV 결합 시"),
    OPTION_TV_UHD_GULHAB("결합+UHD TV 결합 시"),
    OPTION_TV_HD("HD TV 결합 시"),
    OPTION_TV_DUAL_PACK_2("듀얼 팩2 할인"),
    OPTION_TV_TRANSFER("프리미엄 환승구독 프로모션"),
    OPTION_TV_PROMOTION("티비 할인 프로모션"),
    OPTION_CORE_ONLY("핵심요금제결합 시"),
    OPTION_TELL("전화 결합 시"),
    OPTION_NETTELL("인터넷 전화 결합 시"),
    OPTION_MULTI_PRICE("다회선일 시 월정액"),
    OPTION_MULTI_PRICE_SETTOP("다회선일 시 월정액(셋톱)"),
    OPTION_MOBILE("무선 결합 시"),
    OPTION_SENIOR_SETTOP("시니어플러스 요금할인"),
    OPTION_VISION_SETTOP("AI 4 vision\n출시 프로모션"),
    OPTION_SMART3_SETTOP_1("Smart 3 임대료 할인 프로모션 1회선"),
    OPTION_SMART3_SETTOP_2("Smart 3 임대료 할인 프로모션 2회선"),
    OPTION_SOHO_NET_CCTV("CCTV 결합 시"),
    OPTION_SOHO_NET_TV_CCTV("TV+CCTV 결합 시"),
    OPTION_SOHO_NET_TELL_CCTV("인터넷전화+CCTV 결합 시");

    /**
     * Set only by the constructor and read through getLabel.
     */
    String label;


    ProductOption(String s) {
        label = s;
    }

    // 설명 문자열에 포함된 키워드로 옵션을 판별 (일치하는 것이 없으면 OPTION_NULL)
    public static ProductOption fromDescription(String desc) {
        ProductOption result;
        String upperCase = desc.toUpperCase(Locale.getDefault());
        result = OPTION_NULL;
        // Internet text without "전화" is settled here first, so for example "인터넷 전화 결합" skips this
        // branch, fails the TV and plain-phone tests, and ends at OPTION_NETTELL.
        if (upperCase.contains("인터넷") && !upperCase.contains("전화")) {
            // Speed keywords win over TV, so "기가인터넷+TV" gives OPTION_NET_GIGA, while text
            // containing "지니" goes on to the TV checks.
            if ((upperCase.contains("기가") || upperCase.contains("GIGA")) && !upperCase.contains("지니")) {
                result = OPTION_NET_GIGA;
            } else if (upperCase.contains("TV") && !upperCase.contains("프리")) {
                // "ALL" is tested before the tier words, so "인터넷+TV(All) 결합" gives
                // OPTION_NET_TV_CATCH even if a tier word also appears.
                if (upperCase.toUpperCase().contains("ALL")) {
                    result = OPTION_NET_TV_CATCH;
                } else if (upperCase.contains("베이직") || upperCase.contains("이코노미")) {
                    result = OPTION_NET_TV_BASIC;
                } else if (upperCase.contains("라이트") || upperCase.toUpperCase().contains("LITE") || upperCase.toUpperCase().contains("스탠다드")) {
                    result = OPTION_NET_TV_LITE;
                } else {
                    result = OPTION_NET_TV;
                }
            } else {
                result = OPTION_NET;
            }
        } else if (upperCase.contains("TV") && !upperCase.contains("CC") && !upperCase.contains("프리") && !upperCase.toUpperCase().contains("BTV") && !upperCase.contains("애플") && !upperCase.contains("환승")) {
            if (upperCase.contains("인터넷") && upperCase.contains("전화")) {
                result = OPTION_TV_NETTELL;
            } else if (upperCase.contains("무선") || upperCase.contains("휴대폰")) {
                result = OPTION_TV_MOBILE;
            } else if (upperCase.contains("UHD")) {
                // "UHD" is checked before "HD" because every UHD string also contains "HD"; only
                // text that begins with "결합" gets the bundled UHD option.
                if (upperCase.startsWith("결합")) {
                    result = OPTION_TV_UHD_GULHAB;
                } else {
                    result = OPTION_TV_UHD;
                }
            } else if (upperCase.contains("HD")) {
                result = OPTION_TV_HD;
            } else if (upperCase.contains("프로모션")) {
                result = OPTION_TV_PROMOTION;
            } else {
                result = OPTION_TV;
            }
        } else if (upperCase.contains("환승") && upperCase.contains("구독") && upperCase.contains("프로모션")) {
            result = OPTION_TV_TRANSFER;
        } else if (upperCase.contains("핵심") && upperCase.contains("요금")) {
            result = OPTION_CORE_ONLY;
        } else if (upperCase.contains("AI") && upperCase.contains("전화")) {
            result = OPTION_NET_AI_PHONE;
        } else if (upperCase.contains("전화") && !upperCase.contains("인터넷")) {
            result = OPTION_TELL;
        } else if (upperCase.contains("전화") && upperCase.contains("인터넷") && !upperCase.contains("CC")) {
            result = OPTION_NETTELL;
        } else if ((upperCase.contains("다셋톱") || upperCase.contains("다셋탑") || upperCase.contains("다회선")) && (!upperCase.contains("100M") && !upperCase.contains("500M") && !upperCase.contains("1G"))) {
            if (upperCase.contains("구글") || upperCase.contains("UHD3")) {
                result = OPTION_MULTI_PRICE_SETTOP;
            } else {
                result = OPTION_MULTI_PRICE;
            }
        } else if (upperCase.contains("무선") || upperCase.contains("휴대폰")) {
            result = OPTION_MOBILE;
        } else if (upperCase.contains("광랜")) {
            result = OPTION_NET_NORMAL;
        } else if (upperCase.contains("100M") && upperCase.contains("실속")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_100MB_SILSOK_AGENCY;
            } else {
                result = OPTION_SETTOP_100MB_SILSOK;
            }
        } else if (upperCase.contains("100M") && upperCase.contains("베이직")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_100MB_BASIC_AGENCY;
            } else {
                result = OPTION_SETTOP_100MB_BASIC;
            }
        } else if (upperCase.contains("500M") && upperCase.contains("실속")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_500MB_SILSOK_AGENCY;
            } else {
                result = OPTION_SETTOP_500MB_SILSOK;
            }
        } else if (upperCase.contains("500M") && upperCase.contains("베이직")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_500MB_BASIC_AGENCY;
            } else {
                result = OPTION_SETTOP_500MB_BASIC;
            }
        } else if (upperCase.contains("500M") && upperCase.contains("프리미엄")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_500MB_PREMIUM_AGENCY;
            } else {
                result = OPTION_SETTOP_500MB_PREMIUM;
            }
        } else if (upperCase.contains("1G") && upperCase.contains("프리미엄")) {
            if (upperCase.contains("대리점")) {
                result = OPTION_SETTOP_1G_PREMIUM_AGENCY;
            } else {
                result = OPTION_SETTOP_1G_PREMIUM;
            }
        } else if (upperCase.contains("1G") && upperCase.contains("베이직")) {
            result = OPTION_SETTOP_1G_BASIC;
        } else if (upperCase.contains("시니어")) {
            result = OPTION_SENIOR_SETTOP;
        } else if (upperCase.contains("4") && upperCase.toUpperCase().contains("VISION")) {
            result = OPTION_VISION_SETTOP;
        } else if (upperCase.toUpperCase().contains("SMART")) {
            if (upperCase.contains("1")) {
                result = OPTION_SMART3_SETTOP_1;
            } else if (upperCase.contains("2")) {
                result = OPTION_SMART3_SETTOP_2;
            }
        } else if (!upperCase.contains("TV+") && !upperCase.contains("전화") && upperCase.contains("CCTV") && upperCase.contains("결합")) {
            result = OPTION_SOHO_NET_CCTV;
        } else if (upperCase.contains("TV+") && upperCase.contains("CCTV") && upperCase.contains("결합")) {
            result = OPTION_SOHO_NET_TV_CCTV;
        } else if (!upperCase.contains("TV+") && upperCase.contains("전화") && upperCase.contains("CCTV") && upperCase.contains("결합")) {
            result = OPTION_SOHO_NET_TELL_CCTV;
        } else if (upperCase.contains("요즘") && upperCase.contains("우리집") && upperCase.contains("결합")) {
            result = OPTION_MY_HOME;
        } else if (upperCase.contains("듀얼 팩2 할인")) {
            result = OPTION_TV_DUAL_PACK_2;
        } else if (upperCase.contains("1G") && upperCase.contains("초이스")) {
            result = OPTION_NET_TV_CHOICE_1G;
        } else if (upperCase.contains("사운드바") && upperCase.contains("프로모션")) {
            result = OPTION_SETTOP_SOUNDBAR;
        }
        return result;
    }

    /**
     * Some labels contain a line break (OPTION_MY_HOME, OPTION_VISION_SETTOP), so callers that
     * show a label on one line must allow for it.
     */
    public String getLabel() {
        return label;
    }
}
