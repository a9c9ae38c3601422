/*
 * Binds the search_input layout. inflate checks four ids in order and builds a binding holding the
 * root, the search EditText and the search Button, or throws with the name of the first id that
 * failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.bumptech.glide.c_2;

public final class SearchInputBinding {
    public final RelativeLayout rootView;

    public final EditText searchInput;

    public final Button searchButton;

    public SearchInputBinding(RelativeLayout rootView, EditText searchInput, Button searchButton) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }

    public static SearchInputBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.search_input, null, false);
        int viewId = R.id.frame_container;
        // frame_container, and view_line further on, are checked for presence only and stored
        // nowhere, but a missing one still aborts with the missing-view error.
        FrameLayout frameLayout = (FrameLayout) c_2.d(R.id.frame_container, view);
        if (frameLayout != null) {
            viewId = R.id.search_input;
            EditText searchInput = (EditText) c_2.d(R.id.search_input, view);
            if (searchInput != null) {
                viewId = R.id.search_button;
                Button searchButton = (Button) c_2.d(R.id.search_button, view);
                if (searchButton != null) {
                    viewId = R.id.view_line;
                    TextView viewLine = (TextView) c_2.d(R.id.view_line, view);
                    if (viewLine != null) {
                        // The root must be a RelativeLayout for this cast to pass; otherwise
                        // ClassCastException replaces the missing-view error.
                        return new SearchInputBinding((RelativeLayout) view, searchInput, searchButton);
                    }
                }
            }
        }
        // For example, if search_input and search_button resolve but view_line does not, viewId is
        // R.id.view_line and its full resource name ends the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
