/*
 * Home page with an inner ViewPager2 holding FileFragment and JournalFragment, a banner ad, and
 * two entry cards. The pager and the two radio buttons are kept in step the same way as in
 * MainActivity. Each card first shows an interstitial ad and opens its screen only from the ad's
 * finish callback. con_one leads to FileClassificationActivity and con_two to AddJournalActivity.
 * Each resume tells AdManager that the HOME page is showing.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.vtbfiletransfer.databinding.FraMainOneBinding;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.FileClassificationActivity;
import com.prilania.vtbfiletransfer.ui.mime.journal.AddJournalActivity;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private FileFragment oneFra;
    private JournalFragment twoFra;
    /**
     * Position 0 is rbOne with FileFragment, 1 is rbTwo with JournalFragment; this order must
     * match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.conOne.setOnClickListener(this);
        binding.conTwo.setOnClickListener(this);

    }

    @Override
    public void initView() {

        oneFra = FileFragment.newInstance();
        twoFra = JournalFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        binding.mainPage.setOffscreenPageLimit(2);//让ViewPager不需要重新加载
        binding.mainPage.setAdapter(mainPager2Adapter);
        //监听滑动事件
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //监听底部导航按钮的联动
                RadioButton radioButton = radiobuttons.get(position);
                // Detached during setChecked so that the swipe does not call setCurrentItem back
                // into the pager; reattached right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);//设置radioButton选中
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        // The banner is placed into binding.container during view setup, not on each resume.
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.con_one) {
            AdManager.getInstance().showInterstitialAd(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdFinish() {
                    // skipAct runs only inside onAdFinish, so the next screen opens after
                    // AdManager reports the interstitial is done.
                    skipAct(FileClassificationActivity.class);
                }
            });


        } else if (id == R.id.con_two) {
            AdManager.getInstance().showInterstitialAd(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdFinish() {
                    skipAct(AddJournalActivity.class);
                }
            });

        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only a button becoming checked sets the page; unchecked callbacks and ids not listed
            // here change nothing.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so AdManager is told each time the home page returns to the
        // front.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.HOME);
    }
}
