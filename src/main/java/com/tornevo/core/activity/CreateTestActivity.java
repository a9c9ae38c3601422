package com.tornevo.core.activity;

/** The screen where the user builds a practice test; the home screen opens it, its content is not in the project. */
public class CreateTestActivity extends CustomAppCompatActivity {
}
