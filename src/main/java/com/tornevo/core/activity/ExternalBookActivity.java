package com.tornevo.core.activity;

/** The external books screen; the home screen opens it, its content is not in the project. */
public class ExternalBookActivity extends CustomAppCompatActivity {
}
