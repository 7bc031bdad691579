package com.elteto.leheyonghu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows why the face check failed, from the extras that IdEditActivity sends: err_code,
 * verify_status and risk_level, each on its own line when present.
 */
public class VerifyFailureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_failure);

        StringBuilder reason = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("err_code")) {
                reason.append("错误码：").append(extras.getInt("err_code")).append('\n');
            }
            if (extras.containsKey("verify_status")) {
                reason.append("人证比对结果：").append(extras.getInt("verify_status")).append('\n');
            }
            if (extras.containsKey("risk_level")) {
                reason.append("活体风险等级：").append(extras.getInt("risk_level"));
            }
        }
        ((TextView) findViewById(R.id.tvReason)).setText(reason.toString().trim());
    }

    /**
     * Goes back to the ID screen, so the user can try again.
     */
    public void onClose(View view) {
        finish();
    }
}
