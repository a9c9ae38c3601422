package com.tornevo.core.activity;

/** The job alerts screen; the home screen opens it, its content is not in the project. */
public class JobAlertActivity extends CustomAppCompatActivity {
}
