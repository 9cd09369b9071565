/*
 * Runs the launch screen: a short RxJava countdown, then a privacy check, then ad setup and a
 * splash ad, then the main screen. When the countdown completes, permissionsCheck either shows the
 * consent dialog or, if agreement is already stored, asks the presenter to proceed. toMain
 * initialises AdManager with the channel name and shows the splash ad only after that finishes.
 * The splash ad's finish callback opens MainActivity and closes this screen. The countdown
 * Disposable is kept in a field so that onDestroy can cancel it.
 */
package com.prilania.vtbfiletransfer.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.AgreementPreferences;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.databinding.ActivityLauncherBinding;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.wwzhc.wanji.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * Assigned in onSubscribe, which runs during subscribe() inside onCreate, so it is set before
     * onDestroy can run.
     */
    private Disposable countdown;

    /**
     * With agreement stored there is no dialog; without it, the presenter is only reached through
     * the dialog's onAgree.
     */
    private void permissionsCheck() {
        if (!AgreementPreferences.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceedToNext();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.OnPrivacyActionListener() {
            @Override
            public void onPrivacyClick() {
                // The privacy page also gets the channel name and privacy URL; the agreement page
                // below gets only the type and the two names.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "玩机助手");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "玩机助手");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing stores nothing, so the dialog appears again on the next launch.
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceedToNext();
                // The flag is saved after proceedToNext, so later launches skip the dialog and go
                // straight to the presenter.
                AgreementPreferences.setAgreed(LauncherActivity.this, true);
            }
        });
        permissionsDialog.show();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on the masker while a splash ad is showing;
                // otherwise the event is left unhandled and passes on.
                if (AdManager.getInstance().isSplashAdShowing()) return true;
                return false;
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before the countdown completes, because permissionsCheck may
        // call presenter.proceedToNext.
        createPresenter(new LauncherPresenterImpl(this));
        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, and map turns these into remaining
        // seconds 2, 1 and 0. take(3) then completes, so onComplete fires about two seconds after
        // onCreate. onNext ignores the values.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        //剩余时间计算。
                        return (int) (3 - 1 - aLong);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // observeOn(mainThread) delivers this on the UI thread, which showing the
                        // dialog requires.
                        permissionsCheck();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Leaving within the countdown cancels it, so no dialog is shown on a destroyed screen.
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void toMain() {
        // Ads are set up only here, after consent; the splash ad waits for onInitComplete.
        AdManager.getInstance().init(this, App.channelName, new AdManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplashAd(this, binding.container, new AdManager.AdCallback() {
            @Override
            public void onAdFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });

    }
}
