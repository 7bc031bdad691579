/*
 * Holds one mcvo_ record with its mcio_pkid link and a video number, in observable holders that
 * the constructor creates empty. The two ints start at 0, and mcio_pkid is an int here but text in
 * BusinessInfo.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class VideoInfo extends BaseObservable {

    public ObservableField<String> mcvo_pkid;
    public ObservableField<String> mcvo_address;
    public ObservableInt mcio_pkid;
    public ObservableInt mcvo_video_number;


    public VideoInfo() {

        mcvo_pkid = new ObservableField<>();
        mcvo_address = new ObservableField<>();
        mcio_pkid = new ObservableInt();
        mcvo_video_number = new ObservableInt();
    }


}
