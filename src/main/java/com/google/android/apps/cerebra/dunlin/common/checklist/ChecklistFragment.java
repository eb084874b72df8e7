/*
 * Shows the public items list through a ConsentItemAdapter in a RecyclerView and reports a section
 * title resource. onCreate chooses the title resource, using the default unless a non-negative
 * sectionTitle argument is given. onCreateView inflates the layout, hands items to a new adapter,
 * attaches a LinearLayoutManager and the adapter, and turns off change animations when an animator
 * is present.
 */
package com.google.android.apps.cerebra.dunlin.common.checklist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasicItemAnimator;
import unnamed.ComponentFragment;
import unnamed.ConsentItemAdapter;
import unnamed.ItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.SectionTitleProvider;

public class ChecklistFragment extends ComponentFragment implements SectionTitleProvider {

    protected ConsentItemAdapter adapter;

    private int sectionTitleRes;

    /**
     * This raw list is handed to the adapter each time the view is created.
     */
    public List items = new ArrayList();

    @Override
    public final boolean showsSectionTitle() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558448, viewGroup, false);
        this.adapter = new ConsentItemAdapter();
        this.adapter.setItems(this.items);

        RecyclerView consentItemsRecycler = (RecyclerView) inflate.findViewById(R.id.consent_items_recycler);
        consentItemsRecycler.f(new LinearLayoutManager());
        consentItemsRecycler.d(this.adapter);

        // The value read from B is cast to BasicItemAnimator only when it is non-null, so that
        // change animations can be disabled.
        ItemAnimator animator = consentItemsRecycler.B;
        if (animator != null) {
            ((BasicItemAnimator) animator).disableChangeAnimations();
        }
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.sectionTitleRes = 2131951818;
        Bundle arguments = this.arguments;
        if (arguments != null) {
            // The value -1 marks a missing argument. For example, sectionTitle 0 is accepted,
            // while any negative value keeps the default resource.
            int i = arguments.getInt("sectionTitle", -1);
            if (i >= 0) {
                this.sectionTitleRes = i;
            }
        }
    }

    @Override
    public final Optional getSectionTitle() {
        // The result is never empty because it wraps whichever id onCreate chose; before onCreate
        // runs, that id is 0.
        return Optional.of(Integer.valueOf(this.sectionTitleRes));
    }
}
