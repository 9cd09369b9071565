package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityUserPrivacyBinding;
import com.wwzhc.wanji.R;

/**
 * The privacy policy or the user agreement (extra "type", a PageType name; privacy when missing),
 * a plain text naming the company (extra "replayCompanyName") and the app ("replayAppName"). The
 * privacy page adds the channel ("channelType") and the address of the full policy ("app_privacy").
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ActivityUserPrivacyBinding, BasePresenter> {

    public enum PageType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_privacy);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        if (PageType.agreement.name().equals(intent.getStringExtra("type"))) {
            initToolBar(getString(R.string.common_title_agreement));
            binding.tvContent.setText(getString(R.string.common_agreement_content, company, app));
            return;
        }
        initToolBar(getString(R.string.common_title_privacy));
        StringBuilder text = new StringBuilder(getString(R.string.common_privacy_content, company, app));
        String channel = intent.getStringExtra("channelType");
        if (!TextUtils.isEmpty(channel)) {
            text.append("\n\n").append(getString(R.string.common_privacy_channel, channel));
        }
        String url = intent.getStringExtra("app_privacy");
        if (!TextUtils.isEmpty(url)) {
            text.append("\n\n").append(getString(R.string.common_privacy_url, url));
        }
        binding.tvContent.setText(text);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
