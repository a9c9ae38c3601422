/*
 * Receives notes as a single raw List callback.
 */
package app.presenter.view;

import java.util.List;

public interface NotesView extends BaseView {
    void setNotes(List data);
}
