/*
 * Shows one journal entry's title and text, read-only. start puts the JournalEntity into the
 * intent under "journal", and initView reads it back from that same key to fill the two text
 * views, so launching the activity without that extra leaves entity null and initView throws. The
 * toolbar title is empty and no click handling is set up.
 */
package com.prilania.vtbfiletransfer.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalDetailsBinding;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.wwzhc.wanji.R;

public class JournalDetailsActivity extends WrapperBaseActivity<ActivityJournalDetailsBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_journal_details);
    }

    public static void start(Context context, JournalEntity entity){
        Intent intent = new Intent(context,JournalDetailsActivity.class);
        intent.putExtra("journal",entity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("");
        JournalEntity entity = (JournalEntity) getIntent().getSerializableExtra("journal");
        binding.tvTitleName.setText(entity.getTitle());
        binding.tvCon.setText(entity.getText());
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
