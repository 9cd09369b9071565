/*
 * Collects feedback text and passes it to another app. bindEvent wires the submit button, and
 * onClickCallback checks the click by id, trims the input and rejects empty text with a toast.
 * Otherwise it sends an ACTION_SEND intent and then closes the screen.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityFeedbackBinding;
import com.brarefen.common.utils.ToastUtil;
import com.wwzhc.wanji.R;

/** Hands the typed feedback to an app that sends text (ACTION_SEND), then closes. */
public class FeedbackActivity extends WrapperBaseActivity<ActivityFeedbackBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.common_title_feedback));
    }

    @Override
    public void bindEvent() {
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only tv_feedback_submit is handled. Any other view using this activity as its listener
        // does nothing here.
        if (v.getId() == R.id.tv_feedback_submit) {
            String text = binding.etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // Input of only whitespace trims to empty, so it also gets this toast and the
                // screen stays open.
                ToastUtil.show("请输入反馈内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            finish();
        }
    }
}
