package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the program: the stub backend on this machine, then the app under Robolectric (its host
 * here) through the launcher activity of its manifest, as a user meets it on a first start: the
 * user agrees to the privacy terms and allows storage. It runs until the main screen shows, prints
 * the texts on it and writes a picture of it.
 */
public class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public static class Start {
        @Test
        public void start() throws Exception {
            System.out.println("stub backend: http://localhost:" + Host.server().port() + "/");
            Activity launcher = Host.launch();
            Host.waitFor(() -> Host.popup() != null || Host.current() != launcher);
            if (Host.popup() != null) {
                System.out.println("privacy terms: " + Host.texts());
                Host.tap("同意并继续");
            }
            Host.allowRequestedPermissions();
            Host.waitFor(() -> Host.current() != launcher && !Host.current().isFinishing());
            Host.run(3000);
            System.out.println("screen: " + Host.current().getClass().getSimpleName());
            for (String text : Host.texts()) {
                System.out.println("  " + text);
            }
            File picture = Host.picture(new File("target/start-screen.png"));
            System.out.println("picture: " + picture.getAbsolutePath());
        }
    }
}
