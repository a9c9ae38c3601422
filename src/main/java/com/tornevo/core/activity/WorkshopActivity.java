package com.tornevo.core.activity;

/** The workshops screen; the home screen opens it, its content is not in the project. */
public class WorkshopActivity extends CustomAppCompatActivity {
}
