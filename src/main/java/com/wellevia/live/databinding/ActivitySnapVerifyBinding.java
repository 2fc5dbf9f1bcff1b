/*
 * Gives typed, final access to the seven views that a subclass resolves for the verification
 * screen; the protected constructor forwards the component, root and observed-field count to
 * ViewDataBinding and then stores each view unchanged.
 */
package com.wellevia.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevia.live.widget.VerifyVideoView;

/** Base for the face verification binding: camera, video preview, tip, countdown, progress, shutter, loading. */
public abstract class ActivitySnapVerifyBinding extends ViewDataBinding {
    /**
     * A GLSurfaceView needs a renderer before it draws anything; this binding only holds the
     * reference.
     */
    @NonNull
    public final GLSurfaceView cameraView;

    @NonNull
    public final TextView countdownView;

    /**
     * There are two ProgressBars, and the subclass tells them apart only by argument position,
     * with loadingView before progressBar.
     */
    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView shutterButton;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final VerifyVideoView videoView;

    /**
     * Parameters follow alphabetical field order, not layout order; the Impl maps its layout slots
     * onto them.
     */
    protected ActivitySnapVerifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GLSurfaceView cameraView, TextView countdownView, ProgressBar loadingView, ProgressBar progressBar,
            ImageView shutterButton, TextView tipView, VerifyVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.countdownView = countdownView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.shutterButton = shutterButton;
        this.tipView = tipView;
        this.videoView = videoView;
    }
}
