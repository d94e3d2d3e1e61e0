/*
 * Compound view for face-detection progress: a thumbnail of the current image, a "progress of max"
 * label, a progress bar, and a start/pause button. The caller feeds counts and the current image
 * through updateProgress, which also stores the counts in the label's tag so that showStopped can
 * rebuild the label in its paused wording. showRunning and showStopped switch the button's icon,
 * text and background and keep the running flag in step. A button click only reports that flag to
 * the listener, so the owner must call toggle or one of the show methods to change the look.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.facedetect.bean.FaceImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectProgressView extends FrameLayout {

    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.progress_tv)
    TextView mTextView;
    @BindView(R.id.progress_view)
    ProgressBar mProgressView;
    @BindView(R.id.state_btn)
    LinearLayout mStateBtn;

    @BindView(R.id.state_tv)
    TextView mStateTv;
    @BindView(R.id.state_iv)
    ImageView mStateIv;
    private int progressSize;
    private boolean running = false;
    /**
     * Built while progressSize is still 0, so init replaces these options with a 45dp override.
     * Images are loaded with disk caching disabled.
     */
    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(progressSize, progressSize);
    private OnStateClickListener stateClickListener;

    public FaceDetectProgressView(Context context) {
        this(context, null);
    }

    public FaceDetectProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_face_detect_progress, this);

        // Must follow the inflate call, because binding looks up the child ids inside the layout
        // just added to this view.
        ButterKnife.bind(this);

        progressSize = DeviceUtils.dpToPx(getContext(), 45);
        // Re-applies the size now that progressSize holds 45dp in pixels.
        requestOptions = requestOptions.override(progressSize, progressSize);
        mProgressView.setMax(100);
        mProgressView.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.face_detect_progress));
    }

    public void updateProgress(int progress, int max, FaceImage image) {
        mTextView.setText(getContext().getString(R.string.face_detect_progress, progress, max));
        // Stores the counts as "progress max", for example "3 10", so that showStopped can read
        // them back later.
        mTextView.setTag(String.valueOf(progress) + " " + String.valueOf(max));

        if (image != null) {
            Glide.with(getContext()).load(image.path).apply(requestOptions).into(mImageView);
        }

        // The max is applied before the progress, so the ProgressBar clamps the new progress
        // against the updated max.
        if (mProgressView.getMax() != max) {
            mProgressView.setMax(max);
        }
        mProgressView.setProgress(progress);
    }

    @OnClick(R.id.state_btn)
    public void onStateBtnClick(View view) {
        if (stateClickListener != null) {
            // Reports the state before any change, so the listener learns whether a pause or a
            // start was requested.
            stateClickListener.onStateClick(running);
        }
    }

    public void toggle() {
        if (running) {
            showStopped();
        } else {
            showRunning();
        }
    }

    public void showRunning() {
        // Returns early when already running, so repeated calls do not reapply resources.
        // showStopped has the same guard.
        if (running) {
            return;
        }
        running = true;
        mStateIv.setImageResource(R.drawable.btn_upload_pause);
        mStateTv.setText("暂停");
        mStateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_19));
        mStateBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_upload));
    }

    public void showStopped() {
        if (!running) {
            return;
        }
        running = false;
        mStateIv.setImageResource(R.drawable.btn_scan_start);
        mStateTv.setText("开始");
        mStateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_24));
        mStateBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_upload4));

        // The tag is null until the first updateProgress call, so stopping before that leaves the
        // label text unchanged.
        String tag = (String) mTextView.getTag();
        if (tag != null) {
            String[] split = tag.split(" ");
            mTextView.setText(getContext().getString(R.string.face_detect_progress_pause, split[0], split[1]));
        }

    }

    public void setStateClickListener(OnStateClickListener listener) {
        this.stateClickListener = listener;
    }

    public interface OnStateClickListener {
        void onStateClick(boolean running);
    }


}
