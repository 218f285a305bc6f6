package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric, shared by the start and the tests: it
 * starts the stub backend once and points the app's base-URL setting at it, launches the
 * activity that the manifest declares as MAIN/LAUNCHER, starts each activity the app asks for
 * (Robolectric records startActivity calls but opens nothing by itself) and hands the result of
 * a finished one to the activity that started it for a result, lets the main looper's
 * clock run along with real time while network replies arrive, and reads the screen.
 */
public final class Host {
    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each opened activity and the one on top when it was started, which gets its result. */
    private static final Map<Activity, Activity> requesters = new HashMap<>();

    private Host() {
    }

    /** The stub backend of this JVM, started on a free port the first time. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("stubserver.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("fortyweeks.base_url", "http://localhost:" + server.port() + "/");
            System.setProperty("fortyweeks.wechat_url", "http://localhost:" + server.port() + "/");
        }
        return server;
    }

    /** Starts the stub backend anew on its port, so that it holds its sample content alone. */
    public static synchronized void restartServer() {
        if (server != null) {
            int port = server.port();
            server.stop();
            try {
                server = StubServer.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the launcher activity as the system does on a tap of the app's icon. */
    public static Activity launch() {
        server();
        // a new process: ButterKnife's click debouncer starts armed (a click whose re-arming
        // message was dropped with an earlier run's looper would leave it off)
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        stack.clear();
        requesters.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent intent) {
        Activity requester = current();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    if (!c.get().isDestroyed()) {
                        c.get().finish();
                    }
                }
            } else if (launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                // the task's instance comes to the front: those above it close and it gets the intent
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                        for (int j = stack.size() - 1; j > i; j--) {
                            stack.get(j).get().finish();
                        }
                        stack.get(i).newIntent(intent);
                        return;
                    }
                }
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requesters.put(current(), requester);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int launchMode(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /**
     * Ends the app as the system ends its process: every screen still open is destroyed, so that
     * no request it started answers into a later run.
     */
    public static void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isDestroyed()) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                stack.get(i).destroy();
            }
        }
        stack.clear();
        requesters.clear();
    }

    /** The activity on top of the app's task. */
    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what is due on the main looper, opens started activities and closes finished ones. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = app.getNextStartedActivity();
            // Only this app's activities open here; no other app (e.g. WeChat) is installed.
            if (next != null) {
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(next);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    stack.remove(i);
                    deliverResult(c.get());
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                    }
                    changed = true;
                } else if (c.get().isDestroyed()) {
                    stack.remove(i);
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Lets the app's clock run for the given time, in small steps with short real pauses so that
     * replies from io threads arrive. The app's clock runs five times faster than real time.
     */
    public static void run(long millis) {
        for (long done = 0; done < millis; done += 100) {
            idle();
            sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        idle();
    }

    /** Runs the clock until the condition holds; fails after twenty seconds of real time. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not reach the expected state; it shows " + texts());
            }
            run(100);
        }
    }

    /** Runs until the network is quiet and nothing new was opened for a while. */
    public static void settle() {
        run(600);
    }

    /** Answers the system's permission dialog of the current screen with "allow". */
    public static void allowRequestedPermissions() {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            idle();
        }
    }

    /** Presses back as the system does. */
    public static void back() {
        current().onBackPressed();
        idle();
    }

    /** Taps a view. */
    public static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing reacts to a tap on " + view);
        }
        idle();
    }

    /** Taps the first shown view of the current screen or its pop-up that carries the text, once it shows. */
    public static void tap(String text) {
        waitFor(() -> find(text) != null);
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * The first shown view of the current screen or its pop-up whose text is the text, else the
     * first whose text contains it.
     */
    public static TextView find(String text) {
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots()) {
                TextView found = find(root, text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.trim().equals(text) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown pop-up, or null. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = popup();
        if (popup != null) {
            roots.add(popup.getContentView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The texts shown on the screen and its pop-up, in reading order. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the current screen, with its pop-up on top, into a PNG file. */
    public static File picture(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        PopupWindow popup = popup();
        if (popup != null) {
            popup.getContentView().draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Hands the result of a finished activity to the one that started it, as the system does when
     * it was started for a result (with a request code of 0 or more).
     */
    private static void deliverResult(Activity finished) {
        Activity requester = requesters.remove(finished);
        if (requester == null || requester.isDestroyed()) {
            return;
        }
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method find = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object target = find.invoke(instrumentation, finished.getIntent());
            java.lang.reflect.Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            if (code.getInt(target) < 0) {
                return;
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            return; // no app call started it
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(requester).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * Turns the device to the orientation the current screen asked for with
     * setRequestedOrientation, as the system does: a screen that handles the change itself (its
     * manifest's configChanges) is told through onConfigurationChanged, any other is recreated.
     */
    public static void applyRequestedOrientation() {
        boolean land = current().getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        stack.get(stack.size() - 1).configurationChange();
        idle();
    }

    /** The texts shown inside one view, in reading order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Drags a finger across the view from its middle, by the given parts of its width and height
     * (negative: to the left or up), in small steps, as a swipe or a pull does, and lets the
     * frames of what follows run for a second.
     */
    public static void swipe(View view, float dxPart, float dyPart) {
        frame();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        float dx = view.getWidth() * dxPart, dy = view.getHeight() * dyPart;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 20, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 220, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // the frames of the scroll that follows, until it has landed
        for (int i = 0; i < 10; i++) {
            run(100);
            frame();
        }
        idle();
    }

    /**
     * Does on the current screen what drawing a frame does besides drawing, which the host does
     * not do by itself: each view's computeScroll, so scrolls and flings that are due land.
     */
    public static void frame() {
        // two frames: a scroll that has reached its end stops on the frame after, and what it
        // posts for the next frame runs
        for (int i = 0; i < 2; i++) {
            computeScroll(current().getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
