/*
 * Builds the main screen from its layout, then fills the avatar image with a resource id from
 * getManWoman and the online view with getOnline.
 */
package com.calbevo.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevo.app.settings.DB;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DB db = new DB(this);
        ((ImageView) findViewById(R.id.avatar)).setImageResource(db.getManWoman());
        ((TextView) findViewById(R.id.online)).setText(String.valueOf(db.getOnline()));
    }
}
