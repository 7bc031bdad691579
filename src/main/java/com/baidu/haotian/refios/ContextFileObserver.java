package com.baidu.haotian.refios;

import android.content.Context;
import android.os.FileObserver;

public class ContextFileObserver extends FileObserver {

    public Context context;

    public ContextFileObserver(Context context, String path) {
        super(path);
        this.context = context;
    }

    @Override
    public void onEvent(int event, String path) {
    }

}
