package com.tornevo.core.activity;

/** The counselling screen; the home screen opens it, its content is not in the project. */
public class CounsellingActivity extends CustomAppCompatActivity {
}
