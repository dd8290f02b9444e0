/*
 * Launch screen that starts the vivo union and ad SDKs, goes full screen, and requests a splash ad
 * before opening GameMainActivity. A position id of "0" or any exception during setup skips the
 * ad, and a no-ad callback moves on at once. After the ad is dismissed, canJump delays the jump
 * until the activity is in the foreground, so it never starts the game from the background.
 */
package com.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.sdk.utils.AdManager;
import com.sdk.utils.MainApi;
import com.sdk.utils.MainUtils;
import com.sdk.utils.Parms;
import com.sdk.utils.PublicParams;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity implements SplashAdListener {
    private static final String TAG = "SplashActivity";
    /**
     * The handshake works like this: onResume sets it to true; dismissal while resumed finds it
     * true and jumps. If a click pauses the activity, onPause clears it, dismissal then only sets
     * it, and the next onResume sees true and jumps.
     */
    public boolean canJump = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            // These flags hide the status and navigation bars, keep the immersive mode sticky, and
            // lay content out behind the bars.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        fetchSplashAD(SplashActivity.this, Parms.SPLASH_POS_ID, this);
    }

    private void init() {
        VivoUnionSDK.initSdk(this,Parms.GAME_APP_ID,false);
        //vivo广告 appid
        VivoAdManager.getInstance().init(this.getApplication(), Parms.AD_APP_ID);
        VivoAdManager.getInstance().enableHotSplash(this.getApplication(), Parms.SPLASH_POS_ID, 1);
        VOpenLog.setEnableLog(false);
        MainUtils.if_no_net_close_app(this);
        MainApi.onCreate(this);
        AdManager.onCreate(this);
    }

    private void fetchSplashAD(Activity activity, String posID,SplashAdListener splashAdListener) {
        try {
            // "0" means there is no splash position, so the ad is skipped; a null posID throws
            // here and the catch below skips the ad too.
            if (posID.equals("0")){
                toNextActivity();
                return;
            }
            SplashAdParams.Builder builder = new SplashAdParams.Builder(posID);
            // 5 * 1000 = 5000 ms is the limit for fetching the ad.
            builder.setFetchTimeout(5*1000);
            builder.setAppTitle(PublicParams.GameName);//客户的app名
            builder.setAppDesc("");//客户app或游戏的介绍语
            MainUtils.show_log(TAG, "Parms.SPLASH_SCREEN_ORIENTATION is : "+Parms.SPLASH_SCREEN_ORIENTATION);
            // "1" selects orientation 1, and any other value, including an empty string, selects
            // orientation 2.
            if (Parms.SPLASH_SCREEN_ORIENTATION.equals("1"))
            {
                builder.setSplashOrientation(1);
            }
            else
            {
                builder.setSplashOrientation(2);
            }
            VivoSplashAd splashAd = new com.vivo.mobilead.splash.VivoSplashAd(activity,splashAdListener, builder.build());
            splashAd.loadAd();
        }catch (Exception e)
        {
            // Any failure while building or loading the ad falls through to the game, so the
            // launch never stalls on this screen.
            MainUtils.showExceptionLog(TAG,e);
            e.printStackTrace();
            toNextActivity();
        }

    }

    @Override
    public void onADDismissed() {
        MainUtils.show_log(TAG,"onADDismissed");
        showTip("广告消失");
        // Dismissal goes through next rather than jumping directly, because the activity may be
        // paused behind a page opened by an ad click.
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        MainUtils.show_log(TAG,"onNoAD:" + adError.getErrorMsg());
        showTip("没有广告：" + adError.getErrorMsg());
        // With no ad there is nothing to wait for, so this jumps straight away without the canJump
        // check.
        toNextActivity();
    }

    @Override
    public void onADPresent() {
        MainUtils.show_log(TAG,"onADPresent");
        showTip("广告展示成功");
    }

    @Override
    public void onADClicked() {
        MainUtils.show_log(TAG,"onADClicked");
        showTip("广告被点击");
    }
    /**
     * The body is empty, so every tip passed in is discarded.
     */
    private void showTip(String tip) {
    }
    private void next() {
        MainUtils.show_log(TAG,"next");
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        MainUtils.show_log(TAG,"toNextActivity");
        startActivity(new Intent(this, GameMainActivity.class));
        // finish removes the splash screen from the back stack, so back from the game does not
        // return here.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // true here means the ad was dismissed while the activity was paused, so the deferred jump
        // happens now.
        if (canJump) {
            next();
        }
        canJump = true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back and home are swallowed while the splash shows, so the ad cannot be skipped with
        // these keys.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources res = super .getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
