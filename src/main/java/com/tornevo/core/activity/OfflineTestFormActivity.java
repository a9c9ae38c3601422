package com.tornevo.core.activity;

/** The registration form for an offline test; the home screen opens it, its content is not in the project. */
public class OfflineTestFormActivity extends CustomAppCompatActivity {
}
