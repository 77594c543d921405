package com.dalledor.toeictestfull;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import d.a.a.a.d_2;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every subclass create, after super.onCreate, so each activity initialises d_2
        // itself.
        d_2.a(this, new com.crashlytics.android.b_2());
    }


}
