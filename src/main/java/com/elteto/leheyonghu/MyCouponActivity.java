/*
 * Shows the signed-in user's coupons or orders, chosen by the goodsType extra, in a list. The list
 * is reloaded from the server whenever the screen resumes or a status tab is picked. Each item
 * offers two actions through the adapter's listener: opening QRCodeActivity with the coupon's
 * details, or starting a QR scan to redeem it. A scan result is decrypted and parsed, and a type 3
 * payload triggers writeOffCoupon. That call sends the chosen coupon id, the merchant id from the
 * code and the app's stored location, and a successful redemption reloads the list once the user
 * confirms the dialog.
 */
package com.elteto.leheyonghu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.elteto.leheyonghu.adpater.CouponListAdapter;
import com.elteto.leheyonghu.databinding.ActivityMyCouponBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.interfaces.OnPageEventListener;
import com.elteto.leheyonghu.model.CouponInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.AesCipher;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.NumberUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyCouponActivity extends BaseActivity {

	public ActivityMyCouponBinding binding;

	public List<CouponInfo> coupons;

	public CouponListAdapter adapter;

	public UserInfo userInfo;

	/**
	 * The status filter is sent with each load. "0" and "3" are the two values the tab handlers
	 * use, and onResume reloads with whichever was chosen last.
	 */
	public String status;

	/**
	 * Set when a scan starts and read by writeOffCoupon after the scanner returns;
	 * selectedPosition records the same item's index.
	 */
	public String selectedCouponId;

	public int selectedPosition = -1;

	/**
	 * Stays "0" unless the extra says otherwise. It is sent with every load and picks the title,
	 * but the title is set only when extras are present.
	 */
	public String goodsType = "0";

	public IntentIntegrator scanner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
		binding.setActivity(MyCouponActivity.this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
		}

		// Configured once here and reused. initiateScan launches it for QR codes only, using
		// camera 0 with the beep off, and its result arrives in onActivityResult.
		scanner = new IntentIntegrator(MyCouponActivity.this);
		scanner.setDesiredBarcodeFormats("QR_CODE");
		scanner.setPrompt("扫描二维码");
		scanner.setCameraId(0);
		scanner.setBeepEnabled(false);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			goodsType = bundle.getString("goodsType", "0");
			if("0".equals(goodsType)){
				setTitle2("我的消费券");
			}else{
				// Any goodsType other than "0" gets the orders title.
				setTitle2("我的订单");
			}
		}
		status = "0";
		setBackVisibility(View.VISIBLE);
		// Read once at creation, and loadCoupons uses its usio_pkid for every request, so a
		// profile saved later is not picked up by this screen.
		userInfo = MyApplication.getInstance().getUserInfo();
		coupons = new ArrayList<>();
		adapter = new CouponListAdapter(MyCouponActivity.this,
				coupons, R.layout.activity_my_coupon_item, 15);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this, LinearLayoutManager.VERTICAL, false));
		binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(MyCouponActivity.this, DensityUtils.dpToPx(MyCouponActivity.this, 20.0F), 0));
		binding.recyclerView.setAdapter(adapter);
		binding.setStatus(status);
		// The adapter reports item actions through this listener. Only onTabSelected and
		// onPageScrollStateChanged act, and both treat the int as an index into coupons.
		adapter.setActionListener(new OnPageEventListener() {
			@Override
			public void onTabUnselected(int i) {

			}

			@Override
			public void onTabReselected(int i) {

			}

			@Override
			public void onTabSelected(int i) {
				CouponInfo info = coupons.get(i);
				if (info != null) {
					// Passes the coupon's id, price, end date, merchant name, goods name and image
					// to QRCodeActivity as extras.
					Intent intent = new Intent(MyCouponActivity.this, QRCodeActivity.class);
					intent.putExtra("usrl_pkid", info.usrl_pkid.get());
					intent.putExtra("mcgs_price", info.mcgs_price.get());
					intent.putExtra("usrl_end_time", info.usrl_end_time.get());
					intent.putExtra("mcio_nick_name", info.mcio_nick_name.get());
					intent.putExtra("mcgs_name", info.mcgs_name.get());
					intent.putExtra("mcgs_img", info.mcgs_img.get());
					startActivity(intent);
				}
			}

			@Override
			public void onPageSelected(int i) {

			}

			@Override
			public void onPageRemoved(int i) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {
				CouponInfo info = coupons.get(i);
				if (info != null) {
					// Recorded before the scanner starts, because writeOffCoupon sends this id.
					selectedCouponId = info.usrl_pkid.get();
					selectedPosition = i;
					if (scanner != null) {
						scanner.initiateScan();
					}
				}
			}

			@Override
			public void onPageScrolled(int i) {

			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// parseActivityResult returns null for results that are not the scanner's, and those go to
		// the superclass. A cancelled scan has null contents and is ignored.
		IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
		if (result != null) {
			if (result.getContents() != null) {
				// The scanned text goes through AesCipher.decrypt, which must yield JSON, and an
				// empty result is dropped without a message. For example, decrypted text
				// {"type":3,"value":"42"} leads to writeOffCoupon("42"), any other type shows an
				// error toast, and malformed JSON shows the parser's message.
				String resultText = AesCipher.decrypt(result.getContents());
				if (!TextUtils.isEmpty(resultText)) {
					try {
						JSONObject jsonObject = new JSONObject(resultText);
						int type = jsonObject.getInt("type");
						if (type == 3) {
							String mcioPkId = jsonObject.getString("value");
							writeOffCoupon(mcioPkId);
						} else {
							ToastUtils.showToast(MyCouponActivity.this, "核销异常！", Toast.LENGTH_SHORT);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastUtils.showToast(MyCouponActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
					}
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on first display and again after returning from the scanner or QRCodeActivity,
		// keeping the list current for the last chosen status.
		loadCoupons(status);
	}

	public void skipNotUsed(View view) {
		loadCoupons("0");
	}

	public void skipUsed(View view) {
		loadCoupons("3");
	}

	public final void loadCoupons(String status) {

		// Stored before the request so that onResume and the post-redemption reload reuse it, and
		// bound so the layout can reflect the selected tab.
		this.status = status;
		binding.setStatus(this.status);
		final Retrofit retrofit = createDefaultRetrofit();
		// Nothing is requested when createDefaultRetrofit returns null.
		if (retrofit != null) {

			ApiService apiService = retrofit.create(ApiService.class);

			Call<ResultInfo> call = apiService.getRollInfo(
					this.userInfo.getUsio_pkid(),
					this.status,
					String.valueOf(10000000),
					String.valueOf(1),
					this.goodsType
			);
			call.enqueue(new Callback<ResultInfo>() {
				@Override
				public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
					dismissLoading();
					try {
						ResultInfo resultInfo = response.body();
						if (resultInfo.isSuccess()) {
							Gson gson = new Gson();
							// The data object is turned back into JSON text with Gson so it can be
							// walked with org.json, which expects an array of coupon objects here.
							String result = gson.toJson(resultInfo.getData());
							// The old entries are cleared only after a successful reply; on a
							// failed reply or a network error they stay on screen.
							coupons.clear();
							JSONArray jsonArray = new JSONArray(result);
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject = jsonArray.getJSONObject(i);
								CouponInfo couponInfo = new CouponInfo();
								// getString, getInt and getDouble throw when a key is missing or
								// has the wrong type. The catch below then shows the items parsed
								// so far, since the list was already cleared.
								couponInfo.usrl_pkid.set(jsonObject.getString("usrl_pkid"));
								couponInfo.usrl_express_delivery.set(jsonObject.getString("usrl_express_delivery"));
								couponInfo.usrl_express_delivery_number.set(jsonObject.getString("usrl_express_delivery_number"));
								couponInfo.usio_pkid.set(jsonObject.getInt("usio_pkid"));
								couponInfo.mcgs_pkid.set(jsonObject.getInt("mcgs_pkid"));
								couponInfo.mcio_pkid.set(jsonObject.getInt("mcio_pkid"));
								String usrl_begin_time = jsonObject.getString("usrl_begin_time");
								// Only the date part is kept: a value like "YYYY-MM-DD hh:mm:ss"
								// becomes "YYYY-MM-DD", and a value without a space is kept whole.
								usrl_begin_time = usrl_begin_time.split(" ")[0];
								couponInfo.usrl_begin_time.set(usrl_begin_time);
								String usrl_end_time = jsonObject.getString("usrl_end_time");
								usrl_end_time = usrl_end_time.split(" ")[0];
								couponInfo.usrl_end_time.set(usrl_end_time);
								couponInfo.usrl_status.set(jsonObject.getString("usrl_status"));

								double usrl_money = jsonObject.getDouble("usrl_money");
								// Amounts are stored as the text NumberUtils.formatMoney returns.
								couponInfo.usrl_money.set(NumberUtils.formatMoney(usrl_money));

								couponInfo.is_used.set(jsonObject.getString("is_used"));
								// The goods details under lmgs and the merchant name under lmct
								// are optional. When absent, those fields keep their CouponInfo
								// defaults, and QRCodeActivity receives those defaults.
								if (jsonObject.has("lmgs")) {
									JSONObject lmgs = jsonObject.getJSONObject("lmgs");
									if (lmgs != null) {
										couponInfo.mcgs_name.set(lmgs.getString("mcgs_name"));
										couponInfo.mcgs_img.set(lmgs.getString("mcgs_img"));
										double mcgs_price = lmgs.getDouble("mcgs_price");
										couponInfo.mcgs_price.set(NumberUtils.formatMoney(mcgs_price));
									}
								}

								if (jsonObject.has("lmct")) {
									JSONObject lmct = jsonObject.getJSONObject("lmct");
									if (lmct != null) {
										couponInfo.mcio_nick_name.set(lmct.getString("mcio_nick_name"));
									}
								}
								coupons.add(couponInfo);
							}
							adapter.notifyDataSetChanged();
						} else {
							ToastUtils.showToast(MyCouponActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
						}

					} catch (Exception e) {
						// Any exception from reading the body or parsing lands here. Notifying the
						// adapter shows whatever was added before the failure.
						e.printStackTrace();
						adapter.notifyDataSetChanged();
						ToastUtils.showToast(MyCouponActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onFailure(Call<ResultInfo> call, Throwable t) {
					dismissLoading();
					ToastUtils.showToast(MyCouponActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
				}
			});
		}
	}

	/**
	 * Redeems the coupon in selectedCouponId, so it must follow a scan started from the list;
	 * mcioPkid is the value read from the QR code.
	 */
	public final void writeOffCoupon(String mcioPkid) {
		MyApplication.getInstance().getUserInfo();
		Retrofit retrofit = createDefaultRetrofit();
		if (retrofit != null) {

			ApiService apiService = retrofit.create(ApiService.class);

			JSONObject json = new JSONObject();
			// Location comes from MyApplication's in-memory fields and is 0.0 if never set. A
			// JSONException here is only logged, and the request still goes out with whatever keys
			// were added.
			try {
				json.put("lon", MyApplication.getInstance().getLongitude());
				json.put("lat", MyApplication.getInstance().getLatitude());
				json.put("usrl_pkid", selectedCouponId);
				json.put("mcio_pkid", mcioPkid);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The body is sent as raw JSON with an application/json media type.
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
			Call<ResultInfo> call = apiService.redeemRoll(requestBody);
			call.enqueue(new Callback<ResultInfo>() {
				@Override
				public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
					dismissLoading();
					// success decides what confirming the dialog does: only a successful reply
					// leads to a reload.
					boolean success = false;
					String msg = "";
					try {
						ResultInfo resultInfo = response.body();
						if (resultInfo.isSuccess()) {
							msg = "核销成功!";
							success = true;
						} else {
							msg = resultInfo.getMsg();
						}
					} catch (Exception e) {
						e.printStackTrace();
						msg = e.getMessage();
					}
					// Copied into a final local so the anonymous listener can read it.
					final boolean removeOnConfirm = success;
					showConfirmDialog(msg, new DialogActionListener() {
						@Override
						public void onDialogShown(Dialog dialog) {
							dialog.dismiss();
							// The list is reloaded only after a successful write-off; failures just
							// close the dialog.
							if (removeOnConfirm) {
								loadCoupons(status);
							}
						}

						@Override
						public void onDialogDismissed(Dialog dialog) {
							dialog.dismiss();
						}
					});
				}

				@Override
				public void onFailure(Call<ResultInfo> call, Throwable t) {
					dismissLoading();
					// A network failure only shows its message, and the list is left as it was.
					showConfirmDialog(t.getMessage(), new DialogActionListener() {
						@Override
						public void onDialogShown(Dialog dialog) {
							dialog.dismiss();
						}

						@Override
						public void onDialogDismissed(Dialog dialog) {
							dialog.dismiss();
						}
					});
				}
			});
		}
	}
}
