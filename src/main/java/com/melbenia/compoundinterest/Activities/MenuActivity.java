/*
 * Sets up the menu layout and gives each child of the botoes container its own click listener.
 */
package com.melbenia.compoundinterest.Activities;

import android.os.Bundle;
import android.view.ViewGroup;

import com.melbenia.compoundinterest.R;

import base.BaseActivity;

import ui.listeners.MenuClickListener;

/**
 * The app's menu: its five buttons, in layout order, are MenuClickListener kinds 0 to 4.
 */
public class MenuActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        ViewGroup botoes = findViewById(R.id.botoes);
        // The kind is the child's index, so reordering or adding children in the layout changes
        // which kind each button gets.
        for (int i = 0; i < botoes.getChildCount(); i++) {
            botoes.getChildAt(i).setOnClickListener(new MenuClickListener(this, i));
        }
    }
}
