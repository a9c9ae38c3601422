package com.tornevo.core.activity;

/** A web page inside the app; the home screen opens it, its content is not in the project. */
public class WebViewActivity extends CustomAppCompatActivity {
}
