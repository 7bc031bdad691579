/*
 * Lets the logged-in user submit an amount to withdraw. onResume reloads the user from
 * MyApplication and binds it to the layout. onSumbit posts the typed money text and the user's
 * usio_pkid as JSON to updateBalance. On success it closes the screen, and in every outcome it
 * shows the server or error message as a toast.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityMoneyBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MoneyActivity extends BaseActivity{
	private ActivityMoneyBinding binding;
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,R.layout.activity_money);
		binding.setActivity(this);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			// Pushes bottomLayout down by the status bar height so its content starts below the
			// bar.
			binding.bottomLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
		}
		setTitle2("提取乐呵豆");
		setBackVisibility(0);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The user is re-read on every resume, so the binding reflects any change made while
		// another screen was in front.
		userInfo = MyApplication.getInstance().getUserInfo();
		binding.setUser(userInfo);
	}

	/**
	 * Data-binding click handler. userInfo must already be set by onResume, since its usio_pkid
	 * goes into the request.
	 */
	public void onSumbit(View view ){

		Retrofit retrofit = createDefaultRetrofit();
		// If no Retrofit instance is available, nothing is sent and no message is shown.
		if( null != retrofit ){
			ApiService service = retrofit.create(ApiService.class);
			JSONObject jsonObject = new JSONObject();
			try {
				// The amount is sent exactly as typed; this method does no empty-field or number
				// check.
				jsonObject.put("money",binding.etMoney.getText().toString());
				jsonObject.put("usio_pkid",userInfo.getUsio_pkid());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Call<ResultInfo> call = service.updateBalance(RequestBody.create(MediaType.parse("application/json"),jsonObject.toString()));
			call.enqueue(new Callback<ResultInfo>() {
				@Override
				public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
					dismissLoading();
					try {
						ResultInfo resultInfo = response.body();
						// A null body throws here and is handled by the catch, which toasts the
						// exception message.
						if( resultInfo.isSuccess() ){
							finish();
						}
						// The toast is still shown after finish(), because finish only schedules
						// closing and the method carries on.
						ToastUtils.showToast(MoneyActivity.this,resultInfo.getMsg(),Toast.LENGTH_SHORT);
					}catch(Exception e){
						e.printStackTrace();
						ToastUtils.showToast(MoneyActivity.this,e.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onFailure(Call<ResultInfo> call, Throwable t) {
					dismissLoading();
					ToastUtils.showToast(MoneyActivity.this,t.getMessage(),Toast.LENGTH_SHORT);
				}
			});
		}
	}

	public void skipAlipay(View view ){
		startActivity(new Intent(this,ZfbActivity.class));
	}
}
