package com.tornevo.core.activity;

/** The teachers screen; the home screen opens it, its content is not in the project. */
public class TeachersActivity extends CustomAppCompatActivity {
}
