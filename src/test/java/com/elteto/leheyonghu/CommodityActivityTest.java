package com.elteto.leheyonghu;

import static com.elteto.leheyonghu.TestServer.next;
import static com.elteto.leheyonghu.TestServer.row;
import static com.elteto.leheyonghu.TestServer.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommodityActivityTest {

    /** Opens the merchant screen with the extras MainFragment puts. */
    static CommodityActivity open(String mcio, String userPkid, String userCode, String phone) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class)
                .putExtra("mcio_pkid", mcio).putExtra("user_pkid", userPkid).putExtra("user_code", userCode)
                .putExtra("mcio_phone", phone).putExtra("distance", "100m");
        CommodityActivity shop = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        assertTrue(TestServer.idleUntil(() -> shop.binding.getInfo() != null));
        return shop;
    }

    @Test
    public void detailsGoodsTabsDialNavigationAndTheDetailDialog() throws Exception {
        TestServer.logIn("13800000081");
        CommodityActivity shop = open("11", "501", "M0011", "02400000011");
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty()));
        assertEquals("春风饺子馆", shop.binding.getInfo().mcio_nick_name.get());
        assertEquals(102, shop.goodsList.get(0).mcgs_pkid.get());
        shop.selectCategory(0);
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty() && shop.goodsList.get(0).mcgs_pkid.get() == 101));
        assertEquals(2, shop.imageList.size());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shop.skipCall(null);
        assertEquals("tel:02400000011", next(shop, i -> Intent.ACTION_CALL.equals(i.getAction())).intent.getDataString());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        Shadows.shadowOf(shop.getPackageManager()).installPackage(amap);
        shop.skipNavi(null);
        assertTrue(next(shop, i -> i.getDataString() != null && i.getDataString().startsWith("amapuri:")).intent.getDataString()
                .startsWith("amapuri://route/plan/?dlat=41.807&dlon=123.433&dname=春风饺子馆"));

        shop.skipDetail(null);
        assertEquals("手工水饺, 现包现煮", shown(R.id.tvDesc));
        shop.detailDialog.findViewById(R.id.closeImageBtn).performClick();
        assertFalse(shop.detailDialog.isShowing());
    }

    @Test
    public void claimingATaskGoesFromTheAdThroughTheRiskTokenToTheTaskAndPacket() throws Exception {
        TestServer.logIn("13800000082");
        CommodityActivity shop = open("11", "501", "M0011", "02400000011");
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty()));
        row(shop.binding.recyclerView, 0, R.id.hahaLayout).performClick();
        // Without csj.ecpm the ad stand-in has no ad: the code's no-ad message.
        assertTrue(shown(R.id.tvContent).endsWith("错误码:20001"));
        assertEquals("", shop.goodsList.get(0).ustk_pkid.get());
        // With it, an ad plays: reward, risk token, insertTaskLe, then insertPacket and a reload that shows the task.
        System.setProperty("csj.ecpm", "500000");
        row(shop.binding.recyclerView, 0, R.id.hahaLayout).performClick();
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty() && !"".equals(shop.goodsList.get(0).ustk_pkid.get())));
        System.clearProperty("csj.ecpm");
        assertEquals("做任务", shop.goodsList.get(0).skip_text.get());
        // The server holds the task with the risk token and the reward of 500000 / 100000.
        Map<?, ?> task = (Map<?, ?>) ((List<?>) TestServer.api().getTasks(null, "10", "1", "0").execute().body().getData()).get(0);
        assertFalse(((String) ((Map<?, ?>) task.get("rct")).get("z")).isEmpty());
        assertEquals("5.00", task.get("ustk_money_schedule"));
    }

    @Test
    public void anInviteTaskOpensTheShareDialogAndTheRowsOpenDishOrderAndPicture() throws Exception {
        TestServer.logIn("13800000083");
        CommodityActivity shop = open("12", "502", "M0012", "02400000012");
        shop.selectCategory(0);
        DishActivity dish = Robolectric.buildActivity(DishActivity.class, new Intent().putExtra("uuid", 103)
                .putExtra("mcio_pkid", "12")).setup().get();
        assertTrue(TestServer.idleUntil(() -> dish.goodsInfo != null));
        dish.createTask(null);
        assertTrue(TestServer.idleUntil(() -> Integer.valueOf(1).equals(dish.binding.mMode)));
        shop.loadGoods(true);
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty() && "1".equals(shop.goodsList.get(0).ustk_goods_state.get())));
        RecyclerView list = shop.binding.recyclerView;
        row(list, 0, R.id.hahaLayout).performClick();
        assertTrue(shop.shareDialog.isShowing());
        shop.shareBinding.inputEdit.setText("13900000001");
        shop.shareBinding.okLayout.performClick();
        assertTrue(TestServer.idleUntil(() -> "邀请成功！".equals(TestServer.lastToast())));
        // The invite reloads the first page in place of the list.
        assertTrue(TestServer.idleUntil(() -> !shop.goodsList.isEmpty() && !shop.loadingDialog.isShowing()));
        assertEquals(1, shop.goodsList.size());

        row(list, 0, R.id.createLayout).performClick();
        assertEquals(103, next(shop, DishActivity.class).getIntExtra("uuid", 0));
        row(list, 0, R.id.buyLayout).performClick();
        assertEquals("羊肉串十串", next(shop, OrderEditActivity.class).getStringExtra("name"));
        row(list, 0, R.id.iconView).performClick();
        assertTrue(next(shop, ViewPagerActivity.class).getStringExtra("one").endsWith("static/g103.png"));
    }
}
