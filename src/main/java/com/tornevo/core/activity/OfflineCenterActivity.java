package com.tornevo.core.activity;

/** The offline centres screen; the home screen opens it, its content is not in the project. */
public class OfflineCenterActivity extends CustomAppCompatActivity {
}
