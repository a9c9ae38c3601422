package com.tornevo.core.activity;

/** The previous years' papers screen; the home screen opens it, its content is not in the project. */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity {
}
