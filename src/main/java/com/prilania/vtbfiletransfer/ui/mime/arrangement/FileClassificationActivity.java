/*
 * Shows file folders in a two-column grid and lets the user add, open and delete them. showList
 * rebuilds the list: fixed DataProvider entries surround the folders stored through FileClassDao,
 * and every insert or delete calls it again to refresh the grid. A tap on the last cell asks for a
 * name and saves a new folder. A tap on any other cell opens OrganizeDocumentsActivity with that
 * folder. A delete tap comes back through baseOnClick, which removes the folder's files and then
 * the folder.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ItemClickListener;
import com.brarefen.common.popup.BasePopup;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.widget.popup.InputPopup;
import com.prilania.vtbfiletransfer.db.dao.FileClassDao;
import com.prilania.vtbfiletransfer.db.dao.FileDetailsDao;
import com.prilania.vtbfiletransfer.common.DataProvider;
import com.prilania.vtbfiletransfer.databinding.ActivityFileClassificationBinding;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.ui.adapter.FileClassAdapter;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's ItemClickListener, so delete-icon taps from FileClassAdapter arrive
 * in baseOnClick.
 */
public class FileClassificationActivity extends WrapperBaseActivity<ActivityFileClassificationBinding, BasePresenter> implements ItemClickListener {
    private FileClassAdapter adapter;
    private List<FileClassEntity> list;
    private InputPopup pop;
    /**
     * Stores the folder entities themselves.
     */
    private FileClassDao dao;
    /**
     * Stores the files inside folders; they are linked to a folder by its create time.
     */
    private FileDetailsDao daoDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_classification);
    }

    @Override
    public void initView() {
        initToolBar("文件整理");
        list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(1));
        // The adapter is built on the same list instance that showList and the click handlers
        // index into. Positions from the adapter therefore line up with list.
        adapter = new FileClassAdapter(mContext, list, R.layout.item_file_class, this);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);
        pop = new InputPopup(this);
        dao = new FileClassDao(this);
        daoDetails = new FileDetailsDao(this);

        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().show(this);
        // Fills the grid once on start; later refreshes happen only after an insert or delete.
        showList();
    }

    /**
     * Order matters: DataProvider's new-folder entries go last, because the item click treats the
     * final position as the add-folder cell.
     */
    private void showList() {
        // The list is rebuilt from scratch each time, so a deleted folder cannot linger and a new
        // one is not added twice.
        list.clear();
        list.addAll(DataProvider.getListOne());
        list.addAll(dao.getAll());
        list.addAll(DataProvider.getListTwo());
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The size check relies on showList's ordering. For example, with 6 entries,
                // position 5 opens the name prompt and positions 0 to 4 open a folder.
                if (position == list.size() - 1) { // 最后一个是新增文件夹
                    pop.showInputDialog(binding.recycler, new BasePopup.ResultCallback() {
                        @Override
                        public void onResult(Object result) {
                            FileClassEntity entity = new FileClassEntity();

                            entity.setName(result.toString());
                            entity.setNameTwo("");
                            // The create time becomes the folder's key for its files; baseOnClick
                            // deletes them by this value.
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setBgId(R.mipmap.bg_file_seven);
                            entity.setCorlorId(R.color.colorYellowFEB);
                            // false makes FileClassAdapter show the delete icon for user folders.
                            entity.setShowDelete(false);
                            dao.insert(entity);
                            // Reloading puts the new folder after the stored ones and before the
                            // trailing DataProvider entries, so the add cell stays last.
                            showList();
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    // The entity is passed whole by serialization, so FileClassEntity must stay
                    // Serializable.
                    bundle.putSerializable("fileClass", list.get(position));
                    skipAct(OrganizeDocumentsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void baseOnClick(View v, int position, Object entity) {
        // FileClassAdapter wires only iv_delete to this callback, so no other view id reaches the
        // dialog.
        if (v.getId() == R.id.iv_delete) { // 删除文件夹
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前文件夹", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    // Files are removed by the folder's create time before the folder row itself.
                    // list.get(position) is used rather than the entity argument, so the index
                    // must still match the list that was bound.
                    daoDetails.deleteByClassCreateTime(list.get(position).getCreateTime());
                    dao.delete(list.get(position));
                    ToastUtil.show("删除成功");
                    // Rebuilds the grid so the removed folder disappears and later positions shift
                    // down.
                    showList();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
