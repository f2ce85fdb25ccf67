/*
 * Shows no layout: onCreate opens MainActivity and finishes at once, so Back from MainActivity
 * never returns here.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
