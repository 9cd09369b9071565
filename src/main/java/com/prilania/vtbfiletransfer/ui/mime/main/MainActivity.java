/*
 * Hosts the two top-level pages, OneMainFragment and MineMainFragment, in a ViewPager2 kept in
 * step with two radio buttons. A swipe checks the matching button, and checking a button moves the
 * pager to its page. The iv_home icon opens WifiUpActivity. AdManager is notified at the end of
 * initView, after the pager and listeners are in place.
 */
package com.prilania.vtbfiletransfer.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.vtbfiletransfer.databinding.ActivityMainBinding;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.send.WifiUpActivity;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private OneMainFragment oneFra;
    private MineMainFragment mineFra;
    /**
     * Indexed by page position, so it must match mFragmentList order: 0 is rbOne with the home
     * page, 1 is rbMine with the mine page.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    public void bindEvent() {
        binding.ivHome.setOnClickListener(this);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMine);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        binding.mainPage.setOffscreenPageLimit(5);//让ViewPager不需要重新加载
        binding.mainPage.setAdapter(mainPager2Adapter);
        //监听滑动事件
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //监听底部导航按钮的联动
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking so that setChecked does not call
                // setCurrentItem back into the pager during the selection; it is then reattached.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);//设置radioButton选中
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
        AdManager.getInstance().onMainActivityCreated(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_home) {
            skipAct(WifiUpActivity.class);
        }
    }

    /**
     * Only a button becoming checked moves the pager; callbacks with isChecked false are ignored.
     * An id not listed in the switch changes nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
