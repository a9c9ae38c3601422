package com.tornevo.core.model;

/** An exam that quizzes belong to; the home screens take them only as a list type. */
public class QuizExam {
}
