package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Search, category and the image viewer against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void searchByNameFindsTheMerchantAndAHitOpensIt() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("content", "饺子");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.businessView);
        assertTrue(TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2)); // one hit and the footer
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("mcio_pkid"));
        // What the merchant screen hands back goes on to Main as the "result" action.
        Shadows.shadowOf(search).receiveResult(next, Activity.RESULT_OK, new Intent());
        assertEquals("result", Shadows.shadowOf(search).getResultIntent().getAction());
        assertTrue(search.isFinishing());
    }

    @Test
    public void categoryOpenedByItsManifestEntryListsItsGoodsMerchantsAndPicksACity() throws Exception {
        TestServer.start();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.elteto.leheyonghu.CategoryActivity");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent.putExtra("mcty_pkid", "1")).setup().get();
        assertTrue(TestServer.idleUntil(() -> category.categoryList.size() == 3 && category.businessList.size() > 0 && category.binding.banner.getRealCount() == 2));
        com.elteto.leheyonghu.databinding.ActivityCategoryBindingImpl tabs = (com.elteto.leheyonghu.databinding.ActivityCategoryBindingImpl) category.binding;
        assertEquals("消费券 套餐 商家", tabs.firstText.getText() + " " + tabs.secondText.getText() + " " + tabs.thirdText.getText());
        assertTrue(category.categoryList.get(0).selected.get());
        assertNotNull(category.businessList.get(0).mcgs_pkid.get()); // tab 0: goods of the category
        category.selectTab(2);
        assertTrue(TestServer.idleUntil(() -> category.businessList.size() == 5 && category.businessList.get(0).mcgs_pkid.get() == null));
        category.binding.topTitle.cityView.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        assertTrue(picker.getListView().getAdapter().getCount() > 1);
    }

    @Test
    public void theImageViewerShowsTheGivenPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("one", "a.png").putExtra("two", "")
                .putExtra("three", "c.png").putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("d.png", "e.png")));
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        ViewGroup root = (ViewGroup) pager.getParent();
        pager.setCurrentItem(2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("3", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("/4", ((TextView) root.getChildAt(2)).getText().toString());
    }
}
