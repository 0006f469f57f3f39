package com.example.administrator.chargingpile.activity;

import android.app.Activity;

/** Opened from MineFragment; its own screen is not part of this program. */
public class LandActivity extends Activity {
}
