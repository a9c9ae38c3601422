package com.tornevo.core.activity;

/** The blog posts screen; the home screen opens it, its content is not in the project. */
public class BlogActivity extends CustomAppCompatActivity {
}
