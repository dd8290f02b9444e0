/*
 * Unity game activity that starts the vivo union SDK, the ad layer and analytics, and adds a
 * floating button that opens a dialog. A static handler runs a no-network check after 60 s and, if
 * Parms.OPEN_TIME_INTER is set, a timed interstitial after interTime. The back key goes through
 * the vivo exit dialog, and lifecycle calls are passed on to the ad and analytics layers before
 * the superclass runs.
 */
package com.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.sdk.utils.AdManager;
import com.sdk.utils.GameFloatView;
import com.sdk.utils.MainUtils;
import com.sdk.utils.Parms;
import com.sdk.utils.PublicParams;
import com.sdk.utils.ReviewFloatWindow;
import com.sdk.utils.VivoAdApi;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class GameMainActivity extends UnityPlayerActivity{
    /**
     * Set in onCreate and used by the handler and the float-window click; it holds the most
     * recently created instance.
     */
    public static Activity myActivity;
    /**
     * 90 * 1000 = 90000 ms passes before the timed interstitial message is handled.
     */
    public static int interTime=90*1000;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that first
     * loads this class.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://no_net
                    MainUtils.if_no_net_close_app(myActivity);
                    break;
                case 2://定时插屏
                    // Message 2 is sent only once, from onCreate.
                    AdManager.post_show_inter(1, 1000);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything that runs during creation already sees this
        // instance.
        myActivity=GameMainActivity.this;
        super.onCreate(savedInstanceState);
        init(GameMainActivity.this);
        init_ads();
        UMConfigure.init(this, PublicParams.UMENG_KEY,Parms.UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");

        ReviewFloatWindow.onCreate(myActivity,false,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameFloatView.ShowDialog(myActivity);
            }
        },"more.png");
        // 60 * 1000 = 60000 ms after creation, message 1 runs the no-network check.
        handler.sendEmptyMessageDelayed(1,60*1000);//1：无网络检测
        if (Parms.OPEN_TIME_INTER)
            handler.sendEmptyMessageDelayed(2,interTime);
    }
    private void init_ads(){
        TCAgent.init(GameMainActivity.this,PublicParams.TG_KEY,PublicParams.GameName+"_"+Parms.UMENG_CHANNEL);
        VivoAdApi.onCreate(GameMainActivity.this);
    }

    public void showHelp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GameMainActivity.this);
        builder.setTitle("客服联系方式：");
        builder.setMessage("反馈邮箱："+PublicParams.Email);
        // The null listener means the button only closes the dialog.
        builder.setNegativeButton("确定", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the activity is not finished by default and
            // leaving goes only through the vivo exit flow.
            exit(GameMainActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void init(Activity activity){
        VivoUnionSDK.initSdk(activity,Parms.GAME_APP_ID,false);
    }
    public static void exit(Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Confirming ends the whole process, while cancelling does nothing and the game
                // keeps running.
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

  
    @Override
    public void onPause() {
          VivoAdApi.onPause();
          com.umeng.analytics.MobclickAgent.onPause(this);
          super.onPause();
    }
    @Override
    public void onDestroy() {
      VivoAdApi.onDestroy();
      super.onDestroy();
    }

    @Override
    public void onResume() {
        VivoAdApi.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        super.onResume();
    }
    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, which pins the font scale to 1, so the
        // system font-size setting does not change this activity's text sizes.
        Resources res = super .getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
