/*
 * Searches stored journal entries for a typed keyword, lists the matches, and lets the user open
 * or delete one. The DAO, the shared result list and the adapter are created in initView, and
 * bindEvent uses the adapter, so initView must run first. Each search refills the shared list from
 * the DAO and passes it to the adapter. Item clicks and deletions look up entries in that same
 * list by position.
 */
package com.prilania.vtbfiletransfer.ui.mime.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.databinding.ActivitySearchBinding;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> implements  BaseAdapterOnClick {

    private JournalDao dao;
    private JournalAdapter adapter;
    /**
     * Holds the current results. Positions from clicks index into it, so it must stay in step with
     * what the adapter shows.
     */
    private List<JournalEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        dao = new JournalDao(this);
        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        // The activity is passed as the BaseAdapterOnClick callback, which is how clicks on views
        // inside an item reach baseOnClick.
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal, SearchActivity.this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);

    }

    private void search (){
        // Trimming makes whitespace-only input count as empty. For example, "  " shows a toast and
        // leaves the current results unchanged.
        String content = binding.etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(content)){
            ToastUtil.show( "请输入需要搜索的内容");
            return;
        }
        // Clearing first makes each search replace the earlier results instead of appending to
        // them.
        list.clear();
        list.addAll(dao.searchJournals(content));
        adapter.addAllAndClear(list);

        // The warning view appears only when the search returned zero entries.
        if (list.size() > 0){
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEvent() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning true consumes the matched actions. Any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION ){
                    search();
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object object) {
                JournalDetailsActivity.start(mContext, list.get(position));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void baseOnClick(View v, int position, Object object) {
        // Only the delete icon reacts. Clicks on other views inside an item are ignored.
        if(v.getId() == R.id.iv_delete){
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前日志", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // The position is captured when the dialog opens, and the deletion uses the
                    // list entry at that index.
                    dao.delete(list.get(position));
                    ToastUtil.show( "删除成功");
                    // Rerunning search refreshes the results and the warning from the current
                    // field text. If that field is empty by then, only a toast is shown.
                    search();
                }
            });
        }
    }
}
