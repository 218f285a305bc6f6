/*
 * Host set-up for Robolectric, not part of the app: Fresco's native code (loaded through
 * com.facebook.soloader.SoLoader, see ShadowSoLoader) is Android code that cannot load on the JVM.
 * Fresco has its own switch for running without it; on this host that switch is on, so the image
 * pipeline buffers bytes in Java memory and decodes and resizes with the platform's decoder
 * instead of waiting forever on a native library that never loads.
 * Listed under shadows= in robolectric.properties, shared by the tests and the start.
 */
package hostshadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineExperiments", isInAndroidSdk = false)
public class ShadowImagePipelineExperiments {

    @Implementation
    protected boolean isNativeCodeDisabled() {
        return true;
    }
}
