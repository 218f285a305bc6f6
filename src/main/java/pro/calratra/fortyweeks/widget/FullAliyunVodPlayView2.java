/*
 * Embeds a video player inside a RelativeLayout. It draws a PLMediaPlayer onto a SurfaceView and
 * lays a play button, seek bar, time labels, loading, end, network and VIP panels, and a
 * fullscreen toggle over it. Construction inflates the layout and starts a one-second Timer; after
 * five idle ticks the Timer posts message 2 to myHandler, which hides the bars. initVodPlay
 * creates the player, and after onPrepared a self-posting UP_PLAY_TIME message refreshes progress
 * once a second and pauses at the VIP preview limit. A horizontal drag previews a seek, which is
 * applied when the finger lifts; a vertical drag changes volume or brightness. The host must
 * forward onResume, onStop and onDestroy.
 */
package pro.calratra.fortyweeks.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;
import com.wt.wtmvplibrary.util.AppUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.StringUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.MyNetWatchDog;
import pro.calratra.fortyweeks.util.PreferenceUtil;

/**
 * The view registers itself as every player listener, the seek bar listener and the surface
 * callback, so all playback events, drags and surface changes arrive in this one object.
 */
public class FullAliyunVodPlayView2 extends RelativeLayout implements View.OnClickListener, PLOnPreparedListener, PLOnCompletionListener, PLOnErrorListener, PLOnBufferingUpdateListener, PLOnSeekCompleteListener, SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, PLOnInfoListener, PLOnVideoSizeChangedListener {

    private SurfaceView surfaceView;
    /**
     * Created in initVodPlay and set back to null in onDestroy. Several methods check it for null,
     * but starVideo, onPause and setLocalSource assume the player already exists.
     */
    private PLMediaPlayer plMediaPlayer;
    private ImageButton ibPlay;
    /**
     * Max and progress are in milliseconds, because setViewData uses the duration as max.
     * Secondary progress shows the buffered part.
     */
    private SeekBar sbBootom;
    private TextView tvPlayTime, tvDuration, tvLoading, tvPlayEnd, tvReplay, tvNet, tvNetConfirm;

    private TextView tvGetVip;
    private LinearLayout llLoading, llPlayEnd, llNet, llNeedVip;
    private ConstraintLayout rlControl;
    private LinearLayout rlTitle;
    private ImageView ivFllScreen, ivLeft, ivRight;

    private Context context;

    /**
     * Marks gesture values that are not set yet, such as mTargetPosition and mCurVolume.
     */
    public static final int INVALID_VALUE = -1;
    public static final int MEDIA_CODEC_AUTO = 2;

    /**
     * isCompletePlay and isOnReplay tell onPrepared to start playback after the start path or the
     * replay path. isregisterReceiver keeps the watchdog from being started twice.
     */
    private boolean isCompletePlay = false, isOnReplay = false, isregisterReceiver = false;
    private MyNetWatchDog netWatchdog;

    private GestureDetector mGestureDetector;
    private PlayerGestureListener playerGestureListener;

    private RelativeLayout rlVolume;
    private ImageView ivVolume;
    private TextView tvVolume;


    private String videophoto;
    private SimpleDraweeView sdCover;


    private String videoUrl;
    /**
     * Records which prompt the network panel is showing, and tv_net_confirm acts on it. 1 means
     * prepared on a non-WIFI network, 2 means disconnected, 3 means WIFI switched to mobile, and 4
     * means still preparing on a non-WIFI network.
     */
    private int networkType = 1;

    /**
     * The message code for the once-a-second progress refresh. It is also multiplied by 1000 in
     * the value passed to the host after completion or error.
     */
    public static final int UP_PLAY_TIME = 1;

    /**
     * Video size as reported by onVideoSizeChanged. Until that callback fires, both stay 0.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * The view size, stored on the first non-zero video size. setVideoTypeSmall fits the video
     * back into this box.
     */
    private int videoViewWidth;
    private int videoVidewHeight;
    /**
     * Set after inflation. onResume does nothing until it is true.
     */
    private boolean isViewSussic = false;
    private Timer timer;
    /**
     * True while the end panel or the VIP panel is showing. gonComletionView clears it.
     */
    private boolean isOver = false;
    private AppCompatActivity mAttachActivity;
    WeakReference<AppCompatActivity> mAttachActivityWeakReference;
    /**
     * When isToNewFullSccreen is true, the fullscreen button reports to mIOnItemClick instead of
     * rotating, and completion or error does not notify the host. isPause is set by user or
     * programmatic pauses, and onResume reads it.
     */
    private boolean isToNewFullSccreen = false, isPause = false;
    //视频状态 1 小屏幕 2 全屏
    public static final int VIDEO_TYPE_SMALL = 1;
    public static final int VIDEO_TYPE_FILE = 2;
    /**
     * VIDEO_TYPE_SMALL means portrait in the embedded box. VIDEO_TYPE_FILE means landscape
     * fullscreen.
     */
    public int videoType = VIDEO_TYPE_SMALL;
    /**
     * Host listener for the back button in small mode, the share button and the get-VIP button.
     */
    private View.OnClickListener onClick;
    private IOnItemClick mIOnItemClick;
    /**
     * True from a user seek until onSeekComplete. While it is set, the progress loop does not
     * overwrite the seek bar.
     */
    private boolean inSeek = false;

    /**
     * Constructor for creating the view in code. The XML constructors leave videoUrl null until
     * setVideoUrl is called.
     */
    public FullAliyunVodPlayView2(Context context, String videoUrl) {
        super(context);
        this.videoUrl = videoUrl;
        initView(context);
    }

