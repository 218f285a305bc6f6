package pro.calratra.fortyweeks.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keyboard watcher for screens with an immersive status bar, where adjustResize does not resize
 * the content (Android issue 5497). It compares the window's visible frame with the window's
 * height on every layout pass and reports when the keyboard appears or goes away; the screen moves
 * its input bar itself.
 */
public class AndroidBug5497Workaround {

    private final View rootView;
    private final KeyBoradHiddenListener listener;
    private boolean keyboardShown;

    private AndroidBug5497Workaround(Activity activity, KeyBoradHiddenListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard();
            }
        });
    }

    public static void assistActivity(Activity activity, KeyBoradHiddenListener listener) {
        new AndroidBug5497Workaround(activity, listener);
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window. Only changes
     * are reported, with the covered height in px (0 when hidden).
     */
    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = rootView.getHeight();
        int keyboardHeight = windowHeight - visible.bottom;
        boolean shown = windowHeight > 0 && keyboardHeight > windowHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            listener.onHidden(!shown, shown ? keyboardHeight : 0);
        }
    }

    public interface KeyBoradHiddenListener {
        /**
         * hidden is false when the keyboard has appeared; keyboardHeight is its height in px.
         */
        void onHidden(boolean hidden, int keyboardHeight);
    }
}
