package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities. */
public class CustomAppCompatActivity extends AppCompatActivity {
}
