/*
 * Shows a home screen with a banner carousel, a horizontal category strip and a vertically paged
 * list of nearby merchants or goods, and opens a scanner, a search screen or detail screens from
 * it. Setup happens in onActivityCreated after the view is inflated, because the scanner, adapters
 * and requests all need the hosting MainActivity. Each call to loadBusinesses asks the server for
 * one page near the current location, parses the JSON reply into the shared lists and refreshes
 * the adapters. The fields page, categoryId and loadingMore carry the paging state between the
 * scroll listener, the category click handler and the request callbacks.
 */
package com.elteto.leheyonghu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.elteto.leheyonghu.CommodityActivity;
import com.elteto.leheyonghu.DishActivity;
import com.elteto.leheyonghu.MainActivity;
import com.elteto.leheyonghu.MyApplication;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.SearchActivity;
import com.elteto.leheyonghu.ViewPagerActivity;
import com.elteto.leheyonghu.adpater.BusinessListAdapter;
import com.elteto.leheyonghu.adpater.CategoryListAdapter;
import com.elteto.leheyonghu.adpater.ImageAdapter;
import com.elteto.leheyonghu.databinding.FragmentMainBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.model.CategoryInfo;
import com.elteto.leheyonghu.model.ImageInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.ToastUtils;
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

/**
 * The binding's page value picks the list mode, and it drives three places at once: which JSON key
 * is parsed, which detail screen an item opens, and the type parameter sent with every request.
 */
