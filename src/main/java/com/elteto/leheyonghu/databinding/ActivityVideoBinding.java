/*
 * Declares the video screen's binding: handles to an exit image, a video player view, the root
 * RelativeLayout and a time label, plus a bindable seconds string and the owning activity. Both
 * setters are abstract, and only the activity has a getter. ActivityVideoBindingImpl stores each
 * value, marks it dirty and requests a rebind.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.VideoActivity;

public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView exitButton;
    @NonNull
    public final com.elteto.leheyonghu.view.JzvdStdTikTok videoView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView timeText;
    @Bindable
    public java.lang.String mSeconds;
    @Bindable
    public VideoActivity mActivity;

    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exitButton
        , com.elteto.leheyonghu.view.JzvdStdTikTok videoView
        , android.widget.RelativeLayout container
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.videoView = videoView;
        this.container = container;
        this.timeText = timeText;
    }
    public abstract void setSeconds(@Nullable java.lang.String Seconds);
    public abstract void setActivity(@Nullable VideoActivity Activity);
    @Nullable
    public VideoActivity getActivity() {
        return mActivity;
    }
}
