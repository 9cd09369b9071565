/*
 * Shows the saved file records from FileDetailsDao in a vertical list. The list is reloaded from
 * the database on every resume, and tvWarn is shown when there are no records. Tapping a row's
 * iv_delete_t icon opens a confirm dialog. On confirm, the record is deleted from the database,
 * the same index is removed from the in-memory list, and the adapter is refreshed without querying
 * again.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.db.dao.FileDetailsDao;
import com.prilania.vtbfiletransfer.databinding.FraFileBinding;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.ui.adapter.FileDetailsAdapter;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment<FraFileBinding, BasePresenter> implements BaseAdapterOnClick {

    public static FileFragment newInstance() {
        return new FileFragment();
    }

    private FileDetailsDao dao;
    /**
     * Backing list for the adapter; showList clears it and refills it from the DAO.
     */
    private List<FileDetailsEntity> list;
    private FileDetailsAdapter adapter;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        dao = new FileDetailsDao(mContext);
        list = new ArrayList<>();
        LinearLayoutManager managerTrack = new LinearLayoutManager(mContext);
        managerTrack.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FileDetailsAdapter(mContext, list, R.layout.item_file_details, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(managerTrack);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up records that were saved while another screen was in front.
        showList();
    }

    private void showList(){
        list.clear();
        list.addAll(dao.getAll());
        adapter.addAllAndClear(list);
        // Zero records shows tvWarn; one or more hides it.
        if (list.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_file;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void baseOnClick(View view, int pos, Object o) {
        int id = view.getId();
        if (id == R.id.iv_delete_t) {
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前收藏", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    // The database row is deleted first, then the same position is dropped from
                    // the list, so the screen matches the database without a reload.
                    dao.delete(list.get(pos));
                    list.remove(pos);
                    adapter.addAllAndClear(list);
                    ToastUtil.show("删除成功");
                }

                @Override
                public void cancel() {

                }
            });

        }
    }
}