public class MainFragment extends Fragment {
    public FragmentMainBinding binding;
    public MainActivity mainActivity;
    public IntentIntegrator scanner;
    public List<CategoryInfo> categories;
    public List<BusinessInfo> businesses;
    public CategoryListAdapter categoryAdapter;
    public BusinessListAdapter businessAdapter;
    public ImageAdapter imageAdapter;
    public ArrayList<ImageInfo> images;
    /**
     * Id of the selected category; "0" is the locally added first entry and makes loadBusinesses
     * call the endpoint without a type filter.
     */
    public String categoryId = "0";
    /**
     * One-based page number sent to the server, reset to 1 on a category change and raised by one
     * each time the scroll reaches the bottom.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * True only while a load-more request is in flight, so that repeated scroll events at the
     * bottom do not start a second request for the next page.
     */
    private boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created here rather than in onActivityCreated; the adapters are built on
        // them, and each load mutates them in place before notifying the adapters.
        this.categories = new ArrayList<>();
        this.businesses = new ArrayList<>();
        this.images = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        this.binding.setFragment(this);
        // 2: merchant list, otherwise goods list
        this.binding.setPage(2);
        this.binding.topTitle.leftView.setVisibility(View.GONE);
        this.binding.topTitle.rightView.setVisibility(View.GONE);
        this.binding.topTitle.middleView.setVisibility(View.GONE);
        this.binding.topTitle.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is only assigned in onActivityCreated, so a tap before that does
                // nothing instead of failing.
                if (scanner!=null) scanner.initiateScan();
            }
        });
        this.binding.topTitle.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                // Passes whatever is currently typed in the header search field, which may be
                // empty, to the search screen.
                intent.putExtra("content", binding.topTitle.searchInput.getText().toString());
                startActivityForResult(intent, 3);
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be assigned before anything below, since the scanner, both adapters, the dividers
        // and every request use the activity.
        this.mainActivity = (MainActivity)getActivity();
        // The integrator is built on the hosting activity, so the scan result is delivered to that
        // activity's onActivityResult, not to this fragment.
        this.scanner = new IntentIntegrator(mainActivity);
        this.scanner.setDesiredBarcodeFormats("QR_CODE");
        this.scanner.setPrompt("扫描二维码");
        this.scanner.setCameraId(0);
        this.scanner.setBeepEnabled(false);
        this.categoryAdapter = new CategoryListAdapter(mainActivity, categories, R.layout.activity_category_item, 15);
        this.binding.categoryList.setLayoutManager(new LinearLayoutManager(this.mainActivity, RecyclerView.HORIZONTAL, false));
        this.binding.categoryList.addItemDecoration(new SimpleDividerDecoration(mainActivity, DensityUtils.dpToPx(mainActivity, 0), RecyclerView.HORIZONTAL));
        this.binding.categoryList.setAdapter(categoryAdapter);
        // Item animations are turned off, so the full refresh after a category tap updates the
        // selection highlight without animating each item.
        this.binding.categoryList.setItemAnimator(null);
        //recyclerView配置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mainActivity, RecyclerView.VERTICAL, false);
        this.businessAdapter = new BusinessListAdapter(mainActivity, businesses, R.layout.fragment_main_business_item, 15);
        this.binding.businessView.setLayoutManager(layoutManager);
        this.binding.businessView.addItemDecoration(new SimpleDividerDecoration(mainActivity, DensityUtils.dpToPx(mainActivity, 5.0F), 0));
        this.binding.businessView.setAdapter(businessAdapter);
        this.businessAdapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                // The position comes from the adapter and indexes the same businesses list that
                // the loads fill, so both must stay in step.
                BusinessInfo info = businesses.get(position);
                if(info!=null) {
                    Intent intent = new Intent();
                    // In merchant mode the item opens the merchant's commodity screen and passes
                    // the already formatted distance text, such as "2km".
                    if (binding.getPage() == 2) {
                        intent.setClass(mainActivity, CommodityActivity.class);
                        intent.putExtra("mcio_pkid", info.mcio_pkid.get());
                        intent.putExtra("user_pkid", info.user_pkid.get());
                        intent.putExtra("user_code", info.user_code.get());
                        intent.putExtra("mcio_phone", info.mcio_phone.get());
                        intent.putExtra("distance",info.distance.get());
                    } else {
                        intent.setClass(mainActivity, DishActivity.class);
                        // mcgs_pkid is set only on goods entries and must hold a decimal integer,
                        // because it is parsed to an int for the "uuid" extra.
                        intent.putExtra("uuid", Integer.parseInt(info.mcgs_pkid.get()));
                        intent.putExtra("mcio_pkid", info.mcio_pkid.get());
                        intent.putExtra("ustk_money_finsh", info.mcgs_price.get());
                        intent.putExtra("user_pkid", info.user_pkid.get());
                        intent.putExtra("user_code", info.user_code.get());
                        intent.putExtra("mcgs_type", info.mcgs_type.get());
                    }
                    startActivityForResult(intent,3);
                }
            }
        });
        this.businessAdapter.setIconClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                BusinessInfo info = businesses.get(position);
                if(info!=null) {
                    // Opens the pager screen with the item's image, which is the merchant image in
                    // merchant mode and the goods image in goods mode.
                    Intent intent = new Intent(mainActivity, ViewPagerActivity.class);
                    intent.putExtra("one", info.mcio_img.get());
                    startActivity(intent);
                }
            }
        });
        this.binding.businessView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The list's own pull-to-refresh and load-more are off because the list sits inside the
        // NestedScrollView; paging is driven by that scroll view's listener below.
        this.binding.businessView.setLoadingMoreEnabled(false);
        this.binding.businessView.setPullRefreshEnabled(false);
        //添加NestedScrollView滑动监听
        this.binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //当滑动到最底部时，填充更多数据
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (businessAdapter.getFooterState() != 2 && !loadingMore){
                        // The page is raised before the request, so a footer state of 1 from the
                        // last reply means page 2, 3 and so on are fetched in order.
                        page++;
                        loadBusinesses(true);
                    }
                }

            }
        });
        this.categoryAdapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                CategoryInfo info = categories.get(position);
                // Marks only the tapped entry as selected and clears the flag on all others.
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).selected.set(i == position);
                }
                categoryAdapter.notifyDataSetChanged();
                if (info != null) {
                    // The old results are cleared and shown as empty before the request, so a
                    // reply for the new category never gets appended to the previous category's
                    // items.
                    businesses.clear();
                    businessAdapter.notifyDataSetChanged();
                    page = 1;
                    categoryId = info.mcty_pkid.get();
                    loadBusinesses(false);
                }
            }
        });
        // Both requests run before the banner adapter is created below; Retrofit on Android
        // delivers callbacks on the main thread after this method returns, so imageAdapter is set
        // by the time a reply arrives.
        loadBanners();
        loadBusinesses(false);
        int width = DensityUtils.getScreenWidth(mainActivity);
        // The banner keeps a 2:1 aspect ratio over the full screen width, for example 1080 px wide
        // gives 540 px high.
        int height = width/2;
        this.binding.banner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        this.imageAdapter = new ImageAdapter(images, width, height);
        this.binding.banner.setStartPosition(0);
        this.binding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(mainActivity)
                .setIndicator(new CircleIndicator(mainActivity));
    }

    /**
     * Fetches one page of results for the current categoryId, page and list mode, appends them to
     * businesses and updates the footer state; when isLoadMore is false it also fills the category
     * strip the first time.
     */
    public final void loadBusinesses(boolean isLoadMore) {
        // Passes true for a first or category load and false for a load more; when no Retrofit
        // instance comes back the request is skipped and loadingMore stays false.
        Retrofit retrofit = mainActivity.createRetrofit(!isLoadMore);
        if (retrofit!=null) {
            if (isLoadMore) {
                // Set only after a Retrofit instance exists, so a skipped request cannot leave the
                // flag stuck at true.
                loadingMore = true;
            }
            ApiService apiService = retrofit.create(ApiService.class);
            Call<ResultInfo> call;
            // Longitude, latitude, page size, page number and list mode are all sent as strings;
            // only the typed endpoint also receives categoryId.
            if("0".equals(categoryId)) {
                call = apiService.getNearbyMerchants(String.valueOf(MyApplication.getInstance().getLongitude()),
                        String.valueOf(MyApplication.getInstance().getLatitude()), String.valueOf(pageSize), String.valueOf(page), String.valueOf(binding.getPage()));
            } else {
                call = apiService.getNearbyMerchantsByType(String.valueOf(MyApplication.getInstance().getLongitude()),
                        String.valueOf(MyApplication.getInstance().getLatitude()), String.valueOf(pageSize), String.valueOf(page), categoryId, String.valueOf(binding.getPage()));
            }
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    mainActivity.dismissLoading();
                    if (isLoadMore) {
                        // Cleared first in both callbacks, before any parsing that might throw, so
                        // the next scroll to the bottom can request again.
                        loadingMore = false;
                    }
                    try {
                        ResultInfo data = response.body();
                        if (data.isSuccess()) {
                            Gson gson = new Gson();
                            // The untyped data object is turned back into JSON text with Gson so
                            // it can be walked with org.json.
                            String result = gson.toJson(data.getData());
                            JSONObject jsonObject = new JSONObject(result);
                            if(jsonObject.length()>0) {
                                int dataCount = 0;
                                boolean isEmptyData = true;
                                // Categories are built only on a non-paged load and only while the
                                // strip is empty, so later loads keep the existing entries and the
                                // current selection.
                                if(!isLoadMore) {
                                    if (categories.size() == 0) {
                                        categories.clear();
                                        JSONArray mctyArray = jsonObject.getJSONArray("listMCTY");
                                        // A local first entry with id "0" and selected set is put
                                        // in front of the server categories; tapping it returns to
                                        // the unfiltered request.
                                        CategoryInfo recommend = new CategoryInfo();
                                        recommend.mcty_name.set("推荐");
                                        recommend.mcty_pkid.set("0");
                                        recommend.selected.set(true);
                                        categories.add(recommend);
                                        for (int i = 0; i < mctyArray.length(); i++) {
                                            JSONObject itemJson = mctyArray.getJSONObject(i);
                                            CategoryInfo temp = new CategoryInfo();
                                            temp.mcty_img.set(itemJson.getString("mcty_img"));
                                            temp.mcty_name.set(itemJson.getString("mcty_name"));
                                            temp.mcty_pkid.set(itemJson.getString("mcty_pkid"));
                                            categories.add(temp);
                                        }
                                        categoryAdapter .notifyDataSetChanged();
                                    }
                                }
                                if(binding.getPage()== 2){
                                    JSONObject listMCIO = jsonObject.getJSONObject("listMCIO");
                                    if (listMCIO == null) {
                                        isEmptyData = true;
                                    } else {
                                        isEmptyData = false;
                                        JSONArray mctyArray = listMCIO.getJSONArray("records");
                                        for (int i = 0; i < mctyArray.length(); i++) {
                                            JSONObject itemJson = mctyArray.getJSONObject(i);
                                            BusinessInfo temp = new BusinessInfo();
                                            temp.mcio_city.set(itemJson.getString("mcio_city"));
                                            temp.mcio_nick_name.set(itemJson.getString("mcio_nick_name"));
                                            temp.mcio_introduce.set(itemJson.getString("mcio_introduce"));
                                            temp.mcio_img.set(itemJson.getString("mcio_img"));
                                            temp.mcio_bl_img.set(itemJson.getString("mcio_bl_img"));
                                            // Distance is rounded to whole meters, then values
                                            // above 1000 are shown in whole kilometers by integer
                                            // division: 1499.6 becomes 1500 and shows "1km", 2999
                                            // shows "2km", and exactly 1000 stays "1000m".
                                            int distance = (int) Math.round(itemJson.getDouble("distance"));
                                            if(distance>1000){
                                                temp.distance.set(String.valueOf((distance/1000)) + "km");
                                            }else {
                                                temp.distance.set(String.valueOf(distance) + "m");
                                            }
                                            temp.mcio_pkid.set(itemJson.getString("mcio_pkid"));
                                            temp.user_code.set(itemJson.getString("user_code"));
                                            temp.user_pkid.set(itemJson.getString("user_pkid"));
                                            temp.mcio_phone.set(itemJson.getString("mcio_phone"));
                                            temp.mcio_pay_status.set(itemJson.getInt("mcio_pay_status"));
                                            // Each item records the mode it was loaded in, so the
                                            // row can tell a merchant from a goods entry.
                                            temp.current_type.set(binding.getPage());
                                            businesses.add(temp);
                                            dataCount++;
                                        }
                                    }
                                }else {
                                    JSONObject listMCGS = jsonObject.getJSONObject("listMCGS");
                                    if (listMCGS == null) {
                                        isEmptyData = true;
                                    } else {
                                        isEmptyData = false;
                                        JSONArray mcgsArray = listMCGS.getJSONArray("records");
                                        for (int i = 0; i < mcgsArray.length(); i++) {
                                            JSONObject itemJson = mcgsArray.getJSONObject(i);
                                            BusinessInfo temp = new BusinessInfo();
                                            // Goods entries reuse the merchant fields for name,
                                            // introduction and image, so the same row layout can
                                            // show them.
                                            temp.mcio_nick_name.set(itemJson.getString("mcgs_name"));
                                            temp.mcio_introduce.set(itemJson.getString("mcgs_introduce"));
                                            temp.mcio_pkid.set(itemJson.getString("mcio_pkid"));
                                            temp.mcio_img.set(itemJson.getString("mcgs_img"));
                                            temp.mcgs_pkid.set(itemJson.getString("mcgs_pkid"));
                                            temp.user_code.set(itemJson.getString("user_code"));
                                            temp.user_pkid.set(itemJson.getString("user_pkid"));
                                            temp.mcgs_type.set(itemJson.getString("mcgs_type"));
                                            String  priceStr = JsonUtils.optString(itemJson,"mcgs_price");
                                            // A missing or empty price is treated as zero, so the
                                            // BigDecimal constructor gets a number.
                                            if(TextUtils.isEmpty(priceStr))priceStr="0";
                                            BigDecimal bigDecimal = new BigDecimal(priceStr);
                                            // The price is cut, not rounded, to two decimals and
                                            // then turned into a double, so "12.345" shows as
                                            // "12.34" and "5" shows as "5.0".
                                            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
                                            temp.mcgs_price.set(String.valueOf(bigDecimal.doubleValue()));
                                            temp.current_type.set(binding.getPage());
                                            int distance = (int) Math.round(itemJson.getDouble("distance"));
                                            if(distance>1000){
                                                temp.distance.set(String.valueOf((distance/1000)) + "km");
                                            }else {
                                                temp.distance.set(String.valueOf(distance) + "m");
                                            }
                                            businesses.add(temp);
                                            dataCount++;
                                        }
                                    }
                                }
                                // footer state 2: no more data, 1: more pages can be loaded
                                if(pageSize > dataCount || isEmptyData)businessAdapter.setFooterState(2);
                                else businessAdapter.setFooterState(1);

                            }
                            // Runs for every successful reply, including one whose data object is
                            // empty, so a cleared list is redrawn as empty.
                            businessAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mainActivity, data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any parse failure, such as a missing key or a null body, both lists
                        // are redrawn with whatever was added so far, and the exception message is
                        // shown as a toast.
                        categoryAdapter.notifyDataSetChanged();
                        businessAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(mainActivity, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    // On a network failure the page counter is not rolled back, so the next load
                    // after the bottom is reached asks for the following page.
                    mainActivity.dismissLoading();
                    if (isLoadMore) {
                        loadingMore = false;
                    }
                    ToastUtils.showToast(mainActivity, t.getMessage(), Toast.LENGTH_SHORT);
                    Logger.logVerbose("test", t.getMessage());
                }
            });

        }
    }

    /**
     * Requests the carousel images by posting a JSON body with clio_type "0", and replaces the
     * banner images with the address of each entry in the returned array.
     */
    public final void loadBanners() {
        Retrofit retrofit = mainActivity.createRetrofit(false);
        if (retrofit!=null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("clio_type", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is sent as raw JSON rather than form fields.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo> call = apiService.getCarousels(body);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    mainActivity.dismissLoading();
                    try {
                        ResultInfo data = response.body();
                        if (data.isSuccess()) {
                            // The list is cleared only after a successful reply, so a failed or
                            // rejected request keeps the banners already shown.
                            images.clear();
                            Gson gson = new Gson();
                            String result = gson.toJson(data.getData());
                            JSONArray jsonArray = new JSONArray(result);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ImageInfo temp = new ImageInfo();
                                // A missing clio_address is read with the helper rather than
                                // getString, so one incomplete entry does not abort the whole
                                // list.
                                temp.setUrl(JsonUtils.optString(jsonObject, "clio_address"));
                                images.add(temp);
                            }
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(mainActivity, data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(mainActivity, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    // Failures only show the message; the banner keeps its current images.
                    mainActivity.dismissLoading();
                    ToastUtils.showToast(mainActivity, t.getMessage(), Toast.LENGTH_SHORT);
                    Logger.logVerbose("test", t.getMessage());
                }
            });
        }
    }
}
