/*
 * Shows the announcement layout and passes the open button's clicks to a ClickDispatcher holding
 * this activity.
 */
package com.melbenia.compoundinterest.Splash;

import android.os.Bundle;

import com.melbenia.compoundinterest.R;

import base.BaseActivity;

import ui.listeners.ClickDispatcher;

/**
 * Announces another app; its button opens the intent's "url" extra (ClickDispatcher kind 2).
 */
public class NovoAppActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_app);
        // The layout must contain btnAbrir, since the returned view is used without a null check.
        findViewById(R.id.btnAbrir).setOnClickListener(new ClickDispatcher(this, 2));
    }
}
