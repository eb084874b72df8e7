package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.GlobalDataPageFragment;

/** The global data page's chip: opens the Studies page, where a study can be joined. */
public final class PageClickListener implements View.OnClickListener {
    private final GlobalDataPageFragment page;
    private final int kind;

    public PageClickListener(GlobalDataPageFragment page, int kind, Object unused) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        page.mainActivity.navigateToPage(1);
    }
}
