package com.tornevo.core.activity;

/** The screen of the user's bookmarked test questions; the home screen opens it, its content is not in the project. */
public class BookMarkTestActivity extends CustomAppCompatActivity {
}
