/*
 * A confirmation screen that adds itself to the application's activity list when created and
 * removes itself when destroyed. onClose asks the application to finish every activity in that
 * list.
 */
package com.elteto.leheyonghu;

import android.os.Bundle;
import android.view.View;

public class VerifySuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_success);

        MyApplication.getInstance().addActivity(this);
    }

    public void onClose(View view) {
        MyApplication.getInstance().finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        MyApplication.getInstance().removeActivity(this);
    }
}
