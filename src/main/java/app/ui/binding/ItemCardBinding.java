/*
 * Data-binding holder for an item card. The public constructor passes the root, a count of nine
 * and an ID-to-index table to BaseDataBinding.mapBindings, and forwards the resulting array to the
 * base class. mDirtyFlags tracks pending updates under the instance lock. It starts nonzero, is
 * set to 1 in the constructor just before requestRebind, and is cleared by resetDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bindings.BaseDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCardBinding extends ItemCardBindingBase {
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is not listed here and is
     * cast below as the root MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingUpdates reports true until the first reset.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingUpdates() {
        // Reads under the same lock that resetDirtyFlags and the constructor write under, so each
        // call sees the latest value.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364645, 1);
        sparseIntArray.put(2131363052, 2);
        sparseIntArray.put(2131364732, 3);
        sparseIntArray.put(2131364731, 4);
        sparseIntArray.put(2131362083, 5);
        sparseIntArray.put(2131362084, 6);
        sparseIntArray.put(2131362082, 7);
        sparseIntArray.put(2131362070, 8);
    }

    public ItemCardBinding(View root) {
        this(root, BaseDataBinding.mapBindings(root, 9, sViewsWithIds));
    }

    // The views are looked up once and passed on by their index in sViewsWithIds
    private ItemCardBinding(View root, Object[] bindings) {
        super(root, (Button) bindings[8], (Button) bindings[7], (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A nonzero value makes hasPendingUpdates return true when the rebind requested next
            // runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
