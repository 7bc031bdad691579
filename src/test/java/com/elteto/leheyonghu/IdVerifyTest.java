package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.elteto.leheyonghu.databinding.ActivityIdEditBindingImpl;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdVerifyTest {
    private static final String VALID_ID = "210102199003071233";

    private static IdEditActivity open(String phone) throws Exception {
        TestServer.logIn(phone);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(IdEditActivity.class).setup().get();
    }

    /** The face service's answer, handed in behind the SDK's licence check, which the stand-in always refuses. */
    private static Intent face(IdEditActivity edit, int score, int verifyStatus, int riskLevel) throws Exception {
        Map<String, Object> answer = new HashMap<>();
        answer.put("resultJson", "{\"error_code\":0,\"result\":{\"score\":" + score + ",\"verify_status\":" + verifyStatus
                + ",\"risk_level\":" + riskLevel + "}}");
        edit.handleFaceResult(0, answer);
        TestServer.idleUntil(() -> Shadows.shadowOf(edit).peekNextStartedActivity() != null);
        return Shadows.shadowOf(edit).getNextStartedActivity();
    }

    private static Intent submit(IdEditActivity edit, String name, String id) throws Exception {
        edit.binding.etName.setText(name);
        edit.binding.etId.setText(id);
        ShadowToast.reset();
        edit.binding.next.performClick();
        TestServer.idleUntil(() -> Shadows.shadowOf(edit).peekNextStartedActivity() != null || TestServer.lastToast() != null);
        return Shadows.shadowOf(edit).getNextStartedActivity();
    }

    @Test
    public void aPickedCardTypeAndAFaceScoreOf80SaveTheFaceAndOpenSuccess() throws Exception {
        IdEditActivity edit = open("13800000141");
        ((ActivityIdEditBindingImpl) edit.binding).mboundView0.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("外国人永久居留证", edit.binding.tvTitle.getText().toString());
        edit.openModel(null);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("中国居民二代身份证", edit.binding.tvTitle.getText().toString());
        // Without a face licence the recognition is refused; the service's answer is handed in behind it.
        assertNull(submit(edit, "张三", VALID_ID));
        assertTrue(TestServer.lastToast().startsWith("-1:"));
        Intent next = face(edit, 80, 0, 0);
        assertEquals(VerifySuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void badInputsAndLowOrRiskyFacesNeverReachSuccess() throws Exception {
        IdEditActivity edit = open("13800000142");
        assertNull(submit(edit, "", VALID_ID));
        assertEquals("请填写正确的姓名", TestServer.lastToast());
        assertNull(submit(edit, "张三", "210102199003071234"));
        assertEquals("请填写正确的身份证", TestServer.lastToast());

        Intent low = face(edit, 79, 1, 0);
        assertEquals(VerifyFailureActivity.class.getName(), low.getComponent().getClassName());
        assertEquals(-1, low.getIntExtra("err_code", 0));
        assertEquals(1, low.getIntExtra("verify_status", 0));
        VerifyFailureActivity failure = Robolectric.buildActivity(VerifyFailureActivity.class, low).setup().get();
        assertEquals("错误码：-1\n人证比对结果：1\n活体风险等级：0", ((TextView) failure.findViewById(R.id.tvReason)).getText().toString());

        Intent risky = face(edit, 95, 0, 2);
        assertEquals(2, risky.getIntExtra("risk_level", 0));
        assertFalse(risky.hasExtra("err_code"));

    }
}
