package com.tornevo.core.activity;

/** The quick links screen; the home screen opens it, its content is not in the project. */
public class QuickLinksActivity extends CustomAppCompatActivity {
}
