package com.tornevo.core.activity;

/** The PDF notes screen; the home screen opens it, its content is not in the project. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
}
