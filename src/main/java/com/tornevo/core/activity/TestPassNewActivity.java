package com.tornevo.core.activity;

/** The test pass screen; the home screen opens it, its content is not in the project. */
public class TestPassNewActivity extends CustomAppCompatActivity {
}
