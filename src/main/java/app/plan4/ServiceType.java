/*
 * Lists the service kinds, each with a Korean display label. The two static checks group the IOT
 * hub, terminal, package and fee kinds. getLabelFor rewrites the IOT labels per carrier.
 */
package app.plan4;

import app.carrier.Carrier;

public enum ServiceType {
    NET("인터넷"),
    TV("TV"),
    TELL("전화"),
    NET_TELL("인터넷 전화"),
    CPG("CPG"),
    SETTOP("셋톱박스"),
    WIFI("WiFi"),
    WIFI_TV("헬로 tv WiFi"),
    TELL_WORKSTATION("전화 단말기"),
    IOT_FEE("IOT"),
    IOT_PACKAGE("IOT패키지"),
    IOT_TER("IOT단말기"),
    IOT_HUB("IOT허브"),
    /**
     * This shares the label "IOT허브" with IOT_HUB, so the two cannot be told apart by label.
     */
    IOT_HUB_PACKAGE("IOT허브"),
    CCTV("지능형CCTV"),
    CCTV_TER("CCTV 단말기"),
    CCTV_AFFILIATE("CCTV 제휴서비스");

    private String label;

    private ServiceType(String label) {
        this.label = label;
    }

    public static boolean isIotHubOrTerminal(ServiceType serviceType) {
        return serviceType == IOT_TER || serviceType == IOT_HUB || serviceType == IOT_HUB_PACKAGE;
    }

    public static boolean isIotPackageOrFee(ServiceType serviceType) {
        return serviceType == IOT_PACKAGE || serviceType == IOT_FEE;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Only the five IOT kinds are rewritten. For SK-group carriers or LG, "IOT허브" becomes
     * "스마트홈허브". For Hello it becomes "CCTV허브". Every other kind or carrier keeps the base label.
     */
    public String getLabelFor(Carrier carrier) {
        String label = this.label;
        if (this.ordinal() == IOT_FEE.ordinal() ||
                this.ordinal() == IOT_HUB.ordinal() ||
                this.ordinal() == IOT_HUB_PACKAGE.ordinal() ||
                this.ordinal() == IOT_PACKAGE.ordinal() ||
                this.ordinal() == IOT_TER.ordinal()) {
            if (Carrier.isSkGroup(carrier) || carrier == Carrier.LG)
                label = label.replace("IOT", "스마트홈");
            else if (carrier == Carrier.Hello)
                label = label.replace("IOT", "CCTV");
        }

        return label;
    }
}
