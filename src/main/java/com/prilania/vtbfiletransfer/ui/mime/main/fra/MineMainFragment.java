/*
 * Settings page with a personalised-ads switch and rows that open about, feedback, privacy-policy
 * and user-agreement screens. The switch starts from AdManager's stored state, and each toggle
 * writes the new value back to AdManager. Each resume tells AdManager that the MINE page is
 * showing.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPage;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.databinding.FraMainMineBinding;
import com.wwzhc.wanji.R;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    private String gxhAd = "gxhAd";

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the layout binding, and the rows in the layout use it for their
        // clicks.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean ad = AdManager.getInstance().isPersonalizedAdEnabled(getActivity());
        binding.stGxh.setChecked(ad);
        // The switch state is set before this listener is attached, so loading the stored value
        // does not write it back.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AdManager.getInstance().setPersonalizedAdEnabled(getActivity(), b);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_yinsi) {
            // These extras match the launcher's privacy link, including the channel name and
            // privacy URL; the agreement branch sends only the type and names.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "玩机助手");
            intent.putExtra("channelType", App.channelName);
            intent.putExtra("app_privacy",App.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "玩机助手");
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so AdManager sees each return to this page and not only the
        // first display.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.MINE);
    }
}
