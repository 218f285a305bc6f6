package pro.calratra.fortyweeks.detail;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;

/** What the media detail jobs share: opening a video or article from the home tab, typing, rows. */
abstract class DetailJobTest extends JobTest {

    /** Taps a title on the home tab and waits for its detail screen and comments. */
    static Activity open(String title) {
        Host.tap(title);
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity || Host.current() instanceof ArticalDetailActivity);
        Host.settle();
        return Host.current();
    }

    static <T extends View> T view(int id) {
        return Host.current().findViewById(id);
    }

    static void tap(int id) {
        Host.tap(view(id));
    }

    /** Types into the comment field and taps its send button. */
    static void send(String text, int sendId) {
        ((EditText) view(pro.calratra.fortyweeks.R.id.et_comment)).setText(text);
        tap(sendId);
        Host.settle();
    }

    /** The row of the screen's list (id recyclerView) that shows the text. */
    static View row(String text) {
        RecyclerView list = view(pro.calratra.fortyweeks.R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + "; the screen shows " + Host.texts());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger's tap at (x, y) of the view. */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    /** A finger's swipe from near the bottom of the view to near its top. */
    static void swipeUp(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, from = view.getHeight() * 0.9f, to = view.getHeight() * 0.1f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, to, 0));
        Host.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
