/*
 * Plays videos on the video detail screen, using Host.run to advance time so playback progress can
 * be read from the play-time label. The first test uses the screen's controls and links as a
 * visitor. The second checks that a VIP video stops at 00:15 for a user who is not a member. It
 * then checks that the video keeps playing once member marks the other account as one.
 */
package pro.calratra.fortyweeks.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.home.HomeSearchActivity;
import pro.calratra.fortyweeks.ui.home.MoreVideoActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Watch a video; the VIP preview. */
public class WatchVideoTest extends DetailJobTest {

    @Test
    public void aVideoPlaysGoesFullScreenAndBackAndLeadsToTagsAndMoreVideos() {
        startAsVisitor();
        VideoDetailActivity video = (VideoDetailActivity) open("孕早期饮食要点");
        assertShows("孕早期三个月怎么吃更安心");
        assertShows("01:00");
        Host.run(3000);
        String played = ((TextView) view(R.id.tv_play_time)).getText().toString();
        // Play times are mm:ss strings, so comparing them as text orders them by time. After 3
        // seconds the label must lie from 00:03 up to, but not including, 00:10.
        assertTrue(played, played.compareTo("00:03") >= 0 && played.compareTo("00:10") < 0);

        TextView des = view(R.id.tv_video_des);
        // The description starts clipped to two lines, and a tap expands it fully.
        assertEquals(2, des.getMaxLines());
        Host.tap(des);
        assertEquals(Integer.MAX_VALUE, des.getMaxLines());

        tap(R.id.iv_full_screen);
        // The requested orientation is applied explicitly after each toggle, before the content
        // area's visibility is read.
        Host.applyRequestedOrientation();
        assertEquals(View.GONE, view(R.id.cl_content).getVisibility());
        tap(R.id.iv_left);
        Host.applyRequestedOrientation();
        assertEquals(View.VISIBLE, view(R.id.cl_content).getVisibility());
        // Returning from full screen keeps the same activity instance.
        assertTrue(video == Host.current());

        Host.tap("早孕");
        Host.waitFor(() -> Host.current() instanceof HomeSearchActivity);
        assertEquals("早孕", ((EditText) view(R.id.et_search)).getText().toString());
        Host.back();
        Host.tap("更多");
        Host.waitFor(() -> Host.current() instanceof MoreVideoActivity);
        Host.back();
        Host.tap("数胎动的正确方法");
        Host.waitFor(() -> Host.current() instanceof VideoDetailActivity && Host.current() != video);
        Host.settle();
        assertShows("孕晚期每天如何数胎动");
    }

    @Test
    public void aVipVideoStopsAfterFifteenSecondsForANonMemberOnly() {
        startLoggedIn(PHONE, PASSWORD);
        open("数胎动的正确方法");
        Host.run(16000);
        assertShows("开通会员观看完整视频");
        assertShows("00:15");
        // Two more seconds leave the label at 00:15, so playback has stopped rather than slowed.
        Host.run(2000);
        assertShows("00:15");
        Host.tap("开通会员");
        Host.waitFor(() -> Host.current() instanceof GetVipActivity);

        // User 20002 is made a member and logs in with the other phone number. Playing for 16
        // seconds then goes past 00:15 with no prompt.
        member("20002");
        startLoggedIn("13900000000", PASSWORD);
        open("数胎动的正确方法");
        Host.run(16000);
        assertTrue(((TextView) view(R.id.tv_play_time)).getText().toString().compareTo("00:15") > 0);
        assertTrue(Host.find("开通会员观看完整视频") == null);
    }

}
