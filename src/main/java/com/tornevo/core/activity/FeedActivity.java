package com.tornevo.core.activity;

/** The feed screen; the home screen opens it, its content is not in the project. */
public class FeedActivity extends CustomAppCompatActivity {
}
