/*
 * Resolves data-binding objects for this app's layouts: a view inflated from one of 53 known
 * layouts is turned into the binding class for that layout, chosen by layout resource id and then
 * checked against the view's tag. Three tables share the work. INTERNAL_LAYOUT_ID_LOOKUP turns
 * resource ids into small local numbers that drive the switch in getDataBinder.
 * InnerLayoutIdLookup maps tag strings back to resource ids for getLayoutId, and InnerBrLookup
 * maps binding-variable ids to their names for convertBrIdToString. Each table is filled by its
 * class's static initializer on first use, and the methods here only read it; unknown input yields
 * null or 0 rather than an error.
 */
package com.elteto.leheyonghu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.databinding.ActivityAddressDetailBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityAddressListBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityBatchHandleBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityBatchHandleItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCategoryBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCategoryItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCollectBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCommodityDetailBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCommodityDetailItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCouponBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityCouponItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityEditOrderBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityIdEditBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityLoginBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMainBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMediationSplashBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMoneyBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMoneyListBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMoneyListItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMyCouponBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMyCouponItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMyPreferentialBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityMyPreferentialItemBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityPayTypeBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityPromoterBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityQrCodeBindingImpl;
import com.elteto.leheyonghu.databinding.ActivitySearchBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityUserDetailBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityVideoBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityViewpagerBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityWalletBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityZfbBindingImpl;
import com.elteto.leheyonghu.databinding.ActivityZfbDetailBindingImpl;
import com.elteto.leheyonghu.databinding.DialogCommodityDetailBindingImpl;
import com.elteto.leheyonghu.databinding.DialogCouponBindingImpl;
import com.elteto.leheyonghu.databinding.DialogEnvelopeBindingImpl;
import com.elteto.leheyonghu.databinding.DialogNumberBindingImpl;
import com.elteto.leheyonghu.databinding.DialogShareBindingImpl;
import com.elteto.leheyonghu.databinding.DialogShareTeamworkBindingImpl;
import com.elteto.leheyonghu.databinding.FooterRefreshBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentHomeCouponBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentHomeCouponItemBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentMainBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentMainBusinessItemBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentMainItemBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentMainListEmptyBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentTaskBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentTaskItemBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentUserBindingImpl;
import com.elteto.leheyonghu.databinding.FragmentWebviewBindingImpl;
import com.elteto.leheyonghu.databinding.MyWebviewBindingImpl;
import com.elteto.leheyonghu.databinding.TopTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way and its methods need no
 * particular call order; all knowledge lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 53 in alphabetical order of layout name. None is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_ACTIVITYADDRESSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYBATCHHANDLE = 3;

  private static final int LAYOUT_ACTIVITYBATCHHANDLEITEM = 4;

  private static final int LAYOUT_ACTIVITYCATEGORY = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYITEM = 6;

  private static final int LAYOUT_ACTIVITYCOLLECT = 7;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILITEM = 9;

  private static final int LAYOUT_ACTIVITYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYCOUPONITEM = 11;

  private static final int LAYOUT_ACTIVITYDISHDETAIL = 12;

  private static final int LAYOUT_ACTIVITYEDITORDER = 13;

  private static final int LAYOUT_ACTIVITYIDEDIT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMEDIATIONSPLASH = 17;

  private static final int LAYOUT_ACTIVITYMONEY = 18;

  private static final int LAYOUT_ACTIVITYMONEYLIST = 19;

  private static final int LAYOUT_ACTIVITYMONEYLISTITEM = 20;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 21;

  private static final int LAYOUT_ACTIVITYMYCOUPONITEM = 22;

  private static final int LAYOUT_ACTIVITYMYPREFERENTIAL = 23;

  private static final int LAYOUT_ACTIVITYMYPREFERENTIALITEM = 24;

  private static final int LAYOUT_ACTIVITYPAYTYPE = 25;

  private static final int LAYOUT_ACTIVITYPROMOTER = 26;

  private static final int LAYOUT_ACTIVITYQRCODE = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYVIDEO = 30;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 31;

  private static final int LAYOUT_ACTIVITYWALLET = 32;

  private static final int LAYOUT_ACTIVITYZFB = 33;

  private static final int LAYOUT_ACTIVITYZFBDETAIL = 34;

  private static final int LAYOUT_DIALOGCOMMODITYDETAIL = 35;

  private static final int LAYOUT_DIALOGCOUPON = 36;

  private static final int LAYOUT_DIALOGENVELOPE = 37;

  private static final int LAYOUT_DIALOGNUMBER = 38;

  private static final int LAYOUT_DIALOGSHARE = 39;

  private static final int LAYOUT_DIALOGSHARETEAMWORK = 40;

  private static final int LAYOUT_FOOTERREFRESH = 41;

  private static final int LAYOUT_FRAGMENTHOMECOUPON = 42;

  private static final int LAYOUT_FRAGMENTHOMECOUPONITEM = 43;

  private static final int LAYOUT_FRAGMENTMAIN = 44;

  private static final int LAYOUT_FRAGMENTMAINBUSINESSITEM = 45;

  private static final int LAYOUT_FRAGMENTMAINITEM = 46;

  private static final int LAYOUT_FRAGMENTMAINLISTEMPTY = 47;

  private static final int LAYOUT_FRAGMENTTASK = 48;

  private static final int LAYOUT_FRAGMENTTASKITEM = 49;

  private static final int LAYOUT_FRAGMENTUSER = 50;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 51;

  private static final int LAYOUT_MYWEBVIEW = 52;

  /**
   * The highest local number; it equals the number of layouts, which is also the capacity given to
   * both tables of 53 entries.
   */
  private static final int LAYOUT_TOPTITLE = 53;

  /**
   * Sized for the 53 puts below so it need not grow. Both forms of getDataBinder use it to turn a
   * resource id into a case label.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a layout resource id with its local number. A resource id left out here makes
    // getDataBinder return null for that layout, even if a matching case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_detail, LAYOUT_ACTIVITYADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_handle, LAYOUT_ACTIVITYBATCHHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_handle_item, LAYOUT_ACTIVITYBATCHHANDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_item, LAYOUT_ACTIVITYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail_item, LAYOUT_ACTIVITYCOMMODITYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_item, LAYOUT_ACTIVITYCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dish_detail, LAYOUT_ACTIVITYDISHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_order, LAYOUT_ACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_edit, LAYOUT_ACTIVITYIDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mediation_splash, LAYOUT_ACTIVITYMEDIATIONSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_list, LAYOUT_ACTIVITYMONEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_list_item, LAYOUT_ACTIVITYMONEYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_item, LAYOUT_ACTIVITYMYCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_preferential, LAYOUT_ACTIVITYMYPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_preferential_item, LAYOUT_ACTIVITYMYPREFERENTIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_type, LAYOUT_ACTIVITYPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promoter, LAYOUT_ACTIVITYPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb, LAYOUT_ACTIVITYZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb_detail, LAYOUT_ACTIVITYZFBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commodity_detail, LAYOUT_DIALOGCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_envelope, LAYOUT_DIALOGENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number, LAYOUT_DIALOGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_teamwork, LAYOUT_DIALOGSHARETEAMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_refresh, LAYOUT_FOOTERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_coupon, LAYOUT_FRAGMENTHOMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_coupon_item, LAYOUT_FRAGMENTHOMECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_business_item, LAYOUT_FRAGMENTMAINBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_item, LAYOUT_FRAGMENTMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_list_empty, LAYOUT_FRAGMENTMAINLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_item, LAYOUT_FRAGMENTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_webview, LAYOUT_MYWEBVIEW);
    // Last entry. Adding a layout takes a constant above, a put here, a case in getDataBinder and
    // a key in InnerLayoutIdLookup; if any one is left out, the lookups disagree about that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title, LAYOUT_TOPTITLE);
  }

  /**
   * Builds the binding for a single root view. The steps run in a fixed order: resolve the
   * resource id, require a tag, compare the tag, construct the binding. Each step can end the call
   * early, with null for an unknown layout or an exception for a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in the table go further. Any other id falls straight through to return null
    // without reading the tag, so a foreign layout is never rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts may lack a tag
      // without error.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be verified, so the call fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/" plus the layout name plus "_0". A match builds
      // that layout's binding; a mismatch throws IllegalArgumentException naming the layout and
      // the tag received. All 53 local numbers have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSDETAIL: {
          // The literal is the receiver of equals, so a tag of another type simply fails to match
          // rather than causing a cast error. A view from activity_address_list passed with this
          // layout's id reaches the throw below.
          if("layout/activity_address_detail_0".equals(tag)) {
            return new ActivityAddressDetailBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was received, including non-String tags.
          throw new IllegalArgumentException("The tag for activity_address_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHHANDLE: {
          if("layout/activity_batch_handle_0".equals(tag)) {
            return new ActivityBatchHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHHANDLEITEM: {
          if("layout/activity_batch_handle_item_0".equals(tag)) {
            return new ActivityBatchHandleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_handle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYITEM: {
          if("layout/activity_category_item_0".equals(tag)) {
            return new ActivityCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if("layout/activity_commodity_detail_0".equals(tag)) {
            return new ActivityCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAILITEM: {
          if("layout/activity_commodity_detail_item_0".equals(tag)) {
            return new ActivityCommodityDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail_item is invalid. Received: " + tag);
        }
        // Local 10. Every case block ends in return or throw, so no case can fall through into the
        // next one.
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONITEM: {
          if("layout/activity_coupon_item_0".equals(tag)) {
            return new ActivityCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISHDETAIL: {
          if("layout/activity_dish_detail_0".equals(tag)) {
            return new ActivityDishDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dish_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORDER: {
          if("layout/activity_edit_order_0".equals(tag)) {
            return new ActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDEDIT: {
          if("layout/activity_id_edit_0".equals(tag)) {
            return new ActivityIdEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_edit is invalid. Received: " + tag);
        }
        // Reached when layoutId is R.layout.activity_login, which the table maps to 15. The tag
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl. "layout/activity_main_0"
        // throws here, even though it is the valid tag for case 16.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIATIONSPLASH: {
          if("layout/activity_mediation_splash_0".equals(tag)) {
            return new ActivityMediationSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mediation_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEY: {
          if("layout/activity_money_0".equals(tag)) {
            return new ActivityMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYLIST: {
          if("layout/activity_money_list_0".equals(tag)) {
            return new ActivityMoneyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYLISTITEM: {
          if("layout/activity_money_list_item_0".equals(tag)) {
            return new ActivityMoneyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONITEM: {
          if("layout/activity_my_coupon_item_0".equals(tag)) {
            return new ActivityMyCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPREFERENTIAL: {
          if("layout/activity_my_preferential_0".equals(tag)) {
            return new ActivityMyPreferentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPREFERENTIALITEM: {
          if("layout/activity_my_preferential_item_0".equals(tag)) {
            return new ActivityMyPreferentialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_preferential_item is invalid. Received: " + tag);
        }
        // Local 25. The component argument is passed on to the constructor as received, null or
        // not; this method neither checks nor replaces it.
        case  LAYOUT_ACTIVITYPAYTYPE: {
          if("layout/activity_pay_type_0".equals(tag)) {
            return new ActivityPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTER: {
          if("layout/activity_promoter_0".equals(tag)) {
            return new ActivityPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Local 33. The comparison is exact, so "layout/activity_zfb_detail_0", the tag for local
        // 34, does not satisfy this case even though both tags begin with the same text.
        case  LAYOUT_ACTIVITYZFB: {
          if("layout/activity_zfb_0".equals(tag)) {
            return new ActivityZfbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZFBDETAIL: {
          if("layout/activity_zfb_detail_0".equals(tag)) {
            return new ActivityZfbDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfb_detail is invalid. Received: " + tag);
        }
        // Local 35, first of the dialog layouts (35 to 40). These follow the same tag rule as the
        // activity layouts, with tags starting "layout/dialog_".
        case  LAYOUT_DIALOGCOMMODITYDETAIL: {
          if("layout/dialog_commodity_detail_0".equals(tag)) {
            return new DialogCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENVELOPE: {
          if("layout/dialog_envelope_0".equals(tag)) {
            return new DialogEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBER: {
          if("layout/dialog_number_0".equals(tag)) {
            return new DialogNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARETEAMWORK: {
          if("layout/dialog_share_teamwork_0".equals(tag)) {
            return new DialogShareTeamworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_teamwork is invalid. Received: " + tag);
        }
        // Local 41 sits between the dialog block (35 to 40) and the fragment block (42 to 51),
        // matching the alphabetical order of the names.
        case  LAYOUT_FOOTERREFRESH: {
          if("layout/footer_refresh_0".equals(tag)) {
            return new FooterRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECOUPON: {
          if("layout/fragment_home_coupon_0".equals(tag)) {
            return new FragmentHomeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECOUPONITEM: {
          if("layout/fragment_home_coupon_item_0".equals(tag)) {
            return new FragmentHomeCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_coupon_item is invalid. Received: " + tag);
        }
        // Local 44. The case is picked by layout id alone, and the tag is checked only afterwards.
        // A view carrying this tag but passed with another fragment layout's id never reaches this
        // case; it throws in that other case instead.
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINBUSINESSITEM: {
          if("layout/fragment_main_business_item_0".equals(tag)) {
            return new FragmentMainBusinessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_business_item is invalid. Received: " + tag);
        }
        // fragment_main_item (46) and fragment_main_business_item (45) are separate layouts with
        // separate tags. Only the exact string tested here leads to FragmentMainItemBindingImpl.
        case  LAYOUT_FRAGMENTMAINITEM: {
          if("layout/fragment_main_item_0".equals(tag)) {
            return new FragmentMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLISTEMPTY: {
          if("layout/fragment_main_list_empty_0".equals(tag)) {
            return new FragmentMainListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKITEM: {
          if("layout/fragment_task_item_0".equals(tag)) {
            return new FragmentTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // fragment_webview (51) and my_webview (52) each have their own binding class and tag, so
        // a view from one fails the other's check.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWEBVIEW: {
          if("layout/my_webview_0".equals(tag)) {
            return new MyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_webview is invalid. Received: " + tag);
        }
        // Local 53, the last case. A local number without a case would leave the switch and reach
        // return null without any tag check.
        case  LAYOUT_TOPTITLE: {
          if("layout/top_title_0".equals(tag)) {
            return new TopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known local
    // number either returns or throws inside the switch.
    return null;
  }

  /**
   * Form of getDataBinder that takes several root views. It returns null for a null or empty array
   * and for every other input that does not throw. The only error is a known layout whose first
   * view has no tag; tags on later views are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot hit a null array or an index out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view form: 0 means an unknown layout, which skips the tag read
    // entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for presence; its value is not compared
      // with any layout's tag string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding over several views, so even a tagged first view of a known
    // layout ends here with null.
    return null;
  }

  /**
   * Turns a root view's tag back into a layout resource id, the reverse of the check in
   * getDataBinder. "layout/activity_login_0" yields R.layout.activity_login.
   * "layout/activity_login_1", or any other string not put into InnerLayoutIdLookup, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered at once with 0, so it is never used as a map key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The result stays a boxed Integer so that this
    // case can be detected before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case maps to 0, the
    // same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id: 15 gives "item", 0 gives "_all".
   * Any id outside 0 to 36, negative ones included, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Here that is only the base adapters mapper from
   * the androidx data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so two calls never return the same mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids to names, read by convertBrIdToString. Keys run from 0 to 36
   * without gaps. After "_all" at 0, the names follow in alphabetical order, so each id is the
   * name's position in that order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 37 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // The only name starting with an underscore. It holds key 0 and sorts ahead of all the
      // others.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "baitiaoed");
      sKeys.put(3, "baitiaoeduSwitch");
      sKeys.put(4, "baitiaozhangdanSwitch");
      sKeys.put(5, "beginDate");
      sKeys.put(6, "business");
      sKeys.put(7, "count");
      sKeys.put(8, "coupon");
      sKeys.put(9, "current");
      sKeys.put(10, "distance");
      sKeys.put(11, "eduStatus");
      sKeys.put(12, "endTime");
      sKeys.put(13, "fragment");
      sKeys.put(14, "idtype");
      sKeys.put(15, "item");
      sKeys.put(16, "keyonged");
      sKeys.put(17, "keyongeduSwitch");
      sKeys.put(18, "lehedou");
      sKeys.put(19, "mobile");
      sKeys.put(20, "money");
      sKeys.put(21, "name");
      sKeys.put(22, "paytype");
      sKeys.put(23, "phone");
      sKeys.put(24, "price");
      sKeys.put(25, "seconds");
      sKeys.put(26, "sex");
      // "state" (27) and "status" (28) are separate entries with separate ids, even though both
      // names begin with "stat".
      sKeys.put(27, "state");
      sKeys.put(28, "status");
      sKeys.put(29, "subName");
      sKeys.put(30, "total");
      sKeys.put(31, "type");
      sKeys.put(32, "user");
      sKeys.put(33, "uuid");
      sKeys.put(34, "verify");
      sKeys.put(35, "version");
      // The highest key, 36; convertBrIdToString(37) and any larger id return null.
      sKeys.put(36, "width");
    }
  }

  /**
   * Reverse table for getLayoutId: each tag string that getDataBinder accepts maps to its layout's
   * resource id, so the two places must list identical strings. Keys are compared with
   * String.equals and are case-sensitive, so a tag must match exactly.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 53, one per layout. The static block below fills the map the first time
     * sKeys is accessed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // The key is "layout/" plus the layout name plus "_0", the same literal tested in the
      // matching getDataBinder case.
      sKeys.put("layout/activity_address_detail_0", R.layout.activity_address_detail);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_batch_handle_0", R.layout.activity_batch_handle);
      sKeys.put("layout/activity_batch_handle_item_0", R.layout.activity_batch_handle_item);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_category_item_0", R.layout.activity_category_item);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_commodity_detail_item_0", R.layout.activity_commodity_detail_item);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_item_0", R.layout.activity_coupon_item);
      sKeys.put("layout/activity_dish_detail_0", R.layout.activity_dish_detail);
      sKeys.put("layout/activity_edit_order_0", R.layout.activity_edit_order);
      sKeys.put("layout/activity_id_edit_0", R.layout.activity_id_edit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mediation_splash_0", R.layout.activity_mediation_splash);
      sKeys.put("layout/activity_money_0", R.layout.activity_money);
      sKeys.put("layout/activity_money_list_0", R.layout.activity_money_list);
      sKeys.put("layout/activity_money_list_item_0", R.layout.activity_money_list_item);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_item_0", R.layout.activity_my_coupon_item);
      sKeys.put("layout/activity_my_preferential_0", R.layout.activity_my_preferential);
      sKeys.put("layout/activity_my_preferential_item_0", R.layout.activity_my_preferential_item);
      sKeys.put("layout/activity_pay_type_0", R.layout.activity_pay_type);
      sKeys.put("layout/activity_promoter_0", R.layout.activity_promoter);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_viewpager_0", R.layout.activity_viewpager);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_zfb_0", R.layout.activity_zfb);
      sKeys.put("layout/activity_zfb_detail_0", R.layout.activity_zfb_detail);
      sKeys.put("layout/dialog_commodity_detail_0", R.layout.dialog_commodity_detail);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_envelope_0", R.layout.dialog_envelope);
      sKeys.put("layout/dialog_number_0", R.layout.dialog_number);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_teamwork_0", R.layout.dialog_share_teamwork);
      sKeys.put("layout/footer_refresh_0", R.layout.footer_refresh);
      sKeys.put("layout/fragment_home_coupon_0", R.layout.fragment_home_coupon);
      sKeys.put("layout/fragment_home_coupon_item_0", R.layout.fragment_home_coupon_item);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_business_item_0", R.layout.fragment_main_business_item);
      sKeys.put("layout/fragment_main_item_0", R.layout.fragment_main_item);
      sKeys.put("layout/fragment_main_list_empty_0", R.layout.fragment_main_list_empty);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_item_0", R.layout.fragment_task_item);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/my_webview_0", R.layout.my_webview);
      // The last of 53 entries, matching top_title's case and its INTERNAL_LAYOUT_ID_LOOKUP entry.
      // If a layout were missing here, getDataBinder would still build its binding, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/top_title_0", R.layout.top_title);
    }
  }
}
