package com.tornevo.core.activity;

/** The notes screen; the home screen opens it, its content is not in the project. */
public class NoteActivity extends CustomAppCompatActivity {
}
