/*
 * Stand-in for the WebView APK that Robolectric, the host, doesn't have:
 * WebSettingsCompat.setAlgorithmicDarkeningAllowed goes only through that APK and throws without
 * it, so this shadow hands the call to the framework's WebSettings. robolectric.properties
 * registers it.
 */
package webview;

import android.webkit.WebSettings;
import androidx.webkit.WebSettingsCompat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = WebSettingsCompat.class, isInAndroidSdk = false)
public class ShadowWebSettingsCompat {
    @Implementation
    protected static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }
}
