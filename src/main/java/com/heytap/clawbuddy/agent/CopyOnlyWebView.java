/*
 * Wraps every action-mode callback this WebView starts, so the selection menu is trimmed each time
 * the wrapped callback fills or refreshes it. Clicks and teardown go straight to the wrapped
 * callback.
 */
package com.heytap.clawbuddy.agent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

/** A WebView whose text-selection menu offers Copy (and Select all) only. */
public class CopyOnlyWebView extends WebView {

    public CopyOnlyWebView(Context context) {
        super(context);
    }

    public CopyOnlyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(new CopyOnlyCallback(callback), type);
    }

    private static final class CopyOnlyCallback extends ActionMode.Callback2 {
        private final ActionMode.Callback wrapped;

        CopyOnlyCallback(ActionMode.Callback wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Trimming must follow the wrapped call, because that call adds the items.
            boolean created = wrapped.onCreateActionMode(mode, menu);
            keepCopyOnly(menu);
            return created;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Prepare runs again whenever the menu is refreshed and may add items back, so the
            // menu is trimmed again.
            boolean prepared = wrapped.onPrepareActionMode(mode, menu);
            keepCopyOnly(menu);
            return prepared;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return wrapped.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            wrapped.onDestroyActionMode(mode);
        }

        private static void keepCopyOnly(Menu menu) {
            // The loop walks backwards because each removal shifts later indices. For [copy,
            // share, paste] it removes paste at 2, then share at 1, and keeps copy at 0.
            for (int i = menu.size() - 1; i >= 0; i--) {
                int id = menu.getItem(i).getItemId();
                if (id != android.R.id.copy && id != android.R.id.selectAll) {
                    menu.removeItem(id);
                }
            }
        }
    }
}
