/*
 * Records a short verification clip from a camera preview drawn through a GLSurfaceView, saves up
 * to three still snaps during it, then plays the clip back and uploads the snaps. A renderer
 * callback sets up the recorders, but frames reach the encoder only after a shutter tap starts a
 * 6-second progress animation and sets recordingStarted. The animation's values request snaps and
 * its end stops recording. The UI thread and the GL thread share the volatile snap flags and
 * frameRecorder, which recordLock guards.
 */
package com.wellevia.live.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.faceunity.fulive.b.g;
import com.wellevia.live.R;
import com.wellevia.live.base.BaseActivity;
import com.wellevia.live.base.ErrorConsumer;
import com.wellevia.live.base.ResultConsumer;
import com.wellevia.live.databinding.ActivitySnapVerifyBinding;
import com.wellevia.live.utils.AppLog;
import com.wellevia.live.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class SnapVerifyActivity extends BaseActivity<ActivitySnapVerifyBinding> implements View.OnClickListener,
    com.faceunity.a_2.f, com.faceunity.fulive.a.c {

  public static final String TAG = "SnapVerifyActivity";

  protected com.faceunity.fulive.a.a_2 renderer;
  protected com.faceunity.a_2 faceCore;

  private int trackStatus;
  private long trackStartTime;
  private File videoFile;

  /**
   * These flags are written on the UI thread and read in the per-frame callback, hence volatile.
   */
  protected volatile boolean useFullSize = true;
  protected volatile boolean snapRequested = false;
  protected volatile boolean snapPending = false;

  /**
   * Filled by snapCallback in the order the snaps are saved; uploadVerify sends this list as it
   * stands.
   */
  private ArrayList<String> snapPaths = new ArrayList<>();
  private CountDownTimer countDownTimer;
  private int progress;
  private ValueAnimator progressAnimator;
  private boolean recordingStarted;
  /**
   * Built with a count of 2 in startRecording; copyVideo runs only after the listener's b callback
   * has fired for both recorders.
   */
  private CountDownLatch startLatch;
  private com.faceunity.fulive.b.a.e frameRecorder;
  private com.faceunity.fulive.b.a.d mediaRecorder;
  protected int inputMode;

  private String photoDir;
  private String videoDir;

  /**
   * Guards frameRecorder, which is set inside a queued GL event, read per frame and cleared by
   * stopRecording.
   */
  private final Object recordLock = new Object();

  protected com.faceunity.d.a_2.a_3 snapCallback = new com.faceunity.d.a_2.a_3() {
    @Override
    public void a(final Bitmap bitmap) {
      // A null path means the save failed, so no entry is added for that snap.
      String snapPath = com.faceunity.d.d.a(bitmap, photoDir, com.faceunity.d.d.a());
      if (snapPath != null) {
        AppLog.debug(TAG, "Snap Picture success,file path:" + snapPath);
        snapPaths.add(snapPath);
      }
      // Cleared whether or not the save worked, so requestSnap accepts the next request.
      snapPending = false;
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_snap_verify;
  }

  @Override
  protected void initViews() {

  }

  @Override
  public void onResume() {
    super.onResume();
    renderer.a();
    binding.videoView.resumePlayback();
  }

  @Override
  public void onPause() {
    super.onPause();
    renderer.b();
    binding.videoView.pause();
  }

  @Override
  public void a(final int width, final int height) {

  }

  @Override
  public void a() {
    faceCore.b();
    faceCore.a(false);
    // Posting to the root view defers startRecording onto the main thread instead of running it
    // inside this callback.
    binding.getRoot().post(() -> startRecording());
  }

  @Override
  public int a(byte[] img, int frameId, int imgWidth, int imgHeight, float[] mvpMatrix, float[] texMatrix,
                     long timestamp) {
    // useFullSize picks which faceCore overload processes the frame; the returned id replaces the
    // incoming one for recording and snapping.
    if (useFullSize) {
      frameId = faceCore.a(img, frameId, imgWidth, imgHeight);
    } else {
      frameId = faceCore.a(img, imgWidth, imgHeight);
    }
    feedRecorder(frameId, mvpMatrix, texMatrix, timestamp / com.faceunity.d.b.a);
    // The snap is taken from the same processed texture that was just fed to the recorder.
    snapFrame(frameId, mvpMatrix, texMatrix, renderer.e(), renderer.f());
    return frameId;
  }

  @Override
  public void b() {
    faceCore.c();
  }

  private void onTrackTimeout() {
  }

  @Override
  public void onTrackStatusChanged(int type, int status) {
    this.trackStatus = status;
    // The first status callback fixes the start time; later calls only compare against it.
    if (trackStartTime == 0) {
      trackStartTime = System.currentTimeMillis();
    }
    // Fires once the tip view is hidden and more than 2000 ms have passed since the first
    // callback, e.g. a call at 2500 ms qualifies.
    if (binding.tipView.getVisibility() != View.VISIBLE &&
        System.currentTimeMillis() - trackStartTime > 2000) {
      onTrackTimeout();
    }
  }

  private void hideCountdown() {
    if (countDownTimer != null) {
      binding.countdownView.setVisibility(View.GONE);
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    com.faceunity.fulive.b.f.a(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    com.faceunity.fulive.b.e.a(this);
    createDirs();
    // GLSurfaceView needs the client version set before setRenderer, and the render mode after it,
    // so this order must stay.
    binding.cameraView.setEGLContextClientVersion(com.faceunity.b.a.d.a(this));
    renderer = new com.faceunity.fulive.a.b(this, binding.cameraView, this);
    // inputMode must be read before createFaceCore, which passes it to the builder.
    inputMode = com.faceunity.fulive.b.a_2.a();
    faceCore = createFaceCore();
    binding.cameraView.setRenderer(renderer);
    binding.cameraView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    binding.shutterButton.setOnClickListener(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (progressAnimator != null) {
      progressAnimator.cancel();
    }
    binding.videoView.release();
    stopRecording();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.shutter_btn) {
      // Once the animation has reached 100 the same button switches from recording to uploading.
      if (progress >= 100) { //上传认证
        uploadVerify();
      } else { //录制
        // The selected state ignores repeat taps while recording; showPreview clears it.
        if (!binding.shutterButton.isSelected()) {
          startProgressAnimation();
          binding.shutterButton.setSelected(true);
          binding.shutterButton.setImageResource(R.drawable.video_record_pause);
          binding.tipView.setVisibility(View.GONE);
          onTrackTimeout();
        }
      }
    }
  }

  private void createDirs() {
    String baseDir = getCacheDir().getAbsolutePath() + "/snap_verify/";
    photoDir = baseDir + "photo/";
    videoDir = baseDir + "video/";
    com.faceunity.d.d.a(photoDir);
    com.faceunity.d.d.a(videoDir);
  }

  private void startProgressAnimation() {
    //总时长6s
    progressAnimator = ValueAnimator.ofInt(progress, 100);
    // Duration is scaled to the remaining progress, so the full run always takes 6000 ms in total.
    progressAnimator.setDuration(calculateDuration());
    progressAnimator.addUpdateListener((animation) -> {
      updateProgress(animation);
    });
    progressAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cancelling an Animator also calls onAnimationEnd, so this check keeps a cancel in
        // onDestroy from stopping before 100.
        if (progress >= 100) {
          stopRecording();
        }
      }
    });
    progressAnimator.start();
    // Set only here, so feedRecorder drops every frame until the first tap.
    recordingStarted = true;
  }

  private void updateProgress(ValueAnimator animation) {
    int progress = (int) animation.getAnimatedValue();
    this.progress = progress;
    binding.progressBar.setProgress(progress);
    // A snap is requested only when an animated value lands exactly on 16, 66 or 100; a frame that
    // skips one of these values gets no snap for it.
    if (progress == 16 || progress == 66 || progress == 100) { //抓拍3张照片:16%,66%,100%
      requestSnap();
    }
  }

  private int calculateDuration() {
    // From 0 this gives 100 * 6000 / 100 = 6000 ms; from 40 it gives 60 * 6000 / 100 = 3600 ms.
    return (100 - progress) * 6000 / 100;
  }

  public void requestSnap() {
    // A request made while the last snap is still being saved is dropped, not queued.
    if (snapPending) {
      return;
    }
    snapRequested = true;
    snapPending = true;
  }

  protected void snapFrame(int tex, float[] mvpMatrix, float[] texMatrix, int width, int height) {
    if (!snapRequested) {
      return;
    }
    // Cleared before the capture call so each request produces one capture even though every frame
    // calls this.
    snapRequested = false;
    com.faceunity.d.a_2.a(tex, texMatrix, mvpMatrix, width, height, snapCallback, false);
  }

  private com.faceunity.a_2 createFaceCore() {
    com.faceunity.a_2.a(getApplicationContext());
    com.faceunity.a_2.a_3 effectCreator = new com.faceunity.a_2.a_3(SnapVerifyActivity.this)
        .a(4)
        .c(inputMode)
        .b(1)
        .a(true)
        .a(this);
    com.faceunity.a_2 creator = effectCreator.a();
    return creator;
  }

  private final com.faceunity.fulive.b.a.c.a_2 recordListener = new com.faceunity.fulive.b.a.c.a_2() {
    @Override
    public void a(com.faceunity.fulive.b.a.c recorder) {
      if (recorder instanceof com.faceunity.fulive.b.a.e) {
        // queueEvent runs on the GL thread, where eglGetCurrentContext returns the preview's
        // render context for the encoder to share.
        binding.cameraView.queueEvent(()->{
          com.faceunity.fulive.b.a.e encoder = (com.faceunity.fulive.b.a.e) recorder;
          encoder.a(EGL14.eglGetCurrentContext());
          // The encoder is published under the lock only after it has the context, so feedRecorder
          // never draws into one without it.
          synchronized (recordLock) {
            frameRecorder = encoder;
          }
        });
      }
    }

    @Override
    public void b(com.faceunity.fulive.b.a.c recorder) {
      startLatch.countDown();
      // The count reaches zero on the second call, once both recorders created in startRecording
      // have reported.
      if (startLatch.getCount() == 0) {
        g.a().a(()->copyVideo());
      }
    }

    private void copyVideo() {
      try {
        // The copy keeps the recorded file's name inside videoDir; an IOException is only logged,
        // so no preview appears and the shutter stays selected.
        File destFile = new File(videoDir, videoFile.getName());
        com.faceunity.d.c.a(videoFile, destFile);
        // View updates must run on the UI thread, so the preview is switched there.
        runOnUiThread(()->showPreview(destFile));
      } catch (IOException e) {
        Log.e(TAG, "copyFile: ", e);
      }
    }

    private void showPreview(File destFile) {
      binding.shutterButton.setSelected(false);
      binding.shutterButton.setImageResource(R.drawable.icon_snap_verify_upload);
      binding.videoView.setVisibility(View.VISIBLE);
      binding.videoView.setVideoPath(destFile.getPath());
    }
  };

  /**
   * Called on every frame; the checks make it a no-op before the first tap and after stopRecording
   * clears frameRecorder.
   */
  protected void feedRecorder(int texId, float[] texMatrix, float[] vertexMatrix, long timestampNs) {
    if (!recordingStarted) {
      return;
    }
    synchronized (recordLock) {
      if (frameRecorder == null) {
        return;
      }
      frameRecorder.a(texId, vertexMatrix, texMatrix);
    }
  }

  private void startRecording() {
    Log.d(TAG, "startRecording: ");
    try {
      startLatch = new CountDownLatch(2);
      String videoFileName = "verify_video_" + com.faceunity.d.d.b() + ".mp4";
      videoFile = new File(com.faceunity.d.c.a(this), videoFileName);
      mediaRecorder = new com.faceunity.fulive.b.a.d(videoFile.getAbsolutePath());
      int width = 720;
      // The integer division rounds the height down to an even number, e.g. 1281 / 2 * 2 = 1280.
      int height = renderer.g() / 2 * 2;
      // These constructors are given the listener; the e instance comes back through its a
      // callback and becomes frameRecorder.
      new com.faceunity.fulive.b.a.e(mediaRecorder, recordListener, width, height);
      new com.faceunity.fulive.b.a.a_2(mediaRecorder, recordListener);
      mediaRecorder.a();
      mediaRecorder.b();
    } catch (IOException e) {
      Log.e(TAG, "startCapture:", e);
    }
  }

  private void stopRecording() {
    Log.d(TAG, "stopRecording: ");
    if (mediaRecorder != null) {
      // frameRecorder is cleared under the lock before the recorder stops, so the GL thread stops
      // pushing frames first.
      synchronized (recordLock) {
        frameRecorder = null;
      }
      mediaRecorder.c();
      // Nulling the recorder makes a second call, such as the one in onDestroy after the animation
      // already stopped it, skip straight to hideCountdown.
      mediaRecorder = null;
    }
    hideCountdown();
  }

  private void uploadVerify() {
    binding.shutterButton.setVisibility(View.GONE);
    binding.loadingView.setVisibility(View.VISIBLE);
    // The upload runs on the io scheduler and its result is delivered on the main thread, where
    // views are updated.
    VerifyUploader.upload(snapPaths)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(new ResultConsumer<Boolean>(){
        @Override
        public void accept(Boolean ok) {
          onResult(ok);
        }

        public void onResult(Boolean ok) {
          super.accept(ok);
          if (ok) {
            org.greenrobot.eventbus.EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            finish();
          } else {
            ToastUtils.show(false, getString(R.string.toast_service_error), R.drawable.icon_new_error);
          }
          // A successful result has already called finish, so this returns early; otherwise the
          // loading view is hidden and the activity finishes anyway.
          if (isDestroyed() || isFinishing()) {
            return;
          }
          binding.loadingView.setVisibility(View.GONE);
          finish();
        }
      }, new ErrorConsumer(){
        @Override
        public void accept(Throwable throwable) throws Exception {
          onError(throwable);
        }

        @Override
        public void onError(Throwable throwable) {
          super.onError(throwable);
          // On error the shutter comes back so the user can tap it again and retry the upload.
          if (isDestroyed() || isFinishing()) {
            return;
          }
          binding.shutterButton.setVisibility(View.VISIBLE);
          binding.loadingView.setVisibility(View.GONE);
        }
      });
  }
}