    public FullAliyunVodPlayView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FullAliyunVodPlayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }


    protected void initView(Context context) {
        // Any context that is not an AppCompatActivity is rejected, including a ContextWrapper
        // around one, because later code rotates and dims that activity's window.
        if (!(context instanceof AppCompatActivity)) {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        mAttachActivityWeakReference = new WeakReference<AppCompatActivity>((AppCompatActivity) context);
        // context and mAttachActivity hold strong references to the activity until onDestroy sets
        // them to null.
        this.context = mAttachActivity = mAttachActivityWeakReference.get();
        // 定时器 计时后自动隐藏控制栏
        timer = new Timer();
        // Runs on the Timer thread once a second. timeCount rises only while isCountTime is true.
        // On reaching 5 it resets and asks the main-thread handler to hide the bars, so five
        // seconds without a tap or play click hides them.
        task = new TimerTask() {
            @Override
            public void run() {
                if (isCountTime) {
                    timeCount++;
                }
                if (timeCount >= 5) {
                    timeCount = 0;
                    // Reads the field into a local, because onDestroy can set myHandler to null
                    // while the Timer thread is running.
                    Handler handler = myHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        };

        // Child views must exist before getView runs, because getView looks every one of them up
        // by id.
        View.inflate(context.getApplicationContext(), R.layout.full_aliyunvodplayview_layout, this);
        isViewSussic = true;
        getView();
        // The first tick fires at once and then one fires every 1000 ms.
        timer.schedule(task, 0, 1000);
        // Only creates the watchdog. It starts listening in startWatch, which play paths and
        // onResume call.
        netWatchdog();
    }

    private void getView() {
        llNet = findview(R.id.ll_net);
        rlTitle = findview(R.id.title_root_view);
        llPlayEnd = findview(R.id.ll_play_end);
        llLoading = findview(R.id.ll_loading);
        rlControl = findview(R.id.rl_control);
        ibPlay = findview(R.id.ib_play);
        sdCover = findview(R.id.sd_cover);
        surfaceView = findview(R.id.surfaceView);
        sbBootom = findview(R.id.sb_bottom);
        tvPlayTime = findview(R.id.tv_play_time);
        tvDuration = findview(R.id.tv_duration);
        ivFllScreen = findview(R.id.iv_full_screen);
        tvLoading = findview(R.id.tv_loading);
        tvPlayEnd = findview(R.id.tv_play_end);
        tvReplay = findview(R.id.tv_replay);
        tvNet = findview(R.id.tv_net);
        tvNetConfirm = findview(R.id.tv_net_confirm);
        ivLeft = findview(R.id.iv_left);
        ivRight = findview(R.id.iv_right);
        rlVolume = findview(R.id.rl_volume);
        ivVolume = findview(R.id.iv_volume);
        tvVolume = findview(R.id.tv_volume);
        llNeedVip = findview(R.id.ll_need_vip);
        tvGetVip = findview(R.id.tv_get_vip);
        // Leaves the surface unfocusable so it does not take focus from the controls.
        surfaceView.setFocusable(false);
        llNeedVip.setOnClickListener(this);
        tvGetVip.setOnClickListener(this);
        tvGetVip.setOnClickListener(this);
        ibPlay.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        tvReplay.setOnClickListener(this);
        sbBootom.setOnSeekBarChangeListener(this);
        tvNetConfirm.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llPlayEnd.setOnClickListener(this);
        ivFllScreen.setOnClickListener(this);
        // Touches reach the detector through mPlayerTouchListener, which filters out multi-finger
        // gestures before passing events on.
        playerGestureListener = new PlayerGestureListener(this);
        mGestureDetector = new GestureDetector(mAttachActivity.getApplicationContext(), playerGestureListener);
        setOnTouchListener(mPlayerTouchListener);
        // Being clickable makes this view consume ACTION_DOWN. The listener returns false, so
        // without this the later MOVE and UP events of the gesture would not come back to it.
        setClickable(true);
    }

    /**
     * Must be called by the host first. It registers the surface callback, so each later
     * surfaceCreated calls back in here. When a player already exists, it only rebinds it to the
     * new surface holder that surfaceDestroyed had detached.
     */
    public void initVodPlay() {
        if (plMediaPlayer != null) {
            plMediaPlayer.setDisplay(surfaceView.getHolder());
            return;
        }
        // A cover set earlier through setVideoPhoto, before the views existed, is applied here.
        if (!TextUtils.isEmpty(videophoto)) {
            //显示封面
            ImagePipelineConfigUtils.setThumbImage(sdCover, videophoto);
        }
        /**
         * 初始化
         */
        plMediaPlayer = new PLMediaPlayer(context.getApplicationContext());
        final AVOptions options = new AVOptions();
        // Decoder mode auto, log level 2, a 60,000 ms prepare timeout and accurate seeking.
        options.setInteger(AVOptions.KEY_MEDIACODEC, MEDIA_CODEC_AUTO);
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 2);
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 60 * 1000);
        options.setInteger(AVOptions.KEY_ACCURATE_SEEK, 1);
        try {
            plMediaPlayer.setDisplay(surfaceView.getHolder());
            surfaceView.getHolder().addCallback(this);
            plMediaPlayer.setAVOptions(options);
            plMediaPlayer.setOnPreparedListener(this);
            plMediaPlayer.setOnCompletionListener(this);
            plMediaPlayer.setOnErrorListener(this);
            plMediaPlayer.setOnBufferingUpdateListener(this);
            plMediaPlayer.setOnSeekCompleteListener(this);
            plMediaPlayer.setOnVideoSizeChangedListener(this);
            plMediaPlayer.setOnInfoListener(this);
            //播放时保持唤醒
            plMediaPlayer.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            // setDataSource can throw IOException, which the catch below only prints. In that case
            // the player stays non-null but has no source.
            plMediaPlayer.setDataSource(videoUrl);
            plMediaPlayer.prepareAsync();
            playButOnSelectCheage(true);
            plMediaPlayer.start();
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            unsatisfiedLinkError.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void netWatchdog() {

        Context context = getContext();
        // The watchdog needs an Activity. With any other context netWatchdog stays null, and
        // startWatch and stopWatch do nothing.
        if (context instanceof Activity) {
            netWatchdog = new MyNetWatchDog((Activity) context);
            netWatchdog.setNetChangeListener(new MyNetWatchDog.NetChangeListener() {
                // Pauses only a playing video, and only when the "use4G" preference is false. The
                // panel then asks whether to continue on mobile data.
                @Override
                public void onWifiTo4G() {
                    //wifi转4G
                    if (plMediaPlayer != null) {
                        if (plMediaPlayer.getPlayerState() == PlayerState.PLAYING) {
                            // With "use4G" true, playback continues on mobile data without a
                            // prompt.
                            if (!PreferenceUtil.getBoolean("use4G", false)) {
                                //暂停播放
                                plMediaPlayer.pause();
                                llNet.setVisibility(VISIBLE);
                                //当前为非WIFI环境，是否继续？
                                tvNet.setText("当前为非WIFI环境，是否继续");
                                networkType = 3;
                            }
                        }
                    }
                }

                // Resumes only when the player is paused and the last network prompt was a
                // disconnect (2) or a WIFI-to-mobile switch (3).
                @Override
                public void on4GToWifi() {
                    //4G转WIFI
                    if (plMediaPlayer != null) {
                        if (plMediaPlayer.getPlayerState() == PlayerState.PAUSED) {
                            if (networkType == 2 || networkType == 3) {
                                llNet.setVisibility(GONE);
                                plMediaPlayer.start();
                            }
                        }
                    }
                }

                // Pauses a playing video when the network drops and records type 2, so on4GToWifi
                // or the confirm button can resume it.
                @Override
                public void onNetDisconnected() {
                    //网络已断开，请连接网络后重试
                    if (plMediaPlayer != null) {
                        if (plMediaPlayer.getPlayerState() == PlayerState.PLAYING) {
                            // 暂停播放
                            plMediaPlayer.pause();
                            llNet.setVisibility(VISIBLE);
                            tvNet.setText("网络已断开，请连接网络后重试");
                            networkType = 2;
                        }
                    }
                }
            });

        }

    }


    public void autPlay() {
        //准备小型视频播放
        starVideoForPrepareUnSussic();
    }

    //准备成功且没有播放成功的，直接播放
    public void starVideoForPrepareUnSussic() {
//        播放
        if (!TextUtils.isEmpty(videoUrl)) {
            // An empty videoUrl does nothing. Otherwise the flag makes onPrepared start playback,
            // and the loading panel shows "准备中" until then.
            isCompletePlay = true;
            playButOnSelectCheage(true);
            showVideoPrepare();
            onPlayVideoUrl();
        }
    }

    /**
     * If the player does not exist yet, this returns after the caller has already shown the
     * loading panel. Nothing prepares until initVodPlay runs.
     */
    public void onPlayVideoUrl() {
//        prepare成功且播放失败的 已设置封面
        //判断是否为空
        if (plMediaPlayer == null) {
            return;
        }

        setAliyunLocalSource(videoUrl);
        plMediaPlayer.prepareAsync();
        playButOnSelectCheage(true);
        gonVideoPhotoView();
    }

    /**
     * If the source cannot be set, this shows the end panel with "失败" and the retry text. It does
     * not hide the loading panel.
     */
    public void setAliyunLocalSource(String filePath) {
        try {
            plMediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            showComletionView();
            setPlayError("失败");
            setOnComletionButText("重试");
        }
    }


    /**
     * seek完成
     */
    @Override
    public void onSeekComplete() {
        // Clearing inSeek lets the progress loop refresh the seek bar again.
        inSeek = false;
    }

    /**
     * 缓存
     *
     * @param progress
     */
    @Override
    public void onBufferingUpdate(int progress) {
        // The progress value is a percentage. It moves the secondary bar and changes the loading
        // text, for example "缓冲40%".
        updateBufferingProgress(progress);
        upLoadingProgress(progress);
        //网络交换情况变化
        if (!AppUtil.NetworkAvailable(context)) {
            // When a buffering update arrives and no network is available, the loading panel is
            // hidden and the end panel offers a retry.
            gonLoadingView();
            onRelesase();
            showComletionView();
            setOnComletionButText("重试");
            setPlayError("网络好像断开了");
        }
    }

    /**
     * 拖动的时候
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek. The loop's own setProgress calls pass fromUser false, so
        // they do not start a seek.
        if (fromUser) {
            if (plMediaPlayer != null) {
                tvPlayTime.setText(StringUtils.timeFormat(progress));
                try {
                    // Seeks on every change during the drag, not only on release. A position at or
                    // past the duration stops the player and runs the completion path instead.
                    long position = seekBar.getProgress();
                    if (position >= plMediaPlayer.getDuration()) {
                        plMediaPlayer.stop();
                        onVideoCompletion();
                    } else {
                        plMediaPlayer.seekTo(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set after seekTo so the next loop tick does not move the thumb back before
                // onSeekComplete.
                inSeek = true;
            }
        }
    }

    /**
     * 开始拖动
     *
     * @param seekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 停止拖动
     *
     * @param seekBar
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * surface创建
     *
     * @param holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e("wt", "created");
        // The first surface is handled by the host's own initVodPlay call. Surfaces created later
        // rebind the existing player.
        initVodPlay();
    }

    /**
     * surface改变
     *
     * @param holder
     * @param format
     * @param width
     * @param height
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * surface销毁
     *
     * @param holder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only detaches the display. The player keeps its state and position for the next
        // surfaceCreated.
        if (null != plMediaPlayer) {
            plMediaPlayer.setDisplay(null);
        }
    }


    @Override
    public void onCompletion() {
        onVideoCompletion();
    }

    @Override
    public void onClick(View v) {

        // Every button that uses this view as its listener is handled here by id. Unknown ids fall
        // through to default.
        switch (v.getId()) {
            case R.id.ib_play:
                //点击开始 暂停
                if (plMediaPlayer != null) {
                    // Resetting the idle counter keeps the bars on screen for another five seconds
                    // after the click.
                    timeCount = 0;
                    // PLAYING pauses. PAUSED or PREPARED goes through the WIFI check before
                    // starting. PREPARING is checked for network. Any other state, such as IDLE,
                    // COMPLETED or ERROR, restarts the prepare path.
                    if (plMediaPlayer.getPlayerState() == PlayerState.PLAYING) {
                        plMediaPlayer.pause();
                        isPause = true;
                        playButOnSelectCheage(false);
                    } else if (plMediaPlayer.getPlayerState() == PlayerState.PAUSED ||
                            plMediaPlayer.getPlayerState() == PlayerState.PREPARED) {
                        isPause = false;
                        starVideoPreparedSussic();
                        inSeek = false;
                    } else {
                        inSeek = false;
                        // A player still preparing may be stuck on the network. On WIFI it
                        // prepares again; on another network, type 4 asks first; with no network
                        // it shows a toast.
                        if (plMediaPlayer.getPlayerState() == PlayerState.PREPARING) {
                            //可能是网络问题
                            if (AppUtil.NetworkAvailable(context)) {
                                String type = AppUtil.GetNetworkType(context);
                                if (type.equals("WIFI")) {
                                    starVideoForPrepareUnSussic();
                                } else {
                                    networkType = 4;
                                    llNet.setVisibility(VISIBLE);
                                }
                            } else {
                                showToast("无网络连接，请检查设置");
                            }

                        } else {
                            starVideoForPrepareUnSussic();
                        }
                    }
                }

                break;
            case R.id.iv_left:
                // In fullscreen the back button first returns to small mode. The host sees the
                // click only in small mode.
                if (videoType == VIDEO_TYPE_FILE) {
                    setVideoTypeSmall();
                } else {
                    if (onClick != null) {
                        onClick.onClick(v);
                    }
                }
                break;

            case R.id.iv_right:
                if (onClick != null) {
                    onClick.onClick(v);
                }
                break;
            case R.id.iv_full_screen:
                // With isToNewFullSccreen set, the host takes over fullscreen and receives (100,
                // 100, 100). Otherwise this toggles between the two modes.
                if (isToNewFullSccreen) {
                    if (mIOnItemClick != null) {
                        mIOnItemClick.onItemClick(100, 100, 100);
                    }
                } else {
                    if (videoType == VIDEO_TYPE_SMALL) {
                        setVideoFull();
                    } else {
                        setVideoTypeSmall();
                    }
                }

                break;
            case R.id.tv_replay:
                // Replay needs an existing player, because setLocalSource uses it directly.
                if (plMediaPlayer != null) {
                    onReplay();
                }
                inSeek = false;
                break;

            case R.id.ll_need_vip:
                // Clicking the VIP panel only hides the control bars. The panel stays visible.
                gonBarView();
                break;

            case R.id.tv_get_vip:
                if (onClick != null) {
                    onClick.onClick(v);
                }
                break;
            case R.id.tv_net_confirm:
                // Acts on the prompt currently shown. Type 1 starts a prepared video, types 2 and
                // 3 resume a paused one, and type 4 prepares again.
                if (networkType == 1) {
                    llNet.setVisibility(GONE);
                    startWatch();
                    starVideo();
                } else if (networkType == 2 || networkType == 3) {
                    //4g 或者wifi 断开
                    llNet.setVisibility(GONE);
                    plMediaPlayer.start();
                } else if (networkType == 4) {
                    llNet.setVisibility(GONE);
                    starVideoForPrepareUnSussic();
                }
                break;
            default:
                break;

        }
    }

    /**
     * The cast is unchecked. A view of another type fails with ClassCastException where the result
     * is assigned.
     */
    private <T extends View> T findview(int id) {
        return (T) findViewById(id);
    }

    private void updateBufferingProgress(int progress) {
        // Converts the buffered percentage into milliseconds on the seek bar's scale.
        long duration = plMediaPlayer.getDuration();
        int currentProgress = (int) duration * progress;

        // For example, a duration of 60000 and progress 50 give 3,000,000, divided by 100 gives a
        // secondary progress of 30000.
        sbBootom.setSecondaryProgress((int) (currentProgress * 1.0f / 100.0f));

    }

    /**
     * 显示播放图标，显示网速
     */
    private void showVideoPrepare() {
        // Shown by the start and replay paths. onPrepared hides it again.
        if (llLoading.getVisibility() == GONE) {
            llLoading.setVisibility(VISIBLE);
        }
        tvLoading.setText("准备中");
    }

    /**
     * prepared
     */

    private void starVideoPreparedSussic() {
        // Only a network type equal to "WIFI" starts at once. Another network shows the prompt
        // with type 1, and no network shows a toast.
        if (AppUtil.NetworkAvailable(context)) {
            String type = AppUtil.GetNetworkType(context);
            if (type.equals("WIFI")) {
                startWatch();
                starVideo();
            } else {
                networkType = 1;
                llNet.setVisibility(VISIBLE);
            }
        } else {
            showToast("无网络连接，请检查设置");
        }
    }


    public void setVideoPhoto(String photo) {
        // sdCover is null before inflation, so the URL is kept and initVodPlay applies it later.
        videophoto = photo;
        if (sdCover != null) {
            ImagePipelineConfigUtils.setThumbImage(sdCover, videophoto);
        }

    }

    /**
     * 设置全屏
     */
    public void setVideoFull() {
        // Rotates to landscape and fits the video into a box whose width is the window height and
        // whose height is the window width. For example, a 1280x720 video in a 1080x1920 window
        // gives rate max(1280/1920, 720/1080) ≈ 0.667, so the surface becomes 1920x1080, centered.
        if (videoType != VIDEO_TYPE_FILE) {
            mAttachActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoType = VIDEO_TYPE_FILE;
            ivFllScreen.setImageResource(R.mipmap.alivc_screen_mode_small);

            float rate = Math.max(videoWidth / (float) DisplayUtil.getWindowHeight(mAttachActivity), videoHeight / (float) DisplayUtil.getWindowWidth(mAttachActivity));
            int newWidth = (int) Math.ceil(videoWidth / rate);
            int newHeiht = (int) Math.ceil(videoHeight / rate);
            FrameLayout.LayoutParams mSurfaceVideoLp = new FrameLayout.LayoutParams(newWidth, newHeiht);
            mSurfaceVideoLp.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(mSurfaceVideoLp);
        }

    }

    /**
     * 窗体模式
     */

    public void setVideoTypeSmall() {
        // Rotates back to portrait and fits the video into the stored view box. For example, a
        // 1280x720 video in a 1080x600 box gives rate max(1.185, 1.2) = 1.2, so the surface
        // becomes ceil 1067 x 600, centered.
        if (videoType != VIDEO_TYPE_SMALL) {
            mAttachActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoType = VIDEO_TYPE_SMALL;
            ivFllScreen.setImageResource(R.drawable.ic_full_srceen);
            //全屏转小屏幕
            float rate = Math.max(videoWidth / (float) videoViewWidth, videoHeight / (float) videoVidewHeight);
            int newWidth = (int) Math.ceil(videoWidth / rate);
            int newHeiht = (int) Math.ceil(videoHeight / rate);
            FrameLayout.LayoutParams mSurfaceVideoLp = new FrameLayout.LayoutParams(newWidth, newHeiht);
            mSurfaceVideoLp.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(mSurfaceVideoLp);
        }
    }

    public void gonFullButton() {
        ivFllScreen.setVisibility(GONE);
    }

    public void setBackOnClick(OnClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * The flag makes repeated calls from play paths and onResume register the watchdog only once.
     */
    private void startWatch() {
        if (netWatchdog != null && !isregisterReceiver) {
            isregisterReceiver = true;
            netWatchdog.startWatch();
        }
    }

    /**
     * Clears the flag so the next startWatch registers again.
     */
    private void stopWatch() {
        if (netWatchdog != null) {
            isregisterReceiver = false;
            netWatchdog.stopWatch();
        }
    }


    /**
     * 复播放
     */
    public void onReplay() {
        // Hides the end panel and shows the loading panel. isOnReplay tells onPrepared to start
        // playback once the new prepare finishes.
        gonComletionView();
        showVideoPrepare();
        isOnReplay = true;
        onRelesase();
        setLocalSource(videoUrl);
    }

    public void setLocalSource(String filePath) {
        // Sets the source again and prepares without starting. onPrepared starts playback
        // according to the flags.
        try {
            plMediaPlayer.setDataSource(filePath);
            plMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the loading panel is hidden before the end panel appears, with "失败" and a
            // retry button.
            gonLoadingView();
            showComletionView();
            setPlayError("失败");
            setOnComletionButText("重试");
        }
    }

    /**
     * 隐藏完成View
     */
    private void gonComletionView() {
        llPlayEnd.setVisibility(GONE);
        isOver = false;
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 播放完成
     */
    private void onVideoCompletion() {
        // Completion is ignored while the loading panel is visible, which covers preparing,
        // buffering and replay.
        if (llLoading.getVisibility() == VISIBLE) {
            return;
        }
        // Stops the progress loop so it cannot update the seek bar behind the end panel.
        removeHandler();
        onRelesase();
        showComletionView();
        setPlayError("播放完成");
        setOnComletionButText("重播");
        // The host is told only in embedded mode. It receives (0, 1000, 0) 500 ms later.
        if (mIOnItemClick != null && !isToNewFullSccreen) {
            // postDelayed through a child view runs the callback on the UI thread.
            rlVolume.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIOnItemClick.onItemClick(0, UP_PLAY_TIME * 1000, 0);
                }
            }, 500);
        }

    }

    /**
     * release
     */
    private void onRelesase() {
        onRelesaseAliyunVodPlayer();
        onRelesaseSurface();

    }


    private void onRelesaseAliyunVodPlayer() {

    }

    private void onRelesaseSurface() {

    }

    private boolean isCountTime = true;

    /**
     * 显示完成界面时隐藏按键界面
     */
    private void showComletionView() {
        // Stops the idle counter so the auto-hide does not fire while the panel shows, then hides
        // the bars and any gesture overlay.
        isCountTime = false;
        timeCount = 0;
        gonBarView();
        //显示播放完成界面
        llPlayEnd.setVisibility(VISIBLE);
        isOver = true;
        if (playerGestureListener != null) {
            playerGestureListener.gonFullDialogView();
        }
    }

    /**
     * show如果试看要消费
     */
    private void showNeedVipView() {
        // Same sequence as the end panel, but for the VIP panel. This is reached from upViewData
        // once the preview time runs out.
        isCountTime = false;
        timeCount = 0;
        gonBarView();
        //显示需要VIP界面
        llNeedVip.setVisibility(VISIBLE);
        isOver = true;
        if (playerGestureListener != null) {
            playerGestureListener.gonFullDialogView();
        }
    }


    private void removeHandler() {
        if (myHandler != null) {
            // Removes only progress messages. A pending hide message (2) is kept.
            myHandler.removeMessages(UP_PLAY_TIME);
        }
    }

    /**
     * 更新界面数据；
     */
    private void upViewData() {
        //播放进度
        long progress = plMediaPlayer.getCurrentPosition();
        // Called by the loop only when the player exists and no seek is pending.
        tvPlayTime.setText(StringUtils.timeFormat((int) progress));
//        判断是否为 视听/试看 时间
        if (needVip && progress / 1000 >= vipSeconds) {
            //需要消费
            onPause();
            // The check works in whole seconds. With vipSeconds 30, position 30500 ms gives 30 ≥
            // 30, so playback pauses and the VIP panel appears. With needVip true and vipSeconds
            // 0, this triggers on the first tick.
            showNeedVipView();
        }
        // This call passes fromUser false, so onProgressChanged does not seek.
        sbBootom.setProgress((int) progress);
    }

    private void senMessage() {
        if (myHandler != null) {
            // Removing first keeps at most one progress message pending, so the loop ticks once
            // per second even when started again.
            myHandler.removeMessages(UP_PLAY_TIME);
            myHandler.sendEmptyMessageDelayed(UP_PLAY_TIME, 1000);
        }
    }

    private void gonLoadingView() {
        llLoading.setVisibility(GONE);
    }

    private void setPlayError(String box) {
        tvPlayEnd.setText(box);
    }

    private void setOnComletionButText(String text) {
        tvReplay.setText(text);
    }

    private void showLoadingView() {
        if (llLoading.getVisibility() == GONE) {
            llLoading.setVisibility(VISIBLE);
        }
        // The text starts at 0% and onBufferingUpdate raises it while buffering.
        tvLoading.setText("缓冲0%");
    }

    private void upLoadingProgress(int progress) {
        tvLoading.setText("缓冲" + progress + "%");
    }


    private void setViewData() {

        // Called from onPrepared. It fills the time labels and sets the seek bar's scale in
        // milliseconds.
        long position = plMediaPlayer.getCurrentPosition();
        tvPlayTime.setText(StringUtils.formatTime((int) position));
        long duration = plMediaPlayer.getDuration();
        tvDuration.setText(StringUtils.formatTime((int) duration));
        sbBootom.setMax((int) duration);
        sbBootom.setProgress((int) position);
        // Starts the progress loop. MyHandler keeps it going by calling senMessage on every tick.
        senMessage();
    }


    private TimerTask task;
    /**
     * Written by the Timer thread and reset by taps, play clicks and onPrepared on the UI thread.
     */
    private int timeCount = 0;
    /**
     * Whether the bars are shown. The toggle and the auto-hide read it.
     */
    private boolean isShow = true;

    /**
     * The superclass handles UP_PLAY_TIME, and this override adds message 2 from the timer. The
     * bars are hidden only while they are showing.
     */
    private Handler myHandler = new MyHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (isShow) {
                    gonBarView();
                }
            }
        }
    };

    /**
     * 点击屏幕时
     */
    public void setViewStatus() {
        // A confirmed single tap lands here and flips the bars between shown and hidden.
        if (isShow) {
            gonBarView();
        } else {
            showBarView();
        }

    }

    private void showBarView() {
        isShow = true;
        showAnimation();
    }

    private void showAnimation() {
        // The control bar slides up from 64 dp below and the title slides down from 64 dp above,
        // while the play button fades in over 500 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlControl, "translationY", UIUtil.dip2px(mAttachActivity, 64), 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rlTitle, "translationY", -UIUtil.dip2px(mAttachActivity, 64), 0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ibPlay, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration((long) 500);
        set.playTogether(animator1, animator2, animator3);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The button becomes clickable only once it is fully visible.
                ibPlay.setClickable(true);
            }
        });

        set.start();
    }

    private void gonAnimation() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rlTitle, "translationY", 0, -UIUtil.dip2px(mAttachActivity, 64));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rlControl, "translationY", 0, UIUtil.dip2px(mAttachActivity, 64));
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ibPlay, "alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration((long) 500);
        set.playTogether(animator1, animator2, animator3);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After fading out, the button stops taking clicks, so an invisible button cannot
                // toggle playback.
                ibPlay.setClickable(false);
            }
        });
        set.start();
    }

    private void gonBarView() {
        // The flag changes at once, before the animation ends. A second toggle during the
        // animation therefore starts the reverse animation.
        isShow = false;
        gonAnimation();
    }

    private void gonVideoPhotoView() {
        sdCover.setVisibility(GONE);
    }

    public void starVideo() {
        // Marks the button as playing and removes the cover before starting. The caller must make
        // sure the player exists.
        playButOnSelectCheage(true);
        gonVideoPhotoView();
        plMediaPlayer.start();
    }

    private void playButOnSelectCheage(boolean select) {
        ibPlay.setSelected(select);
    }


    public void onPause() {
        // Sets isPause so a later onResume starts playback again. The upViewData VIP check also
        // calls this.
        plMediaPlayer.pause();
        isPause = true;
        playButOnSelectCheage(false);
    }

    public void gonFullView() {
        ivFllScreen.setVisibility(GONE);
    }

    public void onResume() {
        // The host calls this from its activity's onResume. Clearing isonStop lets onPrepared
        // start playback again.
        if (isViewSussic) {
            int orientation = getResources().getConfiguration().orientation;
            isonStop = false;
            startWatch();
            // Starts the player only when isPause is set. playonStop pauses without setting it.
            playonResume();
        }
    }

    private void playonResume() {
        if (plMediaPlayer != null) {
            if (isPause) {
                plMediaPlayer.start();
            }
        }
    }

    public void onStop() {
        // Stops network callbacks while the activity is not visible, and marks isonStop so a
        // prepare finishing now does not start playback.
        stopWatch();
        playonStop();
        isonStop = true;
    }

    private void playonStop() {
        if (plMediaPlayer != null) {
            plMediaPlayer.pause();
        }
    }

    /**
     * Set only by onStop and cleared only by onResume.
     */
    private boolean isonStop = false;


    /**
     * A static class with a weak reference, so queued messages do not keep the view alive through
     * this class.
     */
    public static class MyHandler extends Handler {
        WeakReference<FullAliyunVodPlayView2> mWeakReference;

        MyHandler(FullAliyunVodPlayView2 fullAliyunVodPlayView) {
            mWeakReference = new WeakReference<FullAliyunVodPlayView2>(fullAliyunVodPlayView);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UP_PLAY_TIME:
                    // Refreshes every tick unless a seek is pending, then posts the next tick.
                    // When there is no player, it clears queued ticks and the loop stops.
                    if (mWeakReference.get().plMediaPlayer != null) {
                        if (!mWeakReference.get().inSeek) {
                            mWeakReference.get().upViewData();
                        }
                        mWeakReference.get().senMessage();
                    } else {
                        mWeakReference.get().removeHandler();
                    }
                    break;
            }
        }
    }


    /**
     * An inner class. It reads the outer timeCount, getWidth and getResources directly, and the
     * player through its weak reference.
     */
    private class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Target position in ms for the pending seek, or INVALID_VALUE when no drag is pending.
         */
        private long mTargetPosition = INVALID_VALUE;
        /**
         * Whether the current drag is horizontal. It is decided once per gesture.
         */
        private boolean isLandscape;
        /**
         * Set on each finger down, so the first scroll of a gesture decides direction and side.
         */
        private boolean isDownTouch;
        /**
         * True when the drag started on the right half of the screen, which controls volume.
         */
        private boolean isVolume;
        /**
         * Base volume for the drag. It becomes 0 when unset, and endGesture resets it.
         */
        private int mCurVolume = INVALID_VALUE;
        /**
         * Base brightness for the drag, read from the window on the first step. endGesture resets
         * it to -1.
         */
        private float mCurBrightness = -1;
        /**
         * Scale of the volume drag. A full-height drag spans 0 to 100.
         */
        private int mMaxVolume = 100;
        WeakReference<FullAliyunVodPlayView2> fullAliyunVodPlayViewWeakReference;

        PlayerGestureListener(FullAliyunVodPlayView2 fullAliyunVodPlayView) {
            fullAliyunVodPlayViewWeakReference = new WeakReference<FullAliyunVodPlayView2>(fullAliyunVodPlayView);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returns the superclass result, which is false. The touch listener therefore still
            // receives the DOWN event.
            isDownTouch = true;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Consuming double taps with no action delays single taps until the double-tap
            // timeout, so onSingleTapConfirmed fires only for true single taps.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.e("wt", "" + (fullAliyunVodPlayViewWeakReference.get().plMediaPlayer != null
                    ? fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getPlayerState() : null));
            if (fullAliyunVodPlayViewWeakReference.get().plMediaPlayer != null) {
                // Gestures are ignored in IDLE, COMPLETED and ERROR states.
                if (fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getPlayerState() != PlayerState.IDLE
                        && fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getPlayerState() != PlayerState.COMPLETED
                        && fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getPlayerState() != PlayerState.ERROR) {
                    // All three are measured from the gesture's first point, not from the last
                    // event. mOldX is the start X, mOldY is positive when dragging up, and mOldX1
                    // is negative when dragging right.
                    float mOldX = e1.getX(), mOldY = e1.getY() - e2.getY();
                    float mOldX1 = e1.getX() - e2.getX();
                    if (isDownTouch) {
                        // The first scroll step decides the axis: horizontal when |dx| ≥ |dy|. The
                        // side compares the start X with half the screen width from display
                        // metrics, not the view width.
                        isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                        //水平屏幕一半进行响应
                        isVolume = mOldX > getResources().getDisplayMetrics().widthPixels * 0.5f;
                        // Clearing the flag fixes the axis and side until the next finger down.
                        isDownTouch = false;
                    }
                    if (isLandscape) {
                        // Dragging right gives a positive share of the view width. For example,
                        // 540 px on a 1080 px wide view gives 0.5.
                        onProgressSlide(-mOldX1 / getWidth());
                    } else {
                        // The upward drag as a share of the view height. For example, 300 px up on
                        // a 600 px view gives 0.5.
                        float percent = mOldY / getHeight();
                        if (isVolume) {
                            onVolumeSlide(percent);
                        } else {
                            onBrightnessSlide(percent);
                        }
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (fullAliyunVodPlayViewWeakReference == null || fullAliyunVodPlayViewWeakReference.get() == null) {
                return true;
            }

            // Taps toggle the bars only after the player has left IDLE. Resetting timeCount keeps
            // newly shown bars visible for another five seconds.
            if (fullAliyunVodPlayViewWeakReference.get().plMediaPlayer != null) {
                if (fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getPlayerState() != PlayerState.IDLE) {
                    timeCount = 0;
                    fullAliyunVodPlayViewWeakReference.get().setViewStatus();
                }
            }
            return true;
        }

        private void onBrightnessSlide(float percent) {
            //调节亮度
            //可在清单中设置全局属性
            if (mCurBrightness < 0) {
                //获取当前亮度
                mCurBrightness = fullAliyunVodPlayViewWeakReference.get().mAttachActivity.getWindow().getAttributes().screenBrightness;
                // A negative window value means the system default, so 0.5 is used as the base.
                // Very small values are raised to 0.01.
                if (mCurBrightness < 0.0f) {
                    //小于0 即是系统默认
                    mCurBrightness = 0.5f;
                } else if (mCurBrightness < 0.01f) {
                    //太不水，最小为0.01
                    mCurBrightness = 0.01f;
                }
            }
            // The base is fixed for the whole gesture because percent is measured from the start
            // point. For example, base 0.5 plus a 0.3 upward drag gives 0.8, clamped to 0.01..1.
            WindowManager.LayoutParams attributes = fullAliyunVodPlayViewWeakReference.get().mAttachActivity.getWindow().getAttributes();
            attributes.screenBrightness = mCurBrightness + percent;
            if (attributes.screenBrightness > 1.0f) {
                attributes.screenBrightness = 1.0f;
            } else if (attributes.screenBrightness < 0.01f) {
                attributes.screenBrightness = 0.01f;
            }

            float bri = attributes.screenBrightness;
            setBrightnessInfo(bri);
            fullAliyunVodPlayViewWeakReference.get().mAttachActivity.getWindow().setAttributes(attributes);
        }


        private void onProgressSlide(float percent) {
            long position = fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getCurrentPosition();
            long duration = fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getDuration();
            // One view-width drag moves at most 100 s, or half the duration if that is shorter.
            // For a 60000 ms video, deltaMax is 30000, so a 0.5 drag moves 15000 ms.
            long deltaMax = Math.min(100 * 1000, duration / 2);
            long delta = (long) (deltaMax * percent);
            mTargetPosition = delta + position;

            // Keeps the target between 0 and the duration. This only previews; the seek itself
            // happens in endGesture.
            if (mTargetPosition > duration) {
                mTargetPosition = duration;
            } else if (mTargetPosition <= 0) {
                mTargetPosition = 0;
            }

            // The overlay shows "target/duration" through generateTime, for example "01:15/10:00".
            if (mTargetPosition > position) {
                videoFastForward(generateTime(mTargetPosition) + "/"
                        + generateTime(duration));
            } else {
                videoRewind(generateTime(mTargetPosition) + "/"
                        + generateTime(duration));
            }

        }

        private void endGesture() {
            if (fullAliyunVodPlayViewWeakReference.get() != null) {
                // The && short-circuits when no drag is pending, so a plain tap never reads the
                // player here. A seek is made only when the target differs from the current
                // position.
                if (mTargetPosition >= 0 && mTargetPosition != fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getCurrentPosition()) {
                    Long currentPosition = mTargetPosition;

                    // Narrows the target to int milliseconds for the duration check and seekTo.
                    int sender = new Long(currentPosition).intValue();
                    // A target at or past the duration stops the player and runs the completion
                    // path instead of seeking.
                    if (sender >= fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.getDuration()) {
                        fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.stop();
                        fullAliyunVodPlayViewWeakReference.get().onVideoCompletion();
                    } else {
                        fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.seekTo(sender);
                    }
                    // Reset so the next lift without a drag does not seek again.
                    mTargetPosition = -1;
                }
            }
            hideTouchView();
            // Clearing both bases makes the next volume or brightness drag start from a fresh
            // value.
            mCurVolume = INVALID_VALUE;
            mCurBrightness = -1;
        }


        private void hideTouchView() {
            gonFullDialogView();
        }

        private void onVolumeSlide(float percent) {
            if (mCurVolume == INVALID_VALUE) {
                mCurVolume = 0;
            }
            // The base is 0 when unset, so a drag up 25% of the height gives index 25. The result
            // is clamped to 0..100 and applied to both channels.
            int index = (int) (percent * mMaxVolume) + mCurVolume;
            if (index > mMaxVolume) {
                index = mMaxVolume;
            } else if (index < 0) {
                index = 0;
            }
            //更新
            fullAliyunVodPlayViewWeakReference.get().plMediaPlayer.setVolume(index, index);
            //同步音量图标
            setVolumeInfo(index);

        }

        private void setVolumeInfo(int index) {
            // Shows a muted icon at 0 and otherwise a speaker icon, with the level as "N%".
            if (index == 0) {
                setFullDialogImg(R.drawable.ic_projection_voice_no);
            } else {
                setFullDialogImg(R.drawable.ic_projection_voice);
            }
            String i = index + "%";
            setFullTextView(i);
            showFullDialogView();
        }

        private void setFullDialogImg(int img) {
            fullAliyunVodPlayViewWeakReference.get().ivVolume.setImageResource(img);
        }


        private void videoFastForward(String info) {
            setFullDialogImg(R.drawable.ic_guide_arrow_left);
            setFullTextView(info);
            showFullDialogView();
        }

        private void videoRewind(String info) {
            setFullDialogImg(R.drawable.ic_guide_arrow_left);
            setFullTextView(info);
            showFullDialogView();
        }


        private void setBrightnessInfo(float bri) {
            setFullDialogImg(R.drawable.ic_change_light);
            // ceil yields a double, so the label keeps its decimal. Brightness 0.5 shows as
            // "50.0%".
            double value = Math.ceil(bri * 100.0f);
            String i = value + "%";
            setFullTextView(i);
            showFullDialogView();
        }

        private void showFullDialogView() {
            if (fullAliyunVodPlayViewWeakReference != null) {
                // rlVolume is the one overlay shared by the volume, brightness and seek previews.
                // endGesture and the end and VIP panels hide it.
                if (fullAliyunVodPlayViewWeakReference.get().rlVolume.getVisibility() == GONE) {
                    fullAliyunVodPlayViewWeakReference.get().rlVolume.setVisibility(VISIBLE);
                }
            }
        }

        private void gonFullDialogView() {
            if (fullAliyunVodPlayViewWeakReference != null) {
                if (fullAliyunVodPlayViewWeakReference.get().rlVolume.getVisibility() == VISIBLE) {
                    fullAliyunVodPlayViewWeakReference.get().rlVolume.setVisibility(GONE);

                }
            }
        }

        private void setFullTextView(String text) {
            if (fullAliyunVodPlayViewWeakReference != null) {
                fullAliyunVodPlayViewWeakReference.get().tvVolume.setText(text);
            }
        }

    }

    /**
     * gestureDector
     */
    private View.OnTouchListener mPlayerTouchListener = new View.OnTouchListener() {
        // 1正常 2失效 3缩放和旋转
        private static final int NORMAL = 1;
        // A second finger going down or up switches to INVALID_POINTER. The rest of that gesture
        // then skips the detector until the next ACTION_DOWN.
        private static final int INVALID_POINTER = 2;
        private static final int ZOOM_AND_ROTATE = 3;
        // Reset to NORMAL on each first finger down.
        private int mode = NORMAL;
        private PointF midPoint = new PointF(0, 0);
        private float oldDist;
        private float scale;
        private float degree = 0;
        private int fingerFlag = INVALID_VALUE;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mode = NORMAL;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = INVALID_POINTER;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mode = INVALID_POINTER;
                    break;
                default:
                    break;
            }
            // Only single-finger gestures reach the detector and endGesture.
            if (mode == NORMAL) {
                // When the detector reports the event as handled, endGesture is not run for it.
                if (mGestureDetector != null && mGestureDetector.onTouchEvent(event)) {
                    return true;
                }
                //触摸结束时处理
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    // Applies a pending seek and hides the overlay when the finger lifts or the
                    // gesture is cancelled.
                    playerGestureListener.endGesture();
                }
            }
            // Returning false lets the view's own clickable touch handling run as well.
            return false;
        }
    };


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending message, including the progress loop and hide requests. The loop
        // starts again only from setViewData in onPrepared.
        if (myHandler != null)
            myHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        // The host must call this. It drops the activity references, removes the child views, and
        // stops and releases the player before the watchdog, handlers and timer are shut down.
        mAttachActivityWeakReference.clear();
        context = null;
        mAttachActivity = null;
        removeAllViews();
        onRelesaseSurface();
        surfaceView = null;
        // stop comes before release, and the field is set to null so null-checking callers treat
        // the player as gone.
        if (plMediaPlayer != null) {
            plMediaPlayer.stop();
            plMediaPlayer.release();
            plMediaPlayer = null;
        }
        stopWatch();
        removeHandler();
        // Breaks the gesture listener's link back to this view.
        if (playerGestureListener != null && playerGestureListener.fullAliyunVodPlayViewWeakReference != null) {
            playerGestureListener.fullAliyunVodPlayViewWeakReference.clear();
            playerGestureListener.fullAliyunVodPlayViewWeakReference = null;
        }
        if (mGestureDetector != null) {
            mGestureDetector = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // Stops the idle counter. The Timer thread sends no more hide messages, and myHandler is
        // already null.
        timer.cancel();
        task.cancel();
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public String getVideoUrl() {
        // Returns null for an empty URL rather than the empty string.
        if (!StringUtils.isEmpty(videoUrl)) {
            return videoUrl;
        }
        return null;
    }

    public static String generateTime(long position) {
        // Example: 125000 ms gives 125 s, which is 2 minutes and 5 seconds, shown as "02:05".
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60);
        // Minutes are padded to two digits up to 99. From 100 minutes on, as with 6,000,000 ms,
        // the text is "100:00".
        return minutes > 99 ? String.format("%d:%02d", minutes, seconds) :
                String.format("%02d:%02d", minutes, seconds);
    }

    public IOnItemClick getIOnItemClick() {
        return mIOnItemClick;
    }

    public void setIOnItemClick(IOnItemClick IOnItemClick) {
        mIOnItemClick = IOnItemClick;
    }

    public boolean isToNewFullSccreen() {
        return isToNewFullSccreen;
    }

    public void setToNewFullSccreen(boolean toNewFullSccreen) {
        isToNewFullSccreen = toNewFullSccreen;

    }

    public void showFullScreen(boolean isShow) {
        ivFllScreen.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showShare(boolean isShow) {
        ivRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showFinishButton(boolean isShow) {
        ivLeft.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onPrepared(int i) {
        // Fills the labels and starts the progress loop whether or not playback starts.
        if (plMediaPlayer != null) {
            setViewData();
        }
        // Restarts the idle count so the bars stay on screen for five seconds after prepare.
        timeCount = 0;
        // Only the start and replay paths auto-play. Without either flag the player stays PREPARED
        // until the play button is pressed. Between onStop and the next onResume, auto-play is
        // skipped.
        if (isCompletePlay) {
            isCompletePlay = false;
            gonLoadingView();
            gonVideoPhotoView();
            if (!isonStop) {
                startWatch();
                starVideo();
            }

        } else if (isOnReplay) {
            isOnReplay = false;
            gonLoadingView();
            if (!isonStop) {
                starVideo();
            }
        }
    }

    @Override
    public boolean onError(int i) {
        // Stops the progress loop before showing the error panel.
        removeHandler();
        StringBuilder sb = new StringBuilder();
        // Codes -1, -2, -3, -4 and -2008 have their own messages. Any other code shows "未知错误".
        switch (i) {
            case -1:
                sb.append("未知错误");
                break;
            case -2:
                sb.append("播放器打开失败");
                break;
            case -3:
                sb.append("拖动失败");
                break;
            case -4:
                sb.append("网络连接异常");
                break;
            case -2008:
                sb.append("播放器已被销毁");
                break;
            default:
                sb.append("未知错误");
                break;
        }
        gonLoadingView();
        showComletionView();
        setPlayError(sb.toString());
        setOnComletionButText("重试");
        // Like completion, the host receives (0, 1000, 0) after 500 ms, but only when
        // isToNewFullSccreen is false.
        if (mIOnItemClick != null && !isToNewFullSccreen) {
            rlVolume.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIOnItemClick.onItemClick(0, UP_PLAY_TIME * 1000, 0);
                }
            }, 500);

        }
        sb.setLength(0);
        return false;
    }

    @Override
    public void onInfo(int i, int i1) {
        // Buffering start shows the loading panel at 0%. Buffering end hides it, and
        // onBufferingUpdate updates the percentage in between.
        if (PLOnInfoListener.MEDIA_INFO_BUFFERING_START == i) {
            Log.d("视频开始缓冲", "---onLoadStart");
            showLoadingView();
        } else if (PLOnInfoListener.MEDIA_INFO_BUFFERING_END == i) {
            gonLoadingView();
        }
    }


    @Override
    public void onVideoSizeChanged(int i, int i1) {
        // Zero sizes are ignored, so the layout is never computed from an unknown size.
        if (i != 0 && i1 != 0) {
            videoWidth = i;
            videoHeight = i1;
            Log.e("wt", "" + getWidth() + getHeight());
            // Only the first call stores the view size, so later calls in fullscreen do not
            // overwrite the small-mode box.
            if (videoViewWidth == 0) {
                videoViewWidth = getWidth();
            }
            if (videoVidewHeight == 0) {
                videoVidewHeight = getHeight();
            }
            // Fits the video inside the view while keeping its aspect ratio. For example, 640x480
            // in a 1080x600 view gives rate max(0.593, 0.8) = 0.8, so the surface becomes 800x600,
            // centered.
            float rate = Math.max(i / (float) getWidth(), i1 / (float) getHeight());
            int newWidth = (int) Math.ceil(i / rate);
            int newHeiht = (int) Math.ceil(i1 / rate);
            FrameLayout.LayoutParams mSurfaceVideoLp = new FrameLayout.LayoutParams(newWidth, newHeiht);
            mSurfaceVideoLp.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(mSurfaceVideoLp);
            // Removes the cover once real frames have a size.
            gonVideoPhotoView();
        }
    }

    /**
     * When needVip is true, upViewData pauses playback and shows the VIP panel at vipSeconds.
     */
    private boolean needVip = false;

    public void setNeedVip(boolean need) {
        needVip = need;

    }

    public boolean getNeedVip() {
        return needVip;
    }

    /**
     * vip 秒数
     */
    private int vipSeconds = 0;

    public void setVipSeconds(int seconds) {
        // Preview length in whole seconds, compared in upViewData with position / 1000.
        vipSeconds = seconds;
    }
}
