/*
 * Collects a person's name and identity-document number, checks them against the document type
 * chosen in a picker, then fetches an access token and runs a face-liveness comparison against
 * that identity, saving the name and number to the server only when the result is good enough.
 * Control flows skipNext → (permission request, resumed in onRequestPermissionsResult) →
 * submitVerify → startFaceRecognize2 → handleFaceResult on the UI thread → saveUserInfo or
 * VerifyFailureActivity. The shared cardType field, set by the picker, drives both checkName and
 * checkIdNumber and is sent as verify_type. The OCR and face SDKs are initialised in onCreate and
 * released in onDestroy.
 */
package com.elteto.leheyonghu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elteto.leheyonghu.databinding.ActivityIdEditBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.LivenessVsIdcardResult;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.FaceException;
import com.elteto.leheyonghu.utils.IdCardDateUtil;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PermissionUtils;
import com.elteto.leheyonghu.utils.ResultParser;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class IdEditActivity extends BaseActivity{
	
	/**
	 * Layout binding; its name and number inputs are read both in submitVerify and again in
	 * handleFaceResult.
	 */
	public ActivityIdEditBinding binding;

	/**
	 * Built lazily on the first openModel call and reused afterwards.
	 */
	public OptionsPickerView pickerView;
	/**
	 * Index into cardTypes; 0 is the default and selects the mainland ID-card check path.
	 */
	public int cardType = 0;
	public List<String> cardTypes;
	/**
	 * Checked in skipNext before face verification; the request uses code 1, which
	 * onRequestPermissionsResult looks for.
	 */
	public static final String[] PERMISSIONS = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO,
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_id_edit);
		binding.setActivity(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int sdkVersion2 = getStatusBarHeight(this);
			binding.container.setPadding(0, sdkVersion2, 0, 0);
		}
		setBackVisibility(View.VISIBLE);
		setTitle2("录入本人身份信息");

		// The insertion order is the contract: the picker index becomes cardType, so picking the
		// third entry sets cardType 2, applies the three-letters-plus-twelve-digits rule and sends
		// verify_type 2.
		cardTypes = new ArrayList<>(5);
		cardTypes.add("中国居民二代身份证");
		cardTypes.add("港澳居民来往内陆通行证");
		cardTypes.add("外国人永久居留证");
		cardTypes.add("定居海外的中国公民护照");
		cardTypes.add("港澳台居民居住证");
		binding.setType(cardTypes.get(cardType));

		// Initialisation is asynchronous and only logs its outcome; nothing in this class waits
		// for it.
		OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
			@Override
			public void onResult(AccessToken accessToken) {
				// 调用成功，返回AccessToken对象
				String token = accessToken.getAccessToken();
				if (!TextUtils.isEmpty(token)) {
					Log.d("ocr callback", "ocr init success!");
				}
			}
			@Override
			public void onError(OCRError error) {
				Log.d("ocr callback", "resultCode:" + error.getErrorCode() + ",resultMsg:" + error.getMessage());
			}
		}, getApplicationContext());

		// The same FaceServiceManager singleton is used later by startFaceRecognize2 and released
		// in onDestroy.
		FaceServiceManager.getInstance().init(this, "YOUR_LICENSE_ID", "idl-license.face-android", "idl-key.face-android", new FaceInitCallback() {
			@Override
			public void onCallback(int resultCode, String resultMessage) {
				Log.d("init callback", "resultCode:" + resultCode + ",resultMsg:" + resultMessage);
			}
		});
		MyApplication.getInstance().addActivity(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		FaceServiceManager.release();
		OCR.getInstance(this).release();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result array is handled like a denial: a toast is shown and the app's system
		// settings page is opened.
		if (grantResults.length == 0) {
			ToastUtils.showToast(this, "请用户手动开启应用权限", Toast.LENGTH_SHORT);
			//跳转到应用设置界面
			Intent goToSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			goToSettings.setData(Uri.parse("package:" + getPackageName()));
			startActivity(goToSettings);
		} else {
			// A single denied permission opens settings and stops, so verification only continues
			// when every requested permission was granted.
			for (int grantResult : grantResults) {
				if(grantResult == PackageManager.PERMISSION_DENIED) {
					//权限被拒绝，跳转到应用设置界面
					Intent goToSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					goToSettings.setData(Uri.parse("package:" + getPackageName()));
					startActivity(goToSettings);
					ToastUtils.showToast(this, "请用户手动开启应用权限", Toast.LENGTH_SHORT);
					return;
				}
			}
			// Only request code 1, the one issued by skipNext, resumes into submitVerify.
			if (requestCode == 1) {
				//申请的权限全部允许，执行相机和录音相关的操作
				submitVerify();
			}
		}
	}

	public void openModel(View view){
		// Because the builder runs only once, later calls just show the existing picker, whose
		// listener keeps updating cardType.
		if (pickerView == null){
			OptionsPickerBuilder builder = new OptionsPickerBuilder(this,
					new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int options2, int options3, View v) {
							// Only the first column is used; options1 is the cardTypes index.
							// Changing the type does not recheck already-typed input until the
							// next submit.
							cardType = options1;
							binding.setType(cardTypes.get(cardType));
						}
					});
			builder.e("证件类型选择");
			builder.c(Color.BLACK);
			builder.d(Color.BLACK);
			builder.b(20);
			pickerView = builder.build();
			pickerView.setPicker(cardTypes);
		}
		pickerView.u();
	}

	/**
	 * The name is checked before the number, both against the current cardType; either failure
	 * shows a toast and no request is made.
	 */
	public final void submitVerify(){
		String userName = binding.etName.getText().toString();
		if (!checkName(userName)){
			ToastUtils.showToast(this, "请填写正确的姓名", Toast.LENGTH_SHORT);
			return;
		}
		String idCard = binding.etId.getText().toString();
		if (!checkIdNumber(idCard)){
			ToastUtils.showToast(this,"请填写正确的身份证", Toast.LENGTH_SHORT);
			return;
		}

		// When createDefaultRetrofit returns null the method does nothing further.
		Retrofit retrofit = createDefaultRetrofit();
		if (retrofit != null){
			ApiService apiService = retrofit.create(ApiService.class);
			// Requests an OAuth token with the client_credentials grant; the endpoint comes from
			// MyApplication.serverUrl, which is also given a default URL.
			Call<ResponseBody> call = apiService.fetchAccessToken(MyApplication.serverUrl("ocr_token_url", "https://aip.baidubce.com/oauth/2.0/token"), "client_credentials", "YOUR_API_KEY", "YOUR_SECRET_KEY");
			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					dismissLoading();
					try {
						// For a non-success HTTP status Retrofit's body() is null, so this throws
						// and the catch shows the exception message as a toast.
						String string = response.body().string();
						// An empty body ends the flow silently, with no toast.
						if (!TextUtils.isEmpty(string)) {
							JSONObject jsonObject = new JSONObject(string);
							String token = JsonUtils.optString(jsonObject, "access_token");
							// Uses the name and number captured before the request, not re-read
							// from the fields.
							startFaceRecognize2(userName, idCard, token);
						}
					} catch (Exception e) {
						e.printStackTrace();
						ToastUtils.showToast(IdEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					dismissLoading();
					ToastUtils.showToast( IdEditActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
				}
			});
		}
	}

	/**
	 * 配置活体检测动作
	 */
	public final void setLivenessActions(final FaceLiveConfig config) {
		// The eight actions are appended to the config's existing action list; configFaceLive
		// creates a new config on every attempt, so repeated attempts do not accumulate
		// duplicates.
		List<LivenessTypeEnum> actionList = new ArrayList<>(8);
		actionList.add(LivenessTypeEnum.Eye);
		actionList.add(LivenessTypeEnum.Mouth);
		actionList.add(LivenessTypeEnum.HeadRight);
		actionList.add(LivenessTypeEnum.HeadLeft);
		actionList.add(LivenessTypeEnum.HeadUp);
		actionList.add(LivenessTypeEnum.HeadDown);
		actionList.add(LivenessTypeEnum.HeadShake);
		actionList.add(LivenessTypeEnum.HeadUpDown);
		//开启彩蓝活体
		try {
			FaceLivenessType faceType = FaceLivenessType.COLORLIVENESS;

			// Both colour liveness and action liveness are enabled.
			config.setIsOpenColorLive(true);
			config.setIsOpenActionLive(true);
			LivenessValueModel livenessValueModel = config.getLivenessValueModel();
			livenessValueModel.actionList.addAll(actionList);
			config.setLivenessValueModel(livenessValueModel);
			// Registers the config with the FaceLiveManager singleton; any exception is only
			// printed, and startFaceRecognize2 still proceeds.
			FaceLiveManager.getInstance().setFaceConfig(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new config with quality pre-check thresholds on every call, then hands it to
	 * setLivenessActions, which registers it.
	 */
	public final void configFaceLive() {
		try {
			FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
			faceLiveConfig.setShowResultView(false);
			// 质量预检-模糊度检测
			faceLiveConfig.setBlurnessValue(0.6f);
			// 质量预检-光照阈值
			faceLiveConfig.setBrightnessValue(40f);
			faceLiveConfig.setBrightnessMaxValue(220f);
			// 质量预检-人脸各部位遮挡阈值
			faceLiveConfig.setOcclusionLeftEyeValue(0.8f);
			faceLiveConfig.setOcclusionRightEyeValue(0.8f);
			faceLiveConfig.setOcclusionNoseValue(0.8f);
			faceLiveConfig.setOcclusionMouthValue(0.8f);
			faceLiveConfig.setOcclusionLeftContourValue(0.8f);
			faceLiveConfig.setOcclusionRightContourValue(0.8f);
			faceLiveConfig.setOcclusionChinValue(0.8f);
			// 质量预检-设置人脸姿态角阈值
			faceLiveConfig.setHeadPitchValue(20);
			faceLiveConfig.setHeadYawValue(18);
			faceLiveConfig.setHeadRollValue(20);
			faceLiveConfig.setOpenRecord(false);
			faceLiveConfig.setIsShowTimeoutDialog(true);
			faceLiveConfig.setOutputImageType(0);
			// 录制视频时是否忽略录制状态失败上报
			faceLiveConfig.setIgnoreRecordError(true);
			faceLiveConfig.setActiveStrict(true);
			setLivenessActions(faceLiveConfig);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void startFaceRecognize2(final String userName, final String idCard, String token){
		// Must run before startFaceRecognize so the liveness config is registered first.
		configFaceLive();

		// Request parameters for the face service; verify_type carries the raw cardType index.
		Map<String, Object> params = new HashMap<>();
		params.put("access_token", token);
		/** 业务组ID */
		params.put("plan_id", "YOUR_PLAN_ID");
		/** 证件类型*/
		params.put("verify_type", cardType);
		/** 身份证姓名*/
		params.put("name", userName);
		/** 身份证号码*/
		params.put("id_card_number", idCard);
		params.put("quality_control", "NORMAL");
		params.put("liveness_control", "LOW");


		FaceServiceManager.getInstance().startFaceRecognize(this, params, new FaceServiceCallbck() {
			@Override
			public void onCallback(int resultCode, Map<String, Object> resultMap) {
				// The result is posted to the UI thread because handleFaceResult reads the input
				// fields, shows toasts and starts activities.
				IdEditActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleFaceResult(resultCode, resultMap);
					}
				});
			}
		});
	}

	public void skipNext(View view){
		// 考虑兼容6.0的动态权限申请
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!PermissionUtils.hasPermissions(this, PERMISSIONS)) {
				requestPermissions(PERMISSIONS, 1);
				return;
			}
		}
		submitVerify();
	}

	public final void handleFaceResult(int resultCode, Map<String, Object> resultMap){
		// Only result code 0 is parsed; any other code shows a "code:resultMsg" toast.
		if (resultCode == 0) {
			String result = (String) resultMap.get("resultJson");
			ResultParser parser = new ResultParser();
			try {
				LivenessVsIdcardResult livenessVsIdcardResult = parser.parseResult(result);
				// A null parse result ends the flow silently.
				if (livenessVsIdcardResult == null){
					return;
				}
				// Risk levels 1 and 2 go to the failure screen before the score is considered.
				if (livenessVsIdcardResult.getRiskLevel() == 1 || livenessVsIdcardResult.getRiskLevel() == 2){
					Intent intent = new Intent(IdEditActivity.this, VerifyFailureActivity.class);
					intent.putExtra("risk_level", livenessVsIdcardResult.getRiskLevel());
					startActivity(intent);
					return;
				}
				// The threshold is inclusive: a score of 80 passes, while 79.9 goes to the failure
				// screen.
				boolean isSuccess = livenessVsIdcardResult.getScore() >= 80f;
				if (isSuccess) {
					// The fields are re-read here, so the saved values are whatever the inputs
					// hold when the result arrives.
					String nickName = binding.etName.getText().toString();
					String idCard = binding.etId.getText().toString();
					saveUserInfo(nickName, idCard);
				} else {
					Intent intent = new Intent(IdEditActivity.this, VerifyFailureActivity.class);
					// err_code -1 marks a low-score failure, as distinct from a FaceException's
					// own code.
					intent.putExtra("err_code", -1);
					intent.putExtra("verify_status", livenessVsIdcardResult.getVerifyStatus());
					intent.putExtra("risk_level", livenessVsIdcardResult.getRiskLevel());
					startActivity(intent);
				}

			} catch (FaceException e) {
				// A parse failure sends that FaceException's error code to the failure screen.
				Intent intent = new Intent(IdEditActivity.this, VerifyFailureActivity.class);
				intent.putExtra("err_code", e.getErrorCode());
				startActivity(intent);
				e.printStackTrace();
			}

		} else {
			ToastUtils.showToast(this, resultCode + ":" + resultMap.get("resultMsg"), Toast.LENGTH_SHORT);
		}
	}

	public final void saveUserInfo(String name, String idCard){
		UserInfo user = MyApplication.getInstance().getUserInfo();
		Retrofit retrofit = createDefaultRetrofit();
		if (retrofit != null){
			ApiService apiService = retrofit.create(ApiService.class);
			JSONObject jsonObject = new JSONObject();
			// With no stored user the body stays an empty JSON object, and it is still posted.
			if(user != null){
				try {
					jsonObject.put("usio_pkid", user.getUsio_pkid());
					jsonObject.put("usio_nick_name", name);
					jsonObject.put("usio_idcard", idCard);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
			// The name and number are sent through the updateAvatar endpoint.
			Call<ResultInfo> call = apiService.updateAvatar(body);
			call.enqueue(new Callback<ResultInfo>() {
				@Override
				public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
					dismissLoading();
					try {
						ResultInfo resultr = response.body();
						// A null body throws here and is reported by the catch as a toast.
						if (resultr.isSuccess()) {
							Intent intent = new Intent(IdEditActivity.this, VerifySuccessActivity.class);
							startActivity(intent);
						} else {
							ToastUtils.showToast(IdEditActivity.this, resultr.getMsg(), Toast.LENGTH_SHORT);
						}
					} catch (Exception e) {
						e.printStackTrace();
						ToastUtils.showToast(IdEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
						Logger.logVerbose("test", e.getMessage());
					}
				}

				@Override
				public void onFailure(Call<ResultInfo> call, Throwable t) {
					dismissLoading();
					ToastUtils.showToast(IdEditActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
				}
			});
		}
	}

	/**
	 * Dispatches on cardType; String.matches must match the whole input, and any index outside 0–4
	 * is accepted.
	 */
	public boolean checkIdNumber(String idNumber) {
		if (cardType == 0){
			try {
				// Valid only when the utility returns exactly this message string; a
				// ParseException yields false.
				String s = IdCardDateUtil.checkIdCard(idNumber);
				return s.equals("该身份证有效");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return false;
		} else if (cardType == 1){
			return idNumber.matches("^[H,M]\\d{10}|[H,M]\\d{8}|\\d{8}$");
		} else if (cardType == 2){
			return idNumber.matches("[A-Z]{3}\\d{12}|[a-z]{3}\\d{12}$");
		} else if (cardType == 3){
			return idNumber.matches("^[E]\\d{8}|[E][A-Z]\\d{7}$");
		} else if (cardType == 4){
			// Only the length (18) and the six-character prefix are checked; for example, a value
			// starting "820000" with 12 more characters of any kind passes.
			if (idNumber.length() == 18) {
				String substring = idNumber.substring(0, 6);
				return "810000".equals(substring) || "820000".equals(substring) || "830000".equals(substring);
			}
			return false;
		}
		return true;
	}

	public boolean checkName(String name) {
		// For types 0, 1, 3 and 4 the name must be Chinese characters only. If any of the listed
		// separators appears, exactly one is allowed, with Chinese characters on both sides: two
		// characters joined by "·" pass, but a leading or doubled separator fails. Type 2 accepts
		// any name, including an empty one.
		if (cardType == 0 || cardType == 1 || cardType == 3 || cardType == 4){
			if(name.contains("●") || name.contains("•") || name.contains("▪") || name.contains("·") || name.contains(".")){
				return name.matches("^[\\u4e00-\\u9fa5]+[●•▪·.][\\u4e00-\\u9fa5]+$");
			} else {
				return name.matches("^[\u4e00-\u9fa5]+$");
			}
		} else {
			return true;
		}
	}
}
