/*
 * Passes a click on an Android View, tagged with a string and a position, to the implementer.
 */
package app.presenter.view;

import android.view.View;

public interface ClickView extends BaseView {
    void onClick(View view, String tag, int position);
}
