/*
 * Lists journal entries from JournalDao, reusing the fra_file layout and its FraFileBinding. The
 * list is reloaded on each resume, and tvWarn is shown when there are no entries. Tapping a row's
 * iv_delete icon opens a confirm dialog. On confirm, the entry is deleted from the database and
 * showList rebuilds the whole list, so the empty-state text also updates when the last entry is
 * removed.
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
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.databinding.FraFileBinding;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class JournalFragment extends BaseFragment<FraFileBinding, BasePresenter> implements BaseAdapterOnClick {

    public static JournalFragment newInstance() {
        return new JournalFragment();
    }

    private JournalDao dao;
    private List<JournalEntity> list;
    private JournalAdapter adapter;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        dao = new JournalDao(mContext);
        list = new ArrayList<>();
        LinearLayoutManager managerTrack = new LinearLayoutManager(mContext);
        managerTrack.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(managerTrack);
    }

    private void showList() {
        list.clear();
        list.addAll(dao.getAll());
        adapter.addAllAndClear(list);
        if (list.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    @Override
    public int onSetLayoutId() {
        // This layout is shared with FileFragment, so recycler and tvWarn come from it.
        return R.layout.fra_file;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void baseOnClick(View view, int pos, Object o) {
        int id = view.getId();
        // Only the iv_delete view in a row acts; any other tapped view does nothing.
        if (id == R.id.iv_delete) {
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前日志", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    dao.delete(list.get(pos));
                    ToastUtil.show("删除成功");
                    // The list is queried again here instead of removing one index as FileFragment
                    // does, so the list, the adapter and the warning all follow the database.
                    showList();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

}
