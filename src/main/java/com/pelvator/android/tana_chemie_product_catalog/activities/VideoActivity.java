package com.pelvator.android.tana_chemie_product_catalog.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.R;

/**
 * The video activity plays a video file from the path passed in the intent extras.
 * Android's VideoView is implemented here.
 */
public class VideoActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    /**
     * This key stores the playback position in milliseconds across recreation.
     */
    private static final String VIDEO_INDEX = "videoIndex";
    public static final String VIDEO_PATH_KEY = "videoPath";

    @BindView(R.id.video_view) protected VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String videoPath = b.getString(VIDEO_PATH_KEY);
            loadVideo(videoPath);
        }
    }

    /**
     * Loads and starts the video with attached media controller from the content path specified by
     * parameter.
     *
     * @param videoPath path of the video file
     */
    private void loadVideo(String videoPath) {
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Enables keeping the screen on feature
        videoView.setKeepScreenOn(true);
        // VideoView prepares the source asynchronously. start() right after setVideoPath begins
        // playback once it is ready.
        videoView.setVideoPath(videoPath);
        videoView.start();

        // The activity closes itself when playback reaches the end.
        videoView.setOnCompletionListener(this);
        videoView.requestFocus();
    }

    /**
     * Called when the video has finished playing; closes the activity.
     *
     * @param mp the media player that finished
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already started the video from the beginning. This jumps to the saved
        // position, or to 0 if none was saved.
        int videoPosition = savedInstanceState.getInt(VIDEO_INDEX, 0);
        if (videoView != null)
            videoView.seekTo(videoPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getCurrentPosition is in milliseconds, matching seekTo in onRestoreInstanceState.
        outState.putInt(VIDEO_INDEX, videoView.getCurrentPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the media resources held by the video view when the activity is destroyed.
        videoView.suspend();
    }
}
