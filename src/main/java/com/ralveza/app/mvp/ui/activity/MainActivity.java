/*
 * Hosts four tab pages in a pager with a bottom tab bar. initData obtains the page fragments
 * (looked up by tag after state restore, otherwise newly built), puts them in tab order and gives
 * them to the adapter. It then calls setButtomNavigation, which builds the tab entries and adds
 * one listener in each direction so tab bar and pager stay in step. Every tab except the first
 * opens only when the login check passes; otherwise both the pager and the bar return to page 0.
 */
package com.ralveza.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.entity.TabEntity;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.ui.adapter.ViewPagerAdapter;
import com.ralveza.app.mvp.ui.fragment.HomePageFragment;
import com.ralveza.app.mvp.ui.fragment.TabAbilityTestFragment;
import com.ralveza.app.mvp.ui.fragment.TabMyClassFragment;
import com.ralveza.app.mvp.ui.fragment.TabMyFragment;
import com.ralveza.app.view.NoScrollViewPager;
import com.ralveza.arms.base.BaseActivity;
import com.ralveza.arms.di.component.AppComponent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    private HomePageFragment homePageFragment;
    private TabMyClassFragment tabMyClassFragment;
    private TabAbilityTestFragment tabAbilityTestFragment;
    private TabMyFragment tabMyFragment;
    private FragmentManager supportFragmentManager;
    /**
     * Titles, tags and both icon arrays are read by the same index, so entry i in each describes
     * the same tab; the loop in setButtomNavigation needs each icon array to be at least as long
     * as mTitles.
     */
    private String[] mTitles = {"首页", "我的课程", "能力测试", "我的"};
    /**
     * Tags used to find the restored page fragments; their order must match mTitles and the order
     * of mFragementList.
     */
    private String[] FRAGMENT_TAG = {Common.HOME_PAGE, Common.MY_CLASS, Common.ABILITY_TEST, Common.TAB_MY};
    /**
     * Created on first use in initData; each call appends four more entries.
     */
    private ArrayList<Fragment> mFragementList;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private int[] mIconNormalIds = {R.drawable.ic_tab_home_page_normal, R.drawable.ic_tab_my_class_normal,
            R.drawable.ic_tab_ability_test_normal, R.drawable.ic_tab_my_normal};
    private int[] mIconSelectIds = {R.drawable.ic_tab_home_page_selected, R.drawable.ic_tab_my_class_selected,
            R.drawable.ic_tab_ability_test_selected, R.drawable.ic_tab_my_selected};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        supportFragmentManager = this.getSupportFragmentManager();
        // After state restore the page fragments are found by tag so existing instances are reused
        // rather than duplicated; a lookup returns null when no fragment carries that tag.
        if (savedInstanceState != null){
            homePageFragment = (HomePageFragment) supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[0]);
            tabMyClassFragment = (TabMyClassFragment) supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[1]);
            tabAbilityTestFragment = (TabAbilityTestFragment) supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[2]);
            tabMyFragment = (TabMyFragment) supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[3]);
        }else{
            homePageFragment = HomePageFragment.newInstance();
            tabMyClassFragment = TabMyClassFragment.newInstance();
            // Unlike the other pages, the ability-test page is built with an exam type argument,
            // here Common.EXAM_TYPE_ALL.
            tabAbilityTestFragment = TabAbilityTestFragment.newInstance(Common.EXAM_TYPE_ALL);
            tabMyFragment = TabMyFragment.newInstance();
        }
        if (mFragementList == null) {
            mFragementList = new ArrayList<>();
        }
        // The order of adding sets the page index: 0 home, 1 my class, 2 ability test, 3 my,
        // matching the tab positions.
        mFragementList.add(homePageFragment);
        mFragementList.add(tabMyClassFragment);
        mFragementList.add(tabAbilityTestFragment);
        mFragementList.add(tabMyFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragementList,getBaseContext());
        mViewPager.setAdapter(viewPagerAdapter);
        // With four pages, a limit of 4 covers the three pages beside the current one, so no page
        // is torn down when it leaves the screen.
        mViewPager.setOffscreenPageLimit(4);
        setButtomNavigation();
    }

    private void setButtomNavigation() {
        // TabEntity takes the title, then the selected icon, then the normal icon, all read at the
        // same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconNormalIds[i]));
        }
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 opens without a login; any higher position goes through isLogin(true)
                // first.
                if (position > 0) {
                    if (UserData.getInstance().isLogin(true)) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        // The pager may be on page 0 already, so the highlight is moved back too.
                        mViewPager.setCurrentItem(0);
                        tablayout.setCurrentTab(0);
                    }
                } else {
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps the tab highlight in step when the pager changes page by means other than a tab
        // tap, such as setCurrentItem calls.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the home page whether the activity is new or restored.
        mViewPager.setCurrentItem(0);
    }

    /**
     * 打开主页面
     *
     * @param activity
     */
    public static void open(Context activity) {
        // The intent carries no extras, so the activity always starts on the home tab.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
