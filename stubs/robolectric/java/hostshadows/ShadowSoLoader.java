/*
 * Host set-up for Robolectric, not part of the app: a shadow of Fresco's native library loader,
 * com.facebook.soloader.SoLoader. On the JVM the application's library folder is unset, so the
 * real init fails; on this host there is no library folder to set up, and init does nothing.
 * Listed under shadows= in robolectric.properties, shared by the tests and the start.
 */
package hostshadows;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
