/*
 * Runs one API request for latest quizzes through the shared fetchList path and hands the items to
 * the view.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.presenter.view.QuizView;

/** The latest quizzes, a page at a time. */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Pages without items never reach setLatestQuiz; offline or failed requests show the view's
     * no-result layout.
     */
    public void getLatestQuiz(int start, QuizView view) {
        fetchList(view, getApi().getLatestQuizzes(start), body -> view.setLatestQuiz(body.getData()));
    }
}
