/*
 * A form that creates one journal entry for a date passed in the "data" extra, with an optional
 * picture. Tapping the head image asks for storage permission and opens an image picker; the
 * chosen file's path goes into the path field and is shown as a circular image. Submit requires a
 * non-empty trimmed title and content, then inserts a new JournalEntity with the current time, the
 * passed date and the path, and closes the screen.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.PermissionUtil;
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalEditBinding;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.utils.FileUtils;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

public class EditJournalActivity extends WrapperBaseActivity<ActivityJournalEditBinding, BasePresenter> {

    private JournalDao dao;
    /**
     * Stays null until an image is picked, so an entry saved without one stores a null path.
     */
    private String path;
    /**
     * Date string from AddJournalActivity; saving it unchanged keeps the entry findable by that
     * screen's date lookup.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_journal_edit);
    }

    @Override
    public void initView() {
        initToolBar("编辑日志");
        data = getIntent().getStringExtra("data");
        dao = new JournalDao(this);
    }

    @Override
    public void bindEvent() {
        // Both views report to this activity, and onClickCallback tells them apart by id.
        binding.tvSubmit.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            pickFile();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_submit:
                // The title is checked before the content; either one empty after trimming shows a
                // toast and returns without saving.
                String title = binding.etTitle.getText().toString().trim();
                if(StringUtils.isEmpty(title)){
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                String context = binding.etContext.getText().toString().trim();
                if(StringUtils.isEmpty(context)){
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                JournalEntity entity = new JournalEntity();
                entity.setTitle(title);
                entity.setText(context);
                // createTime records when the entry was saved, while date ties it to the calendar
                // day it was created for.
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                entity.setDate(data);
                entity.setPath(path);
                dao.insert(entity);
                ToastUtils.showShort("保存成功");
                finish();
                break;
        }
    }


    /**
     * Single-choice image picker; request code 1 is the one onActivityResult checks.
     */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getData() != null) {
                Uri uri = data.getData();
                path = FileUtils.getPath(mContext, uri);
                VTBStringUtils.displayCircle(binding.ivHead, "file://" + path,false,mContext);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        FileUtils.getPath(mContext, clipData.getItemAt(i).getUri());
                    }
                }
            }
        }
    }
}
