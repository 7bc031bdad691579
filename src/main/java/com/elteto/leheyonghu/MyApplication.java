/*
 * Holds process-wide state for the app: a static singleton and application context set in
 * onCreate, the signed-in user's profile kept in the "user" SharedPreferences file, and a flag
 * plus server addresses read from the "setting" file. onCreate sets up the image libraries once
 * per process. Activities register through addActivity and removeActivity so finishAllActivities
 * can close every one still listed. saveUserInfo and getUserInfo write and read the same set of
 * keys, and isLoggedIn derives login state from them. Location and city are held only in memory
 * and are read by screens such as the coupon write-off.
 */
package com.elteto.leheyonghu;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.baidu.haotian.ac.HTH;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.FrescoImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

	/**
	 * Assigned in onCreate; getInstance returns null before that, so static callers depend on the
	 * Application having been created.
	 */
	public static MyApplication instance;
	/**
	 * Also set in onCreate; serverUrl dereferences it directly, so calling serverUrl any earlier
	 * throws a NullPointerException.
	 */
	public static Context appContext;
	/**
	 * Opened lazily from the "user" preferences file by whichever of getUserInfo and saveUserInfo
	 * runs first.
	 */
	public SharedPreferences userPrefs;
	public SharedPreferences.Editor userEditor; // 用户信息数据
	/**
	 * Opened lazily from "setting" by the ad-SDK flag methods; settingEditor is replaced by a
	 * fresh edit() on each write.
	 */
	public SharedPreferences settingPrefs;
	public SharedPreferences.Editor settingEditor;

	/**
	 * In-memory only: getToken returns what setToken stored, not the "token" key saved with the
	 * user profile, which only getUserInfo reads.
	 */
	public String token;
	/**
	 * The location fields default to 0.0 until set and are not persisted; writeOffCoupon sends
	 * them as lon and lat.
	 */
	public double latitude;
	public double longitude;
	public String city;
	/**
	 * Created in onCreate, which Android runs before any activity starts, so addActivity and
	 * removeActivity can rely on it.
	 */
	public List<BaseActivity> activities;

	public synchronized static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(BaseActivity activity) {
		this.activities.add(activity);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installing multidex here, before onCreate, lets classes from secondary dex files load
		// during startup.
		MultiDex.install(this);
	}

	/**
	 * Calls finish() on each activity currently registered; the list itself changes only through
	 * addActivity and removeActivity.
	 */
	public void finishAllActivities() {
		for (BaseActivity mActivity : activities) {
			mActivity.finish();
		}
	}

	public void removeActivity(BaseActivity activity) {
		this.activities.remove(activity);
	}

	public String getCity() {
		return city;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public Context getContext() {
		return appContext;
	}

	/**
	 * Builds a new UserInfo from the stored keys on every call. Absent keys read as "" (age as 0),
	 * so the result is never null, and an empty store yields an all-empty profile.
	 */
	public UserInfo getUserInfo() {
		UserInfo userInfo = new UserInfo();
		if (userPrefs == null) {
			userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		}
		userInfo.setUsio_user_name(userPrefs.getString("usio_user_name", ""));
		userInfo.setUsio_street(userPrefs.getString("usio_street", ""));
		userInfo.setUsio_sex(userPrefs.getString("usio_sex", ""));
		userInfo.setUsio_pwd(userPrefs.getString("usio_pwd", ""));
		userInfo.setUsio_pkid(userPrefs.getString("usio_pkid", ""));
		userInfo.setUsio_phone(userPrefs.getString("usio_phone", ""));
		userInfo.setUsio_nick_name(userPrefs.getString("usio_nick_name", ""));
		userInfo.setUsio_market(userPrefs.getString("usio_market", ""));
		userInfo.setUsio_lon(userPrefs.getString("usio_lon", ""));
		userInfo.setUsio_lat(userPrefs.getString("usio_lat", ""));
		userInfo.setUsio_income_money(userPrefs.getString("usio_income_money", ""));
		userInfo.setUsio_img(userPrefs.getString("usio_img", ""));
		userInfo.setUsio_economize(userPrefs.getString("usio_economize", ""));
		userInfo.setUsio_distinguish(userPrefs.getString("usio_distinguish", ""));
		userInfo.setUsio_balance_money(userPrefs.getString("usio_balance_money", ""));
		userInfo.setUsio_area(userPrefs.getString("usio_area", ""));
		userInfo.setUsio_age(userPrefs.getInt("usio_age", 0));
		userInfo.setUpdated_date(userPrefs.getString("updated_date", ""));
		userInfo.setUpdated_by(userPrefs.getString("updated_by", ""));
		userInfo.setToken(userPrefs.getString("token", ""));
		userInfo.setIs_used(userPrefs.getString("is_used", ""));
		userInfo.setCreated_date(userPrefs.getString("created_date", ""));
		userInfo.setCreated_by(userPrefs.getString("created_by", ""));
		userInfo.setCode_number(userPrefs.getString("code_number", ""));
		userInfo.setUsio_is_face(userPrefs.getString("usio_is_face", ""));
		userInfo.setUsio_is_promoter(userPrefs.getString("usio_is_promoter", ""));
		userInfo.setUsio_zfb_name(userPrefs.getString("usio_zfb_name",""));
		userInfo.setUsio_zfb_phone(userPrefs.getString("usio_zfb_phone",""));
		return userInfo;
	}

	/**
	 * The server's address: the "setting" preferences key (base_url for the API, web_url for the
	 * H5 pages, ocr_token_url for the OCR token) points it elsewhere, else the default is used.
	 */
	public static String serverUrl(String key, String defaultUrl) {
		return appContext.getSharedPreferences("setting", Context.MODE_PRIVATE).getString(key, defaultUrl);
	}

	public String getToken() {
		return token;
	}

	/**
	 * The flag is kept in the "setting" file so it survives restarts; it reads false until
	 * setTtAdSdkInitialized(true) has been called.
	 */
	public boolean isTtAdSdkInitialized(){
		if(settingPrefs == null){
			settingPrefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
		}
		return settingPrefs.getBoolean("isInitTTADSDK", false);
	}

	/**
	 * Logged in means a non-empty usio_pkid, so after saveUserInfo(null) clears the store this
	 * returns false.
	 */
	public boolean isLoggedIn() {
		UserInfo userInfo = getUserInfo();
		return userInfo != null && !TextUtils.isEmpty(userInfo.getUsio_pkid());
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setTtAdSdkInitialized(boolean isInitialized){
		if(settingPrefs == null){
			settingPrefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
		}
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a following isTtAdSdkInitialized call already sees the new value.
		settingEditor = settingPrefs.edit();
		settingEditor.putBoolean("isInitTTADSDK", isInitialized);
		settingEditor.apply();
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The singleton and context are published first so the library setup below, and any later
		// static access, can use them.
		instance = MyApplication.this;

		appContext = getApplicationContext();

		HTH.setAgreePolicy(appContext, true);
		HTH.init(appContext, "YOUR_HTH_APP_ID", "YOUR_HTH_APP_KEY");
		HTH.start();

		activities = new ArrayList<>();

		//fresco图片初始化
		ImagePipelineConfig config = ImagePipelineConfig.newBuilder(appContext)
				.setDownsampleEnabled(true)
				.build();
		// Fresco is initialized before the FrescoImageLoader below is created and handed to
		// GalleryFinal. Downsampling lets the pipeline decode large images at reduced size.
		Fresco.initialize(appContext, config);

		//GalleryFinal图片库初始化
		ThemeConfig.Builder themeBuilder = new ThemeConfig.Builder();
		themeBuilder.z(Color.BLACK);
		themeBuilder.A(Color.WHITE);
		ThemeConfig theme = themeBuilder.build();
		FunctionConfig.Builder functionBuilder = new FunctionConfig.Builder();
		functionBuilder.s(true);
		functionBuilder.u(true);
		functionBuilder.t(true);
		functionBuilder.w(false);
		functionBuilder.r(false);
		functionBuilder.v(true);
		// The theme, the function config and the image loader are combined into one CoreConfig,
		// which GalleryFinal.init receives once per process.
		FunctionConfig functionConfig = functionBuilder.build();
		FrescoImageLoader frescoImageLoader = new FrescoImageLoader(this);
		CoreConfig.Builder coreConfigBuilder = new CoreConfig.Builder(this, frescoImageLoader, theme);
		coreConfigBuilder.setFunctionConfig(functionConfig);
		GalleryFinal.init(coreConfigBuilder.build());
	}

	/**
	 * Writes every profile field under the same keys getUserInfo reads, so a new field must be
	 * added in both places. A null argument clears the whole "user" file instead, which isLoggedIn
	 * then reports as logged out.
	 */
	public void saveUserInfo(UserInfo _userInfo) {
		if (userPrefs == null) {
			userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		}
		userEditor = userPrefs.edit();
		if (_userInfo != null) {
			userEditor.putString("code_number", _userInfo.getCode_number());
			userEditor.putString("created_by", _userInfo.getCreated_by());
			userEditor.putString("created_date", _userInfo.getCreated_date());
			userEditor.putString("is_used", _userInfo.getIs_used());
			userEditor.putString("token", _userInfo.getToken());
			userEditor.putString("updated_by", _userInfo.getUpdated_by());
			userEditor.putString("updated_date", _userInfo.getUpdated_date());
			userEditor.putInt("usio_age", _userInfo.getUsio_age());
			userEditor.putString("usio_area", _userInfo.getUsio_area());
			userEditor.putString("usio_balance_money", _userInfo.getUsio_balance_money());
			userEditor.putString("usio_distinguish", _userInfo.getUsio_distinguish());
			userEditor.putString("usio_economize", _userInfo.getUsio_economize());
			userEditor.putString("usio_img", _userInfo.getUsio_img());
			userEditor.putString("usio_income_money", _userInfo.getUsio_income_money());
			userEditor.putString("usio_lat", _userInfo.getUsio_lat());
			userEditor.putString("usio_lon", _userInfo.getUsio_lon());
			userEditor.putString("usio_market", _userInfo.getUsio_market());
			userEditor.putString("usio_nick_name", _userInfo.getUsio_nick_name());
			userEditor.putString("usio_phone", _userInfo.getUsio_phone());
			userEditor.putString("usio_pkid", _userInfo.getUsio_pkid());
			userEditor.putString("usio_pwd", _userInfo.getUsio_pwd());
			userEditor.putString("usio_sex", _userInfo.getUsio_sex());
			userEditor.putString("usio_street", _userInfo.getUsio_street());
			userEditor.putString("usio_user_name", _userInfo.getUsio_user_name());
			userEditor.putString("usio_is_face",_userInfo.getUsio_is_face());
			userEditor.putString("usio_is_promoter",_userInfo.getUsio_is_promoter());
			userEditor.putString("usio_zfb_name",_userInfo.getUsio_zfb_name());
			userEditor.putString("usio_zfb_phone",_userInfo.getUsio_zfb_phone());
		} else {
			userEditor.clear();
		}
		// A single apply() commits either the full set of puts or the clear.
		userEditor.apply();
	}

	public void setToken(String token) {
		this.token = token;
	}
}
