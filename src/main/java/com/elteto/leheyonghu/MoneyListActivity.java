/*
 * Lists the user's balance records for one month and one record type. The title holds the month as
 * "yyyy-MM", and the type holds one of three labels from typeList. chooseTime and chooseType each
 * build their picker once and reuse it. Both selection callbacks update the bound value and call
 * loadMoneyList. That method maps the type label to a ustd_type code, queries
 * getBalanceMoneyRecords, and refills moneyList in place for the shared adapter.
 */
package com.elteto.leheyonghu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.e;
import com.bigkoo.pickerview.listener.g;
import com.bigkoo.pickerview.view.a_2;
import com.bigkoo.pickerview.view.b;
import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.MoneyListAdapter;
import com.elteto.leheyonghu.databinding.ActivityMoneyListBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.MoneyInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MoneyListActivity extends BaseActivity {
	private ActivityMoneyListBinding binding;
	/**
	 * This same list instance is handed to the adapter. loadMoneyList clears and refills it rather
	 * than replacing it, so the adapter keeps seeing the current rows.
	 */
	private List<MoneyInfo> moneyList;
	private List<String> typeList;
	private MoneyListAdapter adapter;
	private b timePicker;
	private a_2 typePicker;
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,R.layout.activity_money_list);
		binding.setActivity(this);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			binding.topLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
		}
		setTitle2("明细");
		setBackVisibility(0);

		moneyList = new ArrayList<>();

		// The label order matters: chooseType picks by index into this list, and loadMoneyList
		// compares the labels to choose ustd_type.
		typeList = new ArrayList<>(3);
		typeList.add("全部");
		typeList.add("提现");
		typeList.add("下级提现");
		binding.setType("全部");

		Bundle bundle = getIntent().getExtras();
		if( null != bundle ){
			bundle.getBoolean("edit");
		}

		adapter = new MoneyListAdapter(MoneyListActivity.this,moneyList,R.layout.activity_money_list_item, 15);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));//默认即是此方向
		// A divider decoration with a 20 dp offset is added between rows.
		binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(MoneyListActivity.this, DensityUtils.dpToPx(this,20.0F),0));
		binding.recyclerView.setAdapter(adapter);

		// The title starts as the current month in "yyyy-MM" form. The same text is later sent as
		// the month filter and parsed back to preset the time picker.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
		Date    curDate   =   new    Date(System.currentTimeMillis());//获取当前时间
		binding.setTitle(formatter.format(curDate));

		loadMoneyList();
	}


	public void chooseTime(View view ){
		// The picker is created on first use only. Later taps reuse it and only preset it from the
		// current title.
		if( null == timePicker ){
			com.bigkoo.pickerview.builder.b builder = new com.bigkoo.pickerview.builder.b(this, new g() {
				@Override
				public void a(Date date, View v) {//选中事件回调
					binding.setTitle(formatDate(date,"yyyy-MM"));
					loadMoneyList();
				}
			});
			builder.e("日期选择");
			builder.c(Color.BLACK);
			builder.d(Color.BLACK);
			builder.b(20);
			builder.f(new boolean[]{true, true, false, false, false, false});
			timePicker = builder.a();
		}
		Calendar calendar = Calendar.getInstance();
		// The current title month is parsed with the same "yyyy-MM" pattern used to write it, so
		// the picker opens on the month being shown.
		calendar.setTime(parseDateOrNull(binding.getTitle(),"yyyy-MM"));
		timePicker.B(calendar);

		timePicker.u();
	}

	public void chooseType(View view ){
		// Built once. typeList is handed to the picker at creation, so changes to the list after
		// the first tap would not reach it.
		if( null == typePicker ){
			com.bigkoo.pickerview.builder.a_2 builder = new com.bigkoo.pickerview.builder.a_2(this, new e() {
				@Override
				public void a(int options1, int options2, int options3, View v) {
					// options1 is the chosen row, used as an index into typeList. For example, row
					// 2 gives "下级提现".
					binding.setType(typeList.get(options1));//选中事件回调
					loadMoneyList();
				}
			});
			builder.e("类型选择");
			builder.c(Color.BLACK);
			builder.d(Color.BLACK);
			builder.b(20);
			typePicker = builder.a();
			typePicker.z(typeList);
		}
		typePicker.u();
	}

	private void loadMoneyList(){
		Retrofit retrofit = createDefaultRetrofit();
		if( null != retrofit ){
			ApiService service = retrofit.create(ApiService.class);
			// Maps the label to ustd_type: "全部" stays -1, "提现" gives 0, and "下级提现" gives 1. Any
			// other label also stays -1.
			int ustd_type = -1;
			if( binding.getType().equals("提现") ){
				ustd_type = 0;
			}else if( binding.getType().equals("下级提现") ){
				ustd_type = 1;
			}
			// The user is re-read on each load, so the query uses whoever is logged in now.
			userInfo = MyApplication.getInstance().getUserInfo();
			Call<ResultInfo> call = service.getBalanceMoneyRecords(userInfo.getUsio_pkid(),"10000000","1", binding.getTitle(),String.valueOf(ustd_type));
			call.enqueue(new Callback<ResultInfo>() {
				@Override
				public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
					dismissLoading();
					try {
						ResultInfo resultInfo = response.body();
						if( resultInfo.isSuccess() ){
							JSONObject obj = null;
							Gson gson = new Gson();
							// The data object is turned into JSON text with Gson and reparsed as a
							// JSONObject, so fields can be read by name whatever type getData
							// returns.
							String s = gson.toJson(resultInfo.getData());
							// The list is cleared and the adapter notified before parsing. If the
							// data is empty or parsing fails, old rows from a previous month or
							// type do not remain.
							moneyList.clear();
							adapter.notifyDataSetChanged();
							obj = new JSONObject(s);
							JSONArray arr = null;
							JSONObject element = null;
							// An empty data object leaves the list empty. No second notify is
							// needed because the clear was already announced.
							if( obj.length() > 0 ){
								arr = JsonUtils.optJSONArray(obj,"records");
								for( int i = 0 ; i < arr.length() ; i++ ){
									element = arr.getJSONObject(i);
									MoneyInfo info = new MoneyInfo();
									info.updated_date.set(JsonUtils.optString(element,"created_date"));
									info.is_used.set(JsonUtils.optString(element,"is_used"));
									info.ustd_type.set(JsonUtils.optString(element,"ustd_type"));
									String money = JsonUtils.optString(element,"ustd_money");
									// A missing or empty amount becomes "0", because new
									// BigDecimal("") would throw.
									if( TextUtils.isEmpty(money) ){
										money = "0";
									}
									BigDecimal bd = new BigDecimal(money);
									// Truncates to two decimals without rounding up. For example,
									// "12.349" becomes 12.34 and "-1.005" becomes -1.00.
									bd = bd.setScale(2,BigDecimal.ROUND_DOWN);
									// Going through doubleValue drops trailing zeros, so "5" is
									// shown as "5.0" and "12.30" as "12.3".
									info.ustd_money.set(String.valueOf(bd.doubleValue()));
									moneyList.add(info);
								}
								adapter.notifyDataSetChanged();
							}
						}else{
							ToastUtils.showToast(MoneyListActivity.this,resultInfo.getMsg(),Toast.LENGTH_SHORT);
						}
					}catch(Exception e){
						e.printStackTrace();
						// Rows added before a failing record are still shown by this notify, and
						// the exception message is toasted.
						adapter.notifyDataSetChanged();
						ToastUtils.showToast(MoneyListActivity.this,e.getMessage(), Toast.LENGTH_SHORT);
					}
				}

				@Override
				public void onFailure(Call<ResultInfo> call, Throwable t) {
					dismissLoading();
					ToastUtils.showToast(MoneyListActivity.this,t.getMessage(),Toast.LENGTH_SHORT);

				}
			});
		}
	}
}
