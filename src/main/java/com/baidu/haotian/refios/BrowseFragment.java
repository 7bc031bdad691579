package com.baidu.haotian.refios;

/** The runner that engine tasks are handed to; it passes them to TaskExecutor. */
public class BrowseFragment {
    private static final BrowseFragment INSTANCE = new BrowseFragment();

    public static BrowseFragment openRead() {
        return INSTANCE;
    }

    public void getActionCount(Short4 task) {
        TaskExecutor.getInstance().execute(task);
    }
}
