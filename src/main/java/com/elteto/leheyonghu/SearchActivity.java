/*
 * Lists merchants near the device's location, either all nearby ones or those whose name matches
 * the typed keyword, in pages that grow as the user scrolls. requestBusinesses is the one request
 * path. It chooses the nearby or the name search from the input text and sends the app's stored
 * longitude and latitude with pageSize and pageNumber. On a response it turns each record into a
 * BusinessInfo in businessList, a list the adapter holds by reference. pageNumber, loadingMore and
 * the adapter's footer state together decide when the next page is fetched. Tapping a row opens
 * the merchant's commodity screen, and an OK result from it is passed on to this screen's caller.
 */
package com.elteto.leheyonghu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.BusinessListAdapter;
import com.elteto.leheyonghu.databinding.ActivitySearchBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * The page number starts at 1. The search button resets it to 1, and the scroll listener
     * raises it by one per extra page.
     */
    private int pageNumber = 1;
    /**
     * Also the last-page threshold: a response with fewer records than this marks the end of the
     * list.
     */
    private int pageSize = 10;
    /**
     * The same list instance is given to the adapter, so it is cleared and appended in place,
     * never replaced.
     */
    private List<BusinessInfo> businessList;
    private BusinessListAdapter adapter;
    /**
     * Stays true while a next-page request is in flight, so scroll events cannot start a second
     * one.
     */
    private boolean loadingMore = false;

    /**
     * isLoadMore false means a first-page load that replaces the list, and only then does
     * createRetrofit receive true. A null Retrofit ends the call with no request and leaves
     * loadingMore unchanged.
     */
    private void requestBusinesses(boolean isLoadMore) {
        Retrofit retrofit = createRetrofit(!isLoadMore);
        if (retrofit == null) {
            return;
        }
        if (isLoadMore) {
            // Set before the request is queued so that bottom-of-list scroll events arriving
            // meanwhile are ignored.
            loadingMore = true;
        }

        ApiService service = retrofit.create(ApiService.class);
        String keyword = binding.topTitle.searchInput.getText().toString();
        Call<ResultInfo> call;
        // An empty keyword falls back to the nearby list; otherwise the name search also sends the
        // keyword. Both send coordinates and paging values as strings.
        if (TextUtils.isEmpty(keyword)) {
            call = service.getNearbyList(String.valueOf(MyApplication.getInstance().getLongitude()),
                    String.valueOf(MyApplication.getInstance().getLatitude()),
                    String.valueOf(pageSize),
                    String.valueOf(pageNumber));
        } else {
            call = service.searchMerchantsByName(String.valueOf(MyApplication.getInstance().getLongitude()),
                    String.valueOf(MyApplication.getInstance().getLatitude()),
                    String.valueOf(pageSize),
                    String.valueOf(pageNumber),
                    keyword);
        }
        call.enqueue(new Callback<ResultInfo>() {
            @Override
            public void onFailure(Call<ResultInfo> call, Throwable t) {
                // loadingMore is cleared on failure as on success, so a later scroll can try
                // again.
                dismissLoading();
                if (isLoadMore) {
                    loadingMore = false;
                }
                ToastUtils.showToast(SearchActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                dismissLoading();
                if (isLoadMore) {
                    loadingMore = false;
                }
                try {
                    // A missing body or malformed data throws inside this try, and the catch block
                    // refreshes the list and shows the exception message.
                    ResultInfo resultInfo = response.body();
                    if (resultInfo.isSuccess()) {
                        // The data is turned back into JSON with Gson and parsed as org.json so
                        // the fields can be read by name.
                        String jsonString = new Gson().toJson(resultInfo.getData());
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // An empty data object leaves the list and footer as they were; only the
                        // refresh below runs.
                        if (jsonObject.length() > 0) {
                            JSONObject listObject = jsonObject.getJSONObject("listMCIO");
                            if (listObject != null) {
                                JSONArray jsonArray = listObject.getJSONArray("records");
                                // On a first-page load the old rows are cleared only after the
                                // records array has been read, so a response without records keeps
                                // them.
                                if (!isLoadMore) {
                                    businessList.clear();
                                }

                                int counter = 0;
                                for (int it = 0; it < jsonArray.length(); it++) {
                                    JSONObject obj = jsonArray.getJSONObject(it);
                                    BusinessInfo businessInfo = new BusinessInfo();
                                    businessInfo.mcio_city.set(obj.getString("mcio_city"));
                                    businessInfo.mcio_nick_name.set(obj.getString("mcio_nick_name"));
                                    businessInfo.mcio_introduce.set(obj.getString("mcio_introduce"));
                                    businessInfo.mcio_img.set(obj.getString("mcio_img"));
                                    businessInfo.mcio_bl_img.set(obj.getString("mcio_bl_img"));
                                    // Distance is rounded to whole metres. Above 1000 it shows
                                    // whole kilometres by integer division: 2499.6 rounds to 2500
                                    // and shows "2km", while exactly 1000 shows "1000m".
                                    int distance = (int) Math.round(obj.getDouble("distance"));
                                    if (distance > 1000) {
                                        businessInfo.distance.set(String.valueOf(distance / 1000) + "km");
                                    } else {
                                        businessInfo.distance.set(String.valueOf(distance) + "m");
                                    }
                                    businessInfo.mcio_pkid.set(obj.getString("mcio_pkid"));
                                    businessInfo.user_code.set(obj.getString("user_code"));
                                    businessInfo.user_pkid.set(obj.getString("user_pkid"));
                                    businessInfo.mcio_phone.set(obj.getString("mcio_phone"));

                                    businessInfo.current_type.set(2);
                                    businessList.add(businessInfo);
                                    counter++;
                                }

                                // A short page ends paging. With pageSize 10, seven records set
                                // footer state 2, which stops the scroll loader; ten records set
                                // state 1, which allows another page.
                                if (pageSize > counter) {
                                    adapter.setFooterState(2);
                                } else {
                                    adapter.setFooterState(1);
                                }
                            } else {
                                adapter.setFooterState(2);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(SearchActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(SearchActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    Logger.logVerbose("test", e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2, the commodity screen, with an OK result is handled. This screen
        // then returns OK with result "1" to its own caller and closes.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    Intent intent = new Intent("result");
                    intent.putExtra("result", "1");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.topTitle.leftView.setVisibility(View.GONE);
        binding.topTitle.rightView.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.topTitle.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setBackVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.topTitle.searchButton.setOnClickListener((View v) -> {
            // a new search starts again from the first page
            pageNumber = 1;
            requestBusinesses(false);
        });

        businessList = new ArrayList<>();
        adapter = new BusinessListAdapter(this, businessList, R.layout.fragment_main_business_item, 15);

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dpToPx(this, 20.0F), 0));
        binding.recyclerView.setAdapter(adapter);
        // The list's built-in load-more and pull-refresh are turned off; paging is driven by the
        // scroll listener below.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. This can fire on
                // every scroll event there, so the footer and loadingMore checks prevent repeated
                // page requests.
                if (!binding.recyclerView.canScrollVertically(1)) {
                    if (adapter.getFooterState() != 2 && !loadingMore) {
                        pageNumber++;
                        requestBusinesses(true);
                    }
                }
            }
        });
        adapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int i) {
                // The clicked index is used directly as a position in businessList.
                BusinessInfo businessInfo = businessList.get(i);
                if (businessInfo != null) {
                    Intent intent = new Intent(SearchActivity.this, CommodityActivity.class);
                    intent.putExtra("mcio_pkid", businessInfo.mcio_pkid.get());
                    intent.putExtra("user_pkid", businessInfo.user_pkid.get());
                    intent.putExtra("user_code", businessInfo.user_code.get());
                    intent.putExtra("mcio_phone", businessInfo.mcio_phone.get());
                    intent.putExtra("distance", businessInfo.distance.get());
                    // Request code 2 is the one onActivityResult responds to.
                    startActivityForResult(intent, 2);
                }
            }
        });
        adapter.setIconClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int i) {
                BusinessInfo businessInfo = businessList.get(i);
                if (businessInfo != null) {
                    Intent intent = new Intent(SearchActivity.this, ViewPagerActivity.class);
                    // The merchant image is sent as the single "one" entry that ViewPagerActivity
                    // reads.
                    intent.putExtra("one", businessInfo.mcio_img.get());
                    startActivity(intent);
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The search box is prefilled from the "content" extra, with the cursor placed at the
            // end of the text.
            String keyword = bundle.getString("content");
            binding.topTitle.searchInput.setText(keyword);
            binding.topTitle.searchInput.setSelection(keyword.length());
        }

        // Registered in the application's activity list so the app can close it together with the
        // other listed screens.
        MyApplication.getInstance().addActivity(this);

        // The first load uses the prefilled keyword, or the nearby list when the box is empty.
        requestBusinesses(false);
    }
}
