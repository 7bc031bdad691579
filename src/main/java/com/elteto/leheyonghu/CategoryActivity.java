/*
 * Shows a category screen with a horizontal strip of categories, a banner carousel and a vertical
 * list of merchants or goods near the location stored in MyApplication. onCreate gives the
 * adapters their lists and starts the banner request. When the launching intent carries extras, it
 * also starts a list request with load set to true, which rebuilds the category strip as well.
 * Tapping a category or calling selectTab reissues the list request with load false, so only the
 * business list is replaced. Both requests run through Retrofit and re-serialize the response data
 * with Gson so org.json can read it by key.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.desmond.citypicker.bin.a_2;
import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.BusinessListAdapter;
import com.elteto.leheyonghu.adpater.CategoryListAdapter;
import com.elteto.leheyonghu.adpater.ImageAdapter;
import com.elteto.leheyonghu.databinding.ActivityCategoryBinding;
import com.elteto.leheyonghu.impl.DividerGridItemDecoration;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.model.CategoryInfo;
import com.elteto.leheyonghu.model.ImageInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.youth.banner.indicator.CircleIndicator;

import java.math.BigDecimal;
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

public class CategoryActivity extends BaseActivity {
    /**
     * Data binding for the layout; its position variable is the selected tab, which loadListData
     * reads back both as a request argument and to choose which part of the response to parse.
     */
    public ActivityCategoryBinding binding;

    /**
     * The lists are cleared and refilled in place rather than replaced, and each refill ends with
     * notifyDataSetChanged on the adapter that was given that list.
     */
    public List<CategoryInfo> categoryList;
    public List<BusinessInfo> businessList;

    public CategoryListAdapter categoryAdapter;
    public BusinessListAdapter businessAdapter;
    public ImageAdapter imageAdapter;

    /**
     * Banner entries; only appended to, by loadBannerImages, which runs once from onCreate, so the
     * list starts empty.
     */
    public ArrayList<ImageInfo> imageList;

    /**
     * Selected category id, set from the intent extra and from category taps; "0" makes
     * loadListData use the untyped nearby request, any other value is sent as the type filter.
     */
    public String categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        binding.setActivity(this);
        // Starts on tab 0; in the response parser position 2 selects the merchant branch and every
        // other value the goods branch.
        binding.setPosition(0);

        //顶部层
        binding.topTitle.backButton.setVisibility(View.GONE);
        binding.topTitle.cityView.setVisibility(View.GONE);
        binding.topTitle.titleText.setVisibility(View.VISIBLE);

        // On API 19 and later the title bar is pushed down by the status bar height so its content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.topTitle.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        // Banner width is screen width minus dip2px(30); e.g. if that leaves 990 px, the banner
        // below is 990 by 495.
        int bannerWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 30);

        // Both loadBannerImages and loadListData call dismissLoading in each callback, so
        // whichever answers first clears the indicator.
        showLoading();
        binding.topTitle.cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2 cityPicker = a_2.l(CategoryActivity.this);
                cityPicker.j(true);
                cityPicker.b("2", "9", "18", "11", "66", "1", "80", "49", "100");
                cityPicker.d(6);
                cityPicker.i(R.color.colorPrimary);
                cityPicker.h(R.drawable.back);
                cityPicker.f(R.drawable.home_input_background);
                cityPicker.g(14);
                cityPicker.c(R.color.colorPrimary);
                cityPicker.k(true);
                cityPicker.e(new com.desmond.citypicker.callback.a_2() {});
                cityPicker.a();
            }
        });

        categoryList = new ArrayList<>();
        imageList = new ArrayList<>();
        businessList = new ArrayList<>();

        categoryAdapter = new CategoryListAdapter(this, categoryList, R.layout.activity_category_item, 15);

        binding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        binding.categoryRecyclerView.setAdapter(categoryAdapter);
        // With no item animator, the full notifyDataSetChanged after a selection change redraws
        // the strip without change animations.
        binding.categoryRecyclerView.setItemAnimator(null);

        businessAdapter = new BusinessListAdapter(this, businessList, R.layout.fragment_main_business_item, 15);
        binding.businessView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.businessView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dip2px(this, 20), 0));
        binding.businessView.setAdapter(businessAdapter);
        binding.businessView.setItemAnimator(null);

        businessAdapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                // The tapped entry's merchant id, user id, user code and phone are forwarded as
                // string extras for CommodityActivity.
                BusinessInfo mi = businessList.get(position);

                if (mi != null) {
                    Intent intent = new Intent(CategoryActivity.this, CommodityActivity.class);
                    intent.putExtra("mcio_pkid", mi.mcio_pkid.get());
                    intent.putExtra("user_pkid", mi.user_pkid.get());
                    intent.putExtra("user_code", mi.user_code.get());
                    intent.putExtra("mcio_phone", mi.mcio_phone.get());
                    startActivity(intent);
                }
            }
        });
        businessAdapter.setIconClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                BusinessInfo mi = businessList.get(position);

                if (mi != null) {
                    Intent intent = new Intent(CategoryActivity.this, ViewPagerActivity.class);
                    // Only the image URL is passed, under the key "one".
                    intent.putExtra("one", mi.mcio_img.get());
                    startActivity(intent);
                }
            }
        });

        categoryAdapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                CategoryInfo me = categoryList.get(position);

                if (me != null) {
                    // Exactly one entry stays selected: the loop sets every flag to whether its
                    // index is the tapped one, e.g. tapping 3 in a list of 5 gives false, false,
                    // false, true, false.
                    for (int i = 0; i < categoryList.size(); i++) {
                        categoryList.get(i).selected.set(i == position);
                    }

                    categoryAdapter.notifyDataSetChanged();

                    categoryId = me.mcty_pkid.get();

                    // load is false, so the strip keeps its entries and selection and only the
                    // business list is replaced.
                    loadListData(false);
                }
            }
        });

        // Banner and ImageAdapter share the same 2:1 size, height being half the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bannerWidth, bannerWidth / 2);
        binding.banner.setLayoutParams(layoutParams);

        imageAdapter = new ImageAdapter(imageList, bannerWidth, bannerWidth / 2);
        binding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));

        loadBannerImages();

        // Without extras, categoryId stays null and no list request is made; only the banner
        // request runs and clears the loading indicator.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            categoryId = b.getString("mcty_pkid");

            loadListData(true);
        }
    }

    /**
     * Stores the new tab index in the binding before reloading, because loadListData reads it back
     * from the binding for both the request and the parse branch; the category strip is left
     * unchanged.
     */
    public void selectTab(int index) {
        binding.setPosition(index);

        loadListData(false);
    }

    public final void loadListData(boolean load) {
        // When no Retrofit instance is returned, no request is sent.
        Retrofit retrofit = createDefaultRetrofit();

        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);

            Call<ResultInfo> call;
            // Written as "0".equals so a null categoryId falls through to the typed request
            // instead of throwing.
            if ("0".equals(categoryId)) {
                // Longitude and latitude come from the application object; the two fixed numeric
                // arguments are the same for both requests and the last argument is the current
                // tab index.
                call = service.getNearbyMerchants(String.valueOf(MyApplication.getInstance().getLongitude()),
                        String.valueOf(MyApplication.getInstance().getLatitude()),
                        String.valueOf(10000000),
                        String.valueOf(1),
                        String.valueOf(binding.getPosition()));
            } else {
                call = service.getNearbyMerchantsByType(String.valueOf(MyApplication.getInstance().getLongitude()),
                        String.valueOf(MyApplication.getInstance().getLatitude()),
                        String.valueOf(10000000),
                        String.valueOf(1),
                        categoryId,
                        String.valueOf(binding.getPosition()));
            }
            // Asynchronous; the parsing below runs only in the callback, after loadListData has
            // already returned.
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();

                    ToastUtils.showToast(CategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                    Logger.logVerbose("test", t.getMessage());
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();

                    try {
                        // A null body throws inside the try and ends in the catch, which shows the
                        // exception message as a toast.
                        ResultInfo ri = response.body();
                        if (ri.isSuccess()) {
                            // Gson turns the untyped data object back into JSON text so org.json
                            // can read it by key.
                            String data = new Gson().toJson(ri.getData());

                            JSONObject jo = new JSONObject(data);

                            // An empty data object skips both rebuilds, so the previous business
                            // list stays and is only re-notified.
                            if (jo.length() > 0) {
                                int categoryPosition = 0;

                                // Only a load of true rebuilds the strip, marking the entry whose
                                // mcty_pkid equals categoryId; e.g. with ids 5, 7, 9 and
                                // categoryId 7, entry 1 is selected and the strip scrolls to
                                // position 1. With no match, position stays 0.
                                if (load) {
                                    categoryList.clear();

                                    JSONArray ja = jo.getJSONArray("listMCTY");
                                    for (int i = 0; i < ja.length(); i++) {
                                        JSONObject jsonObject = ja.getJSONObject(i);

                                        CategoryInfo mc = new CategoryInfo();
                                        mc.mcty_img.set(jsonObject.getString("mcty_img"));
                                        mc.mcty_name.set(jsonObject.getString("mcty_name"));
                                        mc.mcty_pkid.set(jsonObject.getString("mcty_pkid"));

                                        if (mc.mcty_pkid.get().equals(categoryId)) {
                                            mc.selected.set(true);
                                            categoryPosition = i;
                                        } else {
                                            mc.selected.set(false);
                                        }

                                        categoryList.add(mc);
                                    }

                                    categoryAdapter.notifyDataSetChanged();

                                    binding.categoryRecyclerView.scrollToPosition(categoryPosition);
                                }

                                // Cleared before parsing, so an exception part way through leaves
                                // only the records read so far, which the catch then shows.
                                businessList.clear();
                                // Tab 2 reads merchant records from listMCIO; other tabs read
                                // goods records from listMCGS, mapped onto the same BusinessInfo
                                // fields so one adapter lists both.
                                if (binding.getPosition() == 2) {
                                    // org.json getJSONObject throws JSONException when the key is
                                    // missing, which ends in the catch.
                                    JSONObject jo2 = jo.getJSONObject("listMCIO");
                                    if (jo2 != null) {
                                        JSONArray ja = jo2.getJSONArray("records");
                                        for (int i = 0; i < ja.length(); i++) {
                                            JSONObject jsonObject = ja.getJSONObject(i);

                                            BusinessInfo mio = new BusinessInfo();
                                            mio.mcio_nick_name.set(jsonObject.getString("mcio_nick_name"));
                                            mio.mcio_introduce.set(jsonObject.getString("mcio_introduce"));
                                            mio.mcio_img.set(jsonObject.getString("mcio_img"));
                                            mio.mcio_bl_img.set(jsonObject.getString("mcio_bl_img"));

                                            // Distance is rounded to whole meters; above 1000 it
                                            // is shown in whole kilometers by integer division,
                                            // e.g. 1499.6 rounds to 1500 and shows "1km", while
                                            // exactly 1000 shows "1000m".
                                            int distance = (int) Math.round(jsonObject.getDouble("distance"));

                                            if (distance > 1000) {
                                                mio.distance.set(String.valueOf(distance / 1000) + "km");
                                            } else {
                                                mio.distance.set(distance + "m");
                                            }

                                            mio.mcio_pkid.set(jsonObject.getString("mcio_pkid"));
                                            mio.user_code.set(jsonObject.getString("user_code"));
                                            mio.user_pkid.set(jsonObject.getString("user_pkid"));
                                            mio.mcio_phone.set(jsonObject.getString("mcio_phone"));

                                            // Each item records the tab it was parsed under.
                                            mio.current_type.set(binding.getPosition());

                                            businessList.add(mio);
                                        }
                                    }
                                } else {
                                    JSONObject jo2 = jo.getJSONObject("listMCGS");
                                    if (jo2 != null) {
                                        JSONArray ja = jo2.getJSONArray("records");
                                        for (int i = 0; i < ja.length(); i++) {
                                            JSONObject jsonObject = ja.getJSONObject(i);

                                            BusinessInfo mio = new BusinessInfo();
                                            mio.mcio_nick_name.set(jsonObject.getString("mcgs_name"));
                                            mio.mcio_introduce.set(jsonObject.getString("mcgs_introduce"));
                                            mio.mcio_pkid.set(jsonObject.getString("mcio_pkid"));
                                            mio.mcio_img.set(jsonObject.getString("mcgs_img"));
                                            mio.mcgs_pkid.set(jsonObject.getString("mcgs_pkid"));
                                            mio.user_code.set(jsonObject.getString("user_code"));
                                            mio.user_pkid.set(jsonObject.getString("user_pkid"));
                                            mio.mcgs_type.set(jsonObject.getString("mcgs_type"));

                                            // A missing or empty price becomes "0", which the next
                                            // lines turn into "0.0".
                                            String price = JsonUtils.optString(jsonObject, "mcgs_price");
                                            if (TextUtils.isEmpty(price)) price = "0";

                                            // Truncates to two decimals, then prints via double,
                                            // e.g. "12.345" becomes 12.34 and shows "12.34", while
                                            // "5" becomes 5.00 and shows "5.0".
                                            BigDecimal bPrice = new BigDecimal(price).setScale(2, BigDecimal.ROUND_DOWN);
                                            mio.mcgs_price.set(String.valueOf(bPrice.doubleValue()));

                                            mio.current_type.set(binding.getPosition());

                                            int distance = (int) Math.round(jsonObject.getDouble("distance"));
                                            if (distance > 1000) {
                                                mio.distance.set(String.valueOf(distance / 1000) + "km");
                                            } else {
                                                mio.distance.set(String.valueOf(distance) + "m");
                                            }

                                            businessList.add(mio);
                                        }
                                    }
                                }
                            }
                            // Runs after either branch and also when the data object was empty.
                            businessAdapter.notifyDataSetChanged();
                        } else {
                            // On an unsuccessful result the lists are not touched and the server
                            // message is shown.
                            ToastUtils.showToast(CategoryActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        // Re-notifies both adapters so the views match lists that may have been
                        // cleared or partly refilled before the exception.
                        categoryAdapter.notifyDataSetChanged();
                        businessAdapter.notifyDataSetChanged();
                        e.printStackTrace();
                        ToastUtils.showToast(CategoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }

    public final void loadBannerImages() {
        Retrofit retrofit = createRetrofit(false);

        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);

            // The carousel request is sent as a raw application/json body of {"clio_type":"0"}.
            JSONObject jo = new JSONObject();
            try {
                jo.put("clio_type", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MediaType JSON = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(JSON, jo.toString());
            Call<ResultInfo> call = service.getCarousels(body);

            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();

                    ToastUtils.showToast(CategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                    Logger.logVerbose("test", t.getMessage());
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();

                    try {
                        ResultInfo ri = response.body();
                        if (ri.isSuccess()) {
                            String data = new Gson().toJson(ri.getData());
                            // Here the data is read as a JSON array; each element's clio_address
                            // becomes one banner image.
                            JSONArray ja = new JSONArray(data);
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject jsonObject = ja.getJSONObject(i);

                                ImageInfo mi = new ImageInfo();
                                mi.setUrl(JsonUtils.optString(jsonObject, "clio_address"));

                                // Appended without clearing, so calling this again would add the
                                // images a second time.
                                imageList.add(mi);
                            }

                            imageAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(CategoryActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(CategoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }
}
