/*
 * Shows a coupon's details, taken from the launching intent's extras, and renders a QR code for
 * that coupon. onCreate binds the title, amount, date, code, remark and image, then passes the
 * bound coupon code to generateQrCode. generateQrCode wraps the code in a small JSON object,
 * encrypts the JSON text with AesCipher and hands the result to QrCodeGenerateTask. The task draws
 * the bitmap off the main thread, and onPostExecute puts it in the layout or shows a failure
 * toast. When the intent carries no extras, no code is generated.
 */
package com.elteto.leheyonghu;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityQrCodeBinding;
import com.elteto.leheyonghu.utils.AesCipher;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.QrCodeHelper;
import com.elteto.leheyonghu.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeActivity extends BaseActivity {
    private ActivityQrCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);
        binding.setActivity(this);
        // From KitKat on, the root layout is pushed down by the status-bar height so the content
        // does not sit under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        setTitle2("二维码");
        setBackVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.setCouponTitle(bundle.getString("mcio_nick_name"));
            binding.setCouponAmount(bundle.getString("mcgs_price"));
            binding.setCouponStartDate(bundle.getString("usrl_end_time"));
            binding.setCouponCode(bundle.getString("usrl_pkid"));
            binding.setCouponRemark(bundle.getString("mcgs_name"));
            binding.iconView.setImageURI(bundle.getString("mcgs_img"));

            // The code is read back from the binding, so the value encoded is the same one shown
            // on screen.
            generateQrCode(binding.getCouponCode());
        }
    }

    /**
     * 生成二维码图片
     */
    private void generateQrCode(String value) {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed and the object is still encrypted with
        // whatever fields were added before the failure.
        try {
            jsonObject.put("type", 1);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The QR code carries the encrypted string, not the readable JSON.
        String content = AesCipher.encrypt(jsonObject.toString());
        new QrCodeGenerateTask().execute(content);
    }

    @SuppressLint("StaticFieldLeak")
    class QrCodeGenerateTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            int size = DensityUtils.dpToPx(QRCodeActivity.this, 200.0F);
            // params[0] is the encrypted content from generateQrCode. The bitmap is a square of
            // the dp-converted size, drawn in black on white.
            return QrCodeHelper.createQrBitmap(params[0], size, Color.BLACK, Color.WHITE, null, 0, Color.RED);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // A null bitmap means generation failed, so a toast is shown instead.
            if (bitmap != null) {
                binding.qrCodeImage.setImageBitmap(bitmap);
            } else {
                ToastUtils.showToast(QRCodeActivity.this, "生成二维码失败", Toast.LENGTH_SHORT);
            }
        }
    }
}
