/*
 * A single camera screen that runs in photo mode or video mode, chosen by the intent's flag. The
 * preview starts only when both the permission and the surface are ready, and either one may
 * arrive first. A photo is decoded, watermarked and saved. A video is recorded by MediaRecorder
 * into a new .mp4 file, with a timer ticking once a second. Pausing stops any recording and
 * releases the camera, and resuming opens it again.
 */
package com.velnovex.xiangji.activities.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.base.BaseActivity;
import com.velnovex.xiangji.databinding.ActivityCameraBinding;
import com.velnovex.xiangji.model.WatermarkManage;
import com.velnovex.xiangji.utlis.BaseUtils;
import com.velnovex.xiangji.utlis.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Takes a watermarked photo, or records a video, into the works folder.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements SurfaceHolder.Callback, Camera.PictureCallback {
    /**
     * Null while the camera is released, for example after onPause.
     */
    Camera camera;
    /**
     * Non-null only while a recording is running; the shutter uses it to choose between start and
     * stop.
     */
    MediaRecorder recorder;
    private SurfaceHolder holder;
    /**
     * True only when every requested permission was granted; openCamera does nothing until then.
     */
    private boolean granted;
    private File video;
    private long startTime;
    /**
     * Shows the elapsed time and reschedules itself just after the next whole second. At an
     * elapsed 2350 ms it shows 2 s and runs again in 650 ms, at 3000.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            binding.tvTime.setText(CommonUtil.formatDurationTime(elapsed));
            binding.tvTime.postDelayed(this, 1000 - elapsed % 1000);
        }
    };

    public static void start(Activity act, boolean isVideo) {
        act.startActivity(new Intent(act, CameraActivity.class).putExtra("isVideo", isVideo));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // Photo mode is the default when the flag is missing.
        boolean isVideo = getIntent().getBooleanExtra("isVideo", false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvWatermark.setText(WatermarkManage.getText());
        binding.tvShutter.setText(isVideo ? "录像" : "拍照");
        binding.tvShutter.setOnClickListener(v -> {
            if (!isVideo) {
                // Disabled so a second tap cannot call takePicture while a picture is in progress;
                // onPictureTaken turns it back on.
                v.setEnabled(false);
                camera.takePicture(null, null, this);
            } else if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
        binding.svPreview.getHolder().addCallback(this);
        XXPermissions.with(this)
                .permission(isVideo ? new String[]{Permission.CAMERA, Permission.RECORD_AUDIO} : new String[]{Permission.CAMERA})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        granted = all;
                        // The first open happens here, because onResume may run before the
                        // permission answer arrives.
                        openCamera();
                    }

                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        ToastUtils.showShort("没有相机权限");
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera released in onPause; it does nothing before permission or while the
        // camera is still open.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recording stops first, since stopRecording locks the camera that is released just
        // below.
        if (recorder != null) {
            stopRecording();
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void openCamera() {
        if (granted && camera == null) {
            camera = Camera.open();
            startPreview();
        }
    }

    private void startPreview() {
        // Whichever comes second, the camera or the surface, starts the preview.
        if (camera != null && holder != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                ToastUtils.showShort("无法预览");
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder h) {
        holder = h;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder h, int f, int w, int ht) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder h) {
        // Cleared so startPreview does not use a surface that is gone.
        holder = null;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera c) {
        binding.tvShutter.setEnabled(true);
        // Null means the JPEG bytes could not be decoded.
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (photo == null) {
            ToastUtils.showShort("保存失败");
        } else {
            BaseUtils.saveToWorks(WatermarkManage.drawWatermark(photo));
        }
        // The camera stops its preview after a picture is taken, so the preview is started again.
        startPreview();
    }

    private void startRecording() {
        video = BaseUtils.newWorksFile(".mp4");
        // The video uses the preview size, so the recording matches what the user sees.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Unlocking lets MediaRecorder take over the camera; stopRecording locks it again.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(video.getPath());
        recorder.setVideoSize(size.width, size.height);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setPreviewDisplay(binding.svPreview.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // If prepare or start fails, stopRecording cleans up the half-built recorder and
            // deletes the file.
            stopRecording();
            return;
        }
        startTime = SystemClock.uptimeMillis();
        binding.tvShutter.setText("停止");
        // Runs at once so the timer shows zero right away.
        tick.run();
    }

    private void stopRecording() {
        // Stops the timer before the labels reset, so no tick writes over the cleared time.
        binding.tvTime.removeCallbacks(tick);
        binding.tvTime.setText(null);
        binding.tvShutter.setText("录像");
        try {
            recorder.stop();
            ToastUtils.showShort("视频已保存到" + video.getPath());
        } catch (RuntimeException e) {
            // Not started, or stopped before any frame was written.
            video.delete();
            ToastUtils.showShort("录像失败");
        }
        // The recorder is released in both cases, and locking gives the camera back to this page
        // for previews and pictures.
        recorder.release();
        recorder = null;
        camera.lock();
    }
}
