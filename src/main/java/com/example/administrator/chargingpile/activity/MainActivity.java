/*
 * Launcher activity that places one MineFragment over the window's content area, where the
 * fragment can be found again under android.R.id.content.
 */
package com.example.administrator.chargingpile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.administrator.chargingpile.fragment.MineFragment;

/** The launcher: shows MineFragment. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings back the old fragment itself, so adding here
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commit();
        }
    }
}
