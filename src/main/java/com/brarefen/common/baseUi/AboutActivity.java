/*
 * Shows the app's label and version name under the title bar. initView fills both from
 * PackageManager data, and the screen has no events or clicks of its own.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityAboutBinding;
import com.wwzhc.wanji.R;

/** The app's name and version, as the installed package gives them. */
public class AboutActivity extends WrapperBaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.common_title_about));
        PackageManager pm = getPackageManager();
        binding.tvAppName.setText(getApplicationInfo().loadLabel(pm));
        try {
            // Flag 0 asks for no extra package details. The version name is then formatted into
            // common_about_version.
            String version = pm.getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(getString(R.string.common_about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            binding.tvVersion.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
