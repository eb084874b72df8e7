package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.function.Consumer;

/**
 * Shows a page's fragment in the page's action container, once the page's view is in place. Each
 * page of a pager has such a container, so the container gets an id of its own first.
 */
final class PageAction implements Consumer {
    private final PageFragment fragment;

    PageAction(PageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object action) {
        Fragment content = (Fragment) action;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                View page = fragment.getView();
                if (page == null) {
                    return;
                }
                View container = page.findViewById(R.id.page_action);
                container.setId(View.generateViewId());
                fragment.C().getSupportFragmentManager().add(container.getId(), content);
            }
        });
    }
}
