package device;

/** An event about the device on the detail screen, named by its action (MobileDetailActivity.handleDeviceEvent). */
public class DeviceEvent {
    private final String action;

    public DeviceEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
