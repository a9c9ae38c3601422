package com.tornevo.core.activity;

/** The doubts screen: the discussion list or the user's own doubts; the home screen opens it, its content is not in the project. */
public class DoubtActivity extends CustomAppCompatActivity {
}
