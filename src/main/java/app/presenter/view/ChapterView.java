/*
 * Adds one callback that receives chapter data as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface ChapterView extends BaseView {
    void setChapterData(List chapterModel);
}
