package com.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.TextView;

import com.sdk.utils.PrivateService;
import com.sdk.utils.PublicParams;
import com.sdk.utils.SensitiveWordsUtils;
import com.sjyyx.lagymnq.vivo.R;

import java.util.ArrayList;
import java.util.List;

public class jkzgActivity extends Activity {
    /**
     * Set in onCreate; the handler dereferences it, so it must be set before any message is
     * handled.
     */
    public static jkzgActivity activity;
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    activity.startActivity(new Intent().setClass(activity, SplashActivity.class));
                    activity.finish();
                    break;
                case 1:
                    // Runtime permission requests exist only from API 23 (M); below that there is
                    // nothing to ask, so the flow moves straight on.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                        activity.checkAndRequestPermission();
                    } else {
                        activity.startActivity(new Intent().setClass(activity, SplashActivity.class));
                        activity.finish();
                    }
                    break;
                case 2:
                    // The advice screen may have been left within the 3 s.
                    if (!activity.isFinishing()) {
                        PrivateService.ShowXY(activity);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This flag marks a launch that brought an existing task forward, so finishing here
        // resumes the running flow instead of restarting it. The return comes before activity is
        // reassigned and before message 2 is sent.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.jkzg);
        TextView textView=findViewById(R.id.textView);
        textView.setText(textView.getText() +"\n"+PublicParams.Copyright);
        activity = this;
        // After 3000 ms, message 2 shows the dialog.
        handler.sendEmptyMessageDelayed(2, 3000);
        SensitiveWordsUtils.initBadWord(this);

    }
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        // Each of the three permissions that is not yet granted is added, so only the missing ones
        // are requested.
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // When none is missing, message 0 goes through the handler after 1 ms rather than being
        // called directly.
        if (lackedPermission.size() == 0) {
            // 权限都已授予
            handler.sendEmptyMessageDelayed(0, 1);
        } else {
            // 申请权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 9 is the value that onRequestPermissionsResult matches.
            requestPermissions(requestPermissions, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            // grantResults is not inspected, so the flow continues to the splash screen even if
            // every permission was denied.
            handler.sendEmptyMessageDelayed(0, 1);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Resources getResources() {
        // The default configuration is reapplied on each call, which keeps the font scale at 1,
        // the same as in the other two activities.
        Resources res = super .getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
