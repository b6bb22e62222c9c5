package recorder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordingManagerTest {
    @Test
    public void emulatorImagesAreVirtual() {
        // The SDK emulator (x86 image, ranchu kernel) and a Genymotion image are refused the recorder.
        assertTrue(RecordingManager.isVirtualDevice("google/sdk_gphone64_x86_64/emu64xa:14/UE1A/1:userdebug/dev-keys",
                "sdk_gphone64_x86_64", "Google", "google", "emu64xa", "sdk_gphone64_x86_64", "ranchu"));
        assertTrue(RecordingManager.isVirtualDevice("generic/vbox86p/vbox86p:9/PI/1:user/release-keys",
                "Custom Phone", "Genymotion", "generic", "vbox86p", "vbox86p", "vbox86"));
    }

    @Test
    public void realPhoneIsNotVirtual() {
        assertFalse(RecordingManager.isVirtualDevice("samsung/dm3qksx/dm3q:14/UP1A/S918NKSU:user/release-keys",
                "SM-S918N", "samsung", "samsung", "dm3q", "dm3qksx", "qcom"));
        // Missing properties count as a real device, not as an emulator.
        assertFalse(RecordingManager.isVirtualDevice(null, null, null, null, null, null, null));
    }
}
