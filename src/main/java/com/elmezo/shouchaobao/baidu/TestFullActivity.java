/*
 * Shows the same activity_test layout as the banner test screen and finds its ad container, but
 * binds nothing to it; only a trace line goes to the JDBC driver log.
 */
package com.elmezo.shouchaobao.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.elmezo.shouchaobao.R;

import java.sql.DriverManager;

public class TestFullActivity extends Activity {

    public String TAG = "AD_VIEW";

    RelativeLayout adP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        adP = findViewById(R.id.ad_p);

        DriverManager.println("lalallalalla====>onCreate");

    }


}
