/*
 * Hosts two pages, a hot list and a nearby list, in a tabbed ViewPager, plus an animated button
 * whose target depends on the user's VIP status. initViews builds the tabs through initTabs, then
 * picks the button animation and wires its click handler. Both read the VIP status from
 * ConfigStore when they run, so the animation reflects the status at view creation while the click
 * follows the status at click time. A string event named EVENT_SHOW_SUBSCRIPTION fetches a country
 * list, and a non-empty result is stored in ConfigStore. Each time the page is shown,
 * HomeShowManager is notified.
 */
package com.wellevia.live.ui.home.discover;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wellevia.live.R;
import com.wellevia.live.SocialApplication;
import com.wellevia.live.base.BaseBindingFragment;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.databinding.FragmentHomeBinding;
import com.wellevia.live.manager.HomeShowManager;
import com.wellevia.live.network.ApiClient;
import com.wellevia.live.network.bean.ApiResponse;
import com.wellevia.live.report.EventReporter;
import com.wellevia.live.ui.pay.TabLayoutBinder;
import com.wellevia.live.ui.subscription.SubscriptionActivity;
import com.wellevia.live.ui.wallets.WalletsActivity;
import com.wellevia.live.utils.ResourceUtils;
import com.wellevia.live.utils.SvgaUtils;
import com.wellevia.live.utils.TrackerManager;
import com.wellevia.stats.analytics.core.Analytics;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.UUID;

public class DiscoverFragment extends BaseBindingFragment<FragmentHomeBinding> {

   /**
    * Page list shared with the adapters: DiscoverPagerAdapter keeps this same list object, so the
    * clear in initTabs also empties that adapter's list.
    */
   private ArrayList<Fragment> fragments = new ArrayList<>();

   /**
    * Tab titles in the same order as fragments; getPageTitle indexes it directly, so its length
    * must match the page count.
    */
   private String[] titles;

   @Override
   protected void initViews(View view) {
      initTabs();
      // A status of 1 selects the gems animation and any other value the VIP animation; the choice
      // is made once per view creation and is not redone if the status changes while the view
      // lives.
      if (ConfigStore.getInstance().getUser().getVipStatus() != 1) {
         SvgaUtils.play("hot_vip.svga", ((FragmentHomeBinding) binding).svgaVip);
      } else {
         SvgaUtils.play("hot_get_gems.svga", ((FragmentHomeBinding) binding).svgaVip);
      }

      ((FragmentHomeBinding) binding).svgaVip.setOnClickListener(DiscoverFragment::onVipButtonClick);
   }

   // Non-VIP users are sent to the subscription page, VIP users to the wallet
   private static void onVipButtonClick(View view) {
      // The status is read again at click time, so the target can differ from what the animation
      // chosen in initViews suggests; activities start from the application context, which lets
      // this handler be static and hold no fragment.
      if (ConfigStore.getInstance().getUser().getVipStatus() != 1) {
         ConfigStore.getInstance().setVipEntry(6);
         TrackerManager.getInstance().setVipSource("vip_hot_button");
         SubscriptionActivity.start(SocialApplication.getInstance());
         MobclickAgent.onEvent(SocialApplication.getInstance(), "vip_popup_show");
         MobclickAgent.onEvent(SocialApplication.getInstance(), "vip_discovery_enter");
         Analytics.getInstance().logEvent("Hot_vip_button_click");
      } else {
         WalletsActivity.start(SocialApplication.getInstance(), false);
         MobclickAgent.onEvent(SocialApplication.getInstance(), "hot_gems_click");
         EventReporter.getInstance().report("hot_gems_click");
         Analytics.getInstance().logEvent("hot_gems_click  ");
         TrackerManager.getInstance().setVipSource("gems_hot_vip_click");
      }

   }

   private void initTabs() {
      // initViews runs again when the view is recreated, so the pages are listed afresh.
      fragments.clear();
      fragments.add(new HotFragment());
      fragments.add(new NearbyFragment());
      // Two titles for two pages: index 0 is the hot page and index 1 the nearby page, matching
      // the order they were added above.
      titles = new String[2];
      titles[0] = ResourceUtils.getString(R.string.anchor_hot);
      titles[1] = ResourceUtils.getString(R.string.title_nearby);
      DiscoverPagerAdapter adapter = new DiscoverPagerAdapter(getChildFragmentManager());
      adapter.setFragments(fragments);
      ((FragmentHomeBinding) binding).viewPager.setOffscreenPageLimit(2);
      ((FragmentHomeBinding) binding).viewPager.setAdapter(adapter);
      ((FragmentHomeBinding) binding).viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
         // Hands out the instances built in initTabs rather than new ones; FragmentPagerAdapter
         // asks for an item only when no fragment for that position is already attached to the
         // child manager.
         @Override
         public Fragment getItem(int i) {
            return fragments.get(i);
         }

         @Override
         public int getCount() {
            return fragments.size();
         }

         @Nullable
         @Override
         public CharSequence getPageTitle(int position) {
            return titles[position];
         }
      });
      // Runs after the pager holds its adapter, so the tab layout is attached to a pager that
      // already knows its page count.
      TabLayoutBinder.bind(((FragmentHomeBinding) binding).tabLayout, titles);
      ((FragmentHomeBinding) binding).tabLayout.setViewPager(((FragmentHomeBinding) binding).viewPager);
   }

   @Override
   public void onMessageEvent(String s) {
      // Only EVENT_SHOW_SUBSCRIPTION is handled; any other string is ignored.
      switch (s) {
         case "EVENT_SHOW_SUBSCRIPTION":
            // Each request carries a fresh random UUID and the current time in milliseconds; it
            // runs on the io scheduler, delivers on the main thread, and errors are only printed.
            ApiClient.getApi().getCountryList(UUID.randomUUID().toString(), System.currentTimeMillis()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(DiscoverFragment::cacheCountryList, (io.reactivex.functions.Consumer<Throwable>) Throwable::printStackTrace);
            break;
         default:
            break;
      }
   }

   /**
    * A null or empty data list leaves the stored country list as it was, so an empty response does
    * not overwrite an earlier list.
    */
   private static void cacheCountryList(ApiResponse response) throws Exception {
      ArrayList list = (ArrayList)response.getData();
      if (list != null && list.size() > 0) {
         ConfigStore.getInstance().setCountryList(list);
      }

   }

   @Override
   protected void onPageShow() {
      super.onPageShow();
      HomeShowManager.getInstance().onHomeShow();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_home;
   }

   /**
    * fragmentList starts null, so setFragments must be called before the pager asks for the count
    * or an item; titles come from the outer fragment's array.
    */
   class DiscoverPagerAdapter extends FragmentPagerAdapter {

      public void setFragments(ArrayList<Fragment> fragments) {
         fragmentList = fragments;
      }

      @Override
      public int getCount() {
         return fragmentList.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return titles[position];
      }

      public DiscoverPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public Fragment getItem(int position) {
         return fragmentList.get(position);
      }

      private ArrayList<Fragment> fragmentList;
   }
}
