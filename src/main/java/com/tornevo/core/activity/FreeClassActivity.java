package com.tornevo.core.activity;

/** The free classes screen; the home screen opens it, its content is not in the project. */
public class FreeClassActivity extends CustomAppCompatActivity {
}
