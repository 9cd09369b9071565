/*
 * Shows the files filed under one file class and lets the user add or delete them. initView reads
 * the FileClassEntity from the launching intent and loads rows through showList, which queries the
 * DAO by the class's creation time, so that timestamp links a class to its files. The title-bar
 * add button asks for storage permission and then opens a system picker whose MIME filter depends
 * on the class name. onActivityResult turns each returned Uri into a path, stores it if it is new
 * for this class, and reloads the list. A row is deleted from the database and the list once a
 * confirm dialog is accepted.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseClickListener;
import com.brarefen.common.utils.PermissionUtil;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.db.dao.FileDetailsDao;
import com.prilania.vtbfiletransfer.databinding.ActivityOrganizeDocumentsBinding;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.ui.adapter.FileDetailsAdapter;
import com.prilania.vtbfiletransfer.utils.FileUtils;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class OrganizeDocumentsActivity extends WrapperBaseActivity<ActivityOrganizeDocumentsBinding, BasePresenter> implements BaseClickListener {

    private FileDetailsDao dao;

    private FileDetailsAdapter adapter;
    /**
     * The class being shown, read from the "fileClass" extra; its creation time is the key for the
     * DAO queries and inserts below.
     */
    private FileClassEntity entity;
    /**
     * Backing list for the adapter, so the positions passed to baseOnClick index into it; showList
     * refills it and delete removes from it.
     */
    private List<FileDetailsEntity> list;
    private ArrayList<Uri> photoPaths = new ArrayList<>();
    private ArrayList<Uri> docPaths = new ArrayList<>();

    @Override
    public void initView() {

        dao = new FileDetailsDao(this);

        // The cast expects the launching intent to hold a FileClassEntity under "fileClass";
        // without one, entity is null and the next line throws.
        entity = (FileClassEntity) getIntent().getSerializableExtra("fileClass");
        initToolBar(entity.getName());
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_add);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        // The activity is passed as the click listener, which is how delete-icon clicks reach
        // baseOnClick.
        adapter = new FileDetailsAdapter(mContext, list, R.layout.item_file_details, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);

        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().register(this);

        showList();
    }

    /**
     * Adds a row only when the DAO finds none with the same path and class creation time, so
     * picking the same file twice still leaves one entry. The name is derived from the path by
     * VTBStringUtils.splitName, and the selection time is the current time as a long.
     */
    private void insert(String path) {
        FileDetailsEntity detailsEntity = dao.findByPathAndClassCreateTime(path, entity.getCreateTime());
        if (detailsEntity == null) {
            detailsEntity = new FileDetailsEntity();
            detailsEntity.setClassCreateTime(entity.getCreateTime());
            detailsEntity.setName(VTBStringUtils.splitName(path));
            detailsEntity.setPath(path);
            detailsEntity.setSelectedTime(VTBTimeUtils.currentDateParserLong());
            dao.insert(detailsEntity);
        }
    }

    /**
     * Reloads this class's rows from the database, replaces the adapter contents, and shows the
     * empty-state warning only when no rows come back.
     */
    private void showList() {
        list.clear();
        list.addAll(dao.findByClassCreateTime(entity.getCreateTime()));
        adapter.addAllAndClear(list);
        if (list.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEvent() {
        // Wires the title-bar right image; onClickCallback tells its clicks apart by the
        // iv_title_right id.
        setRightImageOnClickListener();
    }

    @Override
    public void baseOnClick(View v, int position, Object data) {
        // Only the row's delete icon reacts; other views that report here are ignored.
        if (v.getId() == R.id.iv_delete_t) {
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前收藏", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // The entity is read from list at the captured position before that entry is
                    // removed, because after the removal the position points at the next row.
                    dao.delete(list.get(position));
                    list.remove(position);
                    adapter.addAllAndClear(list);
                    ToastUtil.show("删除成功");
                }
            });
        }
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_right) {
            // Write and read storage permissions are requested first; the picker opens only when
            // the callback reports success, and a refusal does nothing more.
            PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean isSuccess) {
                    if (isSuccess) {
                        // The class name is compared with three fixed names that choose an image,
                        // video or audio filter; any other name opens the picker for every type.
                        if ("我的图片".equals(entity.getName())) {
                            pickFile("image/*");
                        } else if ("我的视频".equals(entity.getName())) {
                            pickFile("video/*");
                        } else if ("我的音乐".equals(entity.getName())) {
                            pickFile("audio/*");
                        } else {
                            pickFile("*/*");
                        }
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_organize_documents);
    }

    /**
     * Opens the system content picker for openable items of the given MIME type with multiple
     * selection allowed; request code 1 is the one onActivityResult checks.
     */
    public void pickFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and empty result intents are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // A single selection comes back in getData. A multiple selection fills ClipData, and
            // many pickers also put its first file in getData, so ClipData is read whenever set.
            if (data.getData() != null && data.getClipData() == null) {
                Uri uri = data.getData();
                insert(FileUtils.getPath(mContext, uri));
                showList();
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Each selected item is resolved and stored in turn, and showList runs once
                    // after the loop instead of once per item.
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        insert(FileUtils.getPath(mContext, clipData.getItemAt(i).getUri()));
                    }
                    showList();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
