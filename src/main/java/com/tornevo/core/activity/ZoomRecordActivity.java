package com.tornevo.core.activity;

/** The recorded Zoom classes screen; the home screen opens it, its content is not in the project. */
public class ZoomRecordActivity extends CustomAppCompatActivity {
}
