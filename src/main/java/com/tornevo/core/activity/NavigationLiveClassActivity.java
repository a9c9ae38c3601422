package com.tornevo.core.activity;

/** The live classes screen; the home screen opens it, its content is not in the project. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
}
