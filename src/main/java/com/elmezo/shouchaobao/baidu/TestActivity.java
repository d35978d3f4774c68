/*
 * Shows the activity_test layout, finds its ad container and info text view, writes a trace line
 * to the JDBC driver log, then hands the container to the banner binder with a slot id, 20 and 3.
 */
package com.elmezo.shouchaobao.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmezo.shouchaobao.R;

import java.sql.DriverManager;

public class TestActivity extends Activity {

    public String TAG = "AD_VIEW";

    TextView info;
    RelativeLayout adP;
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        adP = findViewById(R.id.ad_p);
        info = findViewById(R.id.info);

        // DriverManager.println writes only to a log writer set through DriverManager; with none
        // set, the message goes nowhere.
        DriverManager.println("lalallalalla====>onCreate");

        bindBannerView(adP, "YOUR_AD_SLOT_ID", 20, 3);



    }

    private void showText() {

        info.setText(content);
    }

    // Banner binding is a no-op.
    private void bindBannerView(RelativeLayout bannerView, String condId, int duration, int width) {
    }
}
