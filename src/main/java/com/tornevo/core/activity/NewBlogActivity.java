package com.tornevo.core.activity;

/** The blog screen in its newer layout; the home screen opens it, its content is not in the project. */
public class NewBlogActivity extends CustomAppCompatActivity {
}
